package com.dalretia.job.api

/**
 * 按钮详情
 * @param button_text 按钮文字
 * @param extra 额外数据
 * @param is_show 是否需要显示 0：不展示，1：展示
 * @param status 状态
 */
data class ButtonDetails(
    val status: Int,
    val team_status:Int?,
    val is_show:Int,
    val button_text: String?,
    val extra: ButtonExtra?
)
