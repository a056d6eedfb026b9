// Stand-in for Fresco's SimpleDraweeView (Fresco needs Fresco.initialize, which no code here calls, and its native image pipeline): an ImageView whose URI is loaded by Glide over the hierarchy's placeholder.
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

import imageloader.ImageLoader;

public class SimpleDraweeView extends ImageView {
    private final GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchy(this);

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GenericDraweeHierarchy getHierarchy() {
        return hierarchy;
    }

    @Override
    public void setImageURI(Uri uri) {
        ImageLoader.loadImage(this, uri == null ? null : uri.toString());
    }
}
