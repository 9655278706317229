package com.dalretia.imcenter.model

import com.dalretia.base.job.TagInfo

/**
 * Only apply_id and rest_times are var, so they can change after creation; the nullable fields may
 * be absent.
 */
data class JobInfo(
        val job_name: String, //工作名称
        val category_name: String,
        val need_num: Int, //需要人数
        val salary: String, //工作薪资
        var apply_id: String?, //申请编号
        val address: String?, //详细地址
        val work_duration: String?, //工作时长
        val work_time: String?, //工作日期
        val salary_unit_str: String,//结算方式描述
        val work_duration_type: Int,//计时类型 1全年2季节工
        var rest_times: Int?,//剩余招聘人员
        val end_type_str:String,
        val total_apply_times:Int,
        val sugest_apply_times:Int,
        val job_position_type: Int, //招聘形式 1全职2兼职3临时工
        val welfare_tag: List<TagInfo>? //福利列表
)
