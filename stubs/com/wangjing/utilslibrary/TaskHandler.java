// Stand-in for the maker's utility library: TaskHandler, a main-thread handler.
package com.wangjing.utilslibrary;

import android.os.Handler;
import android.os.Looper;

public class TaskHandler {
    private static TaskHandler instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized TaskHandler getInstance() {
        if (instance == null) instance = new TaskHandler();
        return instance;
    }

    public void postDelayed(Runnable r, long delayMillis) {
        handler.postDelayed(r, delayMillis);
    }
}
