// Stand-in for JPush (cn.jpush.android, a vendor push service, not served).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * Receives the push service's results (broadcast JPushInterface.ACTION_RECEIVE_MESSAGE to the
 * app's package) and hands each to the method for its kind; override those you need.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) return;
        String type = intent.getStringExtra(JPushInterface.EXTRA_TYPE);
        if (type == null) return;
        switch (type) {
            case "register":
                onRegister(context, intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
                break;
            case "tag":
                onTagOperatorResult(context, message(intent));
                break;
            case "check_tag":
                onCheckTagOperatorResult(context, message(intent));
                break;
            case "alias":
                onAliasOperatorResult(context, message(intent));
                break;
            case "mobile":
                onMobileNumberOperatorResult(context, message(intent));
                break;
            // Other kinds are dropped: this stub has only these five callbacks, while the SDK's
            // receiver also has callbacks for custom messages, notifications and connection state.
            default:
                break;
        }
    }

    private static JPushMessage message(Intent intent) {
        return intent.getParcelableExtra(JPushInterface.EXTRA_MESSAGE);
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
