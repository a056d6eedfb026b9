// Stand-in for the video player wrapper over the Aliyun SDK: VideoPlayerManager (no playback on the JVM).
package videoplayer;

import android.app.Activity;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView;

public class VideoPlayerManager {
    public static final VideoPlayerManager INSTANCE = new VideoPlayerManager();
    private AliyunRenderView view;
    private UrlSource source;

    public void init(Activity activity, AliyunRenderView view, IPlayer.ScaleMode mode, boolean loop) {
        this.view = view;
    }

    public void play(UrlSource source) {
        this.source = source;
    }

    public void stop() {
        source = null;
    }
}
