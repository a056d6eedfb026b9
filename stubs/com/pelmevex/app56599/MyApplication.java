// Temporary stand-in for the app's own MyApplication (first-commit file brought in by the program-start branch):
// only the shared bus. DELETE this file when that branch is merged.
package com.pelmevex.app56599;

import android.app.Application;

import de.greenrobot.event.EventBus;

public class MyApplication extends Application {
    public static EventBus bus;

    public static EventBus getBus() {
        if (bus == null) {
            bus = new EventBus();
        }
        return bus;
    }
}
