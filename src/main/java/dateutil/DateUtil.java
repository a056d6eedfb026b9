package dateutil;

/** Time checks on Unix seconds. */
public class DateUtil {
    /** Whether now lies within [start, expire]; 0 leaves that end open. */
    public static boolean isInPeriod(long start, long expire) {
        long now = System.currentTimeMillis() / 1000;
        return (start == 0 || now >= start) && (expire == 0 || now <= expire);
    }
}
