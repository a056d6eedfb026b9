/*
 * Wraps one short Toast created with empty text. Callers set the text and duration, can centre it
 * through applyStyle, and then call show.
 */
package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/** A centred text toast. */
public class CustomToast {
    private final Toast toast;

    public CustomToast(Context context) {
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }

    /**
     * Centres the toast of the instance passed in, which need not be this one; gravity takes
     * effect only if it is set before show.
     */
    public void applyStyle(CustomToast customToast, Context context) {
        customToast.toast.setGravity(Gravity.CENTER, 0, 0);
    }

    public void setText(CharSequence text) {
        toast.setText(text);
    }

    public void setDuration(int duration) {
        toast.setDuration(duration);
    }

    public void show() {
        toast.show();
    }
}
