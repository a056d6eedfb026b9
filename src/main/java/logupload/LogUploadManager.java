package logupload;

import android.content.Context;

import com.qianfanyun.base.entity.BaseEntity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import network.RetrofitManager;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The app's log folder; upload sends each of its files to the server (log/upload). */
public class LogUploadManager {
    private static final LogUploadManager INSTANCE = new LogUploadManager();
    private File logDir;

    interface LogApi {
        @POST("log/upload")
        Call<BaseEntity<Object>> upload(@Query("name") String name, @Body RequestBody file);
    }

    public static LogUploadManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        logDir = new File(context.getFilesDir(), "log");
        logDir.mkdirs();
    }

    /** Adds a line to the log file of that name in the log folder (none before init). */
    public synchronized void write(String name, String line) {
        if (logDir == null) {
            return;
        }
        try (FileWriter out = new FileWriter(new File(logDir, name), true)) {
            out.write(line + "\n");
        } catch (IOException e) {
            // no room or no folder: the line is lost
        }
    }

    /** Sends the log files (force: asked for by the server, as the IM uploadlog command does). */
    public void upload(boolean force) {
        File[] files = logDir == null ? null : logDir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            RetrofitManager.getInstance().create(LogApi.class).upload(f.getName(), RequestBody.create(MediaType.parse("text/plain"), f))
                    .enqueue(new Callback<BaseEntity<Object>>() {
                        @Override
                        public void onResponse(Call<BaseEntity<Object>> call, Response<BaseEntity<Object>> response) {
                        }

                        @Override
                        public void onFailure(Call<BaseEntity<Object>> call, Throwable t) {
                        }
                    });
        }
    }
}
