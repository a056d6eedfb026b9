// Stand-in for the maker's statistics library: module exposure/click reports (nothing is kept or sent).
package core.common.app.util;

import android.content.Context;

public class StatisticsUtils {

    public static void reportModuleItemShown(int position, int moduleType, int id, String direct) {
    }

    public static void reportModuleItemClick(int moduleType, int moduleId, int position, int itemId) {
    }

    public static void reportAdvertClick(Context context, int type, String pageCode, String id) {
    }

    public static void reportAdvert(int id, String pageCode, String title) {
    }

    public static void reportAdClickEvent(String adId, String pageCode, String title) {
    }

    public static void reportAdExposure(String adId, String pageCode, String title) {
    }
}
