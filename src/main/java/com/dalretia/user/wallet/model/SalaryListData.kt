/*
 * One salary entry with job, money as text, type and type_str; every field is nullable with a
 * default.
 */
package com.dalretia.user.wallet.model

data class SalaryListData (
    var add_time: String?= "",
    var c_name: String?= "",
    var cash_id: Int?=0,
    var job_id: Int?=0,
    var job_name: String?= "",
    var money: String?= "",
    var type: Int?=0,
    var type_str: String?= ""
        )
