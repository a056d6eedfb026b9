/*
 * A plain View built from layout XML; its drawing and touch handling are those of the base View.
 */
package com.pelmevex.app56599.wedgit.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The camera screen's record button. */
public class RecordButton extends View {

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
