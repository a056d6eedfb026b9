// Stand-in for the maker's statistics library: module exposure/click reports (kept in memory, nothing sent).
package core.common.app.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class StatisticsUtils {

    /** "kind|values..." per report, oldest first (e.g. "shown|position|moduleType|id|direct"). */
    public static final List<String> reports = new ArrayList<>();

    public static void reportModuleItemShown(int position, int moduleType, int id, String direct) {
        reports.add("shown|" + position + "|" + moduleType + "|" + id + "|" + direct);
    }

    public static void reportModuleItemClick(int moduleType, int moduleId, int position, int itemId) {
        reports.add("click|" + moduleType + "|" + moduleId + "|" + position + "|" + itemId);
    }

    public static void reportAdvertClick(Context context, int type, String pageCode, String id) {
        reports.add("adclick|" + type + "|" + pageCode + "|" + id);
    }

    public static void reportAdvert(int id, String pageCode, String title) {
        reports.add("advert|" + id + "|" + pageCode + "|" + title);
    }

    public static void reportAdClickEvent(String adId, String pageCode, String title) {
        reports.add("adclickevent|" + adId + "|" + pageCode + "|" + title);
    }

    public static void reportAdExposure(String adId, String pageCode, String title) {
        reports.add("adexposure|" + adId + "|" + pageCode + "|" + title);
    }
}
