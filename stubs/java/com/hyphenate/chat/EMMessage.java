// Stand-in for the Hyphenate IM SDK's EMMessage (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.EMCallBack;

import org.json.JSONArray;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One message: type, direction, sender and receiver, times, status, a body and extension
 * attributes. Passed in an Intent it is parcelled as its id and looked up again in the client's
 * store, as the SDK hands over its own messages.
 */
public class EMMessage implements Parcelable {

    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    private final Type type;
    private final Direct direct;
    private ChatType chatType = ChatType.Chat;
    private String from;
    private String to;
    private String msgId = UUID.randomUUID().toString();
    private long msgTime = System.currentTimeMillis();
    private long localTime = msgTime;
    private volatile Status status = Status.CREATE;
    private boolean unread;
    private boolean acked;
    private int progress;
    private EMMessageBody body;
    private final Map<String, Object> attributes = new HashMap<>();
    private EMCallBack messageStatusCallback;

    EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
    }

    /** A new message to send, from the logged-in user. */
    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.SEND);
        message.from = EMClient.getInstance().getCurrentUser();
        return message;
    }

    /** A new message as received by the logged-in user: unread until read. */
    public static EMMessage createReceiveMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.RECEIVE);
        message.to = EMClient.getInstance().getCurrentUser();
        message.unread = true;
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return create(Type.TXT, new EMTextMessageBody(content), to);
    }

    public static EMMessage createVoiceSendMessage(String filePath, int timeLength, String to) {
        return create(Type.VOICE, new EMVoiceMessageBody(new File(filePath), timeLength), to);
    }

    /**
     * The sendOriginalImage argument is ignored in this stub, so the image body is built the same
     * either way; the Hyphenate SDK uses it to choose whether the original image is sent rather
     * than a compressed one.
     */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String to) {
        return create(Type.IMAGE, new EMImageMessageBody(new File(filePath)), to);
    }

    public static EMMessage createLocationSendMessage(double latitude, double longitude, String address, String to) {
        return create(Type.LOCATION, new EMLocationMessageBody(address, latitude, longitude), to);
    }

    public static EMMessage createVideoSendMessage(String videoPath, String thumbPath, int timeLength, String to) {
        return create(Type.VIDEO, new EMVideoMessageBody(new File(videoPath), thumbPath, timeLength), to);
    }

    public static EMMessage createFileSendMessage(String filePath, String to) {
        return create(Type.FILE, new EMNormalFileMessageBody(new File(filePath)), to);
    }

    private static EMMessage create(Type type, EMMessageBody body, String to) {
        EMMessage message = createSendMessage(type);
        message.body = body;
        message.to = to;
        return message;
    }

    public Type getType() { return type; }

    public Direct direct() { return direct; }

    public ChatType getChatType() { return chatType; }
    public void setChatType(ChatType chatType) { this.chatType = chatType; }

    public String getFrom() { return from; }
    public void setFrom(String from) { this.from = from; }

    public String getTo() { return to; }
    public void setTo(String to) { this.to = to; }

    public String getMsgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }

    public long getMsgTime() { return msgTime; }
    public void setMsgTime(long msgTime) { this.msgTime = msgTime; }

    public long getLocalTime() { return localTime; }
    public void setLocalTime(long localTime) { this.localTime = localTime; }

    public Status status() { return status; }
    public Status getStatus() { return status; }
    public void setStatus(Status status) { this.status = status; }

    /** Both forms are called: {@code isUnread()} and the property {@code unread}. */
    public boolean isUnread() { return unread; }
    public boolean getUnread() { return unread; }
    public void setUnread(boolean unread) { this.unread = unread; }

    /** Whether the receiver's read receipt has been sent (received messages) or has come (sent ones). */
    public boolean isAcked() { return acked; }
    void setAcked(boolean acked) { this.acked = acked; }

    public int progress() { return progress; }
    void setProgress(int progress) { this.progress = progress; }

    public EMMessageBody getBody() { return body; }

    public void addBody(EMMessageBody body) { this.body = body; }

    /** The conversation this message belongs to: the other user of a single chat, else the group or room. */
    public String conversationId() {
        if (chatType != ChatType.Chat) {
            return to;
        }
        return direct == Direct.RECEIVE ? from : to;
    }

    public void setAttribute(String key, String value) { attributes.put(key, value); }
    public void setAttribute(String key, int value) { attributes.put(key, value); }
    public void setAttribute(String key, boolean value) { attributes.put(key, value); }
    public void setAttribute(String key, JSONArray value) { attributes.put(key, value); }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = attributes.get(key);
        return value == null ? defaultValue : value.toString();
    }

    public int getIntAttribute(String key, int defaultValue) {
        Object value = attributes.get(key);
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = attributes.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return Boolean.parseBoolean((String) value);
        }
        return defaultValue;
    }

    public void setMessageStatusCallback(EMCallBack callback) { messageStatusCallback = callback; }

    EMCallBack getMessageStatusCallback() { return messageStatusCallback; }

    @Override
    public String toString() {
        return "msg{id:" + msgId + ", type:" + type + ", " + direct + ", from:" + from + ", to:" + to
                + ", time:" + msgTime + ", status:" + status + ", body:" + body + ", ext:" + attributes + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type.name());
        dest.writeString(direct.name());
        dest.writeString(msgId);
    }

    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel in) {
            Type type = Type.valueOf(in.readString());
            Direct direct = Direct.valueOf(in.readString());
            String msgId = in.readString();
            EMMessage stored = EMClient.getInstance().chatManager().getMessage(msgId);
            if (stored != null) {
                return stored;
            }
            EMMessage message = new EMMessage(type, direct);
            message.msgId = msgId;
            return message;
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };
}
