/*
 * Builds, but does not show, a centred Toast whose text starts with a check mark; callers must
 * call show on the result.
 */
package com.pelmevex.app56599.wedgit;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/** A centred "done" toast. */
public class SuccessToast {
    public static Toast makeText(Context context, String text, int duration) {
        Toast toast = Toast.makeText(context, "✓ " + text, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }
}
