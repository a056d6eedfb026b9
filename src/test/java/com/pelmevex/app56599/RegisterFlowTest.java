/*
 * Walks through the account registration form against a server from TestSupport. Each test opens
 * RegistUserInfoActivity, waits until it holds an image-code session key, fills in name, password
 * and code, taps next and idles the main looper. Server helpers supply the image and SMS codes the
 * form expects. Results are checked by logging in on the server, reading the stored session and
 * account list, and looking at which screen was started next. The config is reset to null before
 * each test, and the server is stopped after it.
 */
package com.pelmevex.app56599;

import android.widget.TextView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app56599.activity.login.RegistFillCodeActivity;
import com.pelmevex.app56599.activity.login.RegistUploadAvatarActivity;
import com.pelmevex.app56599.activity.login.RegistUserInfoActivity;
import com.pelmevex.app56599.util.AccountUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import config.ConfigManager;
import prefs.SharedPrefs;
import server.ApiServer;
import user.UserManager;

/** Registration by account form (RegistUserInfoActivity) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterFlowTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Clearing the singleton config before each test stops one test's config from carrying
        // into the next.
        ConfigManager.getInstance().setConfig(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * privacyRow is sent as the canStPrivacy extra. When it is true, the first test expects a
     * dialog after next and accepts it.
     */
    private RegistUserInfoActivity open(boolean privacyRow) throws Exception {
        Intent intent = new Intent().putExtra("canStPrivacy", privacyRow);
        RegistUserInfoActivity a = Robolectric.buildActivity(RegistUserInfoActivity.class, intent).setup().get();
        // sessKey starts out empty and is filled once the image-code request returns, so after
        // this wait server.imageCode(a.sessKey) can be asked for the right code.
        TestSupport.waitUntil(() -> !a.sessKey.isEmpty());
        return a;
    }

    private void fill(RegistUserInfoActivity a, String name, String password, String code) {
        ((EditText) a.findViewById(R.id.username)).setText(name);
        ((EditText) a.findViewById(R.id.password)).setText(password);
        ((EditText) a.findViewById(R.id.et_check)).setText(code);
        a.findViewById(R.id.btn_next).performClick();
        // Idling runs whatever the click posted, such as a dialog or a validation message, before
        // the test inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registerAfterPrivacyConfirmCreatesTheAccountAndStoresTheSession() throws Exception {
        RegistUserInfoActivity a = open(true);
        // The correct image code is read from the server for this form's own session key.
        fill(a, "carol", "carol2024", server.imageCode(a.sessKey));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The form finishes only after the privacy dialog is accepted and the registration goes
        // through.
        TestSupport.waitUntil(a::isFinishing);
        int uid = UserManager.getInstance().getUid();
        // An authenticated call with the stored session_token and the new uid must return ret 0.
        assertEquals(0, TestSupport.ask(server, "user/face-auth-result", uid, SharedPrefs.getInstance().getString("session_token", "")).getIntValue("ret"));
        JSONObject carol = TestSupport.post(server, "user/login", "username", "carol", "password", "carol2024").getJSONObject("data");
        assertEquals(uid, carol.getIntValue("user_id"));
        // The new account is saved first in the local account list, together with its password.
        assertEquals("carol2024", AccountUtil.getAllAccounts().get(0).getUserPassword());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RegistUploadAvatarActivity.class.getName(), next.getComponent().getClassName());
        // No gender was tapped here and the form passes 2. By contrast, tapping the male icon in
        // the last test sets gender to 1.
        assertEquals(2, next.getIntExtra("regist_key_gender", -1));
    }

    @Test
    public void takenNameRefreshesTheImageCodeAndStaysOnTheForm() throws Exception {
        RegistUserInfoActivity a = open(false);
        // alice already exists on the server; the later login with alice123 shows that.
        String firstCode = server.imageCode(a.sessKey);
        fill(a, "alice", "newpass99", firstCode);

        // A refused name clears the code field and enables next again, leaving the user on the
        // form to retry with a fresh image code.
        TestSupport.waitUntil(() -> ((EditText) a.findViewById(R.id.et_check)).getText().length() == 0);
        TestSupport.waitUntil(() -> a.findViewById(R.id.btn_next).isEnabled());
        assertFalse(a.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
        // The existing alice account keeps its original password.
        assertEquals(0, TestSupport.post(server, "user/login", "username", "alice", "password", "alice123").getIntValue("ret"));
    }

    @Test
    public void aRetryAfterATakenNameGoesThroughWithTheSamePhoneCode() throws Exception {
        // Gets an image-code session and then sends an SMS code to the phone, which is the state
        // the fill-code screen needs.
        String key = TestSupport.post(server, "user/image-verify-code").getJSONObject("data").getString("sessKey");
        TestSupport.post(server, "user/send-verify-code", "phone", "13900000012", "code", server.imageCode(key), "sessKey", key);
        RegistFillCodeActivity c = Robolectric.buildActivity(RegistFillCodeActivity.class, new Intent().putExtra("regist_phone", "13900000012")).setup().get();
        ((EditText) c.findViewById(R.id.et_code)).setText(server.smsCode("13900000012"));
        // Next checks the SMS code and starts the user info form, so the test waits until a
        // started intent is recorded.
        c.findViewById(R.id.btn_next).performClick();
        TestSupport.waitUntil(() -> shadowOf(c).peekNextStartedActivity() != null);
        RegistUserInfoActivity a = Robolectric.buildActivity(RegistUserInfoActivity.class, shadowOf(c).getNextStartedActivity()).setup().get();
        TestSupport.waitUntil(() -> !a.sessKey.isEmpty());
        // Reached through the phone flow, the form is submitted with an empty image code. The
        // taken name alice is tried first; once next is enabled again, the retry as fay must
        // succeed with the same phone code.
        fill(a, "alice", "fay2024x", "");
        TestSupport.waitUntil(() -> a.findViewById(R.id.btn_next).isEnabled());
        fill(a, "fay", "fay2024x", "");
        TestSupport.waitUntil(a::isFinishing);
        assertEquals(0, TestSupport.post(server, "user/login", "username", "fay", "password", "fay2024x").getIntValue("ret"));
    }

    @Test
    public void wrongImageCodeIsRefused() throws Exception {
        RegistUserInfoActivity a = open(false);
        String code = server.imageCode(a.sessKey);
        // Adding a digit makes the code wrong. The form clears the field and no account is
        // created, so the login returns no data.
        fill(a, "dave", "dave2024", code + "0");

        TestSupport.waitUntil(() -> ((EditText) a.findViewById(R.id.et_check)).getText().length() == 0);
        assertNull(TestSupport.post(server, "user/login", "username", "dave", "password", "dave2024").get("data"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void passwordOfOnlyDigitsIsRejectedBeforeAnyRequest() throws Exception {
        RegistUserInfoActivity a = open(false);
        a.findViewById(R.id.icon_regist_male).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) a.findViewById(R.id.password)).setText("123456");
        // Moving focus into the password field and back out runs the password check, which shows
        // warn_password for a password made only of digits.
        a.findViewById(R.id.password).requestFocus();
        a.findViewById(R.id.username).requestFocus();
        assertEquals(a.getString(R.string.warn_password), ((TextView) a.findViewById(R.id.warning_text)).getText().toString());
        // Submitting shows password_style_msg instead, and no account named erin is created on the
        // server.
        fill(a, "erin", "123456", server.imageCode(a.sessKey));

        assertEquals(a.getString(R.string.password_style_msg),
                ((TextView) a.findViewById(R.id.warning_text)).getText().toString());
        // Tapping the male icon set gender to 1.
        assertEquals(1, a.gender);
        assertNull(TestSupport.post(server, "user/login", "username", "erin", "password", "123456").get("data"));
    }
}
