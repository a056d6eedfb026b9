package com.pelmevex.app56599.wedgit.previewredpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The round progress of a viewing task (a red packet for watching); shown only while such a task runs. */
public class CircleTaskProgress extends View {

    public CircleTaskProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
