/*
 * Contract for the actions a web page can trigger natively: login, job and home navigation,
 * resume, sharing, share-button visibility, going back, and reporting its token.
 */
package com.dalretia.base.ui.web

/**
 * JS与Android交互接口
 *
 */
interface OnAndroidWebJsListener {
    //登录
    fun LoginAction()

    //职位详情
    fun jobDetailAction(job_id: String, invite_code: String?)

    // 跳转到首页
    fun JobListAction()

    //跳转到我的简历
    fun NyResumeAction()

    //跳转到我的页面
    fun GobackAction()

    //分享
    fun ShareAction(title: String, content: String, img: String, url: String)

    //是否显示分享按钮
    fun IsWebViewShare(title: String, link: String, imgUrl: String, desc: String, isShow:Boolean)

    // 跳转到app的上一级页面
    fun JumpBackAction()

    fun getUserKey(token:String?)

}
