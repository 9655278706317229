// Stand-in for the Hyphenate IM SDK's EMOptions (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate.chat;

/**
 * The client's settings. The stand-in keeps them; it has no contacts, groups, chat rooms or
 * attachment uploads for them to change.
 */
public class EMOptions {
    private boolean acceptInvitationAlways = true;
    private boolean requireAck = false;
    private boolean requireDeliveryAck = false;
    private boolean deleteMessagesAsExitGroup = true;
    private boolean autoAcceptGroupInvitation = true;
    private boolean autoTransferMessageAttachments = true;
    private boolean autoDownloadThumbnail = true;
    private boolean chatroomOwnerLeave = true;

    public boolean getAcceptInvitationAlways() { return acceptInvitationAlways; }
    public void setAcceptInvitationAlways(boolean value) { acceptInvitationAlways = value; }

    public boolean getRequireAck() { return requireAck; }
    public void setRequireAck(boolean value) { requireAck = value; }

    public boolean getRequireDeliveryAck() { return requireDeliveryAck; }
    public void setRequireDeliveryAck(boolean value) { requireDeliveryAck = value; }

    public boolean getDeleteMessagesAsExitGroup() { return deleteMessagesAsExitGroup; }
    public void setDeleteMessagesAsExitGroup(boolean value) { deleteMessagesAsExitGroup = value; }

    public boolean getAutoAcceptGroupInvitation() { return autoAcceptGroupInvitation; }
    public void setAutoAcceptGroupInvitation(boolean value) { autoAcceptGroupInvitation = value; }

    public boolean isAutoTransferMessageAttachments() { return autoTransferMessageAttachments; }
    public void setAutoTransferMessageAttachments(boolean value) { autoTransferMessageAttachments = value; }

    public boolean isAutoDownloadThumbnail() { return autoDownloadThumbnail; }
    public void setAutoDownloadThumbnail(boolean value) { autoDownloadThumbnail = value; }

    public void allowChatroomOwnerLeave(boolean value) { chatroomOwnerLeave = value; }
}
