/*
 * Opens PersonHomeActivity for seeded uids and checks its header, data tab, posts tab, follow
 * controls, share panel actions, bus-driven reloads and error pages, confirming each server effect
 * through TestSupport.ask. Each test opens the page with open and waits for dataEntity or
 * pagerAdapter before touching views, because the page loads asynchronously. The helpers read
 * header text after a frame (headerText), fetch 1002's home page as 1001 sees it (home), tap a
 * data-tab control while accepting any confirm dialog (tap), and find a state-page control by its
 * text (control). setUp resets the app bus and the conversation store, both of which outlive a
 * single test.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app56599.activity.My.PersonHomeActivity;
import com.pelmevex.app56599.fragment.person.BlendFragment;
import com.pelmevex.app56599.fragment.person.DataListFragment;
import com.pelmevex.app56599.wedgit.dialog.SayHiDialog;
import com.pelmevex.app56599.wedgit.dialog.ShareDialog;
import com.qianfan.qfim.core.ConversationManager;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import com.qianfanyun.base.entity.event.LoginEvent;
import event.ReloadDataEvent;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import api.PublishApi;
import http.HttpManager;
import server.ApiServer;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class PersonHomeTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        UserManager.getInstance().setUid(1001);
        // screens built by earlier tests in this JVM are never destroyed: a new bus drops their subscriptions
        MyApplication.bus = null;
        // Clears the conversations left by earlier tests, so the greeting check sees only this
        // test's message.
        com.qianfan.qfim.core.ConversationManager.INSTANCE.clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static PersonHomeActivity open(String uid) {
        // The uid travels as a string extra, and a.uid later reads back as the int 1002.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class).putExtra("uid", uid);
        return Robolectric.buildActivity(PersonHomeActivity.class, intent).setup().get();
    }

    @Test
    public void homePageShowsTheUserAndTheDataTab() throws Exception {
        PersonHomeActivity a = open("1002");
        // dataListPosition 0 means the data tab is the first page of the pager.
        TestSupport.waitUntil(() -> a.dataEntity != null && a.dataListPosition == 0);

        assertEquals("小林", ((TextView) a.findViewById(R.id.tv_title_username)).getText().toString());
        assertEquals(1002, a.uid);
        assertEquals(1, a.headerAdapter.getItemCount());
        assertEquals("资料", a.pagerAdapter.getPageTitle(0));
        DataListFragment tab = (DataListFragment) a.pagerAdapter.getItem(0);
        TestSupport.waitUntil(() -> tab.data != null);
        TextView gender = tab.getView().findViewById(R.id.tv_gender);
        assertEquals("男", gender.getText().toString());
        assertEquals("共3张", ((TextView) tab.getView().findViewById(R.id.tv_photo_num)).getText().toString());
        // one real photo padded with blanks up to photos_num
        assertEquals(3, tab.photoEntities.size());
        assertEquals(1, tab.photoAttaches.size());
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.ll_tags).getVisibility());
    }

    @Test
    public void aStoredUserWithoutASeededPageOpensWithTheirName() throws Exception {
        PersonHomeActivity a = open("1001");
        TestSupport.waitUntil(() -> a.dataEntity != null);
        // The title shows the stored user's name even though 1001 has no seeded home page.
        assertEquals("alice", ((TextView) a.findViewById(R.id.tv_title_username)).getText().toString());
    }

    @Test
    public void ownPageHasNoFollowButton() throws Exception {
        PersonHomeActivity a = open("1001");
        androidx.recyclerview.widget.RecyclerView header = a.findViewById(R.id.rv_header);
        // The header is a RecyclerView with a single row, and waiting for that child ensures the
        // row is bound.
        TestSupport.waitUntil(() -> a.dataEntity != null && header.getChildCount() == 1);
        assertEquals(View.GONE, header.getChildAt(0).findViewById(R.id.tv_head_follow).getVisibility());
    }

    @Test
    public void aFollowedUsersHeaderSaysFollowedAndOffersUnfollowing() throws Exception {
        // The follow is made on the server before the page opens, so the header loads already in
        // the followed state.
        TestSupport.ask(server, "user/follow?uid=1002&type=1", 1001, "t-alice");
        PersonHomeActivity a = open("1002");
        androidx.recyclerview.widget.RecyclerView header = a.findViewById(R.id.rv_header);
        TestSupport.waitUntil(() -> a.dataEntity != null && header.getChildCount() == 1);
        assertEquals("已关注", headerText(header, R.id.tv_head_follow));
        header.getChildAt(0).findViewById(R.id.tv_head_follow).performClick();
        // Tapping 已关注 opens the popup rather than unfollowing at once.
        assertTrue(a.popupWindow.isShowing());
    }

    @Test
    public void aThreadTheUserPublishesShowsOnTheirPostsTab() throws Exception {
        // The thread is published through the app's own PublishApi, and execute() returns after
        // the call, so it exists before the page opens.
        HttpManager.getInstance().create(PublishApi.class).publishForum(new com.alibaba.fastjson.JSONObject().fluentPut("fid", 12).fluentPut("title", "新开的书店")).execute();
        PersonHomeActivity a = open("1001");
        TestSupport.waitUntil(() -> a.pagerAdapter != null);
        assertEquals("帖子", a.pagerAdapter.getPageTitle(1));
        BlendFragment posts = (BlendFragment) a.pagerAdapter.getItem(1);
        TestSupport.waitUntil(() -> !posts.getRows().isEmpty());
        assertEquals("新开的书店", posts.rowText(posts.getRows().get(0)).toString());
    }

    @Test
    public void aStoredUserWithADatingProfileHasTheDataTab() throws Exception {
        PersonHomeActivity a = open("1001");
        TestSupport.waitUntil(() -> a.pagerAdapter != null);
        assertEquals("资料", a.pagerAdapter.getPageTitle(0));
        DataListFragment tab = (DataListFragment) a.pagerAdapter.getItem(0);
        TestSupport.waitUntil(() -> tab.data != null);
        // the seed keeps 1001's profile as the app's editor saves it
        assertEquals(java.time.Period.between(java.time.LocalDate.of(1995, 6, 15), java.time.LocalDate.now()).getYears() + "岁", ((TextView) tab.getView().findViewById(R.id.tv_age)).getText().toString());
        assertEquals("双子座", ((TextView) tab.getView().findViewById(R.id.tv_constellation)).getText().toString());
        assertEquals("共1张", ((TextView) tab.getView().findViewById(R.id.tv_photo_num)).getText().toString());
    }

    @Test
    public void headerFollowsAndItsPopupUnfollows() throws Exception {
        PersonHomeActivity a = open("1002");
        androidx.recyclerview.widget.RecyclerView header = a.findViewById(R.id.rv_header);
        TestSupport.waitUntil(() -> a.dataEntity != null && header.getChildCount() == 1);
        TextView follow = header.getChildAt(0).findViewById(R.id.tv_head_follow);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // The follow raises is_follow to 1 and the fan count, which is stored as a string, from 10
        // to 11.
        TestSupport.waitUntil(() -> home().getJSONObject("ext").getIntValue("is_follow") == 1);
        assertEquals("11", home().getJSONArray("top").getJSONObject(0).getJSONObject("data").getString("fans"));
        // The header text updates after the server does, so it is awaited.
        TestSupport.waitUntil(() -> "粉丝 11".equals(headerText(header, R.id.tv_head_fans)));
        assertEquals("已关注", headerText(header, R.id.tv_head_follow));
        header.getChildAt(0).findViewById(R.id.tv_head_follow).performClick();
        assertTrue(a.popupWindow.isShowing());
        // popupView is the popup's unfollow entry; clicking it returns is_follow to 0 and the fans
        // to 10.
        a.popupView.performClick();
        TestSupport.waitUntil(() -> home().getJSONObject("ext").getIntValue("is_follow") == 0);
        assertEquals("10", home().getJSONArray("top").getJSONObject(0).getJSONObject("data").getString("fans"));
    }

    /** The text of view id in the header, after its next frame. */
    private static String headerText(androidx.recyclerview.widget.RecyclerView header, int id) {
        // Idling the main looper for 20 ms lets pending view updates run before the text is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        return ((TextView) header.getChildAt(0).findViewById(id)).getText().toString();
    }

    /** 1002's home page as the server gives it to 1001. */
    private com.alibaba.fastjson.JSONObject home() {
        // Always asks as 1001 with token t-alice, whatever uid the app currently holds.
        return TestSupport.ask(server, "user/user-home?uid=1002", 1001, "t-alice").getJSONObject("data");
    }

    @Test
    public void sharePanelReportsBlacklistsAndRemovesTheFan() throws Exception {
        // 1002 follows the logged-in user 1001, so the panel offers removing that fan
        server.stop();
        // Gives 1001 a seeded home page whose top data holds fans "0".
        server = TestSupport.startServer(seed -> seed.getJSONObject("user_homes").put("1001", JSON.parseObject("{\"top\": [{\"data\": {\"fans\": \"0\"}}]}")));
        // A raw connection with header uid 1002 makes 1002 follow 1001 without switching the app's
        // signed-in user, and status 200 confirms the request was taken.
        HttpURLConnection follow = (HttpURLConnection) new URL(server.host() + "v5_0/user/follow?uid=1001&type=1").openConnection();
        follow.setRequestProperty("uid", "1002");
        assertEquals(200, follow.getResponseCode());
        PersonHomeActivity a = open("1002");
        TestSupport.waitUntil(() -> a.dataEntity != null);
        a.findViewById(R.id.rl_share).performClick();
        ShareDialog panel = (ShareDialog) ShadowDialog.getLatestDialog();
        // tapShareAction picks a panel entry by its label; 举报 is the report entry.
        TestSupport.tapShareAction(panel, "举报");
        TestSupport.waitUntil(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));

        TestSupport.tapShareAction(panel, "拉黑");
        // 拉黑 closes the panel and asks for confirmation first.
        assertFalse(panel.isShowing());
        ((Custom2btnDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        // Both the server's hide record for the pair and the page's inBlacklist flag must change.
        TestSupport.waitUntil(() -> TestSupport.hidesPaisOf(server, 1001, 1002) && a.inBlacklist == 1);

        a.findViewById(R.id.rl_share).performClick();
        // Once blocked, the same entry now reads 移出黑名单, and tapping it removes the server's hide
        // record.
        TestSupport.tapShareAction(panel, "移出黑名单");
        TestSupport.waitUntil(() -> !TestSupport.hidesPaisOf(server, 1001, 1002));

        a.findViewById(R.id.rl_share).performClick();
        TestSupport.tapShareAction(panel, "移除粉丝");
        TestSupport.waitUntil(() -> "移除粉丝成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps v of the data tab and gives back the screen it started (null: none). */
    private static String tap(PersonHomeActivity a, View v) {
        // Idling after the click lets any confirm dialog appear; a shown Custom2btnDialog is
        // accepted so that a gated tap reaches its target.
        v.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof Custom2btnDialog && d.isShowing()) ((Custom2btnDialog) d).getConfirmButton().performClick();
        Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        // Keeps only the part after the last dot, so the started class's name comes back as, for
        // example, "MakeFriendPhotoActivity".
        return next == null ? null : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void dataTabPlaysTheVoiceGatesHiddenPhotosAndReloadsOnEvents() throws Exception {
        String voice = "https://example.invalid/voice/1002.mp3";
        // Registers a 5000 ms media info for the URL, so Robolectric's MediaPlayer can prepare and
        // play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(5000, 0));
        server.stop();
        // Removes 1001's own dating profile and gives 1002 an audio of attach_time 5, which the
        // tab shows as 5''.
        server = TestSupport.startServer(seed -> seed.getJSONObject("dating_profiles").fluentRemove("1001").getJSONObject("1002")
                .fluentPut("audio", JSON.parseObject("{\"attach_time\": 5, \"url\": \"" + voice + "\"}")));
        PersonHomeActivity a = open("1002");
        TestSupport.waitUntil(() -> a.pagerAdapter != null && ((DataListFragment) a.pagerAdapter.getItem(0)).data != null);
        DataListFragment tab = (DataListFragment) a.pagerAdapter.getItem(0);
        View root = tab.getView();
        assertEquals("5''", ((TextView) root.findViewById(R.id.tv_yuyin_time)).getText().toString());
        root.findViewById(R.id.ll_yuyintiao).performClick();
        TestSupport.waitUntil(() -> tab.mediaPlayer != null && tab.mediaPlayer.isPlaying());

        // the viewer not yet in dating (no profile of their own): the photos ask for the own profile first
        assertEquals("MakeFriendPhotoActivity", tap(a, root.findViewById(R.id.rl_photo)));
        assertEquals("EditPersonInfoActivity", tap(a, root.findViewById(R.id.tv_more)));
        // a login reloads the tab: the site now wants VIP members; a reload: the profile is public
        server.stop();
        // The server is restarted with admin_need_vip before LoginEvent is posted, so the reload
        // the event triggers picks up the flag.
        server = TestSupport.startServer(seed -> seed.getJSONObject("dating_profiles").getJSONObject("1002").put("admin_need_vip", 1));
        MyApplication.getBus().post(new LoginEvent());
        TestSupport.waitUntil(() -> tab.adminNeedVip);
        assertEquals("PayMakeFriendsActivity", tap(a, root.findViewById(R.id.tv_more)));
        server.stop();
        // The default seed comes back, and ReloadDataEvent reloads the tab with the flag cleared.
        server = TestSupport.startServer();
        MyApplication.getBus().post(new ReloadDataEvent());
        TestSupport.waitUntil(() -> !tab.adminNeedVip);
        assertEquals("PhotoSeeAndSaveActivity", tap(a, root.findViewById(R.id.tv_more)));
    }

    @Test
    public void topButtonFollowsThenChatsAndBusEventsUpdateThePage() throws Exception {
        PersonHomeActivity a = open("1002");
        androidx.recyclerview.widget.RecyclerView header = a.findViewById(R.id.rv_header);
        TestSupport.waitUntil(() -> a.dataEntity != null && header.getChildCount() == 1);
        com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout scroll = a.findViewById(R.id.scrollableLayout);
        scroll.scrollTo(0, scroll.getMaxY()); // collapsed: the title bar's button offers following
        TextView top = a.findViewById(R.id.bt_care_top);
        assertEquals("关注", top.getText().toString());
        top.performClick();
        // After a follow, the same button reads 聊天 and then opens ChatActivity with the uid and
        // nickname.
        TestSupport.waitUntil(() -> "聊天".equals(top.getText().toString()));
        assertEquals(1, home().getJSONObject("ext").getIntValue("is_follow"));
        top.performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(com.pelmevex.app56599.activity.Chat.ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1002", chat.getStringExtra("uid"));
        assertEquals("小林", chat.getStringExtra("nickname"));

        // another screen unfollows and renames: the page follows the bus
        MyApplication.getBus().post(new event.UserFollowEvent("1002", 0, true));
        TestSupport.waitUntil(() -> "粉丝 10".equals(headerText(header, R.id.tv_head_fans)));
        // An empty remark is posted first and 林哥 second; only the last one shows, wrapped in
        // full-width parentheses.
        MyApplication.getBus().post(new remarkevent.RemarkNameEvent(""));
        MyApplication.getBus().post(new remarkevent.RemarkNameEvent("林哥"));
        TextView remark = a.findViewById(R.id.tv_title_bakname);
        assertEquals("（林哥）", remark.getText().toString());
        assertEquals(View.VISIBLE, remark.getVisibility());
    }

    @Test
    public void activeBarOpensTheGiftSheetAndSendsAGreeting() throws Exception {
        server.stop();
        server = TestSupport.startServer(seed -> seed.put("free_hi_count", 0)); // the free count limits dating greetings only
        PersonHomeActivity a = open("1002");
        TestSupport.waitUntil(() -> a.dataEntity != null);
        a.findViewById(R.id.iv_active_company).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_gift_company).getVisibility());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // lets ButterKnife take the next tap
        a.findViewById(R.id.iv_gift_company).performClick();
        // executePendingTransactions makes the GiftDialog fragment findable by its tag.
        a.getSupportFragmentManager().executePendingTransactions();
        GiftDialog gift = (GiftDialog) a.getSupportFragmentManager().findFragmentByTag("GiftDialog");
        assertEquals(1002, gift.getSource().getToUid());

        shadowOf(android.os.Looper.getMainLooper()).idle();
        a.findViewById(R.id.iv_sayhi_company).performClick();
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SayHiDialog);
        // The SayHiDialog content is a LinearLayout of greetings, and child 2 is the greeting
        // later searched for in the conversation.
        LinearLayout greetings = (LinearLayout) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        greetings.getChildAt(2).performClick();
        TestSupport.waitUntil(() -> "打招呼成功".equals(ShadowToast.getTextOfLatestToast()));
        // The sent greeting must be in the local conversation for "1002" with type 1, which setUp
        // emptied.
        assertTrue(ConversationManager.INSTANCE.getConversation("1002", 1).getMessageList().stream().anyMatch(m -> "周末一起去爬山吗".equals(m.getContent())));
    }

    @Test
    public void unknownUserShowsTheFailedState() throws Exception {
        // Uid 9999 is unknown to the server, so the page fails with 用户不存在 and never sets
        // dataEntity.
        PersonHomeActivity a = open("9999");
        LoadingView loading = ReflectionHelpers.getField(a, "mLoadingView");
        TestSupport.waitUntil(loading::isFailedShowing);
        assertEquals("用户不存在", loading.getMessage());
        assertTrue(a.dataEntity == null);
        control(loading, "返回").performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aLimitedUsersPageShowsTheServersTextAndItsShareAndCloseControls() throws Exception {
        // Uid 1000 is a restricted user: its state page shows the server's text together with
        // share and close controls.
        PersonHomeActivity a = open("1000");
        LoadingView loading = ReflectionHelpers.getField(a, "mLoadingView");
        TestSupport.waitUntil(() -> "该用户的主页已被限制访问".equals(TestSupport.shown(loading)));
        control(loading, "分享").performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        control(loading, "关闭").performClick();
        assertTrue(a.isFinishing());
    }

    /** The control of the state page with this text, shown on the screen. */
    private static View control(LoadingView loading, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText collects every view under the state page whose text matches; the first
        // match is the one used.
        loading.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The assertion requires that the first match is actually displayed, so a matching control
        // in a hidden state layout fails the test, and an empty result throws on get(0).
        assertTrue(found.get(0).isShown());
        return found.get(0);
    }
}
