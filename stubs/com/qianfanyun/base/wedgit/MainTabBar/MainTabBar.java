// Stand-in for the maker's base library: the main tab bar (title bar of a tab page).
package com.qianfanyun.base.wedgit.MainTabBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qianfanyun.skinlibrary.bean.config.Module;

import listener.OnDoubleClickListener;

/** Shows the tab name of its module as the title; a double tap is reported to the listener. */
public class MainTabBar extends RelativeLayout {
    private final TextView title;
    private Module module;
    private OnDoubleClickListener doubleClickListener;
    private final GestureDetector detector;

    public MainTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(title, lp);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (doubleClickListener != null) doubleClickListener.onDoubleClick();
                return true;
            }
        });
    }

    public void setModule(Module module) {
        this.module = module;
        updateTabInfo();
    }

    /** Shows the module's tab name again (after a login change). */
    public void updateTabInfo() {
        title.setText(module == null ? "" : module.getTab_name());
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        doubleClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
