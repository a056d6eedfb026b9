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

    /** Light (white) status-bar icons, for a dark page top. */
    public static void setLightText(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Dark status-bar icons, for a light page top. */
    public static void setDarkText(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** The status bar height in px (0 when the system has none). */
    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Light status bar icons, for a dark screen top (same as setLightText). */
    public static void setDarkStatusBar(Activity activity) {
        setLightText(activity);
    }

    /** Dark status bar icons, for a light screen top (same as setDarkText). */
    public static void setLightStatusBar(Activity activity) {
        setDarkText(activity);
    }
}
