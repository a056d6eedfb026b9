// Stand-in for the maker's qfui library: ImageView with rounded corners/border.
package com.qianfanyun.qfui.rlayout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class RImageView extends AppCompatImageView {

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
