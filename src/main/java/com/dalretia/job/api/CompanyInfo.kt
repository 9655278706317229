/*
 * Holds one company record with its jobs, tags and contact user ids, plus two computed display
 * strings.
 */
package com.dalretia.job.api

import android.text.TextUtils
import com.dalretia.base.job.TagInfo

data class CompanyInfo(val address: String, val area: String, val c_name: String,
                       val company_id: Int, var collect_id: Int?, val company_type: String, val industry_id: Int, val job_count: Int, val logo: String, val type: Int?, val pca: String?, val pca_format: String?, val company_tag: List<TagInfo>?, val info: String?//简介
                       , val tag_ids: String?, val company_user_id: String?, val company_comunicate_user_id: String?, val face: String?, val name: String?, var isClick: Boolean? = false, val job_list: JobListResp?,
                       val company_scale: String?, val company_apply_num: Int, val active_format: String?, val is_active: Int) {

    /**
     * The getter ignores any assigned value and rebuilds the sentence from company_apply_num on
     * every read, so 5 gives 共有5人次报名该企业职位.
     */
    var company_apply_num_Str: String? = null
        get() {
            return "共有${company_apply_num}人次报名该企业职位"
        }

    var i_name: String? = null
        get() {
            // A null or empty stored name reads back as 未知.
            return if (TextUtils.isEmpty(field)) "未知" else field
        }

}
