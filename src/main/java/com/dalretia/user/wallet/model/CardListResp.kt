/*
 * One page of CardData entries; all fields default, giving a no-argument constructor.
 */
package com.dalretia.user.wallet.model

data class CardListResp(
    var current_page: Int?=0,
    var data: List<CardData>? = listOf(),
    var next_page_url: Any? = Any(),
    var per_page: Int? = 0,
    var to: Int? = 0
)
