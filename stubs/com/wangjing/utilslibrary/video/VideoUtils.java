// Stand-in for the maker's utility library: video helpers.
package com.wangjing.utilslibrary.video;

public class VideoUtils {

    public interface SaveCallback {
        void onFail();

        void onSuccess();
    }
}
