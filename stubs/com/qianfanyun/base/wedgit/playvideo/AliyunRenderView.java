// Stand-in for the maker's base library: AliyunRenderView, the video surface of the Aliyun player (no video on the JVM).
package com.qianfanyun.base.wedgit.playvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.player.IPlayer;

public class AliyunRenderView extends FrameLayout {
    private IPlayer.OnStateChangedListener stateListener;
    private boolean mute;

    public AliyunRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener l) { stateListener = l; }
    public IPlayer.OnStateChangedListener getOnStateChangedListener() { return stateListener; }
    public void setMute(boolean mute) { this.mute = mute; }
    public boolean isMute() { return mute; }
    public void pause() { }
}
