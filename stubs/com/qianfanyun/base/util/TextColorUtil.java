// Stand-in for the maker's base library: TextColorUtil, colouring the links of an HTML text.
package com.qianfanyun.base.util;

import android.widget.TextView;

public class TextColorUtil {
    /** Colours the links (URL spans) of the view's text. */
    public static void setTextColor(TextView view, int color) {
        view.setLinkTextColor(color);
    }
}
