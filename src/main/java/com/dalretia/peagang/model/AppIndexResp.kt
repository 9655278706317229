/*
 * Home-screen payload pairing a push advert with update info; either can be null.
 */
package com.dalretia.peagang.model

import com.dalretia.setting.model.CheckupdateResp

data class AppIndexResp(
    val push: GetAdvertListResp?,
    val version: CheckupdateResp?,
)
