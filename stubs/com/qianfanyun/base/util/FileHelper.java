// Stand-in for the maker's base library: FileHelper, file deletion and downloads.
package com.qianfanyun.base.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import callback.StringCallback;
import http.HttpManager;
import okhttp3.Request;
import okhttp3.Response;

public class FileHelper {
    /** Deletes the directory and everything in it. */
    public static void deleteDir(String path) {
        delete(new File(path));
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) delete(c);
        }
        f.delete();
    }

    /** Downloads url into dir off the main thread; the callback gets the saved path, on the main thread. */
    public static void download(Context context, boolean overwrite, String url, int type, String dir, StringCallback<String> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(url).build();
        new Thread(() -> {
            try (Response response = HttpManager.getInstance().getClientBuilder().build().newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) throw new Exception("HTTP " + response.code());
                new File(dir).mkdirs();
                String name = url.substring(url.lastIndexOf('/') + 1).replaceAll("[?&=/]", "_");
                File out = new File(dir, overwrite ? name : System.currentTimeMillis() + "_" + name);
                try (InputStream in = response.body().byteStream(); FileOutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
                }
                main.post(() -> callback.onResponse(out.getAbsolutePath()));
            } catch (Exception e) {
                main.post(() -> callback.onError(request, e, 0));
            }
        }).start();
    }
}
