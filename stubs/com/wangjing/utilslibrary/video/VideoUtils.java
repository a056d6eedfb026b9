// Stand-in for the maker's utility library: video helpers.
package com.wangjing.utilslibrary.video;

public class VideoUtils {

    public interface SaveCallback {
        void onFail();

        void onSuccess();
    }

    /** Width and height of a local video (rotation applied); 0 x 0 when it cannot be read. */
    public static android.util.Pair<Integer, Integer> getVideoSize(String path) {
        android.media.MediaMetadataRetriever r = new android.media.MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            int w = Integer.parseInt(r.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int h = Integer.parseInt(r.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            String rot = r.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            boolean turned = "90".equals(rot) || "270".equals(rot);
            return turned ? new android.util.Pair<>(h, w) : new android.util.Pair<>(w, h);
        } catch (Exception e) {
            return new android.util.Pair<>(0, 0);
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
                // already released
            }
        }
    }
}
