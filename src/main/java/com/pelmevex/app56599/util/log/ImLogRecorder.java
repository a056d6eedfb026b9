package com.pelmevex.app56599.util.log;

import logupload.LogUploadManager;

/** The IM event log: each record is a line of im.log in the app's log folder (LogUploadManager uploads it). */
public class ImLogRecorder {
    public static final ImLogRecorder INSTANCE = new ImLogRecorder();

    public void record(String log, String title) {
        LogUploadManager.getInstance().write("im.log", title + ": " + log);
    }
}
