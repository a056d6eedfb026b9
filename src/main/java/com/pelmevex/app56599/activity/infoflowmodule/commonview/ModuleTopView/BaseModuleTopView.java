package com.pelmevex.app56599.activity.infoflowmodule.commonview.ModuleTopView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app56599.util.ActionRouter;

/** Title bar of a module: the title on the left, the description on the right; a tap on the description opens its link. */
public class BaseModuleTopView extends LinearLayout {
    private final TextView titleView;
    private final TextView descView;

    public BaseModuleTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        descView = new TextView(context);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(descView);
    }

    public void setConfig(ModuleTopConfig config) {
        setVisibility(config.showTitle == 1 ? View.VISIBLE : View.GONE);
        titleView.setText(config.title);
        descView.setVisibility(config.descStatus == 1 ? View.VISIBLE : View.GONE);
        descView.setText(config.descContent);
        descView.setOnClickListener(v -> ActionRouter.open(getContext(), config.direct, false));
    }
}
