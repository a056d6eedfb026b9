package com.pelmevex.app56599.activity.infoflowmodule.commonview.ModuleTopView;

import android.content.Context;
import android.util.AttributeSet;

/** The title bar style the newer modules use. */
public class ClassicModuleTopView extends BaseModuleTopView {

    public ClassicModuleTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
