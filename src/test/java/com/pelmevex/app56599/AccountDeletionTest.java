/*
 * Robolectric tests of AccountLogoutActivity against a local ApiServer. A first agreed request
 * files the deletion and logs the user out. A repeated request shows the server's refusal text and
 * keeps the session. With nobody logged in, the activity closes at once with a toast.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pelmevex.app56599.activity.Setting.AccountLogoutActivity;
import com.pelmevex.app56599.util.AccountUtil;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dialog.LoadingHelper;
import prefs.SharedPrefs;
import server.ApiServer;
import user.UserManager;

/** Asking for account deletion (AccountLogoutActivity) on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeletionTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server, which tearDown stops.
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Stores a session token and a user row for alice (uid 1001), so the activity finds a
     * logged-in user.
     */
    private void loginAlice() {
        SharedPrefs.getInstance().putString("session_token", "t-alice");
        UserDataEntity alice = new UserDataEntity();
        alice.setUser_id(1001);
        alice.setUsername("alice");
        AccountUtil.saveUserData(alice);
    }

    @Test
    public void agreedDeletionIsFiledThenTheUserIsLoggedOut() throws Exception {
        loginAlice();
        AccountLogoutActivity a = Robolectric.buildActivity(AccountLogoutActivity.class).setup().get();
        // Waits for the activity's asynchronous page load before checking its views.
        TestSupport.waitUntil(() -> a.agreementLink != null);
        assertEquals("注销后账号数据将被清除", ((TextView) a.findViewById(R.id.tv_con)).getText().toString().trim());
        // Apply starts disabled; ticking iv_check below enables it.
        assertFalse(a.findViewById(R.id.applyBtn_logout).isEnabled());

        a.findViewById(R.id.iv_check).performClick();
        a.findViewById(R.id.applyBtn_logout).performClick();
        // The progress dialog shows while the request runs and is gone once the result dialog
        // appears.
        assertTrue(a.progressDialog.isShowing());
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof LoadingHelper);
        assertFalse(a.progressDialog.isShowing());
        // The server now refuses alice's sign-in, which shows that the deletion request reached
        // it.
        assertEquals("该账号已申请注销", TestSupport.post(server, "user/login", "username", "alice", "password", "alice123").getString("text"));
        ((LoadingHelper) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();

        // The "x" default would expose a missing key, so an empty token means the session was
        // cleared.
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("", SharedPrefs.getInstance().getString("session_token", "x"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aSecondRequestShowsTheServerTextAndKeepsTheSession() throws Exception {
        server.stop();
        // Restarts the server with alice already marked as having asked for deletion.
        server = TestSupport.startServer(seed -> TestSupport.seedUser(seed, "alice").put("delete_requested", true));
        loginAlice();
        AccountLogoutActivity a = Robolectric.buildActivity(AccountLogoutActivity.class).setup().get();
        a.findViewById(R.id.iv_check).performClick();
        a.findViewById(R.id.applyBtn_logout).performClick();

        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof LoadingHelper);
        LoadingHelper dialog = (LoadingHelper) ShadowDialog.getLatestDialog();
        assertEquals("注销申请审核中，请勿重复提交", dialog.getContentView().getText().toString());
        dialog.getConfirmButton().performClick();
        // Confirming this dialog leaves the user logged in and the activity open.
        assertTrue(UserManager.getInstance().isLogin());
        assertFalse(a.isFinishing());
    }

    @Test
    public void nobodyLoggedInClosesAtOnce() {
        // No loginAlice call here, so the activity finishes during setup.
        AccountLogoutActivity a = Robolectric.buildActivity(AccountLogoutActivity.class).setup().get();
        assertTrue(a.isFinishing());
        assertEquals("未登录用户不可注销,请先登录", ShadowToast.getTextOfLatestToast());
    }
}
