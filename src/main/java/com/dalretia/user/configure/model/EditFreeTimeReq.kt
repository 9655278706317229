/*
 * Request for editing free time by category; token defaults to getToken() at construction.
 */
package com.dalretia.user.configure.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

class EditFreeTimeReq(var category:Int,var free_time_user_defined:String?,val token:String? = getToken()):
    BaseReq()
