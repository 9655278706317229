/*
 * Pairs a username with an im_pass value, both nullable; as a plain class it compares by identity.
 */
package com.dalretia.user.account.model

class ImPass(
    val username: String?,
    val im_pass: String?
)
