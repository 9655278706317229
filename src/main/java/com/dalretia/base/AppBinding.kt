/*
 * Data binding adapters that load images into ImageViews through Glide, with each XML attribute
 * choosing a placeholder, an error drawable and a shape: plain, rounded corners sized from
 * dp2px(5f), or a circle. Most loaders pass the bound string through getUrl first. getUrl keeps an
 * existing local file path and puts RetrofitFactory.baseUrl() in front of relative paths. On empty
 * input, some adapters leave the view alone and others show a default drawable. loadGDImage and
 * loadMiniprogramImage are plain calls rather than binding adapters, and the latter reports its
 * outcome through OnImageLoadSuccessListener.
 */
package com.dalretia.base

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dalretia.base.extend.dp2px
import com.dalretia.base.utils.LogUtils
import java.io.File

object AppBinding {

    /**
     * Returns a path to a regular file that exists unchanged. Anything else is trimmed and, unless
     * it starts with "http" (which also matches "https"), gets the base URL put in front. For a
     * null url, both File(null) and url!! throw; both are caught, so null is returned.
     */
    private fun getUrl(url: String?): String? {
        var fullUrl: String? = null
        try {
            val file = File(url)
            if (file.isFile && file.exists()) {   //判断文件取出
                return url
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            fullUrl = url!!.trim()
            if (!fullUrl.startsWith("http")) {
                // relative path: prefix with the server host, avoiding a doubled "/"
                var host = com.dalretia.base.data.remote.RetrofitFactory.baseUrl().trim()
                if (host.endsWith("/") && fullUrl.startsWith("/")) {
                    host = host.substring(0, host.length - 1)
                }
                fullUrl = host + fullUrl

            }
        } catch (e: Exception) {
        }

        LogUtils.i(fullUrl)
        return fullUrl
    }

    @JvmStatic
    @BindingAdapter("app:imageUrl")
    fun loadImage(imageView: ImageView, url: String?) {
        // Null or empty input returns without touching the view, so whatever image it already
        // shows stays.
        if (url.isNullOrEmpty()) {
            return
        }
        Glide.with(imageView.context)
                .applyDefaultRequestOptions(
                        RequestOptions()
                                .placeholder(R.drawable.icon_default)
                                .error(R.drawable.data_error)
                )
                .load(getUrl(url))
                .into(imageView)
    }

    /**
     * Same as loadImage but with no placeholder, so the view keeps its current content until the
     * image or the error drawable arrives.
     */
    @JvmStatic
    @BindingAdapter("app:imageNoDefaultUrl")
    fun loadNoDefaultImage(imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        Glide.with(imageView.context)
                .applyDefaultRequestOptions(
                        RequestOptions()
                                .error(R.drawable.data_error)
                )
                .load(getUrl(url))
                .into(imageView)
    }

    /**
     * The same default drawable serves as both placeholder and error image for this rounded ad
     * icon.
     */
    @JvmStatic
    @BindingAdapter("app:loadAdIcon")
    fun loadAdIcon(imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        val options = RequestOptions
                .bitmapTransform(RoundedCorners(imageView.context.dp2px(5f).toInt()))
                .placeholder(R.drawable.default_top_ad)
                .error(R.drawable.default_top_ad)

        Glide.with(imageView.context)
                .applyDefaultRequestOptions(options)
                .load(getUrl(url))
                .into(imageView)
    }

    @JvmStatic
    @BindingAdapter("app:imageRectUrl")
    fun loadRectIcon(imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        val options = RequestOptions
                .bitmapTransform(RoundedCorners(imageView.context.dp2px(5f).toInt()))
                .placeholder(R.drawable.icon_default)
                .error(R.drawable.data_error)

        Glide.with(imageView.context)
                .applyDefaultRequestOptions(options)
                .load(getUrl(url))
                .into(imageView)
    }

    @JvmStatic
    @BindingAdapter("app:imageMsgUrl")
    fun loadRectMsgIcon(imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        val options = RequestOptions
                .bitmapTransform(RoundedCorners(imageView.context.dp2px(5f).toInt()))
                .placeholder(R.drawable.icon_msg_default)
                .error(R.drawable.icon_msg_default)

        Glide.with(imageView.context)
                .applyDefaultRequestOptions(options)
                .load(getUrl(url))
                .into(imageView)
    }

    /**
     * Unlike the adapters above, empty input still goes through Glide. The default drawable is
     * loaded with the same options, so it also gets the rounded corners.
     */
    @JvmStatic
    @BindingAdapter("app:imageIMUrl")
    fun loadImRectIcon(imageView: ImageView, url: String?) {

        val options = RequestOptions
                .bitmapTransform(RoundedCorners(imageView.context.dp2px(5f).toInt()))
                .placeholder(R.drawable.im_default_icon_list)
                .error(R.drawable.im_default_icon_list)

        if (url.isNullOrEmpty()) {
            Glide.with(imageView.context)
                    .applyDefaultRequestOptions(options)
                    .load(R.drawable.im_default_icon_list)
                    .into(imageView)
        } else {
            Glide.with(imageView.context)
                    .applyDefaultRequestOptions(options)
                    .load(getUrl(url))
                    .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("app:imageNoDefaultRectUrl")
    fun loadNoDefaultRectIcon(imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        // Using the view's current drawable as placeholder keeps the previous image visible while
        // the new one loads.
        val options = RequestOptions
                .bitmapTransform(RoundedCorners(imageView.context.dp2px(5f).toInt()))
                .placeholder(imageView.drawable)
                .error(R.drawable.default_user_face)

        Glide.with(imageView.context)
                .applyDefaultRequestOptions(options)
                .load(getUrl(url))
                .into(imageView)
    }

    @JvmStatic
    @BindingAdapter("app:imageRoundUrl")
    fun loadRoundIcon(imageView: ImageView, url: String?) {
        // Empty input sets the default face directly, bypassing Glide and therefore the circle
        // crop.
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.default_user_face)
            return
        }
        val options = RequestOptions
                .circleCropTransform()
                .placeholder(R.drawable.default_user_face)
                .error(R.drawable.default_user_face)

        Glide.with(imageView.context)
                .applyDefaultRequestOptions(options)
                .load(getUrl(url))
                .into(imageView)
    }


    @JvmStatic
    @BindingAdapter("app:imageNoDefaultRoundUrl")
    fun loadNoDefaultRoundIcon(imageView: ImageView, url: String?) {
        // Empty input loads the default through Glide without these options, so no circle crop is
        // applied to it.
        if (url.isNullOrEmpty()) {
            Glide.with(imageView.context)
                    .load(R.drawable.default_user_face)
                    .into(imageView)
            return
        }
        val options = RequestOptions
                .circleCropTransform()
                .placeholder(imageView.drawable)
                .error(R.drawable.default_user_face)

        Glide.with(imageView.context)
                .applyDefaultRequestOptions(options)
                .load(getUrl(url))
                .into(imageView)
    }

    @JvmStatic
    @BindingAdapter("app:loadCompanyIcon")
    fun loadCompanyIcon(imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            Glide.with(imageView)
                    .load(R.drawable.default_company_icon)
                    .into(imageView)
            return
        }
        // override(300, 300) asks for a 300×300 pixel decode before the circle crop, whatever the
        // view's size.
        val options = RequestOptions
                .circleCropTransform()
                .override(300, 300)
                .placeholder(R.drawable.default_company_icon)
                .error(R.drawable.default_company_icon)

        Glide.with(imageView.context)
                .applyDefaultRequestOptions(options)
                .load(getUrl(url))
                .into(imageView)
    }

