// Stand-in for Mob ShareSDK (cn.sharesdk, a vendor service, not served).
package cn.sharesdk.framework;

import android.app.ActivityThread;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * A share/sign-in platform. Its client app does the work: with the client not installed, share and
 * showUser report onError at once. Otherwise the request is handed to the client (an intent to its
 * package: ACTION_SEND for a share, ACTION_AUTHORIZE for a sign-in), and the client answers with a
 * broadcast ACTION_RESULT: extras "platform" (NAME), "result" ("complete", "cancel" or "error"),
 * "message" for an error, and, for a sign-in, the account's fields (openid, unionid, nickname...),
 * which go into getDb(). The result reaches the PlatformActionListener.
 */
public abstract class Platform {

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 12;

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    /** The client's sign-in request (to its package). */
    public static final String ACTION_AUTHORIZE = "cn.sharesdk.action.AUTHORIZE";
    /** The client's answer (broadcast). */
    public static final String ACTION_RESULT = "cn.sharesdk.action.RESULT";

    private PlatformActionListener listener;
    private PlatformDb db;
    private BroadcastReceiver pending;
    private Context pendingContext;

    public abstract String getName();

    /** The package of the client app this platform works through. */
    protected abstract String clientPackage();

    /** What a share or sign-in reports when the client app is missing. */
    protected Throwable clientMissing() {
        return new IllegalStateException(getName() + " client is not installed");
    }

    private static Context context() {
        return ActivityThread.currentApplication();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    /** Whether sign-in may use the client app (SSO); this stand-in always signs in through it. */
    public void SSOSetting(boolean disabled) {
    }

    public boolean isClientValid() {
        try {
            context().getPackageManager().getPackageInfo(clientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public PlatformDb getDb() {
        if (db == null) db = new PlatformDb(context(), getName());
        return db;
    }

    public boolean isAuthValid() {
        return !getDb().isEmpty();
    }

    /** Forgets the signed-in account. */
    public void removeAccount(boolean removeCookie) {
        getDb().clear();
    }

    /** Signs in (if not yet) and reports the account's fields through onComplete. */
    public void showUser(String account) {
        if (isAuthValid()) {
            if (listener != null) listener.onComplete(this, ACTION_USER_INFOR, getDb().toMap());
            return;
        }
        Intent intent = new Intent(ACTION_AUTHORIZE).putExtra("platform", getName());
        handToClient(intent, ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        Intent intent = new Intent(Intent.ACTION_SEND).putExtra("platform", getName())
                .putExtra("shareType", params.getShareType());
        if (params.getShareType() == SHARE_IMAGE) {
            intent.setType("image/*");
        } else {
            intent.setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, params.getTitle())
                    .putExtra(Intent.EXTRA_TEXT, join(params.getText(), params.getUrl()))
                    .putExtra("imageUrl", params.getImageUrl())
                    .putExtra("wxUserName", params.getWxUserName())
                    .putExtra("wxPath", params.getWxPath());
        }
        handToClient(intent, ACTION_SHARE);
    }

    private static String join(String text, String url) {
        if (text == null) return url;
        return url == null ? text : text + " " + url;
    }

    private void handToClient(Intent intent, final int action) {
        if (!isClientValid()) {
            if (listener != null) listener.onError(this, action, clientMissing());
            return;
        }
        final Context context = context();
        // an unanswered request's receiver is dropped from the context it was registered with
        if (pending != null) pendingContext.unregisterReceiver(pending);
        pendingContext = context;
        pending = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent answer) {
                if (!getName().equals(answer.getStringExtra("platform"))) return;
                context.unregisterReceiver(this);
                pending = null;
                onAnswer(answer, action);
            }
        };
        context.registerReceiver(pending, new IntentFilter(ACTION_RESULT));
        try {
            context.startActivity(intent.setPackage(clientPackage()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException e) {
            context.unregisterReceiver(pending);
            pending = null;
            if (listener != null) listener.onError(this, action, e);
        }
    }

    private void onAnswer(Intent answer, int action) {
        String result = answer.getStringExtra("result");
        if ("complete".equals(result)) {
            Map<String, String> fields = new HashMap<>();
            Bundle extras = answer.getExtras();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String && !key.equals("platform") && !key.equals("result")) {
                    fields.put(key, (String) value);
                }
            }
            if (action == ACTION_USER_INFOR) getDb().putAll(fields);
            if (listener != null) listener.onComplete(this, action, new HashMap<>(fields));
        } else if ("cancel".equals(result)) {
            if (listener != null) listener.onCancel(this, action);
        } else if (listener != null) {
            listener.onError(this, action, new Throwable(answer.getStringExtra("message")));
        }
    }

    /** What to share. */
    public static class ShareParams {
        private int shareType;
        private String title, titleUrl, site, siteUrl, text, url, imageUrl, wxUserName, wxPath;
        private Bitmap imageData;

        public int getShareType() { return shareType; }
        public void setShareType(int shareType) { this.shareType = shareType; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getTitleUrl() { return titleUrl; }
        public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
        public String getSite() { return site; }
        public void setSite(String site) { this.site = site; }
        public String getSiteUrl() { return siteUrl; }
        public void setSiteUrl(String siteUrl) { this.siteUrl = siteUrl; }
        public String getText() { return text; }
        public void setText(String text) { this.text = text; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getImageUrl() { return imageUrl; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
        public String getWxUserName() { return wxUserName; }
        public void setWxUserName(String wxUserName) { this.wxUserName = wxUserName; }
        public String getWxPath() { return wxPath; }
        public void setWxPath(String wxPath) { this.wxPath = wxPath; }
        public Bitmap getImageData() { return imageData; }
        public void setImageData(Bitmap imageData) { this.imageData = imageData; }
    }
}
