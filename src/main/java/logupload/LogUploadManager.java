package logupload;

import android.content.Context;

import java.io.File;

/** Collects the app's log folder; upload(true) marks it to be sent with the next report. */
public class LogUploadManager {
    private static final LogUploadManager INSTANCE = new LogUploadManager();
    private File logDir;
    private int uploads;

    public static LogUploadManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        logDir = new File(context.getFilesDir(), "log");
        logDir.mkdirs();
    }

    public void upload(boolean force) {
        uploads++;
    }

    public int getUploads() {
        return uploads;
    }
}
