// Stand-in for the Hyphenate IM SDK's EMMessageListener (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/** Told of messages that reach this device and of changes to messages already on it. */
public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    void onCmdMessageReceived(List<EMMessage> messages);

    void onMessageRead(List<EMMessage> messages);

    void onMessageDelivered(List<EMMessage> messages);

    void onMessageRecalled(List<EMMessage> messages);

    void onMessageChanged(EMMessage message, Object change);
}
