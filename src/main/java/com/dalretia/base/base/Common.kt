/*
 * Declares the app's shared constants: string keys, numeric request and configuration codes, and
 * server addresses, grouped in one object with nested objects for user fields, configuration
 * sections, web pages, chat extras and guide flags. Nothing here holds state or runs logic; every
 * member is a fixed value read directly by name. The const members are inlined into calling code
 * at compile time, so changing one means rebuilding every module that uses it. Several names in
 * different groups carry the same string value.
 */
package com.dalretia.base.base

object Common {

    const val SERVER_h5 = "" //h5的路径，暂时先为空
    const val APP_SP_NAME = "com.dalretia.base_app_configure_v2";//App公用的SP

    const val DATA_LIMIT = 15

    const val LOG_KEY = "dalretia_debug"

    //在后台的验证key
    const val APP_KEY_WANDOUJOB = "YOUR_APP_KEY"

    const val SERVER_ADDRESS = "http://api.service.example/"

    const val ACTION_CONTROL_EVENT = "action_control_event"

    //DataBinding中默认的ViewModel变量名
    const val DEFAUTL_BINDING_VIEW_MODEL_NAME = "mViewmodel"

    //跳转到登陆指定集结的请求吗
    const val CODE_LOGIN = 16
    /**
     * The request codes are pairwise distinct (16 to 20, 23 and 25), so each one identifies a
     * single flow; a new code must avoid all of these values.
     */
    const val CODE_REGISTER = 17
    const val CODE_FIND_PASSWORD = 18
    const val CODE_BIND_OLD = 19
    const val CODE_BIND_NEW = 20
    const val CODE_BIND_ALPAY_OR_WECHAT = 23
    const val CODE_UPDATA_PHONE = 25


    //注册
    const val JPushInterface_ACTION_REGISTRATION_ID = "JPushInterface_ACTION_REGISTRATION_ID"

    const val LOG_TAG = "=====" //日志的统一的tag

    /**
     * The L suffix makes the product a Long: 60 * 1000L folds to 60000 at compile time, while
     * without it the product would be an Int.
     */
    const val NEXT_GET_CODE_TIME = 60 * 1000L
    /**
     * This one is an Int, unlike the Long above, so arithmetic that mixes the two needs a
     * conversion.
     */
    const val NEXT_TIME_BUTTON_CAN_CLICK = 500 //设置两次点击之间间隔的时间间隔

    //首页的标题tab的索引缓存
    const val HOME_SINGLE_TAB = "home_single_tab"
    //单击有滑动的标题tab的索引缓存
    const val HOME_DOUBLE_TAB = "home_double_tab"
    //含有滑动的兼职标题tab的索引缓存
    const val PART_TIME_DOUBLE_TAB = "part_time_double_tab"
    const val PART_TIME_SINGLE_TAB = "part_time_single_tab"

    /**
     * Consecutive Int codes 1 to 5, all distinct, so a single Int selects one section; a new
     * section would take 6.
     */
    object Config {
        //全部配置信息
        const val INTEREST = 1
        const val FREETIME = 2
        const val BASIC_INFO = 3
        const val EDUCATION_INFO = 4
        const val PHONE_INFO = 5
    }

    const val USER_AGREEMENT = "user_agreement"

    //这里面保存一些全局用户信息shareprencess的内容

    const val TOKEN = "token"

    /**
     * USER_ID and TOKEN hold the same strings as User.user_id and User.token, so each pair of
     * names is interchangeable wherever only the string matters.
     */
    const val USER_ID = "user_id" //用户id字段
    const val JOB_TEAM_ID = "jobTeamId" //登陆时候的jobTeamId的字段
    /**
     * APPLY_ID and JOB_ID are camel case, while IM.APPLY_ID and IM.JOB_ID use snake case, so the
     * two groups are not interchangeable.
     */
    const val APPLY_ID = "applyId"
    const val JOB_ID = "jobId"
    const val COMPANY_ID = "companyId"
    const val ACCOUNT = "account"

    const val COMPANY_NAME = "companyName"
    const val TOPIC_KEY = "topic"

    const val MY_COLLECTION_STATE = "collectionState"
    const val MY_JOB_STATE = "jobState"
    const val MESSAGE_STATE = "message_state"
    const val MAIN_FRAGMENT_SELECT = "main_fragment_select"


    const val KEY_IM_USERNAME = "im_username"
    /**
     * Same value as User.im_pass.
     */
    const val KEY_IM_PASS = "im_pass"
    const val SYSTEM_READ = "system_read"

    //我的团队的状态
    const val CREATE_TEAM_STATE = "create_team_state"
    /**
     * Differs from LOGIN_STATE below only by the "im_" prefix.
     */
    const val IM_LOGIN_STATE = "im_login_success"
    const val LOCATION_PCA = "pca" //定位城市的字段


