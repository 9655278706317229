// Stand-in for the Hyphenate IM SDK's EMChatManager (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Conversations and messages on the device, kept in memory for each user who logged in here, and
 * the sending and receiving of messages through the IM service.
 */
public class EMChatManager {
    private final EMClient client;
    private final Map<String, Map<String, EMConversation>> conversationsByUser = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /** The logged-in user's conversations ("" holds those made while nobody is logged in). */
    private synchronized Map<String, EMConversation> conversations() {
        String user = client.getCurrentUser();
        String key = user == null ? "" : user;
        Map<String, EMConversation> map = conversationsByUser.get(key);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversationsByUser.put(key, map);
        }
        return map;
    }

    /** Brings every conversation's newest message into memory. */
    public synchronized void loadAllConversations() {
        for (EMConversation conversation : conversations().values()) {
            conversation.loadLatest();
        }
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new HashMap<>(conversations());
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                                       boolean createIfNotExists) {
        EMConversation conversation = conversations().get(id);
        if (conversation == null && createIfNotExists && id != null) {
            conversation = new EMConversation(id, type);
            conversations().put(id, conversation);
        }
        return conversation;
    }

    /** Removes the conversation; its messages are kept only in it, so they go with it. */
    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        return conversations().remove(id) != null;
    }

    public synchronized EMMessage getMessage(String msgId) {
        for (EMConversation conversation : conversations().values()) {
            EMMessage message = conversation.find(msgId);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    /** Stores a message in its conversation without sending it. */
    public void saveMessage(EMMessage message) {
        conversationOf(message).insertMessage(message);
    }

    /**
     * Stores the message (a message already stored is sent again as it now stands) and sends it
     * to the service; its status callback then hears onSuccess, or onError with the reason.
     */
    public void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        message.setStatus(EMMessage.Status.INPROGRESS);
        if (message.getType() != EMMessage.Type.CMD) {
            EMConversation conversation = conversationOf(message);
            if (conversation.find(message.getMsgId()) == null) {
                conversation.insertMessage(message);
            }
        }
        client.network.execute(() -> {
            int error = ImService.send(client, message);
            message.setStatus(error == 0 ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
            EMCallBack callback = message.getMessageStatusCallback();
            if (callback == null) {
                return;
            }
            if (error == 0) {
                callback.onSuccess();
            } else {
                callback.onError(error, ImService.errorText(error));
            }
        });
    }

    /** Takes back a message this user sent; it leaves the conversation here and on the service. */
    public void recallMessage(EMMessage message) throws HyphenateException {
        int error = ImService.recall(client, message);
        if (error != 0) {
            throw new HyphenateException(error, ImService.errorText(error));
        }
        EMConversation conversation = getConversation(message.conversationId(), typeOf(message), false);
        if (conversation != null) {
            conversation.removeMessage(message.getMsgId());
        }
    }

    /** Tells the sender that this user read the message. */
    public void ackMessageRead(String to, String msgId) throws HyphenateException {
        if (!ImService.isConnected(client)) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, ImService.errorText(EMError.USER_NOT_LOGIN));
        }
        EMMessage message = getMessage(msgId);
        if (message != null) {
            message.setAcked(true);
        }
    }

    /**
     * Fetches older messages of a conversation from the service. The service keeps no archive (it
     * passes messages on), so there is never anything to add; it fails only without a session.
     */
    public void fetchHistoryMessages(String id, EMConversation.EMConversationType type, int pageSize,
                                     String startMsgId) throws HyphenateException {
        if (!ImService.isConnected(client)) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, ImService.errorText(EMError.USER_NOT_LOGIN));
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** At logout: the user's conversations leave memory; their messages stay stored. */
    synchronized void unloadAll() {
        for (EMConversation conversation : conversations().values()) {
            conversation.unload();
        }
    }

    /** Messages that reached this device: stored as unread (commands are not stored), then announced. */
    void onReceived(List<EMMessage> messages) {
        List<EMMessage> chats = new ArrayList<>();
        List<EMMessage> commands = new ArrayList<>();
        for (EMMessage message : messages) {
            message.setStatus(EMMessage.Status.SUCCESS);
            if (message.getType() == EMMessage.Type.CMD) {
                commands.add(message);
            } else {
                conversationOf(message).insertMessage(message);
                chats.add(message);
            }
        }
        for (EMMessageListener listener : listeners) {
            if (!chats.isEmpty()) {
                listener.onMessageReceived(chats);
            }
            if (!commands.isEmpty()) {
                listener.onCmdMessageReceived(commands);
            }
        }
    }

    private EMConversation conversationOf(EMMessage message) {
        return getConversation(message.conversationId(), typeOf(message), true);
    }

    private static EMConversation.EMConversationType typeOf(EMMessage message) {
        switch (message.getChatType()) {
            case GroupChat:
                return EMConversation.EMConversationType.GroupChat;
            case ChatRoom:
                return EMConversation.EMConversationType.ChatRoom;
            default:
                return EMConversation.EMConversationType.Chat;
        }
    }
}
