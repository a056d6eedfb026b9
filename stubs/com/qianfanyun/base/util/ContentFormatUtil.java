// Stand-in for the maker's base library: ContentFormatUtil, text of a title with its tag in front.
package com.qianfanyun.base.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

public class ContentFormatUtil {

    /** "[tag] title" with the tag in bold. */
    public static CharSequence formatTitleWithTag(Context context, String tag, String title) {
        SpannableStringBuilder sb = new SpannableStringBuilder(tag);
        sb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb.append(' ').append(title == null ? "" : title);
    }
}
