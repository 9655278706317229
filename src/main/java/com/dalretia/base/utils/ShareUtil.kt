/*
 * Shows a bottom-sheet share picker and sends share requests through ShareSDK to WeChat, WeChat
 * Moments, QQ, QZone and Weibo, and can also copy a link or open a WeChat mini program. The public
 * doShare overloads build one Platform.ShareParams and hand it to shareView. In shareView, each
 * platform row passes that same params object to the two-argument doShare and then closes the
 * dialog. Every share path sets a PlatformActionListener before calling Platform.share, so the
 * outcome is logged and shown as a toast. The image and mini-program helpers build their own
 * params and skip the picker.
 */
package com.dalretia.base.utils

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.ClipboardManager
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import cn.sharesdk.wechat.utils.WechatClientNotExistException

import com.dalretia.base.R
import com.dalretia.base.extend.onClick
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.widget.EasyDialog

object ShareUtil {
    /**
     * Webpage share whose thumbnail is given only by URL, so no bitmap is decoded here.
     */
    fun doShare(context: Context, title: String, image: String, text: String, resultUrl: String) {
        shareView(context, share(title, text, resultUrl, image), resultUrl)
    }

    /**
     * Same as the other overload, but the thumbnail is the app launcher icon, decoded from
     * resources on each call.
     */
    fun doShare(context: Context, title: String, text: String, resultUrl: String) {
        shareView(context, share(context, title, text, resultUrl), resultUrl)
    }


    /**
     * resultUrl fills titleUrl, siteUrl and url alike, so the title, the site link and the page
     * all point to one address. The image travels as imageUrl only, and imageData stays unset.
     */
    private fun share(title: String, text: String, resultUrl: String, imgUrl: String): Platform.ShareParams {
        val sp = Platform.ShareParams()
        sp.shareType = Platform.SHARE_WEBPAGE
        sp.title = title
        sp.titleUrl = resultUrl // 标题的超链接
        sp.site = "示例社区"
        sp.siteUrl = resultUrl
        sp.text = text
        sp.url = resultUrl
        sp.imageUrl = imgUrl
        return sp
    }

    /**
     * Differs from the image-URL overload only in its last field. imageData holds a Bitmap decoded
     * from R.mipmap.ic_launcher, so this variant needs a Context.
     */
    private fun share(context: Context, title: String, text: String, resultUrl: String): Platform.ShareParams {
        val sp = Platform.ShareParams()
        sp.shareType = Platform.SHARE_WEBPAGE
        sp.title = title
        sp.titleUrl = resultUrl // 标题的超链接
        sp.site = "示例社区"
        sp.siteUrl = resultUrl
        sp.text = text
        sp.url = resultUrl
        sp.imageData = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
        return sp
    }

    /**
     * The listener is set before share so this share's success, error or cancel callback reaches
     * it. Each outcome writes a log line and a short toast, and the callbacks ignore the platform,
     * action code and result map.
     */
    fun doShare(platform: Platform, sp: Platform.ShareParams) {
        platform.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                LogUtils.i("分享成功")
                toastShortOnUi("分享成功")
            }

