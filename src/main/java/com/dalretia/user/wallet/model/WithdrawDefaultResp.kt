/*
 * Withdrawal defaults: allowMoney starts at 0f and defaultCard at a no-argument CardData().
 */
package com.dalretia.user.wallet.model

data class WithdrawDefaultResp(
        var allowMoney:Float = 0f,
        var defaultCard: CardData? = CardData()
)
