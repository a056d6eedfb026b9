package upload;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.photo.FileEntity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import api.PublishApi;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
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

    /** Told the percentage of the file written so far, as it is written (off the main thread). */
    public interface ProgressListener {
        void onProgress(int percent);
    }

    public boolean upload(PublishApi api) {
        return upload(api, null);
    }

    /** Sends the file unless it is already up; false when cancelled, unreadable or refused by the server. */
    public boolean upload(PublishApi api, ProgressListener listener) {
        if (fileEntity.getUploadState() == 2) return true;
        if (cancelled) return false;
        fileEntity.setUploadState(1);
        try {
            File file = new File(fileEntity.getPath());
            byte[] bytes = Files.readAllBytes(file.toPath());
            RequestBody body = new RequestBody() {
                @Override
                public MediaType contentType() {
                    return MediaType.parse("application/octet-stream");
                }

                @Override
                public long contentLength() {
                    return bytes.length;
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    for (int at = 0; at < bytes.length; at += 8192) {
                        int n = Math.min(8192, bytes.length - at);
                        sink.write(bytes, at, n);
                        progress = (double) (at + n) / bytes.length;
                        if (listener != null) listener.onProgress((int) (progress * 100));
                    }
                }
            };
            Response<BaseEntity<String>> r = api.uploadFile(file.getName(), fileEntity.getType(), body).execute();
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
