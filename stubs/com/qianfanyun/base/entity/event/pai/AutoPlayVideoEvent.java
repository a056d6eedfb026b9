// Stand-in for the maker's base library: AutoPlayVideoEvent, posted when the video auto-play setting changes.
package com.qianfanyun.base.entity.event.pai;

public class AutoPlayVideoEvent {
    private boolean autoPlay;

    public boolean isAutoPlay() { return autoPlay; }
    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }
}
