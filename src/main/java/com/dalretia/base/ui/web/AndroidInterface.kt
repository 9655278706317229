/*
 * Exposes a set of methods that JavaScript in a WebView page can call, each passing its arguments
 * unchanged to the given OnAndroidWebJsListener.
 */
package com.dalretia.base.ui.web

import android.webkit.JavascriptInterface

class AndroidInterface(val listener: OnAndroidWebJsListener) {
    @JavascriptInterface
    fun LoginAction() {
        listener.LoginAction()
    }

    @JavascriptInterface
    fun jobDetailAction(job_id: String, invite_code: String?) {
        listener.jobDetailAction(job_id, invite_code)
    }

    /**
     * Single-argument form for pages that send only a job id; the invite code is forwarded as
     * null.
     */
    @JavascriptInterface
    fun jobDetailAction(job_id: String) {
        listener.jobDetailAction(job_id, null)
    }

    @JavascriptInterface
    fun JobListAction() {
        listener.JobListAction()
    }

    @JavascriptInterface
    fun NyResumeAction() {
        listener.NyResumeAction()
    }

    @JavascriptInterface
    fun GobackAction() {
        listener.GobackAction()
    }

    @JavascriptInterface
    fun ShareAction(title: String, content: String, img: String, url: String) {
        listener.ShareAction(title, content, img, url)
    }
    /**
     * 分享
     *
     * @param title  分享的标题
     * @param link   分享的链接
     * @param imgUrl 分享的图片url
     * @param desc   描述
     * @param isShow 是否展示
     */
    @JavascriptInterface
    fun IsWebViewShare(title: String, link: String, imgUrl: String, desc: String, isShow: Boolean) {
        listener.IsWebViewShare(title, link, imgUrl, desc, isShow)
    }

    @JavascriptInterface
    fun JumpBackAction() {
        listener.JumpBackAction()
    }

    /**
     * The token may be null and is passed through as is.
     */
    @JavascriptInterface
    fun getUserKey(token: String?) {
        listener.getUserKey(token)
    }


}
