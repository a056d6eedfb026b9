/*
 * Robolectric tests for the wallet detail screen, the send-red-packet screen and the reward
 * red-packet detail screen. Before each test, setUp starts a local API server and sets uid 1001,
 * and tearDown stops whichever server the field holds, so tests that restart the server assign the
 * new one back to the field. Wallet tests wait for the activity's walletData before reading its
 * views. They open screens through tap, which moves the shadow clock on before each click.
 * Reward-packet tests build an EnvelopeDetail by hand and pass it to the detail screen through
 * openEnvelope.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;

import com.pelmevex.app56599.activity.My.BindPhoneActivity;
import com.pelmevex.app56599.activity.My.wallet.MyAssetDetailActivity;
import com.pelmevex.app56599.activity.My.wallet.MyRewardDetailActivity;
import com.pelmevex.app56599.activity.My.wallet.MyWalletDetailActivity;
import com.pelmevex.app56599.activity.My.wallet.MyWalletPurchaseActivity;
import com.pelmevex.app56599.activity.My.wallet.MyWalletWithdrawalActivity;
import com.pelmevex.app56599.activity.My.RedPacketListActivity;
import com.pelmevex.app56599.activity.coupon.CouponDesActivity;
import com.pelmevex.app56599.activity.redpacket.RewardRedPackDetailActivity;
import com.pelmevex.app56599.activity.redpacket.SendRedPacketActivity;
import com.pelmevex.app56599.fragment.chat.sendPersonRedPacketFragment;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.my.EnvelopeDetail;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.wedgit.LoadingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import event.RedPacketSentEvent;

import server.ApiServer;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class WalletAndRedPacketTest {
    /**
     * Reassigned by the retry test after it restarts the server, so tearDown stops the instance
     * that is actually running.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // The amounts the wallet tests expect (12.50元, 30个) belong to uid 1001; a test for another
        // user overrides this before building its activity.
        UserManager.getInstance().setUid(1001);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void walletShowsServerAmountsAndTipsOpenBindPhone() throws Exception {
        MyWalletDetailActivity a = Robolectric.buildActivity(MyWalletDetailActivity.class).setup().get();
        // The wallet's views hold the server's values only once walletData is set, so every read
        // waits for it first.
        TestSupport.waitUntil(() -> a.walletData != null);

        assertEquals("12.50元", a.balanceView.getText().toString());
        assertEquals("30个", a.goldView.getText().toString());
        assertEquals("金币商城", a.goldMallView.getText().toString());
        assertEquals("今日预估收益：0.30元", a.rebateDescView.getText().toString());
        // For uid 1001 both recharge and tixian stay hidden; the retry test checks the withdrawal
        // and purchase pair for the empty wallet instead.
        assertEquals(View.GONE, a.rechargeButton.getVisibility());
        assertEquals(View.GONE, a.tixianButton.getVisibility());

        // The tips row starts BindPhoneActivity for a result, so the check reads
        // getNextStartedActivityForResult on the activity's own shadow.
        a.tipsLayout.performClick();
        assertEquals(BindPhoneActivity.class.getName(),
                shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void walletButtonsOpenTheirScreens() throws Exception {
        MyWalletDetailActivity a = Robolectric.buildActivity(MyWalletDetailActivity.class).setup().get();
        TestSupport.waitUntil(() -> a.walletData != null);
        // The withdrawal screen gets the bare balance: the view shows "12.50元" while the extra is
        // "12.50".
        assertEquals("12.50", tap(a.withdrawalButton, MyWalletWithdrawalActivity.class).getStringExtra("withdrawal_number"));
        tap(a.purchaseButton, MyWalletPurchaseActivity.class);
        tap(a.rewardDetailView, MyRewardDetailActivity.class);
        // The red-packet record link opens the list with type 1, whereas the cash reward screen
        // opens the same list with type 0.
        assertEquals(1, tap(a.redPacketRecordLayout, RedPacketListActivity.class).getIntExtra("type", 0));
        Intent asset = tap(a.assetDetailView, MyAssetDetailActivity.class);
        // Type and gold name are joined so one assertion checks both: type 0 with gold name "金币"
        // gives "0 金币".
        assertEquals("0 金币", asset.getIntExtra("type", -1) + " " + asset.getStringExtra("gold_name"));
        // The same asset screen serves three links, told apart only by type: assetDetailView 0,
        // rewardGoldView 1, goldView 2.
        assertEquals(1, tap(a.rewardGoldView, MyAssetDetailActivity.class).getIntExtra("type", -1));
        assertEquals(2, tap(a.goldView, MyAssetDetailActivity.class).getIntExtra("type", -1));
        // A null target skips the class check; only the url extra is verified for these web links.
        assertEquals("https://example.com/record", tap(a.consumptionDetailView, null).getStringExtra("url"));
        // The rebate block has no field on the activity, so it is found by its view id.
        assertEquals("https://example.com/tbk", tap(a.findViewById(R.id.cl_rebate), null).getStringExtra("url"));
    }

    /** Taps view past the fast-click guard: the screen it started, of class target when one is given. */
    private static Intent tap(View view, Class<?> target) {
        // Moving the clock one second before each click keeps consecutive taps in one test apart,
        // so the guard does not swallow a later tap and leave next null.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        // Read from the application's shadow, so starts made through any context are seen; each
        // call takes one started intent off Robolectric's queue.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (target != null) assertEquals(target.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void aSecondUsersWalletOpensEmptyAfterAFailedLoadIsRetried() throws Exception {
        // 1002 has no seeded wallet: theirs is empty, with the site's gold name and entries
        UserManager.getInstance().setUid(1002);
        // Stopping the server before the activity is built makes its first wallet request fail.
        server.stop();
        MyWalletDetailActivity a = Robolectric.buildActivity(MyWalletDetailActivity.class).setup().get();
        // mLoadingView is private to BaseActivity, so reflection is the only way the test can
        // watch and click it.
        Field f = BaseActivity.class.getDeclaredField("mLoadingView");
        f.setAccessible(true);
        LoadingView loading = (LoadingView) f.get(a);
        // Once the loading view stops showing, the failed request is done, and walletData must
        // still be null.
        TestSupport.waitUntil(() -> !loading.isShowing());
        assertNull(a.walletData);
        // The asset detail link still opens with no wallet loaded.
        tap(a.assetDetailView, MyAssetDetailActivity.class);

        // The new server goes back into the field so tearDown stops it.
        server = TestSupport.startServer();
        // Clicking the loading view is what triggers the retry of the wallet request.
        loading.performClick();
        TestSupport.waitUntil(() -> a.walletData != null);
        assertEquals("0.00元", a.balanceView.getText().toString());
        assertEquals("金币", a.goldTitleView.getText().toString());
        // The OR equals VISIBLE only when both buttons are visible: VISIBLE is 0 and GONE is 8, so
        // one GONE button gives 0 | 8 = 8.
        assertEquals(View.VISIBLE, a.withdrawalButton.getVisibility() | a.purchaseButton.getVisibility());
    }

    @Test
    public void sendRedPacketLoadsPersonFormAfterSettingsAndClosesOnPaidResult() throws Exception {
        // Chat target with id 1002; that id comes back on the RedPacketSentEvent checked below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendRedPacketActivity.class)
                .putExtra("red_packet_entity", new SendPacketEntity(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT, 1002));
        SendRedPacketActivity a = Robolectric.buildActivity(SendRedPacketActivity.class, intent).setup().get();
        // The form fragment is added to fl_container only after the settings load, so the test
        // waits for it before checking its type.
        TestSupport.waitUntil(() -> a.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof sendPersonRedPacketFragment);

        // The listener must be registered before the paid result is posted, or it would miss the
        // RedPacketSentEvent.
        SentListener listener = new SentListener();
        MyApplication.getBus().register(listener);
        // A 6001 pay result leaves the screen open.
        MyApplication.getBus().post(new PayResultEvent(6001));
        assertFalse(a.isFinishing());
        // A 9000 result finishes the screen and sends RedPacketSentEvent for target 1002.
        MyApplication.getBus().post(new PayResultEvent(9000));
        // The event was delivered while post ran, so listener.sent is already set when the
        // listener is unregistered.
        MyApplication.getBus().unregister(listener);
        assertTrue(a.isFinishing());
        assertEquals(1002, listener.sent.getTargetId());
    }

    @Test
    public void sendRedPacketWithoutEntityCloses() {
        // With no red_packet_entity extra the screen finishes during setup.
        SendRedPacketActivity a = Robolectric.buildActivity(SendRedPacketActivity.class).setup().get();
        assertTrue(a.isFinishing());
    }

    /**
     * Keeps the last RedPacketSentEvent the bus passes to onEvent, for the assertion after
     * posting.
     */
    public static class SentListener {
        RedPacketSentEvent sent;

        public void onEvent(RedPacketSentEvent e) {
            sent = e;
        }
    }

    /**
     * The envelope travels in the "data" extra, so EnvelopeDetail has to be Serializable or
     * Parcelable for this putExtra to compile.
     */
    private static RewardRedPackDetailActivity openEnvelope(EnvelopeDetail detail) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardRedPackDetailActivity.class).putExtra("data", detail);
        return Robolectric.buildActivity(RewardRedPackDetailActivity.class, intent).setup().get();
    }

    @Test
    public void expiredRewardPacketShowsOnlyTheExpiredNotice() {
        EnvelopeDetail detail = new EnvelopeDetail();
        // Status 7 is the case under test; an award name is set so the test shows the amount stays
        // hidden even though one is present.
        detail.setStatus(7);
        detail.setAward_name("8.88");
        RewardRedPackDetailActivity a = openEnvelope(detail);

        assertEquals(View.VISIBLE, a.expireView.getVisibility());
        assertTrue(a.expireView.getText().toString().contains("红包记录"));
        assertEquals(View.GONE, a.moneyView.getVisibility());
        assertEquals(View.GONE, a.goToAccountLayout.getVisibility());
        // No brand name is set here, and the brand view shows "app56599".
        assertEquals("app56599", a.brandNameView.getText().toString());
    }

    @Test
    public void couponRewardShowsCouponCardAndOpensCouponDetail() {
        EnvelopeDetail detail = new EnvelopeDetail();
        detail.setBrand_name("小店");
        EnvelopeDetail.AwardCoupon coupon = new EnvelopeDetail.AwardCoupon();
        // A type 2 coupon is labelled "现金核销券"; the card shows its name and expiry text rather than
        // the cash value.
        coupon.setType(2);
        coupon.setCash("5");
        coupon.setName("满减券");
        coupon.setExpire_text("7天内有效");
        // This id is what the coupon detail screen receives as coupon_id.
        coupon.setUser_coupon_id(77);
        detail.setAward_coupon(coupon);
        RewardRedPackDetailActivity a = openEnvelope(detail);

        assertEquals(View.VISIBLE, a.redCouponLayout.getVisibility());
        assertEquals("现金核销券", a.redCouponNameView.getText().toString());
        assertEquals("7天内有效", a.awardDescView.getText().toString());
        assertEquals("满减券", a.packetNameView.getText().toString());

        // With a coupon present, the same goToAccountLayout opens CouponDesActivity instead of the
        // packet list.
        a.goToAccountLayout.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CouponDesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(77, next.getIntExtra("coupon_id", 0));
    }

    @Test
    public void cashRewardShowsAmountAndOpensPacketRecords() {
        EnvelopeDetail detail = new EnvelopeDetail();
        detail.setAward_name("8.88");
        // Amount and unit are joined on the money view: "8.88" and "元" give "8.88元".
        detail.setAward_name_unit("元");
        detail.setPacketName("新春红包");
        detail.setBrand_desc("感谢支持");
        RewardRedPackDetailActivity a = openEnvelope(detail);

        assertEquals("8.88元", a.moneyView.getText().toString());
        assertEquals("新春红包", a.packetNameView.getText().toString());
        assertEquals("感谢支持", a.brandDescView.getText().toString());
        assertEquals(View.GONE, a.redCouponLayout.getVisibility());
        a.goToAccountLayout.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RedPacketListActivity.class.getName(), next.getComponent().getClassName());
        // A cash reward opens the record list with type 0.
        assertEquals(0, next.getIntExtra("type", -1));
    }
}
