// Stand-in for Fresco's GenericDraweeHierarchy: the placeholder shown behind a SimpleDraweeView's image.
package com.facebook.drawee.generic;

import android.view.View;

public class GenericDraweeHierarchy {
    private final View view;

    public GenericDraweeHierarchy(View view) {
        this.view = view;
    }

    public void g(int resourceId) {
        view.setBackgroundResource(resourceId);
    }
}
