/*
 * The dim is drawn as the FrameLayout's foreground, so it covers every child without changing
 * them; hideMask clears the foreground to remove it.
 */
package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AlphaMaskLayout extends FrameLayout {

    public AlphaMaskLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Dims the layout with a half-transparent black mask. */
    public void showMask() {
        setForeground(new android.graphics.drawable.ColorDrawable(0x80000000));
    }

    public void hideMask() {
        setForeground(null);
    }
}