    //个人配置状态信息
    const val PERSONAL_CONFIGURE = "personal_configure"
    const val MAIN_SHOW_GESTURE = "main_show_gesture"

    const val LOGIN_STATE = "login_success"
    const val HOME_CHOSE_JOB_TYPE = "home_chose_job_type"

    const val QUICK_JOB_INFO = "quick_job_info"
    /**
     * Unlike its neighbours, the value is a Chinese phrase rather than an ASCII identifier.
     */
    const val JOB_NAME = "职位名称"

    const val IS_CAMPUS = "is_campus"
    const val BIND_JOB_TEAM_ID = "bind_job_team_id"
    const val IMPROVE_INFO_CREATE_TEAM = "improve_info_create_team"
    const val UPDATE_URL = "update_url"
    const val UPDATE_METHOD = "update_method"
    const val UPDATE_DESC = "update_describe"
    const val UPDATE_VERSION = "update_version"
    const val JOB_STATE = "job_state"

    const val KEFU_QQ = "kefu_qq"
    const val KEFU_WEIXIN = "kefu_weixin"

    const val DISTANCE = "distance"
    const val NEED_CHECK_RESUME = "need_check_resume"
    const val LONGITUDE = "longitude"
    const val LATITUDE = "latitude"

    const val LOCATION_CITY_ID = "location_city_id"
    const val LOCATION_CITY_NAME = "location_city_name"

    const val USER_SELECT_PARTTIME = "USER_SELECT_PARTTIME"

    /**
     * Declared as a String rather than an Int, so any numeric use needs parsing.
     */
    const val DEFAULT_CITY_ID = "133"

    const val ADDRESS = "address"

    /**
     * Names map to values mostly one to one, but name maps to "nickName", and the face and name
     * values equal IM.EXTRA_AVATAR and IM.EXTRA_NICK_NAME.
     */
    object User {
        //用户信息字段
        const val app = "app"
        const val user_id = "user_id"
        const val token = "token"
        const val name = "nickName"
        const val sex = "sex"
        const val face = "face"
        const val score = "score"
        const val mobile = "mobile"
        const val has_quick = "has_quick"
        const val is_sign = "is_sign"
        const val rating = "rating"
        const val percent = "percent"
        const val hire = "hire"
        const val card_count = "card_count"
        const val apply = "apply"
        const val cash = "cash"
        const val wechat = "wechat"
        const val unread = "unread"
        const val invate_code = "invate_code"
        const val affirm = "affirm"
        const val is_new = "is_new"
        const val qq_openid = "qq_openid"
        const val wx_openid = "wx_openid"
        const val has_pass = "has_pass"
        const val im_pass = "im_pass"
        const val wx_message_enable = "wx_message_enable"
        const val user_role = "user_role"

        const val main_notice_close = "main_notice_close"
        const val result_notice_close = "result_notice_close"
        const val message_notice_close = "message_notice_close"

        const val main_user_click = "main_user_click"
        const val user_wechat_click = "user_wechat_clcik"
        const val school_girl_click = "school_girl_click"

    }

    /**
     * GUIDE is joined at compile time from SERVER_ADDRESS, whose trailing slash separates host
     * from path; dropping that slash, or adding a leading one here, changes the resulting address.
     */
    object WEB_URL {
        const val GUIDE = SERVER_ADDRESS + "common/preventSwindled"

    }


    /**
     * Every member except EMPLOY_ID is a plain val, read through the object's getter rather than
     * inlined, so only EMPLOY_ID can appear in annotations or other constant expressions.
     */
    object IM {
        //云信的key
        val EXTRA_USER_ID = "userId"
        //云信聊天界面的昵称
        val EXTRA_NICK_NAME = "nickName"
        //云信聊天界面的头像
        val EXTRA_AVATAR = "face"
        //云信聊天界面的申请id
        val APPLY_ID = "apply_id"
        //云信简历投递时候的信息
        val JOB_ID = "job_id"
        const val EMPLOY_ID = "employ_id"
        //邀请码的key
        val INVITE_CODE = "invite_code"
        //下载id的key
        val DOWNLOAD_ID = "download_id"
    }

    /**
     * Both members are plain val, so neither can be used where a compile-time constant is
     * required.
     */
    object GUIDE {
        //首次显示职位详情跳转IM的引导
        val FIRST_SHOW_JOB_DETAIL_GOTO_IM = "first_show_job_detail_go_to_im"
        //首次显示职位详情组队规则的引导
        val FIRST_SHOW_JOB_DETAIL_TEAM_RULE = "first_show_job_detail_team_rule"
    }

}
