package com.dalretia.job.api

import com.google.gson.JsonArray
import com.dalretia.base.base.BaseReq

/**
 * Job list query. Every filter defaults to null except city_id, preset to 133, and page, which
 * starts at 1. pay_type and keywords are val, so they are fixed at construction.
 */
data class JobListReq(

    var category_id: Int? = null,// 一级分类
    var city_id: Int? = 133,// 城市
    var page: Int? = 1,// 页数
    var latitude: String? = null,// 纬度（字符串）
    var longitude: String? = null,// 经度
    var distances: String? = null,// 距离条件
    var salary: String? = null,// 工资
    val pay_type: Int? = null, // 工资类型
    var sort_by: String? = null,// 排序
    var region: Int? = null,// 区/县 城市ID
    var tag_id: Int? = null,// 标签ID
    var is_urgent: Int? = null,// 是否急聘
    var is_practice: Int? = null,// 是否实习
    var token: String? = null,
    val keywords: String?=null,
    var time_type: String? = null, // 时间类型
    var time_days: String? = null,// 时间
    var school_recuit: Int? = null,//是否校园招聘
    var chose_job_type: JsonArray? = null,

    ) : BaseReq()
