package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A label whose characters are spread over a fixed width of four characters (e.g. "姓名" as "姓　　名"). */
public class ScatterAlignTextView extends AppCompatTextView {

    public ScatterAlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAlingText(String text) {
        if (text == null || text.length() < 2) {
            setText(text);
            return;
        }
        // Four character cells in all: the gaps between the characters share the free cells.
        int gaps = text.length() - 1;
        int free = Math.max(0, 4 - text.length());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            sb.append(text.charAt(i));
            if (i < gaps) {
                int n = free / gaps + (i < free % gaps ? 1 : 0);
                for (int k = 0; k < n; k++) sb.append('\u3000');
            }
        }
        setText(sb.toString());
    }
}
