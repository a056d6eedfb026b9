package dateutil;

/** Time checks on Unix seconds. */
public class DateUtil {
    /** Whether now lies within [start, expire]; 0 leaves that end open. */
    public static boolean isInPeriod(long start, long expire) {
        long now = System.currentTimeMillis() / 1000;
        return (start == 0 || now >= start) && (expire == 0 || now <= expire);
    }

    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    private static final int[] SIGN_START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /** The zodiac sign of a "yyyy/MM/dd" or "yyyy-MM-dd" date; "" when it cannot be read. */
    public static String getConstellation(String date) {
        try {
            String[] p = date.trim().split("[/-]");
            int month = Integer.parseInt(p[1]);
            int day = Integer.parseInt(p[2].substring(0, 2).replaceAll("\\D", ""));
            return day < SIGN_START_DAYS[month - 1] ? SIGNS[month - 1] : SIGNS[month];
        } catch (Exception e) {
            return "";
        }
    }

    /** Unix seconds (as text) of a "yyyy/MM/dd" or "yyyy-MM-dd" date at local midnight; "" when it cannot be read. */
    public static String toTimestamp(String date) {
        try {
            java.util.Date d = new java.text.SimpleDateFormat("yyyy/MM/dd").parse(date.trim().replace("-", "/"));
            return String.valueOf(d.getTime() / 1000);
        } catch (Exception e) {
            return "";
        }
    }

    public static int currentYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public static String formatNow(String pattern) {
        return new java.text.SimpleDateFormat(pattern).format(new java.util.Date());
    }
}
