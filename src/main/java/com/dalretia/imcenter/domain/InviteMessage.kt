/*
 * Plain record of a group invitation or application; DemoDBManager.saveMessage stores its status
 * as an ordinal and its time as a long.
 */
package com.dalretia.imcenter.domain

/**
 * 群组邀请、申请消息
 */
class InviteMessage {
    var from: String? = null
    var time: Long = 0
    var reason: String? = null
    var status: InviteMessageStatus? = null
    var groupId: String? = null
    var groupName: String? = null
    var groupInviter: String? = null

    enum class InviteMessageStatus {
        /** 收到入群邀请 */
        GROUPINVITATION,
        /** 入群邀请被接受 */
        GROUPINVITATION_ACCEPTED,
        /** 入群邀请被拒绝 */
        GROUPINVITATION_DECLINED,
        /** 收到入群申请 */
        BEAPPLYED
    }
}
