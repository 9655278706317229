// Stand-in for the IM vendor's servers, which the Hyphenate SDK talks to (see README "Stand-ins").
package com.hyphenate.chat;

import com.hyphenate.EMError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The IM service in this process, in place of the vendor's servers: the IM accounts, the device
 * logged in to each, and the passing of messages between users.
 * <ul>
 * <li>The app's server stand-in creates the account when the app calls im_register:
 *     {@link #register}.</li>
 * <li>A test or a run plays the other party: {@link #sendText} sends a message to a user, which
 *     reaches the device logged in as that user (or waits there until that user logs in), as the
 *     vendor's servers deliver it; {@link #received} lists what the device sent to a user.</li>
 * <li>{@link #loginElsewhere} ends the device's session as a login on another device does, and
 *     {@link #setReachable} takes the service off the device's network.</li>
 * </ul>
 */
public final class ImService {
    /** Not an EMError the app names: the app shows its general login failure for it. */
    private static final int WRONG_PASSWORD = 222;

    private static final Map<String, String> accounts = new HashMap<>();
    private static final Map<String, EMClient> devices = new HashMap<>();
    private static final Map<String, List<EMMessage>> waiting = new HashMap<>();
    private static final Map<String, List<EMMessage>> sentTo = new HashMap<>();
    private static boolean reachable = true;

    private ImService() {
    }

    /** Creates the IM account, or sets its password anew. */
    public static synchronized void register(String username, String password) {
        accounts.put(username, password);
    }

    /**
     * The user {@code from} sends a text with extension attributes (String, Integer or Boolean
     * values) to the user {@code to}. Returns the message as the receiving device gets it.
     */
    public static EMMessage sendText(String from, String to, String text, Map<String, Object> attributes) {
        EMMessage message = new EMMessage(EMMessage.Type.TXT, EMMessage.Direct.RECEIVE);
        message.setFrom(from);
        message.setTo(to);
        message.setUnread(true);
        message.addBody(new EMTextMessageBody(text));
        if (attributes != null) {
            for (Map.Entry<String, Object> entry : attributes.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Integer) {
                    message.setAttribute(entry.getKey(), (Integer) value);
                } else if (value instanceof Boolean) {
                    message.setAttribute(entry.getKey(), (Boolean) value);
                } else if (value != null) {
                    message.setAttribute(entry.getKey(), value.toString());
                }
            }
        }
        synchronized (ImService.class) {
            List<EMMessage> list = waiting.get(to);
            if (list == null) {
                list = new ArrayList<>();
                waiting.put(to, list);
            }
            list.add(message);
        }
        deliverWaiting(to);
        return message;
    }

    /** The messages the user was sent from a device (and not recalled), oldest first. */
    public static synchronized List<EMMessage> received(String username) {
        List<EMMessage> list = sentTo.get(username);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** The account logs in on another device: the device logged in as it loses its session. */
    public static void loginElsewhere(String username) {
        EMClient device;
        synchronized (ImService.class) {
            device = devices.remove(username);
        }
        if (device != null) {
            device.disconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
        }
    }

    /** Whether devices reach the service (false: logins, sends and recalls fail as without network). */
    public static synchronized void setReachable(boolean value) {
        reachable = value;
    }

    /** Forgets all accounts, sessions and messages. */
    public static synchronized void reset() {
        accounts.clear();
        devices.clear();
        waiting.clear();
        sentTo.clear();
        reachable = true;
    }

    static synchronized int login(String username, String password, EMClient device) {
        if (!reachable) {
            return EMError.SERVER_NOT_REACHABLE;
        }
        String expected = accounts.get(username);
        if (expected == null) {
            return EMError.USER_NOT_FOUND;
        }
        if (!expected.equals(password)) {
            return WRONG_PASSWORD;
        }
        devices.put(username, device);
        return 0;
    }

    static synchronized void logout(String username, EMClient device) {
        if (username != null && devices.get(username) == device) {
            devices.remove(username);
        }
    }

    static synchronized boolean isConnected(EMClient device) {
        String user = device.getCurrentUser();
        return reachable && user != null && devices.get(user) == device;
    }

    static void deliverWaiting(String username) {
        EMClient device;
        List<EMMessage> messages;
        synchronized (ImService.class) {
            device = devices.get(username);
            if (device == null || !waiting.containsKey(username)) {
                return;
            }
            messages = waiting.remove(username);
        }
        device.receive(messages);
    }

    /** A message from the device: it reaches the other user of its conversation. */
    static synchronized int send(EMClient device, EMMessage message) {
        if (!reachable) {
            return EMError.NETWORK_ERROR;
        }
        if (!isConnected(device)) {
            return EMError.USER_NOT_LOGIN;
        }
        List<EMMessage> list = sentTo.get(message.conversationId());
        if (list == null) {
            list = new ArrayList<>();
            sentTo.put(message.conversationId(), list);
        }
        list.remove(find(list, message.getMsgId()));
        list.add(message);
        return 0;
    }

    /** Takes a message the device sent back from its receiver. */
    static synchronized int recall(EMClient device, EMMessage message) {
        if (!reachable) {
            return EMError.NETWORK_ERROR;
        }
        if (!isConnected(device)) {
            return EMError.USER_NOT_LOGIN;
        }
        List<EMMessage> list = sentTo.get(message.conversationId());
        EMMessage sent = list == null ? null : find(list, message.getMsgId());
        if (message.direct() != EMMessage.Direct.SEND || sent == null) {
            return EMError.SERVER_UNKNOWN_ERROR;
        }
        list.remove(sent);
        return 0;
    }

    static String errorText(int code) {
        switch (code) {
            case EMError.NETWORK_ERROR:
                return "network unavailable";
            case EMError.SERVER_NOT_REACHABLE:
                return "IM service not reachable";
            case EMError.USER_NOT_LOGIN:
                return "not logged in";
            case EMError.USER_NOT_FOUND:
                return "no such user";
            case WRONG_PASSWORD:
                return "wrong password";
            default:
                return "IM service error " + code;
        }
    }

    private static EMMessage find(List<EMMessage> list, String msgId) {
        for (EMMessage message : list) {
            if (message.getMsgId().equals(msgId)) {
                return message;
            }
        }
        return null;
    }
}
