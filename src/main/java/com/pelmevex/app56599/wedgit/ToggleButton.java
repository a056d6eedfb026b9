package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ToggleButton extends View {

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
