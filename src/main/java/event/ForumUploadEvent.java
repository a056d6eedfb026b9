package event;

import upload.UploadTask;

/** An old-style (image and text blocks) forum post task finished (taskState 2 published, 3 failed). */
public class ForumUploadEvent {
    public final UploadTask task;

    public ForumUploadEvent(UploadTask task) {
        this.task = task;
    }
}
