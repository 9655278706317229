/*
 * IM registration result holding an optional ImPass value from the server response.
 */
package com.dalretia.peagang.model

import com.dalretia.user.account.model.ImPass

class ImRegisterResp (
    val im_pass: ImPass?
)
