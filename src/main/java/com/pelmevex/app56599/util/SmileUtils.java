package com.pelmevex.app56599.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Chat text for display: smiley codes stay as text here; links are coloured. */
public class SmileUtils {

    public static SpannableStringBuilder getSmiledText(Context context, String text) {
        return new SpannableStringBuilder(text == null ? "" : text);
    }

    /** As above, with web links in the given colour (the view is where the text goes). */
    public static SpannableStringBuilder getSmiledText(Context context, String text, TextView view, int colorRes) {
        SpannableStringBuilder spannable = getSmiledText(context, text);
        if (Linkify.addLinks(spannable, Linkify.WEB_URLS)) {
            for (Object span : spannable.getSpans(0, spannable.length(), android.text.style.URLSpan.class)) {
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), spannable.getSpanStart(span),
                        spannable.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
