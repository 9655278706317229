package com.dalretia.job.api

import com.dalretia.base.base.BaseReq

//拼团列表
data class TeamListReq (val id :Int):BaseReq()
