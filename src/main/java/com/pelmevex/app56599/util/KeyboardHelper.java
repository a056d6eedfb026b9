package com.pelmevex.app56599.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/** Reports the soft keyboard opening and closing, read from the visible height of the window. */
public class KeyboardHelper {
    public interface Listener {
        void onKeyboardShow();

        void onKeyboardHide();
    }

    private final View root;
    private Listener listener;
    private boolean shown;

    private KeyboardHelper(Activity activity) {
        root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            // More than a quarter of the screen hidden means the keyboard is up.
            boolean nowShown = root.getHeight() - r.bottom > root.getHeight() / 4;
            if (nowShown != shown && listener != null) {
                shown = nowShown;
                if (nowShown) listener.onKeyboardShow();
                else listener.onKeyboardHide();
            }
        });
    }

    public static KeyboardHelper with(Activity activity) {
        return new KeyboardHelper(activity);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
