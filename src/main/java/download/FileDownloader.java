// Downloads a file over HTTP into the video folder.
package download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import constants.PathConstants;
import files.FileUtils;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {
    /**
     * One shared instance, so every download goes through the same OkHttp client and its
     * connection pool.
     */
    private static final FileDownloader INSTANCE = new FileDownloader();
    private final OkHttpClient client = new OkHttpClient();

    public static FileDownloader getInstance() {
        return INSTANCE;
    }

    /** Downloads in the background; the callbacks run on the download thread. */
    public void download(String url, DownloadCallback callback) {
        Call call;
        // A URL that OkHttp cannot parse makes url() throw; this is reported as a failure before
        // any call exists, so onStartDownload is not called.
        try {
            call = client.newCall(new Request.Builder().url(url).build());
        } catch (IllegalArgumentException e) {
            callback.onDownloadFailure(e.getMessage());
            return;
        }
        callback.onStartDownload(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call also ends here, and isCanceled separates it so a user cancel is
                // not reported as an error.
                if (call.isCanceled()) callback.onCancel(); else callback.onDownloadFailure(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                FileUtils.createDirectory(PathConstants.VIDEO_DIR);
                File file = new File(PathConstants.VIDEO_DIR, "download_" + System.currentTimeMillis() + ".mp4");
                // The try-with-resources closes the file, the stream and the response even when
                // the status check or a write throws.
                try (Response r = response; InputStream in = r.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    // Checked only after the output file is opened, so an HTTP error leaves an
                    // empty file that the catch below deletes.
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    // contentLength is -1 when the server sends no length, and that -1 is passed
                    // on as total.
                    long total = r.body().contentLength(), current = 0;
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        current += n;
                        // Reported once per read of up to 8192 bytes; done is always false here,
                        // so completion arrives only through onDownloadSuccess.
                        callback.onDownloadProgress(current, total, false);
                    }
                } catch (IOException e) {
                    // The partial file is deleted before the failure is reported.
                    file.delete();
                    callback.onDownloadFailure(e.getMessage());
                    return;
                }
                // Called after the try has closed every stream, so the file is fully written when
                // its path is handed over.
                callback.onDownloadSuccess(file.getAbsolutePath());
            }
        });
    }
}
