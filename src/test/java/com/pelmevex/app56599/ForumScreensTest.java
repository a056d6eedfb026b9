/*
 * Runs the older forum screens under Robolectric: the 48-hour hot list, board detail, the
 * all-boards list and the board tree shown as a main tab. Most tests start a local ApiServer
 * through TestSupport, some with a lambda that edits the seed data first. Each test builds an
 * activity or attaches a fragment, then waits for its background loads with TestSupport.waitUntil.
 * Private loading views and the refresh listener are reached through the reflective field helper.
 * Tests that change the site layout reset ConfigProvider at the end, and stop() shuts the server
 * down when one was started.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app56599.activity.Forum.ForumDetailActivity;
import com.pelmevex.app56599.activity.Forum.ForumPlateActivity;
import com.pelmevex.app56599.activity.Forum.Forum_AllActivity;
import com.pelmevex.app56599.activity.Forum.Forum_48HotActivity;
import com.pelmevex.app56599.activity.Forum.adapter.ForumDetailAdapter;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.activity.Forum.adapter.Forum48HotAdapter;
import com.pelmevex.app56599.base.retrofit.HostManager;
import com.pelmevex.app56599.fragment.forum.ForumPlateFragment;
import com.pelmevex.app56599.fragment.home.HomeAllForumFragment;
import com.pelmevex.app56599.util.HttpClientInitializer;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.skinlibrary.ConfigProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;

import server.ApiServer;
import user.UserManager;

/** The older forum screens load from the API server stand-in: 48-hour ranking, board detail, all boards. */
@RunWith(RobolectricTestRunner.class)
public class ForumScreensTest {

