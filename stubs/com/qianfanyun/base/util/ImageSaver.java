// Stand-in for the maker's base library: saves an image (web or local) into the photo album.
package com.qianfanyun.base.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import constants.StoragePaths;
import files.FileUtils;

public class ImageSaver {

    public interface SaveCallback {
        void onSuccess(String path);

        void onError(String msg);
    }

    /** Fetches the image off the main thread into SAVE_DIR, then adds it to the album; the callback runs on the main thread. */
    public static void save(String url, SaveCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File file = new File(StoragePaths.SAVE_DIR, "IMG_" + System.currentTimeMillis() + ".jpg");
            try {
                FileUtils.createDirectory(StoragePaths.SAVE_DIR);
                File local = new File(url.startsWith("file://") ? url.substring(7) : url);
                if (local.isFile()) {
                    Files.copy(local.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } else {
                    try (InputStream in = new URL(url).openStream()) {
                        Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            } catch (Exception e) {
                main.post(() -> callback.onError("保存失败"));
                return;
            }
            main.post(() -> AlbumUtil.saveImage(file.getAbsolutePath(), new AlbumUtil.SaveCallback() {
                @Override
                public void onError(String msg) {
                    callback.onError(msg);
                }

                @Override
                public void onSuccess(String insertPath) {
                    callback.onSuccess(insertPath);
                }
            }));
        }).start();
    }
}
