// Stand-in for the maker's base library: text button with state colours.
package com.qianfanyun.base.wedgit.button;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class VariableStateButton extends AppCompatTextView {

    public VariableStateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills the button's background with this colour. */
    public void setBgColor(int color) {
        setBackgroundColor(color);
    }
}
