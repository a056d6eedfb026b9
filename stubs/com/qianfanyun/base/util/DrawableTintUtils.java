// Stand-in for the maker's base library: DrawableTintUtils, tints a drawable with one colour.
package com.qianfanyun.base.util;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableTintUtils {
    public static Drawable tintDrawable(Drawable drawable, int color) {
        Drawable d = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(d, color);
        return d;
    }
}
