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

    private float speed = 1f;

    /** Starts source; the view's state listener hears 3 (started). */
    public void play(UrlSource source) {
        this.source = source;
        notifyState(3);
    }

    public void stop() {
        source = null;
    }

    public void pause() {
        if (source != null) notifyState(4);
    }

    public void resume() {
        if (source != null) notifyState(3);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    private void notifyState(int state) {
        if (view != null && view.getOnStateChangedListener() != null) view.getOnStateChangedListener().onStateChanged(state);
    }
}
