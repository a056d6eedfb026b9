/*
 * Exercises app56599-scheme links routed through ActionRouter under Robolectric. open() routes a
 * link from the main screen and returns the next started intent, while createIntent returns the
 * intent for a test to inspect or build. Before each test, setUp starts an ApiServer from
 * /server/seed.json with the site settings overlaid by site(), launches MainTabActivity and sets
 * user id 7. tearDown destroys that screen, logs out, stops the server and clears the config.
 * Tests cover the route table and its extras, site settings that change destinations, login
 * gating, the hand-off from album to publisher, web links, unknown links, and face authentication
 * that depends on the server.
 */
package com.pelmevex.app56599.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.pelmevex.app56599.MainTabActivity;
import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.activity.ChannelActivity;
import com.pelmevex.app56599.activity.Chat.ChatActivity;
import com.pelmevex.app56599.activity.Chat.MyGroupActivity;
import com.pelmevex.app56599.activity.DatingCharmListActivity;
import com.pelmevex.app56599.activity.DatingGiftActivity;
import com.pelmevex.app56599.activity.DatingHomeActivity;
import com.pelmevex.app56599.activity.DatingRadarActivity;
import com.pelmevex.app56599.activity.Forum.ForumPlateActivity;
import com.pelmevex.app56599.activity.Forum.ForumPublishActivity;
import com.pelmevex.app56599.activity.Forum.ForumSearchActivity;
import com.pelmevex.app56599.activity.Forum.Forum_AllActivity;
import com.pelmevex.app56599.activity.Forum.SystemPostActivity;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.activity.MatchmakerActivity;
import com.pelmevex.app56599.activity.NewFriendMeetActivity;
import com.pelmevex.app56599.activity.My.AnonymousPersonHomeActivity;
import com.pelmevex.app56599.activity.My.BlackListActivity;
import com.pelmevex.app56599.activity.My.DatingFootprintActivity;
import com.pelmevex.app56599.activity.My.JoinBoardActivity;
import com.pelmevex.app56599.activity.My.MyMeetActivity;
import com.pelmevex.app56599.activity.My.PersonArticleActivity;
import com.pelmevex.app56599.activity.My.identification.IdentificationInfoActivity;
import com.pelmevex.app56599.activity.My.wallet.MyWalletPurchaseActivity;
import com.pelmevex.app56599.activity.Pai.PaiDetailActivity;
import com.pelmevex.app56599.activity.Pai.PaiMyTopicActivity;
import com.pelmevex.app56599.activity.Pai.PaiPublishActivity;
import com.pelmevex.app56599.activity.Pai.VideoDetailActivity;
import com.pelmevex.app56599.activity.PayVideoListActivity;
import com.pelmevex.app56599.activity.TagDetailActivity;
import com.pelmevex.app56599.activity.adapter.DatingCharmPagerAdapter;
import com.pelmevex.app56599.activity.coupon.CouponActivity;
import com.pelmevex.app56599.activity.coupon.CouponDesActivity;
import com.pelmevex.app56599.activity.live.LookLiveActivity;
import com.pelmevex.app56599.activity.login.RegistUserInfoActivity;
import com.pelmevex.app56599.activity.pangolin.ArticleActivity;
import com.pelmevex.app56599.activity.photo.refactor.NewPhotoActivity;
import com.pelmevex.app56599.activity.pangolin.CloudGameActivity;
import com.pelmevex.app56599.activity.pangolin.NovelActivity;
import com.pelmevex.app56599.activity.pangolin.NovelReadRecordActivity;
import com.pelmevex.app56599.activity.pangolin.PangolinFullVideoActivity;
import com.pelmevex.app56599.activity.pangolin.PangolinGridVideoActivity;
import com.pelmevex.app56599.activity.pangolin.UserCollectVideoActivity;
import com.pelmevex.app56599.base.retrofit.HostManager;
import com.pelmevex.app56599.entity.PaiNetFileEntity;
import com.pelmevex.app56599.fragment.channel.ChannelFragment;
import com.pelmevex.app56599.fragment.video.PayContentVideoDetailActivity;
import com.pelmevex.app56599.newforum.activity.NewForumPublishActivity;
import com.pelmevex.app56599.newforum.entity.ForumPublishPageParmer;
import com.pelmevex.app56599.powerfusearch.activity.PowerfulSearchActivity;
import com.pelmevex.app56599.util.AccountUtil;
import com.pelmevex.app56599.util.ActionRouter;
import com.pelmevex.app56599.util.HttpClientInitializer;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.webviewlibrary.SystemWebviewActivity;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.ActivityStack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import config.ConfigManager;
import picker.PhotoPicker;
import prefs.SharedPrefs;
import server.ApiServer;
import user.UserManager;

