/*
 * Drives the saved-accounts screen through Robolectric against a local ApiServer that is started
 * fresh for each test. setUp saves two accounts through AccountUtil. Each test opens
 * ManagerAccountActivity, reads or clicks rows of its list, and then checks AccountUtil storage,
 * the uid UserManager reports as signed in, toasts and started intents. Row 0 is the add-account
 * entry, so saved accounts begin at position 1, with the most recently saved first. Steps that
 * depend on the network are awaited with TestSupport.waitUntil, and steps that stay on the main
 * thread are flushed with ShadowLooper.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.activity.Setting.ManagerAccountActivity;
import com.pelmevex.app56599.activity.login.LoginSmsActivity;
import com.pelmevex.app56599.util.AccountUtil;
import com.qianfanyun.base.entity.event.webview.oldwebview.Webview_ThirdWebLoginEvent;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import prefs.SharedPrefs;
import server.ApiServer;
import user.UserManager;

/** The saved-accounts manager (ManagerAccountActivity + AccountManagerAdapter) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {
    /**
     * Tests that need different seed data stop this server and assign a new one here, so tearDown
     * always stops the instance that is currently running.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // bob saved earlier, alice (the current user) last: alice is the first row
        save(1002, "bob", "bob456");
        save(1001, "alice", "alice123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Stores both the login credentials and the user data for one account. The no-password test
     * re-saves alice after bob so that alice stays the first saved row.
     */
    private static void save(int uid, String name, String password) {
        UserDataEntity u = new UserDataEntity();
        u.setUser_id(uid);
        u.setUsername(name);
        AccountUtil.saveLoginInfo(u, password);
        AccountUtil.saveUserData(u);
    }

    /**
     * Measures and lays out the list at an exact 1000x4000 so every row becomes a laid-out child.
     * getChildAt indexes visible children, which matches adapter positions only because all rows
     * fit.
     */
    private static View row(ManagerAccountActivity a, int position) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list.getChildAt(position);
    }

    /** Swipes the row's delete menu open (the real swipe-menu list) and taps 删除. */
    private static void delete(ManagerAccountActivity a, int position) {
        SwipeMenuRecyclerView list = a.findViewById(R.id.recyclerView);
        row(a, position);
        // Opens the right menu with duration 0. Idling the looper for one second lets the scroll
        // settle, and computeScroll on the row applies the final offset before the menu's first
        // button is clicked.
        list.smoothOpenRightMenu(position, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        row(a, position).computeScroll();
        ((ViewGroup) row(a, position).findViewById(R.id.swipe_right)).getChildAt(0).performClick();
    }

    private static ManagerAccountActivity open() {
        return Robolectric.buildActivity(ManagerAccountActivity.class).setup().get();
    }

    @Test
    public void listsTheSavedAccountsAndMarksTheCurrentOne() {
        ManagerAccountActivity a = open();
        // Three items: the add-account entry plus the two saved accounts.
        assertEquals(3, a.accountAdapter.getItemCount());
        assertEquals("alice", ((TextView) row(a, 1).findViewById(R.id.tv_username)).getText().toString());
        // The tick icon marks the current account (alice, row 1) and is hidden on bob's row.
        assertEquals(View.VISIBLE, row(a, 1).findViewById(R.id.imv_choose).getVisibility());
        assertEquals(View.GONE, row(a, 2).findViewById(R.id.imv_choose).getVisibility());
    }

    @Test
    public void tappingAnotherAccountSignsInWithItsSavedPassword() throws Exception {
        // Fetches alice's IM account first so the test can later see it replaced by bob's after
        // the switch.
        LoginActivity.getImAccount(false, 1001);
        TestSupport.waitUntil(() -> "im_1001".equals(UserManager.getInstance().getImUid()));
        ManagerAccountActivity a = open();
        // Row 2 is bob, the account saved first in setUp.
        row(a, 2).findViewById(R.id.rl_choose_account).performClick();

        TestSupport.waitUntil(() -> UserManager.getInstance().getUid() == 1002);
        assertNotEquals("im_1001", UserManager.getInstance().getImUid());
        TestSupport.waitUntil(() -> "已切换".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, a.accountAdapter.getSelectedPosition());
        assertEquals(1002, UserManager.getInstance().getUid());
        // The session token stored after the switch is accepted by the server for uid 1002 (ret
        // 0), so it belongs to bob.
        assertEquals(0, TestSupport.ask(server, "user/face-auth-result", 1002, SharedPrefs.getInstance().getString("session_token", "")).getIntValue("ret"));
        // The adapter records that the previous account was logged out as part of the switch.
        assertTrue(a.accountAdapter.isLoggedOut());
        TestSupport.waitUntil(() -> "im_1002".equals(UserManager.getInstance().getImUid()));
    }

    @Test
    public void aStalePasswordKeepsTheCurrentAccountAndShowsTheServerError() throws Exception {
        server.stop();
        // Reseeds bob with a different password, so the saved "bob456" is rejected by the server.
        server = TestSupport.startServer(seed -> TestSupport.seedUser(seed, "bob").put("password", "changed1"));
        ManagerAccountActivity a = open();
        row(a, 2).findViewById(R.id.rl_choose_account).performClick();

        // A closed progress dialog marks the end of the failed attempt. After that, the uid, the
        // selection and the server's error toast must be unchanged from before.
        TestSupport.waitUntil(() -> !a.accountAdapter.progressDialog.isShowing());
        assertEquals(1001, UserManager.getInstance().getUid());
        assertEquals(1, a.accountAdapter.getSelectedPosition());
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAccountSavedWithoutAPasswordIsExpiredWithoutAskingTheServer() {
        // Bob is saved with an empty password. Clicking his row must show the expired toast from
        // main-thread work alone, which is why a plain idleMainLooper is enough here.
        save(1002, "bob", "");
        save(1001, "alice", "alice123");
        ManagerAccountActivity a = open();
        row(a, 2).findViewById(R.id.rl_choose_account).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("账号信息已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(1001, UserManager.getInstance().getUid());
        assertEquals(1, a.accountAdapter.getSelectedPosition());
    }

    @Test
    public void deletingAnotherAccountOnlyForgetsIt() {
        ManagerAccountActivity a = open();
        delete(a, 2);

        // Only bob's stored entry is removed; the list shrinks to the add entry plus alice, and
        // alice stays signed in.
        assertNull(AccountUtil.findAccount(1002));
        assertEquals(2, a.accountAdapter.getItemCount());
        assertEquals(1001, UserManager.getInstance().getUid());
    }

    @Test
    public void deletingTheCurrentAccountLogsOutAndRestartsTheApp() {
        ManagerAccountActivity a = open();
        // Deleting row 1 removes alice, the signed-in account.
        delete(a, 1);

        assertFalse(UserManager.getInstance().isLogin());
        assertNull(AccountUtil.findAccount(1001));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        // MainTabActivity is started with restart=true after the logout.
        assertTrue(next.getBooleanExtra("restart", false));
    }

    @Test
    public void anAccountAddedBySmsCodeIsListedAndTicked() throws Exception {
        // Removes bob so that adding him by SMS brings the count back to 3, with bob as the newest
        // row, which is first and ticked.
        AccountUtil.deleteLoginAccount(1002);
        ManagerAccountActivity a = open();
        row(a, 0).findViewById(R.id.ll_add_account).performClick();
        LoginSmsActivity sms = Robolectric.buildActivity(LoginSmsActivity.class, new Intent().putExtra("canStPrivacy", false)).setup().get();
        // The session key comes from the server and is needed to read the image code the server
        // issued for it.
        TestSupport.waitUntil(() -> !sms.sessKey.isEmpty());
        ((EditText) sms.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) sms.findViewById(R.id.et_check)).setText(server.imageCode(sms.sessKey));
        sms.findViewById(R.id.tv_get_message).performClick();
        // Waits until the server has recorded an SMS code for this number, so the code can be
        // typed into the form.
        TestSupport.waitUntil(() -> server.smsCode("13800000002") != null);
        ((EditText) sms.findViewById(R.id.et_check_sms)).setText(server.smsCode("13800000002"));
        sms.findViewById(R.id.btn_login).performClick();
        // Each poll idles the main looper so the login's UI callbacks keep running until the SMS
        // screen finishes.
        TestSupport.waitUntil(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return sms.isFinishing();
        });

        assertEquals(3, a.accountAdapter.getItemCount());
        assertEquals("bob", ((TextView) row(a, 1).findViewById(R.id.tv_username)).getText().toString());
        assertEquals(View.VISIBLE, row(a, 1).findViewById(R.id.imv_choose).getVisibility());
        assertEquals(View.GONE, row(a, 2).findViewById(R.id.imv_choose).getVisibility());
    }

    @Test
    public void anAccountAddedByAThirdPartyIsListedWithoutAPassword() throws Exception {
        server.stop();
        // Seeds bob with a wechat binding "wx-bob", so the third-party login event below resolves
        // to bob.
        server = TestSupport.startServer(seed -> TestSupport.seedUser(seed, "bob").put("third_wechat", "wx-bob"));
        AccountUtil.deleteLoginAccount(1002);
        ManagerAccountActivity a = open();
        row(a, 0).findViewById(R.id.ll_add_account).performClick();
        // Builds the login screen from the intent that the add-account click started.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // Posting the third-web login event on the app bus acts as the finished wechat sign-in for
        // "wx-bob".
        MyApplication.getBus().post(new Webview_ThirdWebLoginEvent("from_login", "wechat", "wx-bob", "u-bob", "Bob"));
        TestSupport.waitUntil(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return login.isFinishing();
        });

        assertEquals(3, a.accountAdapter.getItemCount());
        assertEquals("bob", ((TextView) row(a, 1).findViewById(R.id.tv_username)).getText().toString());
        // No password was saved for a third-party sign-in, so bob's entry counts as expired.
        assertTrue(AccountUtil.isLoginExpired(1002));
    }

    @Test
    public void addAccountLogsOutThenOpensTheLoginScreen() {
        ManagerAccountActivity a = open();
        row(a, 0).findViewById(R.id.ll_add_account).performClick();

        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(a.accountAdapter.isLoggedOut());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is opened with check_login=false.
        assertFalse(next.getBooleanExtra("check_login", true));
    }
}
