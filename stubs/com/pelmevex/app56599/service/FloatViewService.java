// Stand-in for the live player's floating-window service (video player SDK).
package com.pelmevex.app56599.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FloatViewService extends Service {

    /** True while a live stream plays in the floating window. */
    public static boolean isFloatPlaying = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
