/*
 * Calls NetErrorHandler.handleRet directly with a ret code, a message and a request path, then
 * checks Robolectric's latest dialog, latest toast or next started intent. The MainTabActivity
 * built in setUp stays the activity whose started intents are read. The same code can act
 * differently by path, as the silent-code test shows for 999.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app56599.activity.Chat.ChatActivity;
import com.pelmevex.app56599.activity.My.PayMakeFriendsActivity;
import com.pelmevex.app56599.base.retrofit.NetErrorHandler;
import com.pelmevex.app56599.wedgit.PhoneBindDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import config.ConfigManager;
import dialog.LoadingHelper;

/** Server return codes turned into dialogs, toasts and screens. */
@RunWith(RobolectricTestRunner.class)
public class NetErrorHandlerTest {
    /**
     * Screens that the handler's dialogs open are read from this activity's shadow.
     */
    private MainTabActivity top;

    @Before
    public void setUp() {
        MyApplication.mIsConfigFirstConfig = true;
        top = Robolectric.buildActivity(MainTabActivity.class).setup().get();
    }

    @Test
    public void frozenAccountWithoutMessageShowsNoNullText() {
        // A null message with code 4 must not show up as the literal text "null" in the dialog.
        NetErrorHandler.handleRet(4, null, "user/login");

        LoadingHelper dialog = (LoadingHelper) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(dialog.getContentView().getText().toString().contains("null"));
    }

    @Test
    public void code5ShowsTheLoginToastLayout() {
        // The toast uses its own layout, so the message is read from the toastTv view rather than
        // from the toast's plain text.
        NetErrorHandler.handleRet(5, "请先登录", "user/info");

        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toastTv);
        assertEquals("请先登录", text.getText().toString());
    }

    @Test
    public void phoneBindContactOpensChatWithAdmin() {
        // The config supplies admin uid 7, which the chat intent is expected to carry as the
        // string "7".
        ConfigManager.getInstance().setConfig(JSON.parseObject("{\"admin_uid\":7,\"admin_nickname\":\"管理员\"}"));
        NetErrorHandler.handleRet(1009, "请绑定手机号", "forum/create-thread");

        ((PhoneBindDialog) ShadowDialog.getLatestDialog()).getCancelButton().performClick();
        Intent chat = shadowOf(top).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("7", chat.getStringExtra("uid"));
    }

    @Test
    public void sessionPayAndPhoneVerifyCodesOpenTheirScreens() {
        // Setting a uid makes the user logged in, so the check after code 2006 shows that the
        // handler logs the user out.
        user.UserManager.getInstance().setUid(1001);
        NetErrorHandler.handleRet(2006, "登录已失效", "user/info");
        assertFalse(user.UserManager.getInstance().isLogin());
        assertEquals(com.pelmevex.app56599.activity.LoginActivity.class.getName(), shadowOf(top).getNextStartedActivity().getComponent().getClassName());

        NetErrorHandler.handleRet(1560, "开通会员后才能查看", "meet/x");
        ((com.qianfanyun.base.wedgit.dialog.Custom2btnDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();
        Intent pay = shadowOf(top).getNextStartedActivity();
        assertEquals(PayMakeFriendsActivity.class.getName(), pay.getComponent().getClassName());
        // The pay intent is used to build the real screen. Its privileges grid should render ten
        // children, with the same last title as in the adapter test.
        PayMakeFriendsActivity vip = Robolectric.buildActivity(PayMakeFriendsActivity.class, pay).setup().get();
        android.view.ViewGroup privileges = vip.findViewById(R.id.rv_yearvip_detail);
        assertEquals(10, privileges.getChildCount());
        assertEquals("交友资料", ((TextView) privileges.getChildAt(9).findViewById(R.id.tv_check_jiaoyou_info)).getText().toString());
        // Tapping pay when no payment has finished is expected to show the unfinished-payment
        // toast.
        vip.findViewById(R.id.ll_vip_pay_dating).performClick();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());

        NetErrorHandler.handleRet(10009, "请先验证手机号", "forum/create-thread");
        ((com.qianfanyun.base.wedgit.dialog.Custom2btnDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();
        Intent verify = shadowOf(top).getNextStartedActivity();
        assertEquals(com.pelmevex.app56599.activity.My.VerifyBindPhoneActivity.class.getName(), verify.getComponent().getClassName());
        // The phone-verify screen is expected to receive needQueryBindExcept set to true.
        assertTrue(verify.getBooleanExtra("needQueryBindExcept", false));
    }

    @Test
    public void silentCodesAndNoToastPathsShowNothingOtherCodesToast() {
        // Code 404 and code 999 on the reply path show no toast. The same 999 on the create-thread
        // path does, so the path decides this.
        NetErrorHandler.handleRet(404, "not found", "site/x");
        NetErrorHandler.handleRet(999, "回复失败", "forum/reply-thread");
        assertNull(ShadowToast.getLatestToast());

        NetErrorHandler.handleRet(999, "发帖失败", "forum/create-thread");
        assertEquals("发帖失败", ShadowToast.getTextOfLatestToast());
    }
}
