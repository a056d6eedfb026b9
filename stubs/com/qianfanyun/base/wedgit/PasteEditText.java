// Stand-in for the maker's base library: EditText that handles paste.
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class PasteEditText extends AppCompatEditText {

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
