// Stand-in for the maker's base library: puts a saved image into the phone's photo album.
package com.qianfanyun.base.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.pelmevex.app56599.MyApplication;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class AlbumUtil {

    public interface SaveCallback {
        void onError(String msg);

        void onSuccess(String insertPath);
    }

    /** Copies the image into the album folder and has the media scanner list it; reports the album copy's path, or why it failed. */
    public static void saveImage(String path, SaveCallback callback) {
        File file = new File(path);
        if (!file.isFile() || file.length() == 0) {
            callback.onError("保存失败");
            return;
        }
        Context context = MyApplication.mContext;
        File album = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File copy = new File(album, file.getName());
        try {
            album.mkdirs();
            Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            callback.onError("保存失败");
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{copy.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        callback.onSuccess(copy.getAbsolutePath());
    }
}
