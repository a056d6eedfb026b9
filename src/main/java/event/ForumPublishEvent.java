package event;

import upload.UploadTask;

/** A forum post task finished (taskState 2 published, 3 failed). */
public class ForumPublishEvent {
    public final UploadTask task;

    public ForumPublishEvent(UploadTask task) {
        this.task = task;
    }
}
