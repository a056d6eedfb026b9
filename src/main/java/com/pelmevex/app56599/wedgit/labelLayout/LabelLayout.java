/*
 * setLabels replaces all children with one padded TextView per tag, applying the tag's colour and
 * background resource ids when they are non-zero. onMeasure and onLayout place the children with
 * the same flow rule: left to right with an 8dp gap, starting a new line when the next child would
 * pass the available width. A new line begins 8dp below the tallest child of the line before. Both
 * passes must keep this rule, or children would be placed where no space was measured.
 */
package com.pelmevex.app56599.wedgit.labelLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qianfanyun.base.entity.my.TagsData;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.List;

/** Tag labels in lines: each tag's name in its text colour on its background; a full line wraps. */
public class LabelLayout extends ViewGroup {
    private boolean selectable;

    public LabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the tags; selectable lets a tap toggle a label's selected state. */
    public void setLabels(List<TagsData> tags, boolean selectable) {
        this.selectable = selectable;
        removeAllViews();
        int pad = DensityUtil.dp2px(getContext(), 6);
        for (TagsData tag : tags) {
            TextView label = new TextView(getContext());
            label.setText(tag.getName());
            label.setPadding(pad * 2, pad, pad * 2, pad);
            // The text colour is a colour resource id resolved through ContextCompat; 0 keeps the
            // TextView's default colour.
            if (tag.getTextColor() != 0) label.setTextColor(ContextCompat.getColor(getContext(), tag.getTextColor()));
            if (tag.getBackground() != 0) label.setBackgroundResource(tag.getBackground());
            if (selectable) label.setOnClickListener(v -> v.setSelected(!v.isSelected()));
            addView(label);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = MeasureSpec.getSize(widthMeasureSpec);
        int gap = DensityUtil.dp2px(getContext(), 8);
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 test puts a child wider than the whole width on a line of its own instead
            // of producing an empty line; for example, with width 300, an 8px gap and children 100
            // wide, x goes 0, 108, 216, and the third child would end at 316, so it starts line
            // two.
            if (x > 0 && x + child.getMeasuredWidth() > max) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            // The gap is added after every child, including the last on a line, but it only
            // affects the wrap test for the next child.
            x += child.getMeasuredWidth() + gap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The width always takes the spec size, and the height is the bottom of the last line
        // bounded by resolveSize; with no children both sums stay 0.
        setMeasuredDimension(max, resolveSize(y + lineHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The own width is used as the wrap limit, which repeats the measure pass's breaks when it
        // equals the measured width.
        int max = r - l;
        int gap = DensityUtil.dp2px(getContext(), 8);
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > max) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
