/*
 * Drives NewFriendMeetActivity, the card-matching screen, through Robolectric against a local
 * ApiServer that TestSupport starts for each test, then reads the server's meet lists back to
 * check what a like or a pass changed. setUp signs in uid 1001 before each test, and tearDown
 * stops the server and clears ConfigManager's config so that a seed such as dating_mode does not
 * carry into the next test. A card tap needs the main looper idled first, so that the RecyclerView
 * has bound a holder at position 0. Every server effect is awaited with TestSupport.waitUntil
 * because the app's requests finish asynchronously.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.My.MyMeetActivity;
import com.pelmevex.app56599.activity.NewFriendMeetActivity;
import com.pelmevex.app56599.activity.PairSuccessActivity;
import com.pelmevex.app56599.activity.adapter.NewFriendMeetAdapter;
import com.pelmevex.app56599.fragment.adapter.MyMeetFragmentAdapter;
import com.pelmevex.app56599.fragment.my.MyMeetFragment;
import com.qianfanyun.base.wedgit.LoadingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import server.ApiServer;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class NewFriendMeetTest {
    /**
     * Tests that need a different seed stop this server and start another in its place, and
     * tearDown stops whichever one is current.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // This is the default signed-in uid; tests that act as another user switch it before
        // building the screen they use.
        UserManager.getInstance().setUid(1001);
    }

    @After
    public void tearDown() {
        server.stop();
        // ConfigManager is a singleton that lives for the whole JVM, so nulling its config keeps
        // site settings loaded by one test out of the next.
        config.ConfigManager.getInstance().setConfig(null);
    }

    /** The user_ids of the cards the server's meet list (again: of passed cards) holds for the signed-in user. */
    private java.util.List<Integer> cards(String list) {
        // Asks as the current uid but always with token t-alice, then maps data.list to its
        // user_id values, so callers compare plain integer lists such as [2001, 2002].
        return TestSupport.ask(server, "meet/" + list, UserManager.getInstance().getUid(), "t-alice").getJSONObject("data").getJSONArray("list")
                .stream().map(c -> ((com.alibaba.fastjson.JSONObject) c).getInteger("user_id")).collect(java.util.stream.Collectors.toList());
    }

    /** The names in the signed-in user's 相互喜欢 and 我喜欢的 (the first two tabs of MyMeetActivity). */
    private static java.util.List<java.util.List<String>> likeLists() throws Exception {
        // A fresh MyMeetActivity is built on each call, so the lists reflect the server at that
        // moment rather than an earlier adapter.
        MyMeetActivity a = Robolectric.buildActivity(MyMeetActivity.class).setup().get();
        // Pager fragments 0 and 1 are the first two tabs, and their adapters are read directly.
        java.util.List<MyMeetFragmentAdapter> tabs = java.util.List.of(((MyMeetFragment) a.pagerAdapter.fragments.get(0)).adapter, ((MyMeetFragment) a.pagerAdapter.fragments.get(1)).adapter);
        // Both tabs must reach footerState 1105 before their entities are read; otherwise a tab
        // still loading would read as an empty list.
        TestSupport.waitUntil(() -> tabs.stream().allMatch(t -> t.footerState == 1105));
        // The result is two lists of usernames in adapter order, for example [[], [小美]] after uid
        // 1002's one-sided like.
        return tabs.stream().map(t -> t.entities.stream().map(e -> e.getData().getUsername()).collect(java.util.stream.Collectors.toList())).collect(java.util.stream.Collectors.toList());
    }

    /**
     * Acts first as uid 1002, whose like of 2001 is one-sided, and then as 1001, whose like meets
     * 2001's earlier like and so opens PairSuccessActivity.
     */
    @Test
    public void loadsCardsAndSendsALike() throws Exception {
        // 1002 likes 小美, who chose to like 1001 only: listed in 1002's 我喜欢的 alone
        UserManager.getInstance().setUid(1002);
        NewFriendMeetActivity other = Robolectric.buildActivity(NewFriendMeetActivity.class).setup().get();
        // The like is tapped only once both cards have loaded and, after the idle, a holder is
        // bound at position 0.
        TestSupport.waitUntil(() -> other.meetAdapter.getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        ((NewFriendMeetAdapter.CardHolder) ((RecyclerView) other.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0)).getLike().performClick();
        // Success is judged on the server: the liked uid 2001 drops out of 1002's meet-list.
        TestSupport.waitUntil(() -> !cards("meet-list").contains(2001));
        // 相互喜欢 stays empty because the like is not returned, and 我喜欢的 holds only the new like.
        assertEquals(java.util.List.of(java.util.List.of(), java.util.List.of("小美")), likeLists());
        // 小美 finds bob in 喜欢我的 (the tab of type 0)
        UserManager.getInstance().setUid(2001);
        // The type extra is passed as the string "0", and the tab read below is pager fragment 2.
        MyMeetActivity a = Robolectric.buildActivity(MyMeetActivity.class, new Intent().putExtra("type", "0")).setup().get();
        MyMeetFragmentAdapter likesMe = ((MyMeetFragment) a.pagerAdapter.fragments.get(2)).adapter;
        TestSupport.waitUntil(() -> likesMe.footerState == 1105);
        assertEquals("bob", likesMe.entities.get(0).getData().getUsername());

        // 1001's cards are as they were
        UserManager.getInstance().setUid(1001);
        NewFriendMeetActivity activity = Robolectric.buildActivity(NewFriendMeetActivity.class).setup().get();
        TestSupport.waitUntil(() -> activity.meetAdapter.getItemCount() == 2);
        // Uid 1002's like left 1001's cards untouched: there are still two, and the second is
        // 2002.
        assertEquals(2002, activity.meetAdapter.getItems().get(1).getUser_id());

        RecyclerView cards = activity.findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        NewFriendMeetAdapter.CardHolder first = (NewFriendMeetAdapter.CardHolder) cards.findViewHolderForAdapterPosition(0);
        assertEquals("小美", first.getName().getText().toString());
        first.getLike().performClick();
        // liked, not passed: 小美 leaves the cards and is not among the passed ones
        TestSupport.waitUntil(() -> !cards("meet-list").contains(2001));
        // A like must not also record a pass, so the server's list of passed cards stays empty.
        assertTrue(cards("meet-list-again").isEmpty());
        // The adapter drops the liked card locally, which leaves one card.
        assertEquals(1, activity.meetAdapter.getItemCount());

        // 小美 liked this user already: the match page opens
        TestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, so the wait only peeks at it and the intent
        // is taken here exactly once.
        Intent pair = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PairSuccessActivity.class.getName(), pair.getComponent().getClassName());
        assertEquals("小美", pair.getStringExtra("name"));
        // listed in 相互喜欢 and 我喜欢的 before the seeded records
        assertEquals(java.util.List.of(java.util.List.of("小美", "小林"), java.util.List.of("小美", "小雨")), likeLists());
    }

    @Test
    public void withEveryCardChosenTheEmptyPageSaysSo() throws Exception {
        server.stop();
        // The restarted seed already holds a choice by 1001 for both cards (2001 and 2002), so no
        // card is left to show.
        server = TestSupport.startServer(seed -> seed.put("meet_choices", com.alibaba.fastjson.JSON.parseObject("{\"1001\": {\"2001\": 1, \"2002\": 0}}")));
        NewFriendMeetActivity activity = Robolectric.buildActivity(NewFriendMeetActivity.class).setup().get();
        TestSupport.waitUntil(() -> activity.findViewById(R.id.empty_layout).getVisibility() == android.view.View.VISIBLE);
        // The same empty layout carries 完善交友资料 instead when the viewer's own profile is
        // incomplete, as in the pass-every-card test below.
        assertEquals("会员无限匹配", ((android.widget.TextView) activity.findViewById(R.id.empty_title)).getText().toString());
        assertEquals("今天的匹配次数已用完", ((android.widget.TextView) activity.findViewById(R.id.empty_tip)).getText().toString());
    }

    @Test
    public void inDatingModeOneAPendingNameChangeOpensTheNameEditorOnce() throws Exception {
        server.stop();
        // The seed puts dating_mode into site_config, and loadSiteSettings runs before the
        // activity is built so that the screen starts with the mode in place.
        server = TestSupport.startServer(seed -> seed.getJSONObject("site_config").put("dating_mode", 1));
        TestSupport.loadSiteSettings();
        NewFriendMeetActivity activity = Robolectric.buildActivity(NewFriendMeetActivity.class).setup().get();
        // The pending-name dialog appears asynchronously, and its OK button is what starts
        // EditDatingNameActivity.
        TestSupport.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.qianfanyun.base.wedgit.dialog.Custom2btnDialog);
        ((com.qianfanyun.base.wedgit.dialog.Custom2btnDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getOkButton().performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.pelmevex.app56599.activity.My.EditDatingNameActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("小橙", edit.getStringExtra("name"));
        // The suggested names arrive as a string ArrayList extra.
        assertEquals(java.util.List.of("橙子", "小橙子"), edit.getStringArrayListExtra("list"));
        // The pref needChangeMeetName is now false, which is what the test relies on to keep the
        // editor from opening a second time.
        assertTrue(!prefs.SharedPrefs.getInstance().getBoolean("needChangeMeetName", true));
    }

    @Test
    public void passingEveryCardAsksAnUnfilledProfileToBeCompleted() throws Exception {
        server.stop();
        // Removing height from the list of 1001's dating profile leaves that profile unfilled.
        server = TestSupport.startServer(seed -> seed.getJSONObject("dating_profiles").getJSONObject("1001").getJSONObject("list").remove("height"));
        NewFriendMeetActivity activity = Robolectric.buildActivity(NewFriendMeetActivity.class).setup().get();
        TestSupport.waitUntil(() -> activity.meetAdapter.getItemCount() == 2);
        RecyclerView cards = activity.findViewById(R.id.recycler_view);
        // Each pass removes the card at position 0, so position 0 is tapped both times; left is
        // copied into an effectively final local for the lambda, waiting first for 1 card and then
        // for 0.
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ((NewFriendMeetAdapter.CardHolder) cards.findViewHolderForAdapterPosition(0)).getPass().performClick();
            int left = 1 - i;
            TestSupport.waitUntil(() -> activity.meetAdapter.getItemCount() == left);
        }
        // The list of passed cards keeps the pass order: 2001, then 2002.
        TestSupport.waitUntil(() -> cards("meet-list-again").equals(java.util.List.of(2001, 2002)));
        // 小橙's dating profile has no height
        TestSupport.waitUntil(() -> activity.findViewById(R.id.empty_layout).getVisibility() == android.view.View.VISIBLE);
        assertEquals("完善交友资料", ((android.widget.TextView) activity.findViewById(R.id.empty_title)).getText().toString());
    }

    @Test
    public void afterARefreshAPassedCardCanBeLiked() throws Exception {
        NewFriendMeetActivity activity = Robolectric.buildActivity(NewFriendMeetActivity.class).setup().get();
        RecyclerView cards = activity.findViewById(R.id.recycler_view);
        TestSupport.waitUntil(() -> activity.meetAdapter.getItemCount() == 2);
        // Counting i down from 1 gives the expected number of remaining cards directly: 1 after
        // the first pass and 0 after the second.
        for (int i = 1; i >= 0; i--) {
            int left = i;
            shadowOf(Looper.getMainLooper()).idle();
            ((NewFriendMeetAdapter.CardHolder) cards.findViewHolderForAdapterPosition(0)).getPass().performClick();
            TestSupport.waitUntil(() -> activity.meetAdapter.getItemCount() == left);
        }
        TestSupport.waitUntil(() -> cards("meet-list-again").equals(java.util.List.of(2001, 2002)));
        // The refresh button is awaited because it only becomes visible once every card has been
        // passed; tapping it loads the passed cards again.
        TestSupport.waitUntil(() -> activity.findViewById(R.id.refresh_button).getVisibility() == android.view.View.VISIBLE);
        activity.findViewById(R.id.refresh_button).performClick();
        // the passed cards come again, and a like of one is sent with source 2
        TestSupport.waitUntil(() -> activity.meetAdapter.getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        ((NewFriendMeetAdapter.CardHolder) cards.findViewHolderForAdapterPosition(0)).getLike().performClick();
        // Liking 2001 from the passed cards removes it from that list and leaves [2002].
        TestSupport.waitUntil(() -> cards("meet-list-again").equals(java.util.List.of(2002)));
        TestSupport.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // 2001 had liked 1001 already, so this like opens the match page just as a like from the
        // main list does.
        assertEquals("小美", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("name"));
    }

    @Test
    public void aGuestSeesTheCardsAndACardActionAsksToSignIn() throws Exception {
        // With no login the cards still load, and the test checks what a card action does.
        UserManager.getInstance().clearLogin();
        NewFriendMeetActivity activity = Robolectric.buildActivity(NewFriendMeetActivity.class).setup().get();
        TestSupport.waitUntil(() -> activity.meetAdapter.getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        ((NewFriendMeetAdapter.CardHolder) ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0)).getLike().performClick();
        // The like is intercepted by the login dialog, and the card stays, so the count remains 2.
        com.qianfanyun.base.wedgit.dialog.Custom2btnDialog login = (com.qianfanyun.base.wedgit.dialog.Custom2btnDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("登录后才能继续匹配", login.getContentView().getText().toString());
        assertEquals(2, activity.meetAdapter.getItemCount());
    }

    @Test
    public void unreachableServerShowsTheRetryError() throws Exception {
        // Stopping the server before the activity is built makes the very first load fail.
        server.stop();
        NewFriendMeetActivity activity = Robolectric.buildActivity(NewFriendMeetActivity.class).setup().get();
        // mLoadingView is read by reflection because the test has no other handle on it.
        LoadingView loading = ReflectionHelpers.getField(activity, "mLoadingView");
        TestSupport.waitUntil(loading::isFailedShowing);
        assertEquals(0, activity.meetAdapter.getItemCount());
        // getHaveMore is still true, so a failed load does not mark the list as exhausted.
        assertTrue(activity.getHaveMore());
    }
}
