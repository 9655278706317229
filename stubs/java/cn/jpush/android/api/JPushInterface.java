// Stand-in for JPush (cn.jpush.android, a vendor push service, not served).
package cn.jpush.android.api;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * The device side of the push service. init() registers the device (a registration id kept on the
 * device) and reports it. Alias, tag and mobile-number calls are kept on the device too and each
 * result is reported, as the service does, by a broadcast to the app's package:
 * ACTION_RECEIVE_MESSAGE (EXTRA_TYPE register/tag/check_tag/alias/mobile, EXTRA_MESSAGE the
 * JPushMessage) to its JPushMessageReceiver, and ACTION_REGISTRATION_ID at registration. Pushed messages are the
 * service's own broadcasts (ACTION_MESSAGE_RECEIVED, ACTION_NOTIFICATION_*, with EXTRA_EXTRA).
 * Error codes: 6001 before init, 6003/6004 bad/too long alias, 6005/6006 bad/too long tag.
 */
public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    /** Which result an ACTION_RECEIVE_MESSAGE carries. */
    public static final String EXTRA_TYPE = "cn.jpush.android.TYPE";
    /** The JPushMessage an ACTION_RECEIVE_MESSAGE carries. */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    private static final Pattern NAME = Pattern.compile("[\\p{L}\\p{N}_!@#$&*+=.|]+");
    private static volatile boolean debug;

    private static SharedPreferences prefs(Context context) {
        Context c = context != null ? context : ActivityThread.currentApplication();
        return c.getApplicationContext().getSharedPreferences("jpush_device", Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    /** Registers the device (once; the id is kept) and reports the registration id. */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            // In this stub the registration id is made on the device from a random UUID, cut to 19
            // hex characters. The JPush SDK instead gets it from the JPush service when the device
            // registers.
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registration_id", id).putBoolean("registered", true).apply();
        }
        Context app = context.getApplicationContext();
        app.sendBroadcast(toApp(app, ACTION_REGISTRATION_ID).putExtra(EXTRA_REGISTRATION_ID, id));
        app.sendBroadcast(toApp(app, ACTION_RECEIVE_MESSAGE).putExtra(EXTRA_TYPE, "register")
                .putExtra(EXTRA_REGISTRATION_ID, id));
    }

    /** The device's registration id, "" before init. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    public static String getUdid(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id != null && !id.isEmpty()) return id;
        SharedPreferences prefs = prefs(context);
        id = prefs.getString("udid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("udid", id).apply();
        }
        return id;
    }

    // ---- alias

    public static void setAlias(Context context, int sequence, String alias) {
        JPushMessage m = message(sequence);
        m.alias = alias;
        m.errorCode = check(context, alias == null ? "" : alias, 6003, 6004);
        // In this stub the alias is only kept in local preferences and the result is broadcast at
        // once. The JPush SDK sends alias changes to its service and reports the result to the
        // JPushMessageReceiver after the service answers.
        if (m.errorCode == 0) prefs(context).edit().putString("alias", alias).apply();
        report(context, "alias", m);
    }

    public static void deleteAlias(Context context, int sequence) {
        JPushMessage m = message(sequence);
        m.errorCode = registered(context) ? 0 : 6001;
        if (m.errorCode == 0) prefs(context).edit().remove("alias").apply();
        report(context, "alias", m);
    }

    public static void getAlias(Context context, int sequence) {
        JPushMessage m = message(sequence);
        m.errorCode = registered(context) ? 0 : 6001;
        m.alias = prefs(context).getString("alias", null);
        report(context, "alias", m);
    }

    // ---- tags

    public static void setTags(Context context, int sequence, Set<String> tags) {
        changeTags(context, sequence, tags, true, true);
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
        changeTags(context, sequence, tags, true, false);
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        changeTags(context, sequence, tags, false, false);
    }

    public static void cleanTags(Context context, int sequence) {
        changeTags(context, sequence, Collections.emptySet(), true, true);
    }

    public static void getAllTags(Context context, int sequence) {
        JPushMessage m = message(sequence);
        m.errorCode = registered(context) ? 0 : 6001;
        m.tags = storedTags(context);
        report(context, "tag", m);
    }

    public static void checkTagBindState(Context context, int sequence, String tag) {
        JPushMessage m = message(sequence);
        m.checkTag = tag;
        m.errorCode = check(context, tag == null ? "" : tag, 6005, 6006);
        m.tagCheckStateResult = m.errorCode == 0 && storedTags(context).contains(tag);
        report(context, "check_tag", m);
    }

    private static void changeTags(Context context, int sequence, Set<String> tags, boolean add, boolean replace) {
        JPushMessage m = message(sequence);
        m.tags = new HashSet<>(tags);
        m.errorCode = registered(context) ? 0 : 6001;
        for (String tag : tags) {
            if (m.errorCode == 0) m.errorCode = check(context, tag, 6005, 6006);
        }
        if (m.errorCode == 0) {
            Set<String> stored = replace ? new HashSet<>() : storedTags(context);
            if (add) stored.addAll(tags); else stored.removeAll(tags);
            prefs(context).edit().putStringSet("tags", stored).apply();
        }
        report(context, "tag", m);
    }

    private static Set<String> storedTags(Context context) {
        return new HashSet<>(prefs(context).getStringSet("tags", Collections.emptySet()));
    }

    // ---- mobile number

    public static void setMobileNumber(Context context, int sequence, String mobileNumber) {
        JPushMessage m = message(sequence);
        m.mobileNumber = mobileNumber;
        m.errorCode = !registered(context) ? 6001
                : mobileNumber != null && mobileNumber.matches("\\d{3,20}") ? 0 : 6023;
        if (m.errorCode == 0) prefs(context).edit().putString("mobile", mobileNumber).apply();
        report(context, "mobile", m);
    }

    // ---- reporting

    private static boolean registered(Context context) {
        return prefs(context).getBoolean("registered", false);
    }

    private static int check(Context context, String name, int invalid, int tooLong) {
        if (!registered(context)) return 6001;
        if (!NAME.matcher(name).matches()) return invalid;
        return name.getBytes(StandardCharsets.UTF_8).length > 40 ? tooLong : 0;
    }

    private static JPushMessage message(int sequence) {
        JPushMessage m = new JPushMessage();
        m.sequence = sequence;
        return m;
    }

    private static Intent toApp(Context context, String action) {
        return new Intent(action).setPackage(context.getPackageName()).addCategory(context.getPackageName());
    }

    private static void report(Context context, String type, JPushMessage m) {
        Context app = (context != null ? context : ActivityThread.currentApplication()).getApplicationContext();
        if (debug) android.util.Log.d("JPush", type + " " + m);
        app.sendBroadcast(toApp(app, ACTION_RECEIVE_MESSAGE).putExtra(EXTRA_TYPE, type).putExtra(EXTRA_MESSAGE, m));
    }
}
