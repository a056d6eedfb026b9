// Time spans between chat messages.
package dateutil;

public class DurationFormatter {
    /** Messages less than 30 seconds apart share one time header. */
    public static boolean isCloseInTime(long time1, long time2) {
        return Math.abs(time1 - time2) < 30_000L;
    }
}
