/*
 * Checks the record-audio permission for an activity and, when it is missing, starts the system
 * request.
 */
package com.dalretia.base.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionManager {
    /**
     * Whether recording audio is allowed; if not, asks the user for it.
     */
    fun isHasPermission(activity: Activity?): Boolean {
        if (activity == null) return false
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        // The answer arrives later in the activity's onRequestPermissionsResult with request code
        // 0. This call returns false at once, so callers must ask again after a grant.
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), 0)
        return false
    }
}
