// Stand-in for the maker's statistics library: module exposure/click reports (kept in memory, nothing sent).
package core.common.app.util;

import java.util.ArrayList;
import java.util.List;

public class StatisticsUtils {

    /** "shown|position|moduleType|id|direct" per report, oldest first. */
    public static final List<String> reports = new ArrayList<>();

    public static void reportModuleItemShown(int position, int moduleType, int id, String direct) {
        reports.add("shown|" + position + "|" + moduleType + "|" + id + "|" + direct);
    }
}
