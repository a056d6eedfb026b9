/*
 * Labels a chat time by comparing it with local midnight of the current day (default time zone):
 * any time at or after that midnight shows only hours and minutes, the 24 hours before it get the
 * 昨天 prefix, and older times get the full date.
 */
package com.pelmevex.app56599.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Time headers of chat rows: "HH:mm" today, "昨天 HH:mm" yesterday, else the full date. */
public class ChatTimeUtils {

    public static String formatTime(Date date) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long today = day.getTimeInMillis();
        long time = date.getTime();
        if (time >= today) {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        // Midnight minus 86,400,000 ms is yesterday's midnight, so 23:30 yesterday lands here
        // while 23:30 two days ago falls through.
        if (time >= today - 24L * 60 * 60 * 1000) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }
}
