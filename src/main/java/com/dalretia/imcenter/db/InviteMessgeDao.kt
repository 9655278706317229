/*
 * Thin facade over DemoDBManager for the invite-message table: each method forwards to the
 * singleton, and the companion holds the table and column names that DemoDBManager writes with.
 * Writes go to the same database whatever Context an instance is built with.
 */
package com.dalretia.imcenter.db

import android.content.Context
import com.dalretia.imcenter.domain.InviteMessage

/**
 * 群组邀请、申请消息表
 */
class InviteMessgeDao(protected var context: Context) {

    /**
     * 保存消息，返回消息在表中的 id
     */
    fun saveMessage(message: InviteMessage): Int {
        return DemoDBManager.getInstance().saveMessage(message)
    }

    /**
     * 删除某个群组的消息
     */
    fun deleteMessage(groupId: String) {
        // Removes every row for that group id at once.
        DemoDBManager.getInstance().deleteGroupMessage(groupId)
    }

    /**
     * 保存未读消息数
     */
    fun saveUnreadMessageCount(count: Int) {
        DemoDBManager.getInstance().setUnreadNotifyCount(count)
    }

    companion object {
        val TABLE_NAME = "invite_message"
        val COLUMN_NAME_ID = "id"
        val COLUMN_NAME_FROM = "username"
        val COLUMN_NAME_GROUP_ID = "groupid"
        val COLUMN_NAME_GROUP_Name = "groupname"
        val COLUMN_NAME_TIME = "time"
        val COLUMN_NAME_REASON = "reason"
        val COLUMN_NAME_STATUS = "status"
        val COLUMN_NAME_ISINVITEFROMME = "isInviteFromMe"
        val COLUMN_NAME_GROUPINVITER = "groupinviter"
        val COLUMN_NAME_UNREAD_MSG_COUNT = "unreadMsgCount"
    }
}
