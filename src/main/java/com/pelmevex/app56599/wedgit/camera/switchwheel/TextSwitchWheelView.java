/*
 * A plain View with only the inflation constructor; it draws nothing beyond what View itself
 * draws.
 */
package com.pelmevex.app56599.wedgit.camera.switchwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The camera screen's photo/video mode wheel. */
public class TextSwitchWheelView extends View {

    public TextSwitchWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
