package upload;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.photo.FileEntity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import api.PublishApi;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;

/** Uploads one file of a publish task; its upload state and key are kept on the FileEntity. */
public class FileUploadTask {
    public final FileEntity fileEntity;
    private volatile boolean cancelled;
    private volatile double progress;

    public FileUploadTask(FileEntity fileEntity) {
        this.fileEntity = fileEntity;
        if (fileEntity.getUploadState() == 2) progress = 1;
    }

    /** 0 to 1. */
    public double getProgress() {
        return progress;
    }

    public void cancel() {
        cancelled = true;
    }

    /** Sends the file unless it is already up; false when cancelled, unreadable or refused by the server. */
    public boolean upload(PublishApi api) {
        if (fileEntity.getUploadState() == 2) return true;
        if (cancelled) return false;
        fileEntity.setUploadState(1);
        try {
            File file = new File(fileEntity.getPath());
            byte[] bytes = Files.readAllBytes(file.toPath());
            progress = 0.5;
            Response<BaseEntity<String>> r = api.uploadFile(file.getName(), fileEntity.getType(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), bytes)).execute();
            if (!cancelled && r.body() != null && r.body().getRet() == 0) {
                fileEntity.setUploadKey(r.body().getData());
                fileEntity.setUploadState(2);
                progress = 1;
                return true;
            }
        } catch (IOException | RuntimeException e) {
            // unreadable file or no connection: the file fails below
        }
        fileEntity.setUploadState(3);
        progress = 0;
        return false;
    }
}
