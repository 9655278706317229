/*
 * Describes one user action as an Action kind plus an integer page id, and maps both to the
 * strings UserBehaviorServer puts into the request's action and name fields.
 */
package com.dalretia.base.behavior.mode

data class UserAction(val action: Action, val page_id: Int) : Any() {

    //动作
    enum class Action {
        OPEN,
        CLOSE,
        CLICK,
        PULL
    }


    /**
     * Each Action kind maps to a fixed lowercase event string; for example, CLICK gives "click".
     */
    fun getActionName(): String? {
        return when (action) {
            Action.OPEN -> "vcopen"
            Action.CLOSE -> "vcclose"
            Action.CLICK -> "click"
            Action.PULL -> "pull"
            else -> null
        }
    }

    /**
     * Ids 0 through 33 map to page names. Any other id, such as -1 or 34, yields null, and the
     * server then leaves name out of the parameter map.
     */
    fun getPageName(): String? {
        return when (page_id) {
            0 -> "首页"
            1 -> "兼职"
            2 -> "消息"
            3 -> "我的"
            4 -> "推荐页"
            5 -> "优质企业"
            6 -> "校招"
            7 -> "实习"
            8 -> "岗位详情页"
            9 -> "banner页"
            10 -> "职位搜索页"
            11 -> "城市定位页"
            12 -> "简历页面"
            13 -> "快速入职页面"
            14 -> "个性化配置页"
            15 -> "微信通知绑定页"
            16 -> "添加学姐客服页"
            17 -> "报名成功页"
            18 -> "沟通窗口页"
            19 -> "完善基本信息页"
            20 -> "完善教育信息页"
            21 -> "职位搜索结果页"
            22 -> "密码登录页"
            23 -> "验证码登录页"
            24 -> "个人报名（按钮）"
            25 -> "继续沟通（按钮）"
            26 -> "确认投递（按钮）"
            27 -> "快速入职（按钮）"
            28 -> "快速入职提交（按钮）"
            29 -> "急招"
            30 -> "空闲时间配置"
            31 -> "感兴趣的职位"
            32 -> "快速入职下拉"
            33 -> "注册"
            else -> null
        }
    }

}
