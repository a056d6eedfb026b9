/*
 * Covers the user-info confirm dialogs, ReportShieldDialog's block and report actions, and
 * AboutUsActivity. Each test gets a local ApiServer and a plain Activity that hosts the dialogs.
 * logIn signs in user 1002 through UserManager, so the confirm dialogs have a name and phone to
 * show and the shield action runs as that user. Server effects are checked through
 * TestSupport.hidesPaisOf and toasts, and started activities are read from the application shadow.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app56599.activity.AboutUsActivity;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.wedgit.dialog.CcbWhiteConfirmDialog;
import com.pelmevex.app56599.wedgit.dialog.ReportShieldDialog;
import com.pelmevex.app56599.wedgit.dialog.WhiteConfirmDialog;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;
import user.UserManager;

/** The user-info confirm sheets, the block/report dialog and the About page. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmAndShieldDialogsTest {
    private ApiServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void logIn() {
        UserDataEntity user = new UserDataEntity();
        user.setUser_id(1002);
        user.setNickname("小王");
        user.setPhone("13812345678");
        // Signs in user 1002 with a nickname and an 11-digit phone; the confirm dialogs read both
        // from UserManager.
        UserManager.getInstance().login(user, "im1002", "pw", "name", "token");
    }

    @Test
    public void confirmSheetsShowTheUserAndTheirButtonsAct() {
        logIn();
        WhiteConfirmDialog white = new WhiteConfirmDialog(activity);
        white.setAgreementInfo("服务协议", "说明");
        boolean[] ok = {false};
        // setOnClickListener replaces any listener the dialog put on the OK button, so this click
        // only proves the button fires its listener.
        white.getBtnOk().setOnClickListener(v -> ok[0] = true);
        white.show();
        assertEquals("小王", white.getBinding().tvName.getText().toString());
        // Worked example: 13812345678 keeps its first three and last four digits, and the middle
        // four are masked.
        assertEquals("138****5678", white.getBinding().tvPhone.getText().toString());
        assertEquals("app56599用户信息", white.getBinding().tvTitle.getText().toString());
        assertEquals("服务协议", white.getBinding().tvH5Name.getText().toString());
        white.getBtnOk().performClick();
        assertTrue(ok[0]);

        CcbWhiteConfirmDialog ccb = new CcbWhiteConfirmDialog(activity);
        ccb.show();
        assertEquals("小王", ccb.getBinding().tvUserName.getText().toString());
        // The privacy box starts unchecked, and one tap on imvPrivacy checks it.
        assertFalse(ccb.getPrivacyChecked());
        ccb.getBinding().imvPrivacy.performClick();
        assertTrue(ccb.getPrivacyChecked());
        // The agreement link opens a page loaded from the app's assets; the page address is read
        // back from the started intent's url extra.
        ccb.getBinding().tvAgreement.performClick();
        assertEquals("file:///android_asset/ccbagreement.html",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void shieldBlocksTheUserAndASecondReportIsRefused() throws Exception {
        logIn();
        ReportShieldDialog d = new ReportShieldDialog(activity, 1001);
        d.show();
        // Tapping shield dismisses the dialog at once. The block request then completes in the
        // background: hidesPaisOf must report 1002 against 1001 before the success toast is
        // awaited.
        d.getShieldTv().performClick();
        assertFalse(d.isShowing());
        TestSupport.waitUntil(() -> TestSupport.hidesPaisOf(server, 1002, 1001));
        TestSupport.waitUntil(() -> "屏蔽成功".equals(ShadowToast.getTextOfLatestToast()));

        // The report actions work without the dialog being shown. The server refuses a second
        // report on the same user, and a different toast shows it.
        new ReportShieldDialog(activity, 1001).getReportTv().performClick();
        TestSupport.waitUntil(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        new ReportShieldDialog(activity, 1001).getReportTv().performClick();
        TestSupport.waitUntil(() -> "已举报过该用户".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loggedOutShieldGoesToLoginAndBlocksNobody() {
        // When signed out, the shield tap starts LoginActivity instead, and the server records
        // nothing under uid 0.
        UserManager.getInstance().clearLogin();
        new ReportShieldDialog(activity, 1001).getShieldTv().performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(TestSupport.hidesPaisOf(server, 0, 1001));
    }

    @Test
    public void aboutPageShowsNameVersionAndServerFooter() throws Exception {
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView footer = a.findViewById(R.id.tv_bottom_text);
        // The footer text comes from the server, so it is waited for before the static title and
        // version are checked.
        TestSupport.waitUntil(() -> footer.getText().toString().contains("ICP备00000000号"));
        assertEquals("app56599", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("V1.0", ((TextView) a.findViewById(R.id.tv_version)).getText().toString());
        // The version stays hidden until the title bar is tapped.
        assertEquals(View.GONE, a.findViewById(R.id.tv_version).getVisibility());
        a.findViewById(R.id.title_bar).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_version).getVisibility());
        // Tapping the footer opens a page whose address is carried in the started intent's url
        // extra.
        footer.performClick();
        assertEquals("https://example.invalid/icp",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url"));
    }
}
