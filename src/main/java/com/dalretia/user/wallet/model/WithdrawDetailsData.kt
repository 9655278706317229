/*
 * Holds one withdrawal record as nullable fields and derives display values from them.
 */
package com.dalretia.user.wallet.model

import com.dalretia.base.utils.RegexpUtil

data class WithdrawDetailsData(
    var account: String? = "",
    var add_time: String? = "",
    var card: String? = "",
    var card_id: Int? = 0,
    var end_info: String? = "",
    var money: String? = "",
    var name: String? = "",
    var nick_name: String? = "",
    var status: Int? = 0,
    var status_str: String? = "",
    var type: Int? = 0,
    var type_str: String? = "",
    var withdraw_id: Int? = 0
) {
    /**
     * True only for status 2 or 4, so a null status gives false.
     */
    fun checkStatus() = status == 2 || status == 4

    fun cardName(): String {
        // Type 2 shows nick_name, and a null one prints as null; any other type, null included,
        // shows card masked through RegexpUtil.hideString.
        return "$type_str(${when (type) {
            2 -> nick_name
            else -> RegexpUtil.hideString(card ?: "")
        }})"
    }
}
