// Stand-in for the bank payment SDK wrapper (CCB pay): no bank app or payment here.
package ccbpay;

import android.app.Application;
import android.content.Context;

public class CcbPayManager {

    private static final CcbPayManager INSTANCE = new CcbPayManager();

    public static CcbPayManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
    }

    public void pay(Context context, int uid) {
    }
}
