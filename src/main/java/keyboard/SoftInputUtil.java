/*
 * Closes the keyboard through the focused view's window token, and infers the keyboard height from
 * each layout pass of the decor view. The listener is called only when that height changes.
 */
package keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

/** Hides the soft keyboard; reports its height (0 when closed) as the visible window shrinks or grows. */
public class SoftInputUtil {

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    public static void hideSoftInput(Activity activity) {
        // With nothing focused, the decor view still provides a window token.
        View focus = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        final View root = activity.getWindow().getDecorView();
        // A one-element array lets the lambda keep the last height; starting at 0, a closed
        // keyboard is not reported on the first pass.
        final int[] last = {0};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            WindowInsets insets = Build.VERSION.SDK_INT >= 23 ? root.getRootWindowInsets() : null;
            int navBar = insets != null ? insets.getStableInsetBottom() : 0;
            // For example, a 2400 px root with the visible frame ending at 1500 and a 0 px bottom
            // inset gives 900. Before API 23 the inset counts as 0.
            int height = Math.max(0, root.getRootView().getHeight() - visible.bottom - navBar);
            if (height != last[0]) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        });
    }
}
