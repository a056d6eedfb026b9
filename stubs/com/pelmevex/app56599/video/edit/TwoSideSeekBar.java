// Stand-in for the video editing engine's trim bar (two thumbs choosing a start and an end); no video editing on this host.
package com.pelmevex.app56599.video.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TwoSideSeekBar extends View {

    public TwoSideSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
