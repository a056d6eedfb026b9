// Stand-in for the maker's base library: turns post/reply text into display text.
package com.qianfanyun.base.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelmevex.app56599.util.ActionRouter;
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

    /** The same for a post's text shown on a dark video (uid: its author, colorRes: the text colour). */
    public static SpannableStringBuilder formatContent(Context context, TextView view, String content, boolean readOnly,
            Object tags, int from, int maxLines, int uid, boolean expand, int colorRes, boolean atBold) {
        return formatContent(context, view, content, content, readOnly, tags, from, maxLines, expand);
    }

    /** Makes each occurrence of name in the text a coloured link that opens url in the app. */
    public static void addRedirectLink(Context context, TextView view, SpannableStringBuilder text, String name, String url, int colorRes) {
        if (name == null || name.isEmpty()) {
            return;
        }
        String plain = text.toString();
        for (int start = plain.indexOf(name); start >= 0; start = plain.indexOf(name, start + name.length())) {
            int end = start + name.length();
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ActionRouter.open(context, url, false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** "[tag] title" with the tag in bold. */
    public static CharSequence formatTitleWithTag(Context context, String tag, String title) {
        SpannableStringBuilder sb = new SpannableStringBuilder(tag);
        sb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb.append(' ').append(title == null ? "" : title);
    }

    /** True for text made of digits only (also for empty text). */
    public static boolean isAllDigits(String s) {
        return s != null && s.matches("[0-9]*");
    }
}
