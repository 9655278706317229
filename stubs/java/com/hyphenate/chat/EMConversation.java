// Stand-in for the Hyphenate IM SDK's EMConversation (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages exchanged with one user (or group) as kept on the device. All of them are stored,
 * oldest first (the SDK's database); the newest {@code loaded} of them are in memory, which is what
 * {@link #getAllMessages()} returns. Paging older ones in is {@link #loadMoreMsgFromDB}.
 */
public class EMConversation {

    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> stored = new ArrayList<>();
    private int loaded;

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    public String conversationId() {
        return id;
    }

    public boolean isGroup() {
        return type == EMConversationType.GroupChat;
    }

    /** The messages in memory, oldest first (a copy). */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(stored.subList(stored.size() - loaded, stored.size()));
    }

    /** All messages stored for this conversation. */
    public synchronized int getAllMsgCount() {
        return stored.size();
    }

    public synchronized EMMessage getLastMessage() {
        return stored.isEmpty() ? null : stored.get(stored.size() - 1);
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : stored) {
            if (message.direct() == EMMessage.Direct.RECEIVE && message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : stored) {
            message.setUnread(false);
        }
    }

    public synchronized void markMessageAsRead(String msgId) {
        EMMessage message = find(msgId);
        if (message != null) {
            message.setUnread(false);
        }
    }

    /**
     * Loads up to {@code pageSize} stored messages older than {@code startMsgId} (the newest ones
     * when it is null or empty) into memory and returns them, oldest first.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = stored.size();
        if (startMsgId != null && !startMsgId.isEmpty()) {
            end = stored.indexOf(find(startMsgId));
            if (end < 0) {
                return new ArrayList<>();
            }
        }
        int start = Math.max(0, end - pageSize);
        loaded = Math.max(loaded, stored.size() - start);
        return new ArrayList<>(stored.subList(start, end));
    }

    /**
     * Adds a message to the conversation in time order (after those of the same time); it is in
     * memory unless it is older than every message there.
     */
    public synchronized boolean insertMessage(EMMessage message) {
        if (find(message.getMsgId()) != null) {
            return updateMessage(message);
        }
        int index = stored.size();
        while (index > 0 && stored.get(index - 1).getMsgTime() > message.getMsgTime()) {
            index--;
        }
        if (index >= stored.size() - loaded) {
            loaded++;
        }
        stored.add(index, message);
        return true;
    }

    /** Replaces the stored message of the same id; false when there is none (or no message). */
    public synchronized boolean updateMessage(EMMessage message) {
        if (message == null) {
            return false;
        }
        EMMessage old = find(message.getMsgId());
        if (old == null) {
            return false;
        }
        stored.set(stored.indexOf(old), message);
        return true;
    }

    public synchronized void removeMessage(String msgId) {
        EMMessage message = find(msgId);
        if (message == null) {
            return;
        }
        if (stored.indexOf(message) >= stored.size() - loaded) {
            loaded--;
        }
        stored.remove(message);
    }

    synchronized EMMessage find(String msgId) {
        for (EMMessage message : stored) {
            if (message.getMsgId().equals(msgId)) {
                return message;
            }
        }
        return null;
    }

    /** Drops the messages from memory (they stay stored), as at logout. */
    synchronized void unload() {
        loaded = 0;
    }

    /** Keeps only the newest message in memory, as when the conversations are loaded at login. */
    synchronized void loadLatest() {
        loaded = Math.max(loaded, Math.min(1, stored.size()));
    }
}