    /**
     * Called directly rather than from XML. It centre-crops the image and does nothing on null or
     * empty input.
     */
    fun loadGDImage(imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        Glide.with(imageView.context)
                .applyDefaultRequestOptions(
                        RequestOptions()
                                .centerCrop()
                )
                .load(getUrl(url))
                .into(imageView)
    }

    /**
     * Loads a Bitmap into a custom target, so the view is set by hand in onResourceReady. The url
     * reaches Glide as given, without getUrl, so relative paths are not resolved against the base
     * URL.
     */
    fun loadMiniprogramImage(imageView: ImageView, url: String?, listener: OnImageLoadSuccessListener) {
        Glide.with(imageView.context)
                .applyDefaultRequestOptions(
                        RequestOptions()
                                .centerCrop()
                )
                .asBitmap()
                .load(url)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                    ) {
                        imageView.setImageBitmap(resource)
                        listener.onSuccess()
                    }

                    // This code does not touch the view on failure; only the listener is told.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        listener.onFail()
                    }
                })

    }

    /**
     * Callbacks for loadMiniprogramImage. onSuccess runs after the bitmap is on the view, and
     * onFail runs when Glide reports a failed load.
     */
    interface OnImageLoadSuccessListener {
        fun onSuccess()
        fun onFail()
    }


}
