package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ToggleButton extends View {

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnToggleChangedListener {
        void onToggle(boolean on);
    }

    private boolean toggleOn;
    private OnToggleChangedListener listener;

    {
        // a tap flips the state and tells the listener
        setOnClickListener(v -> {
            toggleOn = !toggleOn;
            invalidate();
            if (listener != null) {
                listener.onToggle(toggleOn);
            }
        });
    }

    public void setOnToggleChanged(OnToggleChangedListener listener) {
        this.listener = listener;
    }

    /** Shows the on state (the listener is not told). */
    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    /** Shows the off state (the listener is not told). */
    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    public boolean isToggleOn() {
        return toggleOn;
    }
}