    /**
     * Left null by the two tests that never start a server, which is why stop() checks it.
     */
    private ApiServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /**
     * Starts at the runtime class and walks up, so the first declared field with that name wins.
     * If a subclass hides a superclass field, the subclass value is returned. If no class up to
     * and including Object declares it, the NoSuchFieldException is thrown.
     */
    private static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                if (c.getSuperclass() == null) throw e;
            }
        }
    }

    @Test
    public void listsFirstPageByClicksAndRefreshReplacesIt() throws Exception {
        server = TestSupport.startServer();
        Forum_48HotActivity activity = Robolectric.buildActivity(Forum_48HotActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Forum48HotAdapter adapter = (Forum48HotAdapter) list.getAdapter();
        // The adapter is filled on a background load, so the test polls until its count reaches
        // 11.
        TestSupport.waitUntil(() -> adapter.getItemCount() == 11);

        // Creating and binding a holder directly reads position 0's text without depending on
        // which rows the RecyclerView has laid out.
        RecyclerView.ViewHolder first = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(first, 0);
        // Rank 1 goes to the thread with the most clicks, and the row text starts with the rank
        // and then the subject.
        assertTrue(((TextView) first.itemView).getText().toString().startsWith("1. 帖子8")); // 102 clicks
        assertEquals(1, adapter.getFooterState());
        // Once the first page has loaded, the full-screen loading view is hidden.
        assertEquals(View.GONE, ((LoadingView) field(activity, "loadingView")).getVisibility());

        // pull to refresh: page 1 again replaces the list rather than adding to it
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swiperefreshlayout);
        // Sets the spinner on and calls the private listener directly, the same path a pull
        // gesture would take; the wait below ends when the load turns it off.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) field(refresh, "mListener")).onRefresh();
        TestSupport.waitUntil(() -> !refresh.isRefreshing());
        // Still 11 after the refresh, not 22: page 1 replaces the list instead of being appended.
        assertEquals(11, adapter.getItemCount());
    }

    @Test
    public void unreachableServerShowsFailedStateWithRetry() throws Exception {
        // Port 9 on loopback gets no answer, and rebuilding the client makes the screen use this
        // host.
        HostManager.updateHost("http://127.0.0.1:9/");
        HttpClientInitializer.initHttpClient();
        Forum_48HotActivity activity = Robolectric.buildActivity(Forum_48HotActivity.class).setup().get();
        LoadingView loading = (LoadingView) field(activity, "loadingView");
        // The failure shows as "加载失败(-1)", with -1 in place of an HTTP code because no response
        // arrived.
        TestSupport.waitUntil(() -> "加载失败(-1)".equals(((TextView) loading.getChildAt(0)).getText().toString()));
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The failed loading view takes clicks, which is the retry path.
        assertTrue(loading.hasOnClickListeners());
    }

    private static String rowText(ForumDetailAdapter adapter, int position) {
        // A throwaway FrameLayout serves as parent, and the view type is taken from the position
        // so header and list rows each get their own holder kind.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new android.widget.FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return ((TextView) holder.itemView).getText().toString();
    }

    @Test
    public void boardDetailShowsBoardMastersAndActiveUsers() throws Exception {
        server = TestSupport.startServer();
        ForumDetailActivity activity = Robolectric.buildActivity(ForumDetailActivity.class,
                new Intent().putExtra("fid", "7").putExtra("title", "本地生活")).setup().get();
        RecyclerView list = activity.findViewById(R.id.forumdetail_recyclerView_tiezi);
        ForumDetailAdapter adapter = (ForumDetailAdapter) list.getAdapter();
        // Row 0 only starts with the board name after the detail request returns, so the test
        // waits for it before comparing exact texts.
        TestSupport.waitUntil(() -> rowText(adapter, 0).startsWith("本地生活"));
        // The header row joins the name, the follow and thread counts, and the description with
        // newlines.
        assertEquals("本地生活\n关注 321  帖子 45\n吃喝玩乐", rowText(adapter, 0));
        assertEquals("版主：管理员 小王", rowText(adapter, 1));
        assertEquals("活跃用户：阿亮", rowText(adapter, 2));

        // No user is signed in within this class, so publishing from the board starts
        // LoginActivity instead of an editor.
        activity.findViewById(R.id.forumdetail_imv_publish).performClick(); // nobody logged in
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void boardDetailOfUnknownBoardFailsAndWithoutFidCloses() throws Exception {
        server = TestSupport.startServer();
        // Board 99 is unknown to the server, so the loading view shows the HTTP code 404.
        ForumDetailActivity unknown = Robolectric.buildActivity(ForumDetailActivity.class,
                new Intent().putExtra("fid", "99")).setup().get();
        LoadingView loading = (LoadingView) field(unknown, "mLoadingView");
        TestSupport.waitUntil(() -> "加载失败(404)".equals(((TextView) loading.getChildAt(0)).getText().toString()));

        // Without a fid extra the screen finishes itself during setup and shows a toast.
        ForumDetailActivity noFid = Robolectric.buildActivity(ForumDetailActivity.class).setup().get();
        assertTrue(noFid.isFinishing());
        assertEquals("fid不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allBoardsScreenListsStoredBoardsAndABoardOpensItsPage() throws Exception {
        server = TestSupport.startServer();
        Forum_AllActivity activity = Robolectric.buildActivity(Forum_AllActivity.class).setup().get();
        RecyclerView parents = activity.findViewById(R.id.parent_fourm_recyclerview);
        RecyclerView boards = activity.findViewById(R.id.child_forum_recyclerview);
        // Waits for the first parent's boards to appear in the child list.
        TestSupport.waitUntil(() -> boards.getChildCount() == 1);
        assertEquals("生活", ((TextView) parents.getChildAt(0)).getText().toString());
        assertEquals("本地生活\n未关注", ((TextView) boards.getChildAt(0)).getText().toString());
        parents.getChildAt(1).performClick(); // 兴趣: its boards beside it
        TestSupport.waitUntil(() -> "摄影\n未关注".equals(((TextView) boards.getChildAt(0)).getText().toString()));
        boards.getChildAt(0).performClick();
        // Clicking a board starts ForumPlateActivity, whose name field fills in after its own
        // load.
        ForumPlateActivity board = Robolectric.buildActivity(ForumPlateActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        TestSupport.waitUntil(() -> "摄影".equals(((TextView) board.findViewById(R.id.tv_forum_name)).getText().toString()));
    }

    @Test
    public void forumTreeTabListsTheBoardsAndLoadsThemAgainAfterSignIn() throws Exception {
        // Inserting an all_forum module at index 1 of the layout modules makes the board tree the
        // second main tab.
        server = TestSupport.startServer(seed -> seed.getJSONObject("site_config").getJSONObject("layout_setting").getJSONArray("modules")
                .add(1, new JSONObject().fluentPut("type", "all_forum").fluentPut("tab_name", "版块")));
        // Site settings must be loaded before MainTabActivity is built, so it creates its tabs
        // from the edited layout.
        TestSupport.loadSiteSettings();
        ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class).setup();
        ViewGroup root = (ViewGroup) ((ViewGroup) main.get().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(1)).getChildAt(1).performClick();
        RecyclerView boards = main.get().findViewById(R.id.child_forum_recyclerview);
        TestSupport.waitUntil(() -> boards.getChildCount() == 1);
        assertEquals("本地生活\n未关注", ((TextView) boards.getChildAt(0)).getText().toString());
        // Emptying the shared parent-forum list is what makes the kept tab fetch the tree again on
        // resume, until it holds two parents.
        MyApplication.getParentForumsList().clear(); // as a sign-in does: the kept tab loads the tree again on return
        main.pause().resume();
        TestSupport.waitUntil(() -> MyApplication.getParentForumsList().size() == 2);
        // Resets the site config so the added tabs do not carry into other tests.
        ConfigProvider.getInstance(null).setConfig(null);
    }

    @Test
    public void boardFollowedOnTheBoardTabShowsFollowedWhenTheTreeTabIsShownAgain() throws Exception {
        // Tab 1 becomes the board tree and tab 2 becomes board 12's page, so both fragments stay
        // attached while the test switches between them.
        server = TestSupport.startServer(seed -> seed.getJSONObject("site_config").getJSONObject("layout_setting").getJSONArray("modules")
                .fluentAdd(1, new JSONObject().fluentPut("type", "all_forum").fluentPut("tab_name", "版块")).add(2, new JSONObject().fluentPut("type", "forum").fluentPut("forum_id", "12")));
        TestSupport.loadSiteSettings();
        // A signed-in user is needed for the collect action to succeed.
        UserManager.getInstance().setUid(1001);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.setCurrentTab(1);
        RecyclerView boards = main.findViewById(R.id.child_forum_recyclerview);
        TestSupport.waitUntil(() -> boards.getChildCount() == 1);
        main.setCurrentTab(2);
        // The main tab tags its fragments by position, so "tab2" is board 12's page.
        ForumPlateFragment board = (ForumPlateFragment) main.getSupportFragmentManager().findFragmentByTag("tab2");
        // Waits for the board info to load and for the fragment's loading flag to clear before
        // using the share menu.
        TestSupport.waitUntil(() -> board.forumInfo != null && !board.loading);
        board.getView().findViewById(R.id.icon_share).performClick();
        TestSupport.tapShareAction((Dialog) ShadowDialog.getLatestDialog(), "收藏");
        TestSupport.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        main.setCurrentTab(1);
        // Switching back to tab 1 must refresh the tree so board 12 reads as followed.
        TestSupport.waitUntil(() -> "本地生活\n已关注".equals(((TextView) boards.getChildAt(0)).getText().toString()));
        ConfigProvider.getInstance(null).setConfig(null);
    }

    @Test
    public void forumTreeTabShowsEmptyTextForNoBoards() throws Exception {
        // Removing forum_parents from the seed leaves the tree request with nothing to list.
        server = TestSupport.startServer(seed -> seed.remove("forum_parents"));
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeAllForumFragment tab = new HomeAllForumFragment();
        // commitNow attaches the fragment at once, so its loading view exists for the reflective
        // read below.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        LoadingView loading = (LoadingView) field(tab, "mLoadingView");
        TestSupport.waitUntil(() -> "暂无内容".equals(((TextView) loading.getChildAt(0)).getText().toString()));
    }

    @Test
    public void allBoardsScreenPublishNeedsLoginAndCloseFinishes() {
        // The title comes from the extra named "pagettitle", exactly as spelled here.
        Forum_AllActivity activity = Robolectric.buildActivity(Forum_AllActivity.class,
                new Intent().putExtra("pagettitle", "全部版块")).setup().get();
        assertEquals("全部版块", ((TextView) activity.findViewById(R.id.tv_forum_all_title)).getText().toString());
        // Nobody is signed in, so publishing starts LoginActivity.
        activity.findViewById(R.id.iv_publish).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the debounced clicks are enabled again
        activity.findViewById(R.id.btn_finish).performClick();
        assertTrue(activity.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife's debounce is static: leave it taking clicks for later tests
    }
}
