// Stand-in for the maker's utility library: ThreadHelper, runs work on the main thread.
package com.wangjing.utilslibrary;

import android.os.Handler;
import android.os.Looper;

public class ThreadHelper {
    private static final ThreadHelper INSTANCE = new ThreadHelper();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static ThreadHelper getInstance() {
        return INSTANCE;
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        main.postDelayed(runnable, delayMillis);
    }
}
