package com.pelmevex.app56599.activity.photo.editpic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EditCollectView extends FrameLayout {

    public EditCollectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
