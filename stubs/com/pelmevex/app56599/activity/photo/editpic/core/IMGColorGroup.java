// Stand-in for the picture editing engine: the pen colour picker (a RadioGroup whose checked child carries a colour tag).
package com.pelmevex.app56599.activity.photo.editpic.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class IMGColorGroup extends RadioGroup {

    public IMGColorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The colour (android:tag "#rrggbb") of the checked button; white when none is checked. */
    public int getCheckColor() {
        View checked = findViewById(getCheckedRadioButtonId());
        return checked != null && checked.getTag() != null ? Color.parseColor(checked.getTag().toString()) : Color.WHITE;
    }
}
