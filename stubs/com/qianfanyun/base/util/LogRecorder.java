// Stand-in for the maker's base library: LogRecorder, the app's diagnostic log (lines of app.log in the app's log folder).
package com.qianfanyun.base.util;

import logupload.LogUploadManager;

public class LogRecorder {
    private static final LogRecorder INSTANCE = new LogRecorder();

    public static LogRecorder getInstance() {
        return INSTANCE;
    }

    public void record(String content) {
        LogUploadManager.getInstance().write("app.log", content);
    }
}
