/*
 * A RecyclerView built from layout XML attributes; all its measuring, layout and scrolling come
 * unchanged from the base class.
 */
package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class MaxWidthRecyclerView extends RecyclerView {

    public MaxWidthRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
