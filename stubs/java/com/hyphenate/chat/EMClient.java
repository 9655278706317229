// Stand-in for the Hyphenate IM SDK's EMClient (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The device's IM client: who is logged in, the connection to the IM service ({@link ImService},
 * which stands for the vendor's servers), and the chat and group managers. Calls that go over the
 * network run on one background thread, and their callbacks and listeners are called there.
 */
public class EMClient {
    private static EMClient instance;

    private Context context;
    private EMOptions options;
    private volatile String currentUser;
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    final ExecutorService network = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "im-network");
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized EMClient getInstance() {
        if (instance == null) {
            instance = new EMClient();
        }
        return instance;
    }

    /** Starts the client for this app. */
    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public Context getContext() {
        return context;
    }

    public void setDebugMode(boolean debugMode) {
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    /** Whether a user is logged in on this device (until logout, even while the connection is lost). */
    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    /**
     * Logs in with the IM account's id and password. On success the connection listeners hear
     * onConnected, then the callback onSuccess, and then the messages that waited on the service
     * for this user arrive.
     */
    public void login(String username, String password, EMCallBack callback) {
        network.execute(() -> {
            int error = ImService.login(username, password, this);
            if (error != 0) {
                callback.onError(error, ImService.errorText(error));
                return;
            }
            currentUser = username;
            for (EMConnectionListener listener : connectionListeners) {
                listener.onConnected();
            }
            callback.onSuccess();
            ImService.deliverWaiting(username);
        });
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        network.execute(() -> {
            logout(unbindToken);
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public void logout(boolean unbindToken) {
        ImService.logout(currentUser, this);
        chatManager.unloadAll();
        currentUser = null;
    }

    /** From the service: messages for the logged-in user. */
    void receive(List<EMMessage> messages) {
        network.execute(() -> chatManager.onReceived(messages));
    }

    /** From the service: this device lost its session (for example the account logged in elsewhere). */
    void disconnected(int error) {
        network.execute(() -> {
            for (EMConnectionListener listener : connectionListeners) {
                listener.onDisconnected(error);
            }
        });
    }
}
