package event;

import upload.UploadTask;

/** A pai (moment) post task finished (taskState 2 published, 3 failed). */
public class PaiPublishEvent {
    public final UploadTask task;

    public PaiPublishEvent(UploadTask task) {
        this.task = task;
    }
}
