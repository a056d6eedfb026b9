// Stand-in for the bank payment SDK wrapper (CCB pay): no bank app or payment here, so every payment answers unpaid.
package ccbpay;

import android.app.Application;
import android.content.Context;

import com.pelmevex.app56599.MyApplication;
import com.qianfanyun.base.entity.event.my.PayResultEvent;

public class CcbPayManager {

    private static final CcbPayManager INSTANCE = new CcbPayManager();

    public static CcbPayManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
    }

    /** Answers at once on the bus: a PayResultEvent that is not 9000 (paid), as nothing can be paid here. */
    public void pay(Context context, int uid) {
        MyApplication.getBus().post(new PayResultEvent(0));
    }
}