            override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                LogUtils.i("分享失败 $throwable")
                toastShortOnUi("分享失败")
            }

            override fun onCancel(platform: Platform?, i: Int) {
                LogUtils.i("分享取消")
                toastShortOnUi("分享取消")
            }
        })
        platform.share(sp)
    }

    /**
     * The dialog has no title or buttons and closes on an outside tap. Every row closes it after
     * its action, so at most one choice is acted on per showing. All rows share the same sp, so
     * they all send identical content.
     */
    private fun shareView(context: Context, sp: Platform.ShareParams, resultUrl: String) {
        val view = LayoutInflater.from(context).inflate(R.layout.share_view_layout, null)
        val builder = EasyDialog.Builder(context)
        builder.setContentView(view).setOutsideClose(true)
                .setLeftText(null).setRightText(null).setTitle(null)
                .setOnDismissListener(object : DialogInterface.OnDismissListener {
                    override fun onDismiss(di: DialogInterface) {
                        builder.dismiss()
                    }
                })
        builder.showBottom()
        val cancelView = view.findViewById<TextView>(R.id.mTvCancel)
        cancelView.onClick {
            builder.dismiss()
        }
        // Each platform row shows a toast first, looks up its ShareSDK Platform by name, shares,
        // and only then dismisses the dialog.
        val wxFriendLayout = view.findViewById<LinearLayout>(R.id.mLlWxF)
        wxFriendLayout.onClick {
            toastShortOnUi("正在打开微信")
            val wechat: Platform = ShareSDK.getPlatform(Wechat.NAME)
            doShare(wechat, sp)
            builder.dismiss()
        }
        val wxMomentsLayout = view.findViewById<LinearLayout>(R.id.mLlWxC)
        wxMomentsLayout.onClick {
            toastShortOnUi("正在打开微信")
            val wechatMoments: Platform = ShareSDK.getPlatform(WechatMoments.NAME)
            doShare(wechatMoments, sp)
            builder.dismiss()
        }
        val qqFriendLayout = view.findViewById<LinearLayout>(R.id.mLlQQF)
        qqFriendLayout.onClick {
            toastShortOnUi("正在打开QQ")
            val qq: Platform = ShareSDK.getPlatform(QQ.NAME)
            doShare(qq, sp)
            builder.dismiss()
        }
        val qqZoneLayout = view.findViewById<LinearLayout>(R.id.mLlQQC)
        qqZoneLayout.onClick {
            toastShortOnUi("正在打开QQ空间")
            val qzone: Platform = ShareSDK.getPlatform(QZone.NAME)
            doShare(qzone, sp)
            builder.dismiss()
        }
        val weiboLayout = view.findViewById<LinearLayout>(R.id.mLlWeiBo)
        weiboLayout.onClick {
            toastShortOnUi("正在打开微博")
            val weibo: Platform = ShareSDK.getPlatform(SinaWeibo.NAME)
            doShare(weibo, sp)
            builder.dismiss()
        }
        val copyLinkLayout = view.findViewById<LinearLayout>(R.id.mLlCopyLink)
        // Copies resultUrl itself rather than anything from sp, so the copied link does not depend
        // on which image the params carry. This uses the older text-only ClipboardManager, whose
        // text property takes a plain string.
        copyLinkLayout.onClick {
            LogUtils.i(resultUrl)
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.text = resultUrl
            toastShortOnUi("已复制链接")
            builder.dismiss()
        }
    }


    /**
     * Builds params with only shareType, wxUserName and wxPath and sends them through the Wechat
     * platform. wxPath ends with whatever SPUtils returns for "user_id", appended as is. For
     * example, a stored "1001" gives ...user_id=1001.
     */
    fun openWxMiniProgram() {
        val sp = Platform.ShareParams()
        sp.shareType = 12 // 打开小程序
        sp.wxUserName = "YOUR_MINI_PROGRAM_ID" //小程序原始 - ID
        sp.wxPath = "pages/sys/messageReminder?from_type=user&user_id=" + SPUtils.getString("user_id")
        val platform = ShareSDK.getPlatform(Wechat.NAME)
        platform.platformActionListener = object : PlatformActionListener {
            override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                LogUtils.i("open wechat success")
            }

            override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                LogUtils.e("open wechat error $throwable")
                // A missing WeChat client gets its own toast, and any other error gets the generic
                // failure toast. A cancel is only logged, with no toast.
                if (throwable is WechatClientNotExistException) {
                    toastShortOnUi("打开失败，没有找到微信APP")
                } else {
                    toastShortOnUi("打开微信失败")
                }
            }

            override fun onCancel(platform: Platform?, i: Int) {
                LogUtils.i("open wechat cancel $i")
            }
        }
        platform.share(sp)
    }

    /**
     * A null bitmap stops with a toast before any params are built. Only name equal to exactly
     * "wechat" picks a WeChat chat, and any other value, such as "moments", picks WeChat Moments.
     */
    fun shareImage(name: String, bitmap: Bitmap?) {
        if (bitmap == null) {
            toastShortOnUi("截图失败")
            return
        }
        val sp = Platform.ShareParams()
        sp.shareType = Platform.SHARE_IMAGE
        sp.imageData = bitmap
        val platform = if (name == "wechat")
            ShareSDK.getPlatform(Wechat.NAME)
        else
            ShareSDK.getPlatform(WechatMoments.NAME)

        // Same log-and-toast handling as the listener in the two-argument doShare.
        platform.platformActionListener = object : PlatformActionListener {
            override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                LogUtils.i("分享成功")
                toastShortOnUi("分享成功")
            }

            override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                LogUtils.i("分享失败 $throwable")
                toastShortOnUi("分享失败")
            }

            override fun onCancel(platform: Platform?, i: Int) {
                LogUtils.i("分享取消")
                toastShortOnUi("分享取消")
            }
        }
        platform.share(sp)
    }

    /**
     * A null imageUrl returns with a toast, and nothing is sent. Otherwise teamId is put into the
     * mini-program path, so teamId 42 gives pages/job/team_result/team_result?id=42. url, title
     * and imageUrl ride along with it. The target is always the Wechat chat platform, never
     * Moments.
     */
    fun shareMiniprogram(teamId: Int, url: String, title: String, imageUrl: String?) {
        if (imageUrl == null) {
            toastShortOnUi("截图失败")
            return
        }
        val sp = Platform.ShareParams()
        sp.shareType = Platform.SHARE_WXMINIPROGRAM
        sp.wxUserName = "YOUR_MINI_PROGRAM_ID" //小程序原始 - ID
        sp.wxPath = "pages/job/team_result/team_result?id=$teamId"
        sp.url = url //网页链接
        sp.title = title //标题
        sp.imageUrl = imageUrl //小程序图片

        val platform = ShareSDK.getPlatform(Wechat.NAME)

        platform.platformActionListener = object : PlatformActionListener {
            override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                LogUtils.i("分享成功")
                toastShortOnUi("分享成功")
            }

            override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                LogUtils.i("分享失败 $throwable")
                toastShortOnUi("分享失败")
            }

            override fun onCancel(platform: Platform?, i: Int) {
                LogUtils.i("分享取消")
                toastShortOnUi("分享取消")
            }
        }
        platform.share(sp)
    }
}
