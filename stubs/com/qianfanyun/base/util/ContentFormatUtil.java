// Stand-in for the maker's base library: turns post/reply text into display text.
package com.qianfanyun.base.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

public class ContentFormatUtil {

    /**
     * The content as spannable text with its web links made tappable (the view then handles
     * link taps unless {@code readOnly}). Other arguments tune formats this stand-in does not draw.
     */
    public static SpannableStringBuilder formatContent(Context context, TextView view, String content, String raw,
            boolean readOnly, Object tags, int from, int maxLines, boolean expand) {
        SpannableStringBuilder text = new SpannableStringBuilder(content == null ? "" : content);
        if (Linkify.addLinks(text, Linkify.WEB_URLS) && !readOnly) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return text;
    }
}
