/*
 * Collects navigation path strings as compile-time constants, sorted into nested objects by
 * feature area. Every path starts with a slash and has at least two segments. In all but one case
 * the first segment matches its group, such as main, usercenter, setting or job, so a new path
 * should follow its group's prefix.
 */
package com.dalretia.base.base

object RouterPath {

    object Base {
        //网页页面
        const val PATH_WEB_VIEW = "/base/webview"
    }

    object Main {
        const val PATH_MAIN = "/main/main"
        const val PATH_UPDATE = "/main/update"
    }


    object UserCenter {
        const val PATH_USER_LOGIN = "/usercenter/login"
        const val PATN_BIND_THIRD_ACCOUNT = "/usercenter/bindThirdAccount"
        const val PATH_USER_SET_NEW_PASSWORD = "/usercenter/setNewPassword"
        const val PATH_USER_RESUME_INFO = "/usercenter/userResumeInfo"
        const val PATH_OPEN_WECHAT_NOTICE = "/usercenter/openwechatnotice"
        const val PATH_CHANGE_MOBILE = "/usercenter/changeMobile"
        const val PATH_UPDATE_PASSWORD = "/usercenter/updatePassword"
        const val PATH_CONFIGURE_INTEREST = "/usercenter/configureInterest"
    }

    object SettingCenter {
        //app设置页面
        const val PATH_SET = "/setting/set"
        //帮助页面
        const val PATH_HELP = "/setting/help"
        //问题详情页面
        const val PATH_PROBLEM_DETAIL = "/setting/problemDetail"
        //意见反馈
        const val PATH_FEED_BACK = "/setting/feedback"
    }

    object Job {
        const val PATH_JOB_SEARCH = "/job/search"
        const val PATH_JOB_DETAIL = "/job/detail"
        const val PATH_COMPANY_DETAIL = "/job/company/detail"
        const val PATH_COLLECTION = "/job/collection"
        const val PATH_MY_JOBS = "/job/myjob"
        /**
         * It extends PATH_MY_JOBS with "/detail", so PATH_MY_JOBS is a string prefix of it.
         */
        const val PATH_MY_JOB_DETAIL = "/job/myjob/detail"
        const val PATH_IMPROVE_INFO = "/job/improveinfo"
        const val PATH_APPLY_SUCCESS = "/job/apply/success"
    }

    object Wallet {
        const val PATH_MY_WALLET = "/wallet/myWallet"

        const val PATH_WALLET_LIST = "/wallet/list"

        /**
         * Its first segment is "withdraw", unlike the "wallet" prefix of the other two paths in
         * this group.
         */
        const val PATH_WITH_DRAW_LIST = "/withdraw/list"
    }

    object School {
        const val PATH_APPLY_AGENT = "/school/applyAgent"
    }

    object Message {
        const val PATH_SYSTEM_MESSAGE_DETAIL = "/message/systemMessageDetail"
    }

    object IMCenter {
        const val PATH_IM_COMMUNICATE = "/imcenter/communicate"
    }
}
