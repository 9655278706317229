/*
 * One page of SalaryListData; next_page_url defaults to an empty string, unlike CardListResp's
 * Any().
 */
package com.dalretia.user.wallet.model

data class SalaryListResp (
    var current_page:Int?=0,
    var data: List<SalaryListData>?= listOf(),
    var next_page_url:String?= ""
        )
