// Stand-in for the maker's base library: puts a downloaded video into the phone's gallery.
package com.qianfanyun.base.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.wangjing.utilslibrary.video.VideoUtils;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class VideoSaver {

    /** Copies the video into the movies folder and has the media scanner list it. */
    public static void saveToGallery(Context context, String path, VideoUtils.SaveCallback callback) {
        File file = new File(path);
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (!file.isFile() || dir == null) {
            callback.onFail();
            return;
        }
        File copy = new File(dir, file.getName());
        try {
            dir.mkdirs();
            Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            callback.onFail();
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{copy.getAbsolutePath()}, new String[]{"video/mp4"}, null);
        callback.onSuccess();
    }
}
