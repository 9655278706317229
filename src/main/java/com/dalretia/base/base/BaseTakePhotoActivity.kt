/*
 * Lets a screen pick images from the gallery or camera with PictureSelector, after it is granted
 * storage write permission, and hands the chosen file paths to the subclass. takeOne,
 * takeOneAndCrop and takeList all go through take, which opens the picker with request code 188.
 * onActivityResult accepts only that code with RESULT_OK, turns each returned LocalMedia into one
 * path and calls takeSuccess. cleanCache asks for the same permission and then deletes the
 * picker's temporary files.
 */
package com.dalretia.base.base

import android.Manifest
import android.app.Activity
import android.content.Intent

import androidx.databinding.ViewDataBinding

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.permissions.RxPermissions
import com.luck.picture.lib.tools.PictureFileUtils
import com.dalretia.base.R
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.base.utils.LogUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class BaseTakePhotoActivity<T : ViewDataBinding, V : BaseViewModel<*>> : BaseMvvmActivity<T, V>() {

    /**
     * 选取一张图片
     */
    @JvmOverloads
    fun takeOneAndCrop(aspect_ratio_x: Int = 1, aspect_ratio_y: Int = 1) {
        // Single selection with cropping; the two ratio values go to withAspectRatio, so 16 and 9
        // give a wide crop box, which freeStyleCropEnabled still lets the user drag.
        take(1, null, 1, enableCrop = true, aspect_ratio_x = aspect_ratio_x, aspect_ratio_y = aspect_ratio_y)
    }

    /**
     * 选取一张图片
     */
    fun takeOne() {
        // Single selection without cropping; the 1:1 ratio default only matters when cropping is
        // on.
        take(1, null, 1, false)
    }

    /**
     * 选取多张图片
     */
    fun takeList(maxSelectNum: Int, selectList: List<LocalMedia>?) {
        // Keeps take's MULTIPLE default; selectList marks items as already chosen in the picker,
        // and null marks none.
        take(maxSelectNum, selectList)
    }

    /**
     * Receives one path per returned item, in the order the picker returned them.
     */
    abstract fun takeSuccess(images: List<String>)

    fun take(maxSelectNum: Int = 1, selectList: List<LocalMedia>? = null, selectionMode: Int = PictureConfig.MULTIPLE, enableCrop: Boolean = false, aspect_ratio_x: Int = 1, aspect_ratio_y: Int = 1) {
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe {
                // On denial a toast is shown and the picker is not opened.
                if (it != true) {
                    toastShortOnUi(getString(R.string.picture_jurisdiction))
                    return@subscribe
                }
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(R.style.picture_white_style)// 主题样式
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(selectionMode)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(enableCrop)// 是否裁剪
                    .compress(true)// 是否压缩
                    .synOrAsy(false)//同步true或异步false 压缩
                    .glideOverride(160, 160)// 长宽
                    .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 比例
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(188)//结果回调onActivityResult code
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188 must equal the forResult code in take; cancellations and other request codes reach
        // only super.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            val obtainMultipleResult = PictureSelector.obtainMultipleResult(data) //  选择或裁剪返回数据 List<LocalMedia>
            val images = mutableListOf<String>()
            for (localMedia in obtainMultipleResult) {
                val path: String
                // Compressed beats cropped, which beats original: an image that is cropped and
                // then compressed yields compressPath.
                if (localMedia.isCompressed) {
                    path = localMedia.compressPath
                    LogUtils.i("压缩路径：$path")
                } else {
                    if (localMedia.isCut) {
                        path = localMedia.cutPath
                        LogUtils.i("裁剪路径：$path")
                    } else {
                        path = localMedia.path
                        LogUtils.i("原图路径：$path")
                    }
                }
                images.add(path)
            }
            // Called even when the picker returns an empty list.
            takeSuccess(images)
        }
    }

    /**
     * 清除缓存
     */
    fun cleanCache() {
        RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(o: Any) {
                    // The permission request emits its grant result as a Boolean, which this cast
                    // relies on.
                    val aBoolean = o as Boolean
                    if (aBoolean) {
                        // 清除所有缓存 例如:压缩、裁剪、视频、音频所生成的临时文件
                        PictureFileUtils.deleteCacheDirFile(this@BaseTakePhotoActivity)
                    } else {
                        toastShortOnUi(getString(R.string.picture_jurisdiction))
                    }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

}
