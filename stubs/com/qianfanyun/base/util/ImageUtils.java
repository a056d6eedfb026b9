// Stand-in for the maker's base library: post-processing of a saved picture (here only a check that the file was written).
package com.qianfanyun.base.util;

import java.io.File;

public class ImageUtils {

    public interface OnImageProcessListener {
        void onSuccess(String path);

        void onError(String errorMessage);
    }

    public static void processImage(String path, OnImageProcessListener listener) {
        if (path == null || !new File(path).isFile()) {
            listener.onError("图片保存失败");
        } else {
            listener.onSuccess(path);
        }
    }
}
