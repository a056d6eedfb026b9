// Stand-in for the maker's base library: emoji/expression picker panel.
package com.qianfanyun.base.wedgit.expression;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChatExpressionView extends LinearLayout {

    public ChatExpressionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
