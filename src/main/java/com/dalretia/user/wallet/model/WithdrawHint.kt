/*
 * Carries hint text and a flag saying whether to show it in a warning color.
 */
package com.dalretia.user.wallet.model

class WithdrawHint(
    var text: String? = "",
    var warnColor: Boolean = false
)
