package event;

import upload.UploadTask;

/** A file of an upload task went up (or failed); task is that task. */
public class UploadProgressEvent {
    public final UploadTask task;

    public UploadProgressEvent(UploadTask task) {
        this.task = task;
    }
}
