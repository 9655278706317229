package com.dalretia.job.home.view.model

/**
 * 我的急填
 */
data class ShowMyJobQuickResp(
    val add_time: String,

    val company_see_times: String,

    //被几个人看过的数量
    val company_view_nums: String,

    //急填的距离
    val distance: Int,
    val distance_type_str: String,

    //结束时间类型
    val end_type: Int,

    //结束时间的显示文字
    val end_type_str: String,

    //过期剩余的天数
    val expire_day: Int,

    //过期的时间戳
    val expire_time: String,

    //是否删除
    val is_delete: Int,

    //是否显示
    val is_show: Int,
    val quick_id: String,

    //重新发布时间
    val update_time: String,

    //用户id
    val user_id: String,

    val work_date: List<String>,
    val work_date_type: Int,
    val work_date_str: String,

    val percent: String
)
