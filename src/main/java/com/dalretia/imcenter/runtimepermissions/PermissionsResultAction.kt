/*
 * PermissionsManager holds each instance until the matching result arrives, then calls exactly one
 * method on it and drops it.
 */
package com.dalretia.imcenter.runtimepermissions

/**
 * 权限请求的结果：全部获准时 onGranted，否则对第一个被拒的权限 onDenied
 */
abstract class PermissionsResultAction {
    abstract fun onGranted()

    abstract fun onDenied(permission: String)
}
