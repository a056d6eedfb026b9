// Messages this app version cannot show in their own row.
package limit;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

public class LimitedMessageChecker {
    /** A limited message carries the text to show instead ("limitedStr") and goes on a plain text row. */
    public static boolean isLimited(QfMessage message) {
        return message.containsKey("limitedStr");
    }
}
