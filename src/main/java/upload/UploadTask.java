package upload;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.pelmevex.app56599.MyApplication;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.photo.FileEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import api.PublishApi;
import event.UploadProgressEvent;
import http.HttpManager;

/**
 * A post waiting in UploadTaskManager's queue: its files go up one by one, then the post is
 * published. State 0 waiting, 1 uploading, 2 published, 3 failed, 4 cancelled. Progress counts one
 * per file (total = number of files).
 */
public abstract class UploadTask implements Runnable {
    protected volatile int taskState = 0;
    protected final List<FileUploadTask> fileUploadTasks = new ArrayList<>();

    public int getTaskState() {
        return taskState;
    }

    public List<FileUploadTask> getFileUploadTasks() {
        return fileUploadTasks;
    }

    public double getTotalProgress() {
        return fileUploadTasks.size();
    }

    public double getCurrentProgress() {
        double p = 0;
        for (FileUploadTask f : fileUploadTasks) p += f.getProgress();
        return p;
    }

    /** Stops the task (a file on its way finishes, nothing more is sent) and drops it from the queue. */
    public void cancel() {
        taskState = 4;
        UploadTaskManager.getInstance().tasks.remove(this);
        post(new UploadProgressEvent(this));
    }

    protected void addFiles(List<FileEntity> files) {
        if (files == null) return;
        for (FileEntity f : files) fileUploadTasks.add(new FileUploadTask(f));
    }

    protected static JSONArray keys(List<FileEntity> files) {
        JSONArray a = new JSONArray();
        if (files != null) for (FileEntity f : files) a.add(f.getUploadKey());
        return a;
    }

    /** Publishes the post once every file is up. */
    protected abstract BaseEntity<Integer> publish(PublishApi api) throws IOException;

    /** The event posted when the task ends (published or failed). */
    protected abstract Object finishedEvent();

    @Override
    public void run() {
        if (taskState == 4) return;
        taskState = 1;
        PublishApi api = HttpManager.getInstance().create(PublishApi.class);
        for (FileUploadTask f : fileUploadTasks) {
            boolean ok = f.upload(api);
            if (taskState == 4) return;
            post(new UploadProgressEvent(this));
            if (!ok) {
                finish(3);
                return;
            }
        }
        try {
            BaseEntity<Integer> r = publish(api);
            if (taskState == 4) return;
            if (r != null && r.getRet() == 0) {
                finish(2);
            } else {
                finish(3);
            }
        } catch (IOException | RuntimeException e) {
            finish(3);
        }
    }

    private void finish(int state) {
        taskState = state;
        post(finishedEvent());
    }

    protected static void post(Object event) {
        new Handler(Looper.getMainLooper()).post(() -> MyApplication.getBus().post(event));
    }
}
