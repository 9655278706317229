/*
 * Pairs a cash amount, kept as text, with a card count; both required.
 */
package com.dalretia.user.wallet.model

data class PersonalWallet(
    var cash: String,
    var card_count: Int,
)
