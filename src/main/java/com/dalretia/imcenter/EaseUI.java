/*
 * Process-wide singleton that starts the IM SDK client and holds the user profile provider, the
 * notification settings provider and the notifier created by init. Other code reaches these
 * through getInstance: the message adapter asks the profile provider for the chat partner, and
 * EaseNotifier asks the settings provider whether to vibrate or play a tone. getNotifier returns
 * something only after init has run.
 */
package com.dalretia.imcenter;

import android.app.Activity;
import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.dalretia.imcenter.domain.EaseUser;
import com.dalretia.imcenter.model.EaseNotifier;

/**
 * 聊天界面的初始化入口：启动 IM SDK，保存用户资料与提醒设置
 */
public class EaseUI {
    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static EaseUI instance;

    /**
     * Null until the app calls the setter; while it is null, the message adapter falls back to a
     * bare EaseUser.
     */
    private EaseUserProfileProvider userProvider;
    /**
     * While this is null, EaseNotifier treats both vibration and tone as allowed.
     */
    private EaseSettingsProvider settingsProvider;
    private EaseNotifier notifier;

    private EaseUI() {
    }

    /**
     * Synchronized so that two threads calling this for the first time cannot create two
     * instances.
     */
    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    /**
     * 初始化 SDK 和消息提醒；没有 context 时返回 false
     */
    public synchronized boolean init(Context context, EMOptions options) {
        if (context == null) {
            return false;
        }
        EMClient.getInstance().init(context, options);
        // Each successful init replaces the notifier, so a second call drops the earlier one
        // together with its last-alert time.
        notifier = new EaseNotifier(context);
        return true;
    }

    public void setUserProfileProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProvider;
    }

    public void setSettingsProvider(EaseSettingsProvider settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public EaseSettingsProvider getSettingsProvider() {
        return settingsProvider;
    }

    /**
     * init 之前为 null
     */
    public EaseNotifier getNotifier() {
        return notifier;
    }

    /**
     * 前台的聊天页面：本应用不读取，所以不保存
     */
    public void pushActivity(Activity activity) {
    }

    public void popActivity(Activity activity) {
    }

    /**
     * 用户资料（昵称、头像）
     */
    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }

    /**
     * 新消息提醒设置
     */
    public interface EaseSettingsProvider {
        boolean isMsgNotifyAllowed(EMMessage message);

        boolean isMsgSoundAllowed(EMMessage message);

        boolean isMsgVibrateAllowed(EMMessage message);

        boolean isSpeakerOpened();
    }
}
