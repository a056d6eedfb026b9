/*
 * Drives ConfirmCouponActivity under Robolectric against an ApiServer that is started before each
 * test and stopped after it, so each test begins from the server's seeded data. Each test opens
 * the screen with a scanned code in the "url" extra, polls until the activity has loaded or
 * closed, then checks its views, the latest toast and the coupon id. The second open in the first
 * test relies on the checked-off state lasting for the whole server run.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.pelmevex.app56599.activity.coupon.ConfirmCouponActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** Checking off a scanned coupon (ConfirmCouponActivity) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmCouponTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs the full create, start and resume setup with the code as the "url" extra; the coupon
     * loads asynchronously afterwards, so callers must poll before reading anything.
     */
    private static ConfirmCouponActivity open(String url) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ConfirmCouponActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(ConfirmCouponActivity.class, i).setup().get();
    }

    @Test
    public void couponShowsThenIsCheckedOff() throws Exception {
        ConfirmCouponActivity a = open("qf-coupon-77");
        // The id stays 0 until the server's answer is applied; for this seeded code it matches the
        // number at the end of the code.
        TestSupport.waitUntil(() -> a.getUserCouponId() == 77);
        assertEquals("小王", ((TextView) a.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("未核销", ((TextView) a.findViewById(R.id.tv_status)).getText().toString());
        a.findViewById(R.id.bt_confirm_coupon).performClick();
        TestSupport.waitUntil(a::isFinishing);
        assertEquals("核销成功", ShadowToast.getTextOfLatestToast());

        // Reopening with the same code in the same server run shows the status that the confirm
        // call wrote.
        ConfirmCouponActivity again = open("qf-coupon-77");
        TestSupport.waitUntil(() -> again.getUserCouponId() == 77);
        assertEquals("已核销", ((TextView) again.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void unknownCodeClosesTheScreen() throws Exception {
        ConfirmCouponActivity a = open("no-such-code");
        TestSupport.waitUntil(a::isFinishing);
        // An unknown code closes the screen without ever setting a coupon id.
        assertEquals(0, a.getUserCouponId());
    }
}
