// Stand-in for Fresco's SimpleDraweeView: Fresco's drawee is served, but it needs its native image pipeline, which nothing in the app initialises; an ImageView that the app's image loader fills.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SimpleDraweeView extends ImageView {
    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
