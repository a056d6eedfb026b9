/*
 * These tests drive password, third-party, registration and quick-login flows one screen at a
 * time. Each step builds the next activity from the intent the previous one started, fills its
 * fields, taps, and polls. openFromLink reaches LoginActivity the way a logged-out user does:
 * ActionRouter gets a need_login link, returns no intent and starts the login screen; after
 * sign-in the same link resolves to SystemPostActivity. waitFor advances the main looper while
 * polling, so the screens' delayed steps run while the server answers. Outcomes are checked in app
 * state (UserManager, SharedPrefs, AccountUtil) and by asking the server directly through
 * TestSupport.ask and post; startOn reseeds the server where a test needs other data.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.activity.login.BindAccountActivity;
import com.pelmevex.app56599.activity.login.LoginSmsActivity;
import com.pelmevex.app56599.activity.login.QuickLoginActivity;
import com.pelmevex.app56599.activity.login.RegistFillCodeActivity;
import com.pelmevex.app56599.activity.login.RegistIdentifyPhoneActivity;
import com.pelmevex.app56599.activity.login.RegistUserInfoActivity;
import com.pelmevex.app56599.activity.login.RegistUploadAvatarActivity;
import com.pelmevex.app56599.activity.login.ThirdLoginBindPhoneActivity;
import com.pelmevex.app56599.activity.login.ThirdLoginFillUserInfoActivity;
import com.pelmevex.app56599.activity.Forum.SystemPostActivity;
import com.pelmevex.app56599.fragment.LoginFragment;
import com.pelmevex.app56599.fragment.LoginWxFragment;
import com.pelmevex.app56599.util.AccountUtil;
import com.pelmevex.app56599.util.ActionRouter;
import com.qianfanyun.base.entity.event.webview.oldwebview.Webview_ThirdWebLoginEvent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import config.ConfigManager;
import prefs.SharedPrefs;
import server.ApiServer;
import user.UserManager;

/** Password and third-party sign-in on LoginActivity (LoginFragment) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * need_login=1 makes ActionRouter require sign-in first; once signed in, the same link is
     * expected to open the post screen.
     */
    private static final String NEEDS_LOGIN = "app56599://thread?tid=1&need_login=1";
    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // Config and login are cleared so each test starts logged out, with no cached site
        // settings.
        ConfigManager.getInstance().setConfig(null);
        UserManager.getInstance().clearLogin();
        // sign-in screens built by earlier tests in this JVM are never destroyed: a new bus drops their subscriptions
        MyApplication.bus = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Restarts the server on the seed as edit changes it. */
    private void startOn(java.util.function.Consumer<JSONObject> edit) throws Exception {
        server.stop();
        server = TestSupport.startServer(edit);
    }

    /** The login screen a link that needs login opens for a logged-out user. */
    private LoginFragment openFromLink() throws Exception {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // A null intent here goes with the login screen being started by the router itself, which
        // the next lines pick up.
        assertNull(ActionRouter.createIntent(main, NEEDS_LOGIN, null));
        // The start is recorded on the application's shadow, so it went through the application
        // context and not through main.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        LoginFragment f = (LoginFragment) a.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // Waits until the fragment has its loginDialog, which settle and the later waits read.
        waitFor(() -> f.loginDialog != null);
        return f;
    }

    private void signIn(LoginFragment f, String name, String password) {
        ((EditText) f.getView().findViewById(R.id.username)).setText(name);
        ((EditText) f.getView().findViewById(R.id.password)).setText(password);
        // The privacy box toggles, so it is tapped only when not yet agreed; a second tap would
        // clear it again.
        if (!f.privacyAgreed) {
            f.getView().findViewById(R.id.iv_select_privacy_login).performClick();
        }
        f.getView().findViewById(R.id.btn_login).performClick();
    }

    /** Waits for the server's answer, letting the screens' delays (1 s after a sign-in answer) pass. */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
        TestSupport.waitUntil(() -> {
            // At 50 ms per poll, the 1 s delay after a sign-in answer passes after about 20 polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    private void settle(LoginFragment f) throws Exception {
        // Done when the progress dialog has closed or the screen is finishing, which covers both a
        // refusal and a success.
        waitFor(() -> !f.loginDialog.isShowing() || f.getActivity().isFinishing());
    }

    /**
     * Walks the view tree depth-first; contains, not equals, lets a longer message match.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void theRightPasswordSignsInAndTheLinkGoesOn() throws Exception {
        // read_status_switch 1 is seeded so the settings reload after sign-in can be seen in
        // ConfigManager.
        startOn(seed -> seed.getJSONObject("site_config").put("read_status_switch", 1));
        LoginFragment f = openFromLink();
        signIn(f, "alice", "alice123");
        waitFor(() -> f.getActivity().isFinishing());
        // the site settings are loaded again for the signed-in user: chats show read labels
        waitFor(() -> ConfigManager.getInstance().getReadStatusSwitch() == 1);

        assertEquals(1001, UserManager.getInstance().getUid());
        assertEquals("阿丽", UserManager.getInstance().getNickname());
        // face-auth-result, asked with the stored session_token, answers ret 0, so the server
        // accepts the token the app saved.
        assertEquals(0, TestSupport.ask(server, "user/face-auth-result", 1001, SharedPrefs.getInstance().getString("session_token", "")).getIntValue("ret"));
        // AccountUtil keeps the typed password with account 1001.
        assertEquals("alice123", AccountUtil.findAccount(1001).getUserPassword());
        waitFor(() -> "im_1001".equals(UserManager.getInstance().getImUid()));
        // After sign-in, the same need_login link now yields an intent to SystemPostActivity.
        Intent next = ActionRouter.createIntent(app, NEEDS_LOGIN, null);
        assertEquals(SystemPostActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageThenOffersSmsLogin() throws Exception {
        LoginFragment f = openFromLink();
        signIn(f, "alice", "wrong");
        // The server's error text is searched for anywhere in the activity's views.
        waitFor(() -> shows(f.getActivity().getWindow().getDecorView(), "用户名或密码错误"));
        assertFalse(UserManager.getInstance().isLogin());

        // A second tap with the same wrong password is expected to open loginFailDialog, showing
        // the same message, whose OK button opens SMS login.
        f.getView().findViewById(R.id.btn_login).performClick();
        waitFor(() -> f.loginFailDialog != null && f.loginFailDialog.isShowing());
        assertTrue(shows(f.loginFailDialog.getWindow().getDecorView(), "用户名或密码错误"));
        f.loginFailDialog.getOkButton().performClick();
        assertEquals(LoginSmsActivity.class.getName(), shadowOf(f.getActivity()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void theSmsLoginLinkOpensSmsLoginAndClosesThePasswordForm() throws Exception {
        LoginFragment f = openFromLink();
        f.getView().findViewById(R.id.tv_sms_login).performClick();
        assertEquals(LoginSmsActivity.class.getName(), shadowOf(f.getActivity()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(f.getActivity().isFinishing());
    }

    @Test
    public void anAccountWhoseDeletionWasRequestedIsRefused() throws Exception {
        // bob, password bob456, is marked as having asked for deletion.
        startOn(seed -> TestSupport.seedUser(seed, "bob").put("delete_requested", true));
        LoginFragment f = openFromLink();
        signIn(f, "bob", "bob456");
        // settle returns on either outcome, so the asserts below decide which one happened.
        settle(f);

        assertFalse(f.getActivity().isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
        // The refusal text is polled for, because it can appear after the dialog has closed.
        waitFor(() -> shows(f.getActivity().getWindow().getDecorView(), "该账号已申请注销"));
    }

    @Test
    public void aKnownWebSignInOpenIdSignsIn() throws Exception {
        // alice's seed gets the WeChat open id wx-alice, which the web sign-in event below
        // carries.
        startOn(seed -> TestSupport.seedUser(seed, "alice").put("third_wechat", "wx-alice"));
        LoginFragment f = openFromLink();
        // The event goes on MyApplication's bus; since setUp replaced the bus, only this test's
        // login screen has subscribed to it.
        MyApplication.getBus().post(new Webview_ThirdWebLoginEvent("from_login", "wechat", "wx-alice", "u-alice", "Alice"));
        waitFor(() -> f.getActivity().isFinishing());
        assertEquals(1001, UserManager.getInstance().getUid());
        assertEquals(0, TestSupport.ask(server, "user/face-auth-result", 1001, SharedPrefs.getInstance().getString("session_token", "")).getIntValue("ret"));
        waitFor(() -> "im_1001".equals(UserManager.getInstance().getImUid()));
    }

    @Test
    public void anUnknownWechatAccountBindsAPhoneAndFillsItsProfile() throws Exception {
        // third_login_mode 1 is seeded, and with it an unknown WeChat account is expected to be
        // sent to bind a phone.
        startOn(seed -> seed.getJSONObject("site_config").put("third_login_mode", 1));
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "union-9");
        profile.put("openid", "wx-new");
        profile.put("name", "微信用户");
        profile.put("gender", "男");
        profile.put("iconurl", "http://h/a.jpg");
        // setPlatformAnswer gives the profile that the WEIXIN authorization returns in this test.
        UMShareAPI.setPlatformAnswer(SHARE_MEDIA.WEIXIN, profile);
        LoginFragment f = openFromLink();
        // The privacy box is ticked first, since the WeChat button follows only once it is agreed.
        f.getView().findViewById(R.id.iv_select_privacy_login).performClick();
        f.getView().findViewById(R.id.btn_weixin).performClick();
        waitFor(() -> f.getActivity().isFinishing());
        // 400 ms more looper time lets the bind screen's start run after the login screen has
        // finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // The bind screen is started through the application, not through the finishing activity.
        Intent bind = shadowOf(app).getNextStartedActivity();
        assertEquals(ThirdLoginBindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("wx-new", bind.getStringExtra("third_login_open_id"));
        assertEquals("wechat", bind.getStringExtra("third_login_type"));

        ThirdLoginBindPhoneActivity b = Robolectric.buildActivity(ThirdLoginBindPhoneActivity.class, bind).setup().get();
        // Both the session key and its image code on the server must exist before the code is
        // typed.
        waitFor(() -> b.sessKey != null && server.imageCode(b.sessKey) != null);
        ((EditText) b.findViewById(R.id.et_phone)).setText("13900000009");
        ((EditText) b.findViewById(R.id.et_check)).setText(server.imageCode(b.sessKey));
        b.findViewById(R.id.iv_select_privacy_login).performClick();
        // Runs whatever the privacy tick posted before the send-code tap.
        shadowOf(Looper.getMainLooper()).idle();
        b.findViewById(R.id.tv_get_message).performClick();
        waitFor(() -> server.smsCode("13900000009") != null);
        ((EditText) b.findViewById(R.id.et_check_sms)).setText(server.smsCode("13900000009"));
        // Next with the right SMS code should lead to the profile form, passing the phone on.
        b.findViewById(R.id.btn_next).performClick();
        waitFor(() -> shadowOf(b).peekNextStartedActivity() != null);
        Intent fill = shadowOf(b).getNextStartedActivity();
        assertEquals(ThirdLoginFillUserInfoActivity.class.getName(), fill.getComponent().getClassName());
        assertEquals("13900000009", fill.getStringExtra("phone"));

        ThirdLoginFillUserInfoActivity u = Robolectric.buildActivity(ThirdLoginFillUserInfoActivity.class, fill).setup().get();
        ((EditText) u.findViewById(R.id.et_username)).setText("dave");
        // A username plus next is expected to create the account and move on to the avatar step.
        u.findViewById(R.id.btn_next).performClick();
        waitFor(() -> shadowOf(u).peekNextStartedActivity() != null);
        assertEquals(RegistUploadAvatarActivity.class.getName(), shadowOf(u).getNextStartedActivity().getComponent().getClassName());
        // Asking third-login again for wx-new now returns the new account, whose user_id must
        // match the signed-in uid.
        JSONObject dave = TestSupport.post(server, "user/third-login", "thirdPartyType", "wechat", "openId", "wx-new").getJSONObject("data");
        assertEquals("dave", dave.getString("username"));
        assertEquals("13900000009", dave.getString("phone"));
        assertEquals(dave.getIntValue("user_id"), UserManager.getInstance().getUid());
    }

    @Test
    public void registeringByPhoneGoesThroughTheCodeStep() throws Exception {
        // regist_mode 1 is seeded, and with it registration is expected to start at phone
        // identification.
        startOn(seed -> seed.getJSONObject("site_config").put("regist_mode", 1));
        LoginFragment f = openFromLink();
        f.getView().findViewById(R.id.regist).performClick();
        Intent identify = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(RegistIdentifyPhoneActivity.class.getName(), identify.getComponent().getClassName());

        RegistIdentifyPhoneActivity p = Robolectric.buildActivity(RegistIdentifyPhoneActivity.class, identify).setup().get();
        // imageSessKey is needed to read the picture code from the server.
        waitFor(() -> !p.imageSessKey.isEmpty());
        p.findViewById(R.id.iv_isselect_privacy_register).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) p.findViewById(R.id.et_phone)).setText("13900000010");
        ((EditText) p.findViewById(R.id.et_check)).setText(server.imageCode(p.imageSessKey));
        p.findViewById(R.id.next).performClick();
        // The phone screen finishes once the code has gone out, and the code screen is built from
        // the intent it started.
        waitFor(p::isFinishing);

        RegistFillCodeActivity c = Robolectric.buildActivity(RegistFillCodeActivity.class, shadowOf(p).getNextStartedActivity()).setup().get();
        String code = server.smsCode("13900000010");
        ((EditText) c.findViewById(R.id.et_code)).setText("000000".equals(code) ? "111111" : "000000");
        c.findViewById(R.id.btn_next).performClick();
        waitFor(() -> ((TextView) c.findViewById(R.id.warning_text)).getText().toString().equals("验证码错误"));
        // A refused code must start no screen.
        assertNull(shadowOf(c).getNextStartedActivity());
        ((EditText) c.findViewById(R.id.et_code)).setText(code);
        c.findViewById(R.id.btn_next).performClick();
        waitFor(() -> shadowOf(c).peekNextStartedActivity() != null);
        Intent form = shadowOf(c).getNextStartedActivity();
        assertEquals("13900000010", form.getStringExtra("regist_key_phone_number"));

        RegistUserInfoActivity u = Robolectric.buildActivity(RegistUserInfoActivity.class, form).setup().get();
        ((EditText) u.findViewById(R.id.username)).setText("erin");
        ((EditText) u.findViewById(R.id.password)).setText("erin2024");
        u.findViewById(R.id.btn_next).performClick();
        waitFor(u::isFinishing);
        // Signing in at the server with the new name and password shows the account was created
        // with the verified phone.
        JSONObject erin = TestSupport.post(server, "user/login", "username", "erin", "password", "erin2024").getJSONObject("data");
        assertEquals("13900000010", erin.getString("phone"));
        assertEquals(erin.getIntValue("user_id"), UserManager.getInstance().getUid());
    }

    @Test
    public void whereWechatIsInstalledItsPageSignsInAndLeadsToThePasswordForm() throws Exception {
        // A package named com.tencent.mm in the shadow package manager makes WeChat count as
        // installed, and LoginActivity then opens LoginWxFragment in its container.
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        startOn(seed -> TestSupport.seedUser(seed, "alice").put("third_wechat", "wx-alice"));
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "u-alice");
        profile.put("openid", "wx-alice");
        profile.put("name", "Alice");
        UMShareAPI.setPlatformAnswer(SHARE_MEDIA.WEIXIN, profile);

        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginWxFragment wx = (LoginWxFragment) a.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // tv_login_more should replace the WeChat page with the password form in the same
        // container.
        wx.getView().findViewById(R.id.tv_login_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof LoginFragment);

        // A second LoginActivity gives a fresh WeChat page for the sign-in path.
        a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        wx = (LoginWxFragment) a.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        wx.getView().findViewById(R.id.iv_select_privacy_loginwx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        wx.getView().findViewById(R.id.btn_login).performClick();
        LoginActivity signedIn = a;
        waitFor(signedIn::isFinishing);
        assertEquals(1001, UserManager.getInstance().getUid());
        // The login type recorded for 1001 is wechat here, unlike SMS in the SMS test.
        assertEquals("wechat", SharedPrefs.getInstance().getString("login_type_1001", ""));
    }

    @Test
    public void theOldQuickLoginSignsInWithAnSmsCode() throws Exception {
        // the seed's picture code is on: the code of the last loaded picture lets the SMS code go out, a wrong one is refused
        QuickLoginActivity q = Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
        // The quick login screen's picture code is looked up without a session key.
        waitFor(() -> server.imageCode(null) != null);
        String first = server.imageCode(null);
        q.findViewById(R.id.imv_check).performClick(); // a tap loads a new picture with a new code
        // Waits for the server to hold a different code, so the one read later belongs to the new
        // picture.
        waitFor(() -> !first.equals(server.imageCode(null)));
        ((EditText) q.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) q.findViewById(R.id.et_check)).setText("0000");
        // The test takes 0000 as a wrong code and expects the picture-code error toast.
        q.findViewById(R.id.btn_sms).performClick();
        waitFor(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) q.findViewById(R.id.et_check)).setText(server.imageCode(null));
        q.findViewById(R.id.btn_sms).performClick();
        waitFor(() -> server.smsCode("13800000002") != null);
        ((EditText) q.findViewById(R.id.et_verify_code)).setText(server.smsCode("13800000002"));
        q.findViewById(R.id.btn_login).performClick();
        waitFor(q::isFinishing);
        // Phone 13800000002 signs in as uid 1002.
        assertEquals(1002, UserManager.getInstance().getUid());
        assertEquals(0, TestSupport.ask(server, "user/face-auth-result", 1002, SharedPrefs.getInstance().getString("session_token", "")).getIntValue("ret"));
        waitFor(() -> "im_1002".equals(UserManager.getInstance().getImUid()));
    }

    @Test
    public void theSavedAccountsDropDownFillsTheFormAndForgetsAnAccount() throws Exception {
        // Two saved accounts: bob with password bob456, and alice with an empty one. alice is
        // saved last and is the one the form shows first.
        com.wangjing.dbhelper.model.UserDataEntity bob = new com.wangjing.dbhelper.model.UserDataEntity();
        bob.setUser_id(1002);
        bob.setUsername("bob");
        AccountUtil.saveLoginInfo(bob, "bob456");
        com.wangjing.dbhelper.model.UserDataEntity alice = new com.wangjing.dbhelper.model.UserDataEntity();
        alice.setUser_id(1001);
        alice.setUsername("alice");
        AccountUtil.saveLoginInfo(alice, "");
        LoginFragment f = openFromLink();
        EditText name = f.getView().findViewById(R.id.username);
        EditText password = f.getView().findViewById(R.id.password);
        assertEquals("alice", name.getText().toString());
        assertEquals("", password.getText().toString());

        // The drop-down's rows are built from its ListView adapter and clicked directly, without
        // showing the popup.
        android.widget.ListView list = (android.widget.ListView) f.dropDownPopup.getContentView();
        // Row 1 is bob, which fills both the name field and bob's saved password.
        list.getAdapter().getView(1, null, list).performClick();
        assertEquals("bob", name.getText().toString());
        assertEquals("bob456", password.getText().toString());

        // The delete icon only opens a confirm dialog; the account is removed when the confirm
        // button of the latest dialog is tapped.
        list.getAdapter().getView(1, null, list).findViewById(R.id.iv_delete).performClick();
        ((com.qianfanyun.base.wedgit.dialog.Custom2btnDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        assertEquals("", name.getText().toString());
        assertNull(AccountUtil.findAccount(1002));
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void anEmptyNameLeavesTheProfileFormUsable() {
        Intent fill = new Intent(app, ThirdLoginFillUserInfoActivity.class).putExtra("phone", "13900000009").putExtra("third_login_type", "qq");
        ThirdLoginFillUserInfoActivity u = Robolectric.buildActivity(ThirdLoginFillUserInfoActivity.class, fill).setup().get();
        // Next with no username typed must leave the field and the button enabled.
        u.findViewById(R.id.btn_next).performClick();
        assertTrue(u.findViewById(R.id.et_username).isEnabled());
        assertTrue(u.findViewById(R.id.btn_next).isEnabled());
    }

    @Test
    public void aThirdPartySignInCanBeBoundToAnExistingAccount() throws Exception {
        Intent fill = new Intent(app, ThirdLoginFillUserInfoActivity.class).putExtra("comeType", "phone")
                .putExtra("third_login_type", "qq").putExtra("third_login_open_id", "qq-7").putExtra("third_login_username", "Q");
        ThirdLoginFillUserInfoActivity u = Robolectric.buildActivity(ThirdLoginFillUserInfoActivity.class, fill).setup().get();
        // tv_bind_account should open BindAccountActivity for the same qq open id.
        u.findViewById(R.id.tv_bind_account).performClick();
        Intent bind = shadowOf(u).getNextStartedActivity();
        BindAccountActivity b = Robolectric.buildActivity(BindAccountActivity.class, bind).setup().get();
        ((EditText) b.findViewById(R.id.et_username)).setText("alice");
        ((EditText) b.findViewById(R.id.et_password)).setText("wrong");
        b.findViewById(R.id.btn_bind).performClick();
        waitFor(() -> ((TextView) b.findViewById(R.id.warning_text)).getText().toString().equals("用户名或密码错误"));
        // While no bind has succeeded, third-login for qq-7 answers ret 1008 instead of an
        // account.
        assertEquals(1008, TestSupport.post(server, "user/third-login", "thirdPartyType", "qq", "openId", "qq-7").getIntValue("ret"));

        ((EditText) b.findViewById(R.id.et_password)).setText("alice123");
        b.findViewById(R.id.btn_bind).performClick();
        waitFor(b::isFinishing);
        // After binding with alice's real password, the qq open id resolves to uid 1001, and that
        // user is signed in.
        assertEquals(1001, TestSupport.post(server, "user/third-login", "thirdPartyType", "qq", "openId", "qq-7").getJSONObject("data").getIntValue("user_id"));
        assertEquals(1001, UserManager.getInstance().getUid());
    }
}
