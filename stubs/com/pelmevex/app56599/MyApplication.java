// Temporary stand-in for the first-commit MyApplication (src/main/java/com/pelmevex/app56599/MyApplication.java,
// left out of this branch's build; the program-start branch brings it in): only the members the routes use.
// Delete this file when MyApplication.java comes into the build.
package com.pelmevex.app56599;

import android.app.Application;
import android.content.Context;

import de.greenrobot.event.EventBus;

public class MyApplication extends Application {

    public static Context mContext;

    private static EventBus bus;

    public static EventBus getBus() {
        if (bus == null) {
            bus = new EventBus();
        }
        return bus;
    }
}
