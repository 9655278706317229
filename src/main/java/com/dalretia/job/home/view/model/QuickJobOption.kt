package com.dalretia.job.home.view.model

/**
 * description :急填的时间和距离列表
 */
data class QuickJobOption(val distance: List<Distance>,

                          val end_type: List<EndType>,

                          //判断是否可以发布急填 ，1可以发布
                          val is_can_quick_job: Int,

                          val standard_resume_percent: String,

                          val percent: String,
                          val work_time: List<WorkTime>)
