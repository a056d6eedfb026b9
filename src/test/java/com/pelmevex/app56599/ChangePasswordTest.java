/*
 * Drives ChangePasswordActivity against a local ApiServer started by TestSupport, with user 1001
 * already saved as signed in through SharedPrefs and AccountUtil. Each test fills the three
 * password fields and taps the next button through submit. It then checks the screen's reaction
 * and what the server and the local account store now hold, probing the server by posting a login.
 * setUp must run before any activity is built, and tearDown stops the server so the next test can
 * start its own.
 */
package com.pelmevex.app56599;

import android.widget.TextView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.pelmevex.app56599.activity.Setting.ChangePasswordActivity;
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

/** Changing the password of the signed-in user (ChangePasswordActivity) on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // The session token and the saved login info together make alice signed in with her old
        // password; findAccount(1001) later reads the same account store.
        SharedPrefs.getInstance().putString("session_token", "t-alice");
        UserDataEntity alice = new UserDataEntity();
        alice.setUser_id(1001);
        alice.setUsername("alice");
        AccountUtil.saveLoginInfo(alice, "alice123");
        AccountUtil.saveUserData(alice);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds a fresh activity through its full lifecycle so the fields exist, fills the old, new
     * and repeated passwords, and taps btn_next; the returned activity lets callers inspect the
     * intents it started.
     */
    private ChangePasswordActivity submit(String old, String fresh, String again) {
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_password_old)).setText(old);
        ((EditText) a.findViewById(R.id.et_password_new)).setText(fresh);
        ((EditText) a.findViewById(R.id.et_password_again)).setText(again);
        a.findViewById(R.id.btn_next).performClick();
        return a;
    }

    @Test
    public void newPasswordIsStoredThenTheUserMustLogInAgain() throws Exception {
        ChangePasswordActivity a = submit("alice123", "newpass99", "newpass99");

        // The LoadingHelper dialog becoming the latest dialog marks the point where the change has
        // gone through; only then are the server and the local account checked.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof LoadingHelper);
        // A login with the new password returning ret 0 shows that the server stored it.
        assertEquals(0, TestSupport.post(server, "user/login", "username", "alice", "password", "newpass99").getIntValue("ret"));
        assertEquals("newpass99", AccountUtil.findAccount(1001).getUserPassword());
        // After a successful change the user is signed out locally, so the confirm step must send
        // them back through login.
        assertFalse(UserManager.getInstance().isLogin());
        ((LoadingHelper) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        // Tapping the loading dialog's confirm button starts MainTabActivity with should_login set
        // to true.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("should_login", false));
        // Building MainTabActivity from that intent shows the extra is acted on: the first
        // activity it starts is LoginActivity.
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        assertEquals(com.pelmevex.app56599.activity.LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongOldPasswordShowsTheServerErrorAndChangesNothing() throws Exception {
        submit("wrong999", "newpass99", "newpass99");

        // Waits for the server's error text to arrive as a toast; the user stays signed in and the
        // old password still logs in, so nothing changed.
        TestSupport.waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals(0, TestSupport.post(server, "user/login", "username", "alice", "password", "alice123").getIntValue("ret"));
    }

    @Test
    public void aFocusedNewPasswordColoursTheLineUnderIt() {
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        android.view.View field = a.findViewById(R.id.et_password_new);
        android.view.ViewGroup form = (android.view.ViewGroup) field.getParent();
        // Focus moves to the new-password field. The view right after it in the same parent must
        // then take color_divider_selected, and the cast requires that view's background to be a
        // ColorDrawable.
        field.requestFocus();

        assertEquals(a.getColor(R.color.color_divider_selected),
                ((android.graphics.drawable.ColorDrawable) form.getChildAt(form.indexOfChild(field) + 1).getBackground()).getColor());
    }

    @Test
    public void mismatchedRepeatIsRefusedLocally() {
        ChangePasswordActivity a = submit("alice123", "newpass99", "newpass98");
        // The mismatch is caught before any request is sent, so draining the main looper is enough
        // and no waitUntil is needed.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("两次密码输入不一致", ((TextView) a.findViewById(R.id.warning_text)).getText().toString());
        // The server still accepts the old password, so no change request went through.
        assertEquals(0, TestSupport.post(server, "user/login", "username", "alice", "password", "alice123").getIntValue("ret"));
    }
}
