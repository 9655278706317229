package com.dalretia.job.api

/**
 * 兼职按钮
 */
data class JobButton(
    //个人申请
    val personal_apply_button: ButtonDetails,
    //聊天按钮
    val chat_button: ButtonDetails,
    //组队按钮
    val team_button: ButtonDetails,

    val job_team_list: ButtonDetails


)
