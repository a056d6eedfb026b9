/*
 * Checks how the app handles IM events fired through ChatManager.INSTANCE: connecting when a
 * screen opens, forced logouts, invalid tokens and command messages. setUp starts the ApiServer,
 * runs the application's late init, clears the conflict flag and signs in user 1002 with IM id
 * im1002. Tests set the device's ANDROID_ID through onDevice, fire an event and then check the
 * Intents the application starts, the login in UserManager and the AppState conflict flag. With
 * "device-a" the session is kept and the IM reconnects, and with "device-b" the user is signed
 * out. tearDown clears ConversationManager so chats do not carry over.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.Chat.ChatActivity;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.base.retrofit.HostManager;
import com.pelmevex.app56599.fragment.LoginFragment;
import com.pelmevex.app56599.util.ActionRouter;
import com.qianfan.qfim.core.ChatManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import config.AppState;
import server.ApiServer;
import user.UserManager;

/** IM session events checked against the server's view of this device's session. */
@RunWith(RobolectricTestRunner.class)
public class ImSessionTest {
    private ApiServer server;
    /**
     * The Robolectric application cast to MyApplication. Its shadow collects screens the app
     * starts from outside any activity, which nextStarted() reads.
     */
    private MyApplication app;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // Late init must run before the IM events below, because the handlers fired through
        // ChatManager are set up by the application.
        app.lateInit();
        // Resets the static conflict flag, which the forced-logout test sets, so each test starts
        // out of conflict.
        AppState.setConflict(false);
        UserDataEntity user = new UserDataEntity();
        user.setUser_id(1002);
        UserManager.getInstance().login(user, "im1002", "pw", "name", "token");
    }

    @After
    public void tearDown() {
        // Conversations live in a shared singleton, so messages from one test would otherwise
        // appear in the next test's chats.
        com.qianfan.qfim.core.ConversationManager.INSTANCE.clear();
        server.stop();
    }

    private void onDevice(String deviceId) {
        // Writes ANDROID_ID in Robolectric's settings store, so the app reports this device id to
        // the server.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
    }

    private Intent nextStarted() throws InterruptedException {
        // The one-slot array carries the Intent out of the lambda. Each poll consumes one started
        // Intent, so the first non-null one is returned.
        final Intent[] next = new Intent[1];
        TestSupport.waitUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void aScreenOpenedWhileLoggedInConnectsTheIm() {
        assertFalse(ChatManager.INSTANCE.isConnected());
        // Building any activity while signed in is enough to connect the IM.
        Robolectric.buildActivity(android.app.Activity.class).setup();
        assertTrue(ChatManager.INSTANCE.isConnected());
    }

    /** The rows the chat with uid shows. */
    private static RecyclerView openChat(String uid) {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("uid", uid)).setup().get();
        // Advances the main looper 100 ms so the chat's posted loads run before its rows are read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return chat.findViewById(R.id.recyclerView);
    }

    @Test
    public void clearAllRecordsWithAChatOpenEmptiesItAndANewMessageShowsThere() {
        QfMessage message = new QfMessage();
        message.setTo("1003");
        // Sending one text to 1003 gives that chat exactly one row before the clear.
        ChatManager.INSTANCE.getMessageSender().sendTextMessage(1, message, null);
        RecyclerView chat = openChat("1003");
        assertEquals(1, chat.getChildCount());

        // The clearallrecords link only asks first, and the positive button of its AlertDialog
        // does the clearing.
        ActionRouter.open(Robolectric.buildActivity(android.app.Activity.class).setup().get(), "app56599://clearallrecords", false);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // The open chat empties in place, and a message received afterwards shows as its new first
        // row with text "hi".
        assertEquals(0, chat.getChildCount());
        ChatManager.INSTANCE.fireMessageReceived(new QfMessage("n1", 1, "1003", "im1002", 1, 2, 1, 0, "hi", null, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals("hi", ((TextView) chat.getChildAt(0).findViewById(R.id.tv_chatcontent)).getText().toString());
    }

    @Test
    public void anotherUserSignedInAfterAForcedLogoutSeesNoneOfTheFirstUsersChats() throws Exception {
        QfMessage message = new QfMessage();
        message.setTo("1003");
        ChatManager.INSTANCE.getMessageSender().sendTextMessage(1, message, null);
        onDevice("device-b");
        // With device-b, the other-device event signs the user out and starts a screen;
        // nextStarted waits for that before signing in again.
        ChatManager.INSTANCE.fireOtherDeviceLogin(1, "login elsewhere");
        nextStarted();

        signInAsAlice();
        TestSupport.waitUntil(() -> "im_1001".equals(UserManager.getInstance().getImUid()));
        // Once alice's IM id is set, her chat with 1003 loads no rows from the first user's
        // session.
        assertEquals(0, openChat("1003").getAdapter().getItemCount());
    }

    /** Signs in with alice's password on the login page, waiting until she is the stored user. */
    private static void signInAsAlice() throws InterruptedException {
        // LoginActivity shows LoginFragment in fl_container, and its form is filled directly.
        LoginFragment login = (LoginFragment) Robolectric.buildActivity(LoginActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.fl_container);
        ((EditText) login.getView().findViewById(R.id.username)).setText("alice");
        ((EditText) login.getView().findViewById(R.id.password)).setText("alice123");
        // The privacy toggle is selected before the login button is pressed.
        login.getView().findViewById(R.id.iv_select_privacy_login).performClick();
        login.getView().findViewById(R.id.btn_login).performClick();
        // The wait advances the main looper in 50 ms steps, so login callbacks posted there can
        // run while it polls.
        TestSupport.waitUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return UserManager.getInstance().getUid() == 1001;
        });
    }

    @Test
    public void aChatOpenedBeforeTheImAccountArrivesKeepsMessagesSentBeforeAndReceivedAfterIt() throws Exception {
        // The future completes itself after 30 seconds, so the blocked request cannot hang the
        // test if the complete call below is never reached.
        java.util.concurrent.CompletableFuture<Void> imAccount = new java.util.concurrent.CompletableFuture<Void>().completeOnTimeout(null, 30, java.util.concurrent.TimeUnit.SECONDS);
        // Every user/im-account request is held until the future completes, which keeps alice
        // signed in but without an IM id while the chat is used.
        http.HttpManager.getInstance().setOkHttpClient(http.HttpManager.getInstance().getClientBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("user/im-account")) imAccount.join();
            return chain.proceed(chain.request());
        }).build());
        // Signed out, the chat link starts LoginActivity instead of the chat.
        UserManager.getInstance().clearLogin();
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ActionRouter.open(home, "app56599://chat?uid=1003", false);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        signInAsAlice();
        com.qianfan.qfim.core.ConversationManager.INSTANCE.clear(); // alice's chats left by other test classes
        while (shadowOf(app).getNextStartedActivity() != null) ;
        ActionRouter.open(home, "app56599://chat?uid=1003", false);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, nextStarted()).setup().get();
        ((EditText) chat.findViewById(R.id.et_content)).setText("before");
        // This message is sent before the IM account arrives.
        chat.findViewById(R.id.btn_send).performClick();

        // Releasing the held request lets the IM id become im_1001, and the message received next
        // is addressed to it.
        imAccount.complete(null);
        TestSupport.waitUntil(() -> "im_1001".equals(UserManager.getInstance().getImUid()));
        ChatManager.INSTANCE.fireMessageReceived(new QfMessage("n1", 1, "1003", "im_1001", 1, 2, 1, 0, "after", null, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // The open chat shows both messages, and a chat opened afresh loads the same two.
        assertEquals(2, ((RecyclerView) chat.findViewById(R.id.recyclerView)).getChildCount());
        assertEquals(2, openChat("1003").getChildCount());
    }

    @Test
    public void tokenInvalidWithEndedSessionRemovesAccount() throws Exception {
        onDevice("device-b");
        // A 401 with device-b removes the account: MainTabActivity starts with account_removed
        // set, the user is signed out and no conflict is flagged.
        ChatManager.INSTANCE.fireTokenInvalid(401, "token expired");

        Intent next = nextStarted();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("account_removed", false));
        assertFalse(UserManager.getInstance().isLogin());
        assertFalse(AppState.isConflict());
    }

    @Test
    public void tokenInvalid404IsOnlyLogged() throws Exception {
        onDevice("device-b");
        ChatManager.INSTANCE.fireTokenInvalid(404, "no token");
        // There is no event to wait for, so the test sleeps and then idles the main looper before
        // checking that nothing happened.
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // A 404 starts no screen and keeps the user signed in.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(UserManager.getInstance().isLogin());
    }

    @Test
    public void otherDeviceWithLiveSessionReconnects() throws Exception {
        onDevice("device-a");
        // Connecting first lets the test see the event break the connection and then the
        // reconnect.
        ChatManager.INSTANCE.connect();
        ChatManager.INSTANCE.fireOtherDeviceLogin(1, "login elsewhere");
        assertTrue(MyApplication.isOtherDeviceLoggedIn());
        assertFalse(ChatManager.INSTANCE.isConnected());

        // With device-a, the flag clears once the session is confirmed, the IM reconnects and no
        // screen is started.
        TestSupport.waitUntil(() -> !MyApplication.isOtherDeviceLoggedIn());
        assertTrue(ChatManager.INSTANCE.isConnected());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(UserManager.getInstance().isLogin());
    }

    @Test
    public void otherDeviceWithEndedSessionReturnsToMainTabInConflict() throws Exception {
        onDevice("device-b");
        // With device-b, the other-device event returns to MainTabActivity without
        // account_removed, sets the conflict flag and signs the user out.
        ChatManager.INSTANCE.fireOtherDeviceLogin(1, "login elsewhere");

        Intent next = nextStarted();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra("account_removed"));
        assertTrue(AppState.isConflict());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void uploadlogCommandSendsTheAppsRecordsToTheServer() throws Exception {
        // Connecting first; the uploaded im.log checked below must contain "登录成功".
        ChatManager.INSTANCE.connect();
        QfMessage cmd = new QfMessage();
        cmd.putExt("action", "uploadlog");
        // Recording starts just before the command, so the list holds only requests sent from here
        // on.
        java.util.List<String> sent = TestSupport.recordRequests();
        ChatManager.INSTANCE.fireCmdMessageReceived(cmd);
        // Each recorded entry starts with the request path and query, so the prefix pins the
        // upload to the im.log name.
        TestSupport.waitUntil(() -> sent.stream().anyMatch(c -> c.startsWith("/v5_0/log/upload?name=im.log ") && c.contains("登录成功")));
    }

    @Test
    public void moduleCommandReloadsTheChannelPage() throws Exception {
        androidx.appcompat.app.AppCompatActivity a = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        // Channel page 2 is attached to a plain AppCompatActivity and must show content before the
        // command arrives.
        com.pelmevex.app56599.fragment.channel.ChannelFragment page = com.pelmevex.app56599.fragment.channel.ChannelFragment.newInstanceByChannelId(2, true, "", false);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        TestSupport.waitUntil(page::hasContent);
        // Recording starts after the first load, so a matching channel/modules entry can only come
        // from the reload the command triggers.
        java.util.List<String> sent = TestSupport.recordRequests();
        QfMessage module = new QfMessage();
        module.putExt("action", "module");
        // The module payload is a JSON string nested inside the message ext.
        module.putExt("module", "{\"data\":{\"type\":213}}");
        ChatManager.INSTANCE.fireCmdMessageReceived(module);
        // Waits for a recorded channel/modules request whose entry ends with "-> 0".
        TestSupport.waitUntil(() -> sent.stream().anyMatch(r -> r.startsWith("/v5_0/channel/modules?") && r.endsWith("-> 0")));
    }

    @Test
    public void affairCommandShowsItsNoticeAndLogoutCommandSignsOut() throws Exception {
        QfMessage logout = new QfMessage();
        logout.putExt("action", "logout");
        // With no screen open, logout still signs the user out but starts nothing.
        ChatManager.INSTANCE.fireCmdMessageReceived(logout); // no screen open
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(UserManager.getInstance().isLogin());
        assertNull(shadowOf(app).getNextStartedActivity());
        UserDataEntity user = new UserDataEntity();
        user.setUser_id(1002);
        // Signs 1002 back in for the second half, which needs a signed-in user with
        // MainTabActivity showing.
        UserManager.getInstance().login(user, "im1002", "pw", "name", "token");

        // MainTabActivity is the open screen that hosts the task dialog.
        Robolectric.buildActivity(MainTabActivity.class).setup();
        QfMessage affair = new QfMessage();
        affair.putExt("action", "affair");
        // expire_at is in seconds, 60 ahead of now, so the task is still live when the command is
        // handled.
        affair.putExt("data", "{\"hasaffair\":1,\"expire_at\":" + (System.currentTimeMillis() / 1000 + 60)
                + ",\"affair\":{\"title\":\"签到任务\"}}");
        ChatManager.INSTANCE.fireCmdMessageReceived(affair);
        // The affair command shows FinishTaskDialog at once, before the test idles the looper.
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.pelmevex.app56599.wedgit.dialog.FinishTaskDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ChatManager.INSTANCE.fireCmdMessageReceived(logout);
        // Logout with a screen open starts LoginActivity, unlike the first logout with no screen.
        assertEquals(com.pelmevex.app56599.activity.LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void aFailedApiCallIsReportedToTheServer() throws Exception {
        java.util.List<String> sent = TestSupport.recordRequests();
        // A path the server does not know, so the call gets a 404.
        okhttp3.Request request = new okhttp3.Request.Builder().url(HostManager.HOST + "v5_0/no/such-path").build();
        assertEquals(404, http.HttpManager.getInstance().getClient().newCall(request).execute().code());
        // The failed call is reported to log/api-error with the failing path as api and a caller
        // parameter.
        TestSupport.waitUntil(() -> sent.stream().anyMatch(c -> c.startsWith("/v5_0/log/api-error?api=/v5_0/no/such-path&caller=")));
    }
}
