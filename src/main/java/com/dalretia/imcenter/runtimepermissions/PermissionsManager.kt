/*
 * Asks for runtime permissions and sends the grant results back to the matching
 * PermissionsResultAction. requestPermissionsIfNecessaryForResult asks only for permissions not
 * yet granted and queues the action with that set. The hosting Activity must pass its
 * onRequestPermissionsResult arguments to notifyPermissionsChange. That method calls and removes
 * each queued action whose whole set appears in the answer. Both methods synchronize on the single
 * instance.
 */
package com.dalretia.imcenter.runtimepermissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * 运行时权限：只请求尚未获准的权限，结果由 Activity 的 onRequestPermissionsResult 转给 notifyPermissionsChange
 */
class PermissionsManager private constructor() {
    private val pendingActions = mutableListOf<Pair<Set<String>, PermissionsResultAction>>()

    @Synchronized
    fun requestPermissionsIfNecessaryForResult(activity: Activity, permissions: Array<String>, action: PermissionsResultAction?) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }.toSet()
        if (missing.isEmpty()) {
            action?.onGranted()
            return
        }
        if (action != null) {
            // A null action is allowed. The request is then sent with nothing queued.
            pendingActions.add(Pair(missing, action))
        }
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
    }

    @Synchronized
    fun notifyPermissionsChange(permissions: Array<String>, results: IntArray) {
        // A permission with no matching result counts as denied. For example, permissions [A, B]
        // with results [GRANTED] denies B.
        val denied = permissions.filterIndexed { i, _ -> results.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        // An action stays queued when the answer covers only part of its set, for example asked
        // {A, B} but answered [A], or when the answer is empty.
        val answered = pendingActions.filter { (asked, _) -> permissions.toSet().containsAll(asked) }
        pendingActions.removeAll(answered)
        for ((asked, action) in answered) {
            val firstDenied = denied.firstOrNull { it in asked }
            if (firstDenied == null) action.onGranted() else action.onDenied(firstDenied)
        }
    }

    companion object {
        private const val REQUEST_CODE = 1

        private val instance = PermissionsManager()

        fun getInstance(): PermissionsManager = instance
    }
}
