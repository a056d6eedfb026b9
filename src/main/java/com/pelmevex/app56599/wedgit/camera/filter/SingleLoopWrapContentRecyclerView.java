/*
 * Adds no behaviour to RecyclerView; its one constructor is the one layout inflation calls when
 * the view is declared in XML.
 */
package com.pelmevex.app56599.wedgit.camera.filter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The camera screen's filter list. */
public class SingleLoopWrapContentRecyclerView extends RecyclerView {

    public SingleLoopWrapContentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
