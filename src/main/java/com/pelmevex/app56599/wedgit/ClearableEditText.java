/*
 * A text watcher refreshes the end compound drawable after every edit. onTouchEvent treats an
 * ACTION_UP landing in the icon's strip at the right edge as a tap on the icon and consumes it.
 * The icon is the platform clear-cancel drawable at half its intrinsic size.
 */
package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/** An EditText with a clear icon at its end while it holds text; a tap on the icon runs the clear listener (else empties the field). */
public class ClearableEditText extends AppCompatEditText {
    public interface OnClearClickListener {
        void onClick();
    }

    private OnClearClickListener clearListener;
    private final Drawable clearIcon;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // Bounds must be set by hand, because setCompoundDrawables uses the drawable's own bounds;
        // an icon 48 px wide is drawn 24 px wide.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth() / 2, clearIcon.getIntrinsicHeight() / 2);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // Covers text already set from XML attributes in the super constructor, before the watcher
        // was added.
        updateClearIcon();
    }

    public void setOnClickClearListener(OnClearClickListener listener) {
        clearListener = listener;
    }

    private void updateClearIcon() {
        Drawable[] d = getCompoundDrawables();
        // Keeps the start, top and bottom drawables and swaps only slot 2, the end slot.
        setCompoundDrawables(d[0], d[1], length() > 0 ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the x position is checked: the strip runs from the right padding inward by the
        // icon's bounds width, and it counts only while the icon is shown.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            if (clearListener != null) {
                clearListener.onClick();
            } else {
                setText("");
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