/**
 * App links routed through ActionRouter -> UrlRouter -> the app scheme's routes -> the route of
 * the link's host.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlRoutingTest {

    private Application app;
    /**
     * Kept so tests can drive the main screen's lifecycle and tearDown can destroy it.
     */
    private ActivityController<MainTabActivity> mainController;
    private MainTabActivity main;

    /**
     * Replaced on each site() call; tearDown stops the last one.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Static app state is pointed at the test application before any screen is built.
        ActivityStack.init(app);
        MyApplication.mContext = app;
        // "{}" overrides nothing, so the seed's site config is used as is.
        site("{}");
        mainController = Robolectric.buildActivity(MainTabActivity.class).setup();
        main = mainController.get();
        // Uid 7 is the value the meetcharmrank row expects as its "uid" extra.
        UserManager.getInstance().setUid(7);
    }

    @After
    public void tearDown() {
        mainController.destroy();
        UserManager.getInstance().clearLogin();
        server.stop();
        ConfigManager.getInstance().setConfig(null);
    }

    /** (Re)starts the server stand-in with these site settings over the seed's, and loads the site config from it. */
    private void site(String settings) throws Exception {
        // When called again within a test, the old server is stopped first, so only one runs.
        if (server != null) server.stop();
        JSONObject seed = JSON.parseObject(new String(getClass().getResourceAsStream("/server/seed.json").readAllBytes(), StandardCharsets.UTF_8));
        // putAll replaces only the given keys; "{\"search_mode\":1}" changes search_mode and keeps
        // the rest of the seed's settings.
        seed.getJSONObject("site_config").putAll(JSON.parseObject(settings));
        // The first two seed users get the tokens "t0" and "t1", which the face authentication
        // test logs in with.
        for (int i = 0; i < 2; i++) seed.getJSONArray("users").getJSONObject(i).put("token", "t" + i);
        server = new ApiServer(new ByteArrayInputStream(seed.toJSONString().getBytes(StandardCharsets.UTF_8))).start();
        // Points the HTTP client at the new server; the client is rebuilt so the new host takes
        // effect.
        HostManager.updateHost(server.host());
        HttpClientInitializer.initHttpClient();
        // Loads the site settings from the server into the app config, which the routes read.
        com.pelmevex.app56599.TestSupport.loadSiteSettings();
    }

    private static String url(String hostAndQuery) {
        return "app56599://" + hostAndQuery;
    }

    /** Opens the link from the main screen and returns the screen it started (or null). */
    private Intent open(String hostAndQuery) {
        ActionRouter.open(main, url(hostAndQuery), false);
        // Pops the oldest intent not yet taken, or null if the link started nothing.
        return shadowOf(app).getNextStartedActivity();
    }

    private static Object[] row(String link, Class<?> screen, Object... extras) {
        // extras hold alternating keys and expected values.
        return new Object[]{link, screen, extras};
    }

    @Test
    public void everyRouteOpensItsScreenWithItsExtras() {
        // A JSON array of one image URL, encoded to go into a query parameter.
        String images = Uri.encode("[\"http://h/a.jpg\"]");
        // Each row holds a link, the expected screen class (null when nothing should start) and
        // key/value extras compared with equals, so types matter: "cid" must be the String "5",
        // while "coupon_id" must be the int 12.
        Object[][] table = {
                row("allforum?pagettitle=All", Forum_AllActivity.class, "pagettitle", "All"),
                row("blackList", BlackListActivity.class),
                row("forum", ChannelActivity.class, "cid", "5"),
                row("localhome", ChannelActivity.class, "cid", "1"),
                row("usercenter", ChannelActivity.class, "cid", "4"),
                row("meet_visitor?type=1", DatingFootprintActivity.class, "type", "1"),
                row("meetradar", DatingRadarActivity.class),
                row("mymeetgift", DatingGiftActivity.class),
                row("myencounter?type=2", MyMeetActivity.class, "type", "2"),
                row("mini_video", PangolinFullVideoActivity.class),
                row("video_list", PangolinGridVideoActivity.class),
                row("videoDetail?videoId=9", PayContentVideoDetailActivity.class, "videoId", "9"),
                row("webview?url=" + Uri.encode("http://h/p"), SystemWebviewActivity.class, "url", "http://h/p", "isHome", false),
                row("yun_info", ArticleActivity.class, "type", ArticleActivity.TabType.SINGLE_TAB),
                row("forumpublish?fid=3", ForumPublishActivity.class, "fid", "3"),
                row("powerfulsearch?keyword=k", PowerfulSearchActivity.class, "keyword", "k"),
                row("gold_recharge", MyWalletPurchaseActivity.class),
                row("hot_games?type=2", CloudGameActivity.class, "history", 0, "show_type", 2),
                row("joinForum?uid=5", JoinBoardActivity.class, "uid", "5"),
                row("read_novels", NovelReadRecordActivity.class),
                row("privacyuser?username=u&avatar=a&gender=1", AnonymousPersonHomeActivity.class,
                        "username", "u", "avatar", "a", "genear", 1),
                row("register", RegistUserInfoActivity.class, "canStPrivacy", true),
                row("side?sid=4&reply_id=6", PaiDetailActivity.class, "id", "4", "reply_id", "6"),
                row("smallvideos?target_id=8", VideoDetailActivity.class, "mode", 3, "first_target_type", 0,
                        "first_target_id", "8", "first_relate_id", 0, "mCursor", "0"),
                row("tabs_yun_info", ArticleActivity.class, "type", ArticleActivity.TabType.MULTI_TAB),
                row("meetcharmrank", DatingCharmListActivity.class, "uid", "7"),
                row("meetprofile?uid=5", DatingHomeActivity.class, "user_id", "5"),
                row("meetprofile", DatingHomeActivity.class, "user_id", ""),
                row("live?id=3&live_id=4", LookLiveActivity.class, "roomId", "3", "liveId", "4"),
                row("meetmatchmaker", ChatActivity.class, "uid", "1", "nickname", "红娘"),
                row("tagFeed?tag_id=5&type=1", TagDetailActivity.class, "tag_id", "05", "type", "01"),
                row("thread/?tid=11&replyid=2", SystemPostActivity.class, "tid", "11", "reply_id", "2", "toComment", false),
                row("chat?uid=5&nickname=n", ChatActivity.class, "uid", "5", "nickname", "n"),
                row("collect_video", UserCollectVideoActivity.class),
                row("contentWorks?uid=5", PersonArticleActivity.class, "uid", "5"),
                row("coupondetail?user_coupon_id=12", CouponDesActivity.class, "coupon_id", 12),
                row("chatgrouplist", MyGroupActivity.class),
                row("mycoupon", CouponActivity.class),
                row("paimytopic?uid=5", PaiMyTopicActivity.class, "uid", 5),
                row("novel", NovelActivity.class),
                row("paipublish?is_text_only=true&content=c", PaiPublishActivity.class,
                        "long_click_publish_text", true, "content", "c"),
                row("paipublishvideo?type=0&content=c&images=" + images, PaiPublishActivity.class, "content", "c"),
                row("played_games", CloudGameActivity.class, "history", 1),
                row("videoList", PayVideoListActivity.class),
                row("encounter", NewFriendMeetActivity.class),
                row("friend", NewFriendMeetActivity.class),
                // routes that act without opening a screen here
                row("ccb", null),
                row("ccb_route?type=2", null),
                row("echuzhou_ccb", null),
                row("forumsearch", null),
                row("gominiprogram?pid=p&path=pages%2Findex", null),
                row("user_face_authentication", null),
                row("clearallrecords", null),
        };
        for (Object[] r : table) {
            String link = (String) r[0];
            Intent started = open(link);
            if (r[1] == null) {
                // A screen-less route must start no activity.
                assertNull(link, started);
                continue;
            }
            assertNotNull(link, started);
            // The link is the message, so a failure names the row.
            assertEquals(link, ((Class<?>) r[1]).getName(), started.getComponent().getClassName());
            Object[] extras = (Object[]) r[2];
            for (int i = 0; i < extras.length; i += 2) {
                // Bundle.get returns the stored value as it is, so the int 12 and the String "12"
                // do not match.
                assertEquals(link + " " + extras[i], extras[i + 1], started.getExtras().get((String) extras[i]));
            }
            // Each link may start only one screen; an extra intent would otherwise be read by the
            // next row.
            assertNull(link + " started more", shadowOf(app).getNextStartedActivity());
        }
        // what the screen-less routes did
        assertEquals("my", main.getSupportFragmentManager().getFragments().stream().filter(f -> f.isVisible()).findFirst().get().getArguments().getString("top_tab_type"));
        // One of the screen-less rows showed a dialog.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aTabLinkTappedOnAScreenAboveTheMainScreenShowsItsTabOnceThatIsBack() {
        Intent channelIntent = open("channel?cid=2");
        assertEquals(ChannelActivity.class.getName(), channelIntent.getComponent().getClassName());
        // Main is paused before the channel screen is built and stopped after it, so the main
        // screen is not on top when the link is opened from the channel.
        mainController.pause();
        ChannelActivity channel = Robolectric.buildActivity(ChannelActivity.class, channelIntent).setup().get();
        mainController.stop();
        ActionRouter.open(channel, url("ccb_route?type=2"), false);

        // The tab switch requested while main was stopped shows once main is resumed.
        mainController.restart().start().resume(); // back from the channel
        assertEquals("my", main.getSupportFragmentManager().getFragments().stream().filter(f -> f.isVisible()).findFirst().get().getArguments().getString("top_tab_type"));
    }

    @Test
    public void aMiniProgramLinkWhileThePushScreenIsOnTopWaitsForTheMainScreen() {
        android.app.Activity push = Robolectric.buildActivity(com.pelmevex.app56599.activity.MiPushActivity.class).setup().get();
        // With the push screen on top, the link is not opened; a "gominiprogram" flag is stored in
        // SharedPrefs instead.
        ActionRouter.open(push, url("gominiprogram?pid=p&path=pages%2Findex"), false);
        assertTrue(SharedPrefs.getInstance().getBoolean("gominiprogram", false));

        // the main screen opens it (MiniProgramRouter stores it again only while that screen is not on top)
        Robolectric.buildActivity(MainTabActivity.class).setup();
        // The default here is true, so false shows the main screen wrote false, not that the key
        // is missing.
        assertFalse(SharedPrefs.getInstance().getBoolean("gominiprogram", true));
    }

    @Test
    public void netImagesGoToThePublisher() {
        // type=0 becomes entity type 0, and the images JSON array becomes the files list.
        Intent started = open("paipublishvideo?type=0&images=" + Uri.encode("[\"http://h/a.jpg\"]"));
        PaiNetFileEntity entity = (PaiNetFileEntity) started.getSerializableExtra("NETFILEDATA");
        assertEquals(Collections.singletonList("http://h/a.jpg"), entity.files);
        assertEquals(0, entity.type);

        // Without a type the link still reaches the publisher with its files.
        Intent untyped = open("paipublishvideo?images=" + Uri.encode("[\"http://h/b.jpg\"]"));
        assertEquals(PaiPublishActivity.class.getName(), untyped.getComponent().getClassName());
        assertEquals(Collections.singletonList("http://h/b.jpg"), ((PaiNetFileEntity) untyped.getSerializableExtra("NETFILEDATA")).files);
    }

    @Test
    public void searchPublishAndMatchmakerLinksGoWhereTheSiteSends() throws Exception {
        // With these settings, forumsearch opens ForumSearchActivity and powerfulsearch opens
        // nothing. forumpublish opens NewForumPublishActivity with fid as the int 3, and
        // meetmatchmaker opens MatchmakerActivity rather than the ChatActivity of the default
        // table.
        site("{\"search_mode\":1,\"publish_mode\":1,\"matchmaker_type\":1}");
        assertEquals(ForumSearchActivity.class.getName(), open("forumsearch").getComponent().getClassName());
        assertNull(open("powerfulsearch?keyword=k"));
        Intent publish = open("forumpublish?fid=3");
        assertEquals(NewForumPublishActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(3, ((ForumPublishPageParmer) publish.getSerializableExtra("pageParmer")).fid);
        MatchmakerActivity matchmaker = Robolectric.buildActivity(MatchmakerActivity.class, open("meetmatchmaker")).setup().get();
        assertTrue(((TextView) matchmaker.findViewById(com.pelmevex.app56599.R.id.tv_wx_account)).getText().toString().endsWith("hongniang01"));

        // site() rebuilds from the seed, so matchmaker_type reverts. Here search_mode 3 sends both
        // search links to ForumPlateActivity with fid "3", and publish_mode 2 makes forumpublish
        // open nothing.
        site("{\"search_mode\":3,\"publish_mode\":2}");
        for (String link : new String[]{"powerfulsearch", "forumsearch"}) {
            Intent forum = open(link);
            assertEquals(ForumPlateActivity.class.getName(), forum.getComponent().getClassName());
            assertEquals("3", forum.getStringExtra("fid"));
        }
        assertNull(open("forumpublish?fid=3"));
    }

    @Test
    public void filesPickedInTheAlbumReachThePublisher() {
        // Both links open the album first; complete() then starts the publisher with the selected
        // files in BEFORESELECTLIST.
        for (String link : new String[]{"paipublish", "paipublishvideo?type=0&content=c"}) {
            Intent album = open(link);
            assertEquals(link, NewPhotoActivity.class.getName(), album.getComponent().getClassName());
            FileEntity file = new FileEntity();
            file.setPath("/sdcard/a.jpg");
            PhotoPicker.getInstance().selectedList.add(file);
            PhotoPicker.getInstance().complete(); // what the album's done button does
            Intent publish = shadowOf(app).getNextStartedActivity();
            assertEquals(link, PaiPublishActivity.class.getName(), publish.getComponent().getClassName());
            java.util.List<?> files = (java.util.List<?>) publish.getSerializableExtra("BEFORESELECTLIST");
            assertEquals(link, "/sdcard/a.jpg", ((FileEntity) files.get(0)).getPath());
        }
    }

    @Test
    public void enterpriseEditionBlocksEncounterBeforeMyMeet() throws Exception {
        // enterprise_flag 1 stops myencounter with a toast before any screen starts.
        site("{\"enterprise_flag\":1}");
        assertNull(open("myencounter"));
        assertEquals(app.getString(com.pelmevex.app56599.R.string.is_enterprise_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void needLoginSendsALoggedOutUserToLogin() {
        // Logged out, createIntent returns null and starts LoginActivity itself, and nothing else.
        UserManager.getInstance().clearLogin();
        assertNull(ActionRouter.createIntent(main, url("thread?tid=1&need_login=1"), null));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void needLoginLetsALoggedInUserThrough() {
        // Uid 7 from setUp counts as logged in, so need_login lets the thread intent through.
        Intent intent = ActionRouter.createIntent(main, url("thread?tid=1&need_login=1"), null);
        assertEquals(SystemPostActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("tid"));
    }

    @Test
    public void webLinksOpenInTheWebViewThatLoadsThePageAndReloadsOnPull() {
        // A plain https link, not the app scheme, goes to SystemWebviewActivity.
        ActionRouter.open(main, "https://h/privacy", false);
        SystemWebviewActivity page = Robolectric.buildActivity(SystemWebviewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The WebView is the first child of web_layout.
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) page.findViewById(R.id.web_layout)).getChildAt(0);
        assertEquals("https://h/privacy", shadowOf(web).getLastLoadedUrl());
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) org.robolectric.util.ReflectionHelpers.getField(page.findViewById(R.id.swipeRefreshLayout), "mListener")).onRefresh();
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    @Test
    public void unknownHostAndSchemelessUrlRouteNowhere() {
        // An unknown host, a link without a scheme and an empty string all give null and start
        // nothing.
        for (String link : Arrays.asList(url("nosuchhost?x=1"), "thread?tid=1", "")) {
            assertNull(link, ActionRouter.createIntent(main, link, null));
        }
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void screensOpenFromTheirLinks() {
        Intent meet = ActionRouter.createIntent(main, url("myencounter?type=0"), null);
        MyMeetActivity myMeet = Robolectric.buildActivity(MyMeetActivity.class, meet).setup().get();
        // type=0 opens MyMeetActivity on pager page 2.
        assertEquals(2, myMeet.viewPager.getCurrentItem());

        Intent charm = ActionRouter.createIntent(main, url("meetcharmrank"), null);
        DatingCharmListActivity charmList = Robolectric.buildActivity(DatingCharmListActivity.class, charm).setup().get();
        DatingCharmPagerAdapter pages = (DatingCharmPagerAdapter) charmList.getBinding().viewPager.getAdapter();
        // The charm list's second page gets uid "7", the uid set in setUp.
        assertEquals("7", pages.getItem(1).getArguments().getString("uid"));

        Intent channel = open("usercenter");
        ChannelActivity channelPage = Robolectric.buildActivity(ChannelActivity.class, channel).setup().get();
        // The channel screen hosts a ChannelFragment in fl_container.
        assertTrue(channelPage.getSupportFragmentManager().findFragmentById(com.pelmevex.app56599.R.id.fl_container)
                instanceof ChannelFragment);
    }

    /**
     * Stores the user and a session token; the tokens "t0" and "t1" are the ones site() gave the
     * seed's first two users.
     */
    private void login(int uid, String token) {
        UserDataEntity user = new UserDataEntity();
        user.setUser_id(uid);
        AccountUtil.saveUserData(user);
        SharedPrefs.getInstance().putString("session_token", token);
    }

    @Test
    public void faceAuthenticationGoesByTheUsersStatusOnTheServer() throws Exception {
        login(1001, "t0"); // not authenticated yet: the identification form
        // The route starts nothing at once; it asks the server and then acts, so the test polls.
        assertNull(open("user_face_authentication"));
        Intent[] started = {null};
        // A one-element array lets the lambda keep the intent it popped.
        com.pelmevex.app56599.TestSupport.waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(IdentificationInfoActivity.class.getName(), started[0].getComponent().getClassName());

        // User 1002 is approved, so a dialog is shown and no screen starts.
        login(1002, "t1"); // approved: a notice, no screen
        assertNull(open("user_face_authentication"));
        com.pelmevex.app56599.TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
