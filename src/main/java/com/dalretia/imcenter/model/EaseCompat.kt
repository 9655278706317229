/*
 * Turns file and content Uris into filesystem paths, and opens a file in another app by its MIME
 * type through a FileProvider Uri. openFile relies on getUriForFile, which needs a FileProvider
 * registered under the package name plus ".fileprovider".
 */
package com.dalretia.imcenter.model

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.dalretia.base.extend.toastShortOnUi
import java.io.File

/**
 * 文件路径、Uri 与打开文件
 */
object EaseCompat {

    /**
     * Uri 对应的文件路径：file 直接取路径，content 从 MediaStore 查询；查不到返回 null
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            return uri.path
        }
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            try {
                // Only the MediaStore DATA column is requested; a provider that returns no row
                // ends in null.
                context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                    if (it.moveToFirst()) return it.getString(0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * 交给其他应用（相机、查看器）的文件 Uri：经 FileProvider 的 content Uri，Android 7 起不能外传 file Uri
     */
    fun getUriForFile(context: Context, file: File): Uri? {
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }

    /**
     * 用系统中能打开该类型的应用打开文件
     */
    fun openFile(file: File, activity: Activity) {
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.name)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(getUriForFile(activity, file), mimeType)
        // The read grant lets the receiving app open the content Uri, which it could not read
        // otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no app matches, a short toast is shown instead of the exception propagating.
            toastShortOnUi("没有可以打开该文件的应用")
        }
    }
}
