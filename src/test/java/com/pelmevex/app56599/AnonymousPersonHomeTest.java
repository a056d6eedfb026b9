/*
 * Opens the anonymous person page through ActionRouter and checks that it shows the
 * privacy-protected layout with the name and gender taken from the link. It then posts two
 * greeting events on the app bus and checks the server's answers through toasts and the IM
 * conversation store. setUp resets the activity stack, the application context, the conversations
 * and the bus, so no state from earlier tests in the same JVM is carried in.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app56599.activity.My.AnonymousPersonHomeActivity;
import com.pelmevex.app56599.util.ActionRouter;
import com.qianfan.qfim.core.ConversationManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;
import com.wangjing.utilslibrary.ActivityStack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AnonymousPersonHomeTest {
    private ApiServer server;
    private ActivityController<MainTabActivity> main;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityStack.init(app);
        MyApplication.mContext = app;
        // Clears conversations so the message counts checked below start at zero.
        ConversationManager.INSTANCE.clear();
        // home pages built by earlier tests in this JVM are never destroyed and hear the greeting too: a new bus drops them
        MyApplication.bus = null;
        server = TestSupport.startServer();
        // MainTabActivity serves as the context the router starts from and is destroyed in
        // tearDown.
        main = Robolectric.buildActivity(MainTabActivity.class).setup();
    }

    @After
    public void tearDown() {
        main.destroy();
        server.stop();
    }

    private static List<QfMessage> chatWith(String uid) {
        // Reads the messages of the conversation with this uid, using conversation type 1.
        return ConversationManager.INSTANCE.getConversation(uid, 1).getMessageList();
    }

    @Test
    public void privacyLinkShowsProtectedPageAndGreetingGoesThroughServer() throws Exception {
        ActionRouter.open(main.get(), "app56599://privacyuser?username=Mia&avatar=a&gender=2", false);
        // The router starts the page from the application context, so the intent is read from the
        // application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AnonymousPersonHomeActivity page = Robolectric.buildActivity(AnonymousPersonHomeActivity.class, intent).setup().get();

        // Gender comes from the link's gender=2 query parameter.
        assertEquals(2, page.gender);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_blacklist).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.viewpager).getVisibility());
        assertEquals("对方设置了隐私保护，\n您无法查看他的信息", ((TextView) page.findViewById(R.id.tv_black_msg)).getText().toString());
        assertEquals("Mia", ((TextView) page.findViewById(R.id.tv_head_name)).getText().toString());

        // An unknown greeting text is refused by the server: its text is toasted and nothing reaches
        // the chat. The valid greeting is sent as a chat message and confirmed by a toast.
        MyApplication.getBus().post(new PaiGreetEvent(AnonymousPersonHomeActivity.TAG, 55, 9));
        MyApplication.getBus().post(new PaiGreetEvent(AnonymousPersonHomeActivity.TAG, 56, 1));
        // Waits for both toasts because the two server requests can finish in either order.
        TestSupport.waitUntil(() -> ShadowToast.showedToast("打招呼成功") && ShadowToast.showedToast("招呼语不存在"));
        assertTrue(chatWith("55").isEmpty());
        assertEquals(1, chatWith("56").size());
        // The server turned greeting 1 into this text and delivered it as the single chat message.
        assertEquals("你好，很高兴认识你", chatWith("56").get(0).getContent());
    }
}
