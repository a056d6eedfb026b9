/*
 * Drives the first registration step against a local API server whose seed carries a login tip,
 * and checks where each kind of phone number leads. open() builds the screen, waits for the
 * image-code session key from the server and ticks the privacy box. submit() fills the phone and
 * image code and taps next. Tests get the right image code from the server by that key. They then
 * ask the server whether an SMS code was stored for the number, which shows whether the step
 * requested one. setUp clears the cached config so the screens fetch the site settings again.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.activity.login.RegistFillCodeActivity;
import com.pelmevex.app56599.activity.login.RegistIdentifyPhoneActivity;
import com.pelmevex.app56599.activity.login.RegistUserInfoActivity;
import com.pelmevex.app56599.wedgit.PhoneBindDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import config.ConfigManager;
import dialog.LoadingHelper;
import server.ApiServer;

/** Registration step 1 (RegistIdentifyPhoneActivity): the register SMS code for a phone. */
@RunWith(RobolectricTestRunner.class)
public class RegisterPhoneStepTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // The seed's login_tip is replaced so the new-phone test can look for this exact text in
        // tv_tip.
        server = TestSupport.startServer(seed -> seed.getJSONObject("site_config").put("login_tip", "注册即送积分"));
        ConfigManager.getInstance().setConfig(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private RegistIdentifyPhoneActivity open() throws Exception {
        RegistIdentifyPhoneActivity a = Robolectric.buildActivity(RegistIdentifyPhoneActivity.class).setup().get();
        // server.imageCode looks the code up by this key, so the key must have arrived before any
        // test builds its submission.
        TestSupport.waitUntil(() -> !a.imageSessKey.isEmpty());
        a.findViewById(R.id.iv_isselect_privacy_register).performClick();
        // Runs the work the privacy tap posted on the main looper, so the box is ticked before
        // next is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private void submit(RegistIdentifyPhoneActivity a, String phone, String code) {
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_check)).setText(code);
        a.findViewById(R.id.next).performClick();
        // Idling only runs posted main-thread work; server answers come back later, so tests
        // follow a submit with waitUntil on the outcome they expect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewPhoneGetsACodeAndGoesToTheCodeStep() throws Exception {
        RegistIdentifyPhoneActivity a = open();
        TestSupport.waitUntil(() -> ((TextView) a.findViewById(R.id.tv_tip)).getVisibility() == View.VISIBLE);
        assertEquals("注册即送积分", ((TextView) a.findViewById(R.id.tv_tip)).getText().toString());
        submit(a, "13900000009", server.imageCode(a.imageSessKey));

        // Finishing is how the step shows it has handed over to the code step, so the started
        // intent is read only after it.
        TestSupport.waitUntil(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RegistFillCodeActivity.class.getName(), next.getComponent().getClassName());
        // The code step gets the number under regist_phone, and the server must hold an SMS code
        // for it.
        assertEquals("13900000009", next.getStringExtra("regist_phone"));
        assertNotNull(server.smsCode("13900000009"));
    }

    @Test
    public void aRegisteredPhoneOffersTheLoginScreen() throws Exception {
        RegistIdentifyPhoneActivity a = open();
        // A number the seed already has an account for, so the step offers login in a
        // PhoneBindDialog instead of moving on.
        submit(a, "13800000001", server.imageCode(a.imageSessKey));

        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PhoneBindDialog);
        PhoneBindDialog dialog = (PhoneBindDialog) ShadowDialog.getLatestDialog();
        dialog.getOkButton().performClick();
        assertTrue(a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // check_login is read with a true default, so false here proves the extra was set to
        // false.
        assertFalse(next.getBooleanExtra("check_login", true));
        // No SMS code is stored for an already registered number.
        assertNull(server.smsCode("13800000001"));
    }

    @Test
    public void aCodeFoundExpiredOnTheFormClosesIt() throws Exception {
        // the form of a phone whose code was never checked: the server answers 10004
        RegistUserInfoActivity u = Robolectric.buildActivity(RegistUserInfoActivity.class, new Intent().putExtra("regist_key_phone_number", "13900000011")).setup().get();
        TestSupport.waitUntil(() -> u.progressDialog != null); // the form is set up once the site settings (cleared in setUp) arrive
        ((EditText) u.findViewById(R.id.username)).setText("fay");
        ((EditText) u.findViewById(R.id.password)).setText("fay2024x");
        u.findViewById(R.id.btn_next).performClick();
        // The expired-code answer arrives as a LoadingHelper dialog, and tapping its button is
        // what closes the form.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof LoadingHelper);
        ((LoadingHelper) ShadowDialog.getLatestDialog()).getButton().performClick();

        assertTrue(u.isFinishing());
    }

    @Test
    public void aBadNumberIsRefusedBeforeAnyRequest() throws Exception {
        RegistIdentifyPhoneActivity a = open();
        // Five digits fail the local length check, so the warning text shows, no SMS code exists
        // for the number and the screen stays open.
        submit(a, "12345", server.imageCode(a.imageSessKey));

        assertEquals(a.getString(R.string.mobile_num_no_full),
                ((TextView) a.findViewById(R.id.warning_text)).getText().toString());
        assertNull(server.smsCode("12345"));
        assertFalse(a.isFinishing());
    }
}
