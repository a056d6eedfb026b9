// Stand-in for the umeng vendor-push SDK (meizu channel): UmengMeizuPushReceiver, which hands each push broadcast to its callback by action.
package com.umeng.message.meizu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UmengMeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        switch (String.valueOf(intent.getAction())) {
            case "com.meizu.flyme.push.intent.MESSAGE":
            case "com.meizu.c2dm.intent.RECEIVE":
                onMessage(context, intent.getStringExtra("message"));
                break;
            case "com.meizu.flyme.push.intent.REGISTER.FEEDBACK":
            case "com.meizu.c2dm.intent.REGISTRATION":
                onRegister(context, intent.getStringExtra("registration_id"));
                break;
            case "com.meizu.flyme.push.intent.UNREGISTER.FEEDBACK":
                onUnRegister(context, intent.getBooleanExtra("is_unregister", false));
                break;
            default:
                break;
        }
    }

    /** A pass-through message (the umeng agent's; no push service here). */
    public void onMessage(Context context, String message) {
    }

    /** The device's push id from the vendor service. */
    public void onRegister(Context context, String pushId) {
    }

    public void onUnRegister(Context context, boolean success) {
    }
}
