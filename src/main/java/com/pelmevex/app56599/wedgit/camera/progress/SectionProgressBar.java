package com.pelmevex.app56599.wedgit.camera.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The recorded sections of a camera video. */
public class SectionProgressBar extends View {

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
