package statusbar;

import android.app.Activity;
import android.view.View;

/** Lets content draw under a transparent status bar. */
public class StatusBarUtil {
    public static void adjust(Activity activity) {
        activity.getWindow().setStatusBarColor(0);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
