/*
 * Holds the screen's pixel size from the system display metrics, read once when the class loads
 * and not updated later.
 */
package screen;

import android.content.res.Resources;

/** Screen size in pixels. */
public class ScreenInfo {
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
}
