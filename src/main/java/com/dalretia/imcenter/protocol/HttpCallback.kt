/*
 * Reports an HTTP result: the raw body on success, an optional code and message otherwise.
 */
package com.dalretia.imcenter.protocol

interface HttpCallback {

    fun onSuccess(result: String)

    fun onFailed(code: Int?, msg: String?)
}
