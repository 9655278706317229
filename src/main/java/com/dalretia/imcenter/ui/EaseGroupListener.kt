/*
 * Gives each EMGroupChangeListener callback an empty body, so a subclass overrides only the group
 * events it reacts to. Events it does not override are received and dropped with no effect. The
 * class is abstract, so it has to be extended (an anonymous object is enough) before use. Paired
 * events such as admin added and removed, mute list added and removed, or member joined and exited
 * should be overridden together when a subclass keeps its own copy of that group state. Otherwise
 * the copy drifts.
 */
package com.dalretia.imcenter.ui

import com.hyphenate.EMGroupChangeListener
import com.hyphenate.chat.EMMucSharedFile

/**
 * 群组变化监听，默认不处理任何事件，子类只覆盖需要的方法
 */
abstract class EaseGroupListener : EMGroupChangeListener {
    /**
     * Invitation events carry both the group id and a display name. Only the id identifies the
     * group.
     */
    override fun onInvitationReceived(groupId: String, groupName: String, inviter: String, reason: String) {}
    override fun onInvitationAccepted(groupId: String, invitee: String, reason: String) {}
    override fun onInvitationDeclined(groupId: String, invitee: String, reason: String) {}
    override fun onUserRemoved(groupId: String, groupName: String) {}
    override fun onGroupDestroyed(groupId: String, groupName: String) {}
    override fun onRequestToJoinReceived(groupId: String, groupName: String, applicant: String, reason: String) {}
    override fun onRequestToJoinAccepted(groupId: String, groupName: String, accepter: String) {}
    override fun onRequestToJoinDeclined(groupId: String, groupName: String, decliner: String, reason: String) {}
    override fun onAutoAcceptInvitationFromGroup(groupId: String, inviter: String, inviteMessage: String) {}
    override fun onMuteListAdded(groupId: String, mutes: MutableList<String>, muteExpire: Long) {}
    override fun onMuteListRemoved(groupId: String, mutes: MutableList<String>) {}
    override fun onAdminAdded(groupId: String, administrator: String) {}
    override fun onAdminRemoved(groupId: String, administrator: String) {}
    override fun onOwnerChanged(groupId: String, newOwner: String, oldOwner: String) {}
    override fun onMemberJoined(groupId: String, member: String) {}
    override fun onMemberExited(groupId: String, member: String) {}
    override fun onAnnouncementChanged(groupId: String, announcement: String) {}
    override fun onSharedFileAdded(groupId: String, sharedFile: EMMucSharedFile) {}
    override fun onSharedFileDeleted(groupId: String, fileId: String) {}
}
