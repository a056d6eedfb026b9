// Stand-in for the maker's utility library: ViewUtil, view backgrounds.
package com.wangjing.utilslibrary;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ViewUtil {
    /** Gives the view a solid background of color with rounded corners of radius px. */
    public static void setCornerBackground(View view, int color, int radius) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(radius);
        view.setBackground(d);
    }
}
