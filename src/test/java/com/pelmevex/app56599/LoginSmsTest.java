/*
 * These tests sign in by phone and SMS code on LoginSmsActivity against an ApiServer started per
 * test. open() builds the screen and waits for its sessKey, which requestCode needs to read the
 * matching image code from the server before it types it and taps send. The code the server issued
 * is then read back with server.smsCode(phone) and entered through login(). Results are checked on
 * the activity (finishing, result code, started intent) and on UserManager and SharedPrefs. setUp
 * clears the conflict flag and the config, and tearDown resets the ConfigProvider config that the
 * first test edits in place.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.login.LoginSmsActivity;
import com.pelmevex.app56599.activity.login.RegistUserInfoActivity;
import com.pelmevex.app56599.activity.login.SelectCountryActivity;
import com.pelmevex.app56599.util.AccountUtil;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Login;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import config.AppState;
import config.ConfigManager;
import prefs.SharedPrefs;
import server.ApiServer;
import user.UserManager;

/** Sign-in by phone + SMS code (LoginSmsActivity) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginSmsTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // AppState's conflict flag is static state shared with other tests, so it is cleared
        // before each one.
        AppState.setConflict(false);
        server = TestSupport.startServer();
        ConfigManager.getInstance().setConfig(null);
    }

    @After
    public void tearDown() {
        server.stop();
        // The first test changes the shared ConfigProvider config in place; nulling it keeps that
        // change out of later tests.
        ConfigProvider.getInstance(null).setConfig(null);
    }

    private LoginSmsActivity open() throws Exception {
        Intent intent = new Intent().putExtra("canStPrivacy", false);
        LoginSmsActivity a = Robolectric.buildActivity(LoginSmsActivity.class, intent).setup().get();
        // requestCode cannot look up the image code until the screen has its session key.
        TestSupport.waitUntil(() -> !a.sessKey.isEmpty());
        return a;
    }

    /**
     * The image code is fetched from the server by this screen's sessKey, so it matches the
     * picture the screen loaded.
     */
    private void requestCode(LoginSmsActivity a, String phone) {
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_check)).setText(server.imageCode(a.sessKey));
        a.findViewById(R.id.tv_get_message).performClick();
    }

    private void login(LoginSmsActivity a, String code) {
        ((EditText) a.findViewById(R.id.et_check_sms)).setText(code);
        a.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void theSentCodeSignsInStoresTheSessionAndOpensTheApp() throws Exception {
        // With no style in the Login settings, the screen is expected to fall back to style "2",
        // as the next line checks.
        ConfigProvider.getInstance(null).getConfig().getBase_setting().setLogin(new Login()); // a login look without a style
        LoginSmsActivity a = open();
        assertEquals("2", a.style);
        requestCode(a, "13800000001");
        TestSupport.waitUntil(() -> server.smsCode("13800000001") != null);
        login(a, server.smsCode("13800000001"));
        // Each poll advances the paused main looper by 200 ms, so delayed steps posted by the
        // screen get to run.
        TestSupport.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return a.isFinishing();
        });
        // Two more seconds let work posted after finish run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // For the seeded phone 13800000001, both the result code and the signed-in uid are 1001.
        assertEquals(1001, shadowOf(a).getResultCode());
        assertEquals(1001, UserManager.getInstance().getUid());
        assertFalse(SharedPrefs.getInstance().getString("session_token", "").isEmpty());
        // login_type_<uid> records how the user signed in, here SMS.
        assertEquals("SMS", SharedPrefs.getInstance().getString("login_type_1001", ""));
        assertTrue(AccountUtil.isLoginExpired(1001)); // the phone is no password
        assertEquals(MainTabActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeKeepsTheScreenAndSignsNoOneIn() throws Exception {
        LoginSmsActivity a = open();
        requestCode(a, "13800000002");
        TestSupport.waitUntil(() -> server.smsCode("13800000002") != null);
        // Picks a code that differs from the one sent: 000000, or 111111 if 000000 is the real
        // code.
        login(a, "000000".equals(server.smsCode("13800000002")) ? "111111" : "000000");
        // The phone field being enabled again and the dialog being gone mark the end of the
        // refused attempt.
        TestSupport.waitUntil(() -> a.findViewById(R.id.et_phone).isEnabled() && !a.loginDialog.isShowing());

        assertFalse(a.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
        // The issued code still exists on the server after a wrong try.
        assertNotNull(server.smsCode("13800000002"));
    }

    @Test
    public void anAccountWhoseDeletionWasRequestedIsRefused() throws Exception {
        server.stop();
        // seedUser returns bob's seed object, which gets delete_requested set to true; the test
        // signs in on 13800000002.
        server = TestSupport.startServer(seed -> TestSupport.seedUser(seed, "bob").put("delete_requested", true));
        LoginSmsActivity a = open();
        requestCode(a, "13800000002");
        TestSupport.waitUntil(() -> server.smsCode("13800000002") != null);
        login(a, server.smsCode("13800000002"));
        TestSupport.waitUntil(() -> a.findViewById(R.id.et_phone).isEnabled() && !a.loginDialog.isShowing());

        assertFalse(a.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void anUnregisteredPhoneIsSentToRegistration() throws Exception {
        LoginSmsActivity a = open();
        // 13900000077 has no account, so the screen should move to registration without a code
        // being sent, which leaves smsCode null.
        requestCode(a, "13900000077");
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RegistUserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(null, server.smsCode("13900000077"));
    }

    @Test
    public void theCountryPickedInThePickerShowsWithItsPrefix() throws Exception {
        server.stop();
        // phone_mode 1 is seeded so that the country row the test taps is in use.
        server = TestSupport.startServer(seed -> seed.getJSONObject("site_config").put("phone_mode", 1));
        LoginSmsActivity a = open();
        a.findViewById(R.id.rl_country).performClick();
        SelectCountryActivity picker = Robolectric.buildActivity(SelectCountryActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ((RecyclerView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(4).performClick();
        // Child 4, the fifth row of the picker's list, is expected to bring back this country with
        // prefix +1.
        assertEquals("美国", ((TextView) a.findViewById(R.id.tv_country)).getText().toString());
        assertEquals("+1", ((TextView) a.findViewById(R.id.tv_phone)).getText().toString());
        assertTrue(picker.isFinishing());
    }
}
