// Stand-in for the maker's qfui library: TextView with rounded background/border.
package com.qianfanyun.qfui.rlayout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class RTextView extends AppCompatTextView {

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
