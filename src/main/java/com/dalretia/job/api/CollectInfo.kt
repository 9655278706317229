/*
 * Holds one entry of a collection list, mixing job fields and company fields, all nullable except
 * the record id and position type. i_name is declared in the body, not the constructor, so equals,
 * hashCode, copy and toString ignore it.
 */
package com.dalretia.job.api

import android.text.TextUtils
import com.dalretia.base.job.TagInfo

/**
 *@功能描述： 收藏列表数据
 */
data class CollectInfo(
        val collect_id: Int,//收藏记录的id
        val job_position_type: Int,//岗位类型id
        val end_time_format: String?,//发布消息
        val job_id: Int?,//岗位id
        val company_id: Int?,//公司id
        val job_name: String?,//岗位名字
        val pca: String?,//pca
        val pca_format: String?,
        val c_name: String?,//公司名字
        val salary: String?,//工资
        val salary_unit: String?,//工资单位
        val salary_unit_str: String?,//工资单位
        val distance: String?,//距离
        val welfare_tag: List<TagInfo>?,//福利
        val job_tag: List<TagInfo>?,//岗位标签
        val is_hot: Int? = 0,//是否热门
        var isClick: Boolean? = false,//是否点击
        val is_team: Int?,
        val company_tag: List<TagInfo>?
) {
    var i_name: String? = null
        get() {
            // Both null and an empty string count as empty here.
            if (TextUtils.isEmpty(field)) {
                return "未知"
            }
            return field
        }
}
