/*
 * A plain View constructed from layout XML that draws and handles touches only as the base View
 * does.
 */
package com.pelmevex.app56599.wedgit.RadarView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RippleView extends View {

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
