/*
 * Builds spannable chat text in two layers: the first method lays an ImageSpan over every
 * occurrence of each key in the provider's emoji map. The second method calls it, then adds
 * web-link spans and a colour span over each link.
 */
package com.pelmevex.app56599.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qianfanyun.base.util.EmojiUtil;

import java.util.Map;

/** Chat text for display: the emoji names of the app's table (EmojiUtil) show as their images; links are coloured. */
public class SmileUtils {

    public static SpannableStringBuilder getSmiledText(Context context, String text) {
        // A null text becomes an empty string, so the builder and the indexOf searches below never
        // see null.
        String plain = text == null ? "" : text;
        SpannableStringBuilder spannable = new SpannableStringBuilder(plain);
        if (EmojiUtil.getProvider() != null) {
            for (Map.Entry<String, Integer> emoji : EmojiUtil.getProvider().getMapAll().entrySet()) {
                // The search resumes one character past each match start, so repeated and
                // overlapping keys are all found; "[a][a]" with the key "[a]" gets spans at 0 and
                // 3.
                for (int i = plain.indexOf(emoji.getKey()); i >= 0; i = plain.indexOf(emoji.getKey(), i + 1)) {
                    spannable.setSpan(new ImageSpan(context, emoji.getValue()), i, i + emoji.getKey().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannable;
    }

    /** As above, with web links in the given colour (the view is where the text goes). */
    public static SpannableStringBuilder getSmiledText(Context context, String text, TextView view, int colorRes) {
        SpannableStringBuilder spannable = getSmiledText(context, text);
        // addLinks returns false when it finds no web address, and then the colouring loop is
        // skipped.
        if (Linkify.addLinks(spannable, Linkify.WEB_URLS)) {
            for (Object span : spannable.getSpans(0, spannable.length(), android.text.style.URLSpan.class)) {
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), spannable.getSpanStart(span),
                        spannable.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
