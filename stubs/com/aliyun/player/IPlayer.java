// Stand-in for the Aliyun video player SDK: IPlayer (no decoder on the JVM).
package com.aliyun.player;

public interface IPlayer {
    enum ScaleMode { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }
}
