/*
 * Holds integer codes for team type (0 to 2) and team state (0 to 4), plus a holder whose teamType
 * and teamState start at -1 until set.
 */
package com.dalretia.job.team

class TeamModel {

    object TYPE {
        val CREATE_BY_MYSELF = 0
        /**
         * The private setters keep these codes read-only outside the object, like the val entries.
         */
        var CREATE_BY_OTHER = 1
            private set
        var JOIN_OTHER = 2
            private set
    }

    object STATE {
        val WAIT = 0
        var ALREADY = 1
            private set
        var FULL = 2
            private set
        var OVERDUE = 3
            private set
        var MISS_ONE = 4
            private set
    }

    var teamType = -1                    // 0: 自己创建 1：别人创建的 2：参加别人的 -1：初始化
    var teamState = -1                   // 0：组队中 1：组队成功 2：队伍已满 3：约时过期（已解散） 4：组队失败（差一人组队失败）
}
