/*
 * Robolectric tests of ForumPlateFragment, added alone to a bare AppCompatActivity or shown as a
 * tab of MainTabActivity. A fresh ApiServer runs for each test, and some tests restart it with
 * seed data changed through a callback. The tests cover loading tabs, types and title, and type
 * and sort picks, including how pages made later follow those picks. They also cover sharing, pull
 * to refresh, an unknown board or empty fid, and a main screen that is left while loading or
 * recreated. Because the child fragment manager makes pages only as needed and drops off-screen
 * ones, the helpers find a tab page by its position argument and read its rows' subjects.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;
import com.pelmevex.app56599.fragment.BaiduNewsInfoFlowFragment;
import com.pelmevex.app56599.fragment.channel.ChannelFragment;
import com.pelmevex.app56599.fragment.forum.ForumPlateFragment;
import com.pelmevex.app56599.fragment.forum.ForumPlateListFragment;
import com.pelmevex.app56599.wedgit.dialog.ShareDialog;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.skinlibrary.ConfigProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import event.ForumTypeSelectEvent;
import server.ApiServer;

/** The forum plate page (ForumPlateFragment as a main-tab module) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ForumPlateTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * commitNow attaches the fragment at once, so its view exists when this returns. Every test
     * passes the same two further arguments to newInstance.
     */
    private static ForumPlateFragment show(String fid) {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ForumPlateFragment f = ForumPlateFragment.newInstance(fid, true, "");
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    private static LoadingView loadingView(ForumPlateFragment f) {
        // The fragment's root view holds its LoadingView as the second child.
        return (LoadingView) ((ViewGroup) f.getView()).getChildAt(1);
    }

    /** The tab page at position. */
    private static ForumPlateListFragment page(ForumPlateFragment f, int position) {
        // Returns null when the pager has not made that page yet or has dropped it.
        return (ForumPlateListFragment) f.getChildFragmentManager().getFragments().stream()
                .filter(page -> page.requireArguments().getInt("position") == position).findFirst().orElse(null);
    }

    /** The thread subjects the tab page at position shows. */
    private static List<String> rows(ForumPlateFragment f, int position) {
        List<String> subjects = new ArrayList<>();
        // The list stays empty while the page is absent, so a wait on its size just polls again.
        if (page(f, position) != null) {
            for (ModuleItemEntity row : page(f, position).getRows()) {
                subjects.add(((JSONObject) row.getData()).getString("subject"));
            }
        }
        return subjects;
    }

    @Test
    public void plateLoadsTabsTypesAndTitle() throws Exception {
        // board 12 with six tabs: the pager makes the last ones only when they are swiped to
        server.stop();
        // The server restarts with three more tabs added to board 12's seed, six in all, so the
        // last ones lie beyond the pages the pager makes at first.
        server = TestSupport.startServer(seed -> seed.getJSONObject("forum_plates").getJSONObject("12").getJSONObject("ext").getJSONArray("tabs")
                .addAll(JSONObject.parseArray("[{\"tab_id\": 4, \"tab_name\": \"四栏\"}, {\"tab_id\": 5, \"tab_name\": \"五栏\"}, {\"tab_id\": 6, \"tab_name\": \"六栏\"}]")));
        ForumPlateFragment f = show("12");
        TestSupport.waitUntil(() -> f.pagerAdapter != null && f.forumInfo != null);
        View root = f.getView();
        assertEquals(6, f.pagerAdapter.getCount());
        // The pager opens on the second page, whose tab id is 2.
        assertEquals(1, ((ViewPager) root.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(2, f.tabId);
        TextView title = root.findViewById(R.id.tv_forum_name);
        assertEquals("本地生活", title.getText().toString());
        // There are three types, and the first is selected at the start.
        assertEquals(3, f.typeList.size());
        assertEquals("全部", f.typeList.get(0).getTypename());
        assertTrue(f.typeList.get(0).isSelect());
        assertEquals(View.VISIBLE, root.findViewById(R.id.imv_filter).getVisibility());
        assertEquals(View.GONE, loadingView(f).getVisibility());

        // Posting type 7 on the bus updates the title and typeId and deselects the first type.
        MyApplication.getBus().post(new ForumTypeSelectEvent(7));
        assertEquals("分享", title.getText().toString());
        assertEquals(7, f.typeId);
        assertFalse(f.typeList.get(0).isSelect());
        // The type reloads the tab lists with type 7 only (6 threads); a sort picked in the filter on
        // the first tab reloads it newest reply first, type kept.
        TestSupport.waitUntil(() -> rows(f, 0).size() == 6 && rows(f, 1).size() == 6);
        ((ViewPager) root.findViewById(R.id.viewpager)).setCurrentItem(0);
        assertEquals("帖子12", rows(f, 0).get(0));
        root.findViewById(R.id.imv_filter).performClick();
        ViewGroup sorts = (ViewGroup) f.filterPopup.getContentView();
        // The popup's content is a ViewGroup; its second child is the sort that puts thread 2
        // first on the first tab.
        sorts.getChildAt(1).performClick();
        TestSupport.waitUntil(() -> rows(f, 0).get(0).equals("帖子2"));
        assertEquals(6, rows(f, 0).size());
        // Picking a sort also closes the popup.
        assertFalse(f.filterPopup.isShowing());
        // Pages made after the picks follow them: the last tab, swiped to, lists type 7 only, and the
        // first, dropped off-screen meanwhile and made again, keeps its sort.
        ViewPager pager = root.findViewById(R.id.viewpager);
        // Jumping to page 5 without smooth scrolling makes that page only now, after both picks.
        pager.setCurrentItem(5, false);
        TestSupport.waitUntil(() -> rows(f, 5).size() == 6);
        // Back on page 0, the page may be made again; it must still list the six type-7 threads
        // and keep the picked sort.
        pager.setCurrentItem(0, false);
        TestSupport.waitUntil(() -> rows(f, 0).size() == 6 && rows(f, 0).get(0).equals("帖子2"));

        root.findViewById(R.id.icon_share).performClick();
        ShareDialog share = (ShareDialog) ShadowDialog.getLatestDialog();
        // Copy link puts the board's share URL on the clipboard and closes the dialog.
        TestSupport.tapShareAction(share, "复制链接");
        ClipboardManager clipboard = (ClipboardManager) f.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/forum/12", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(share.isShowing());

        // a plate whose answer has no board details still shows its tabs
        server.stop();
        // Restarts the server with the forum details removed from board 12's answer.
        server = TestSupport.startServer(seed -> seed.getJSONObject("forum_plates").getJSONObject("12").getJSONObject("ext").remove("forum"));
        ForumPlateFragment bare = show("12");
        // loading turns false once the answer is handled, whatever it held, so it serves as the
        // wait condition here.
        TestSupport.waitUntil(() -> !bare.loading);
        assertEquals(3, bare.pagerAdapter.getCount());
        assertEquals(View.GONE, loadingView(bare).getVisibility());
    }

    @Test
    public void pullToRefreshReloadsTheTabAndStopsTheSpinner() throws Exception {
        ForumPlateFragment f = show("12");
        TestSupport.waitUntil(() -> f.pagerAdapter != null && rows(f, 1).size() > 0);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = f.getView().findViewById(R.id.srf_refresh);
        // The spinner is set by hand, since no swipe gesture runs in this test.
        refresh.setRefreshing(true);
        // Requests are recorded from this point on, so the list holds those sent by the refresh.
        java.util.List<String> sent = TestSupport.recordRequests();
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) org.robolectric.util.ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        TestSupport.waitUntil(() -> !refresh.isRefreshing());
        // A request for page 1 of the plate must be among them, recorded with the -> 0 ending
        // checked here.
        assertTrue(sent.stream().anyMatch(r -> r.startsWith("/v5_0/forum/plate?") && r.contains("page=1") && r.endsWith("-> 0")));
    }

    /** The server again, its site layout with a tab for board 12 at index (then the tabs more), and the site settings loaded. */
    private void startWithForumTabAt(int index, JSONObject... more) throws Exception {
        // The server restarts with a forum tab for board 12 inserted into the site layout modules
        // at index, followed by any extra modules. The site settings are then loaded so
        // MainTabActivity builds its tabs from them.
        server.stop();
        server = TestSupport.startServer(seed -> seed.getJSONObject("site_config").getJSONObject("layout_setting").getJSONArray("modules")
                .fluentAdd(index, new JSONObject().fluentPut("type", "forum").fluentPut("tab_name", "版块").fluentPut("forum_id", "12"))
                .addAll(index + 1, Arrays.asList(more)));
        TestSupport.loadSiteSettings();
    }

    @Test
    public void leavingTheForumTabWhileItLoadsKeepsItsPage() throws Exception {
        startWithForumTabAt(1);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // Under the content view, the first child holds the tab pages and the second is the tab
        // bar.
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup tabBar = (ViewGroup) root.getChildAt(1);
        // the forum tab's answer is delivered on the main looper, which runs only after the tap away
        tabBar.getChildAt(1).performClick();
        ForumPlateFragment f = (ForumPlateFragment) main.getSupportFragmentManager().findFragmentById(root.getChildAt(0).getId());
        tabBar.getChildAt(0).performClick();
        // The answer is handled while the tab is hidden; showing the tab again must bring back the
        // same page with the board name.
        TestSupport.waitUntil(() -> !f.loading);
        tabBar.getChildAt(1).performClick();
        assertFalse(f.isHidden());
        assertEquals("本地生活", ((TextView) f.getView().findViewById(R.id.tv_forum_name)).getText().toString());
        // Clears the ConfigProvider config before the next test.
        ConfigProvider.getInstance(null).setConfig(null);
    }

    @Test
    public void recreatedMainScreenShowsItsTabPageAndHidesTheOthers() throws Exception {
        // The board tab comes first, then an all-boards tab.
        startWithForumTabAt(0, new JSONObject().fluentPut("type", "all_forum").fluentPut("tab_name", "全部版块"));
        ActivityController<MainTabActivity> c = Robolectric.buildActivity(MainTabActivity.class).setup();
        // Tabs 1 and 4 are visited so that several tab fragments exist before the recreate.
        c.get().setCurrentTab(1);
        c.get().setCurrentTab(4); // 我的, with its column
        // Waits until the column fragment inside tab 4 exists before recreating.
        TestSupport.waitUntil(() -> c.get().getSupportFragmentManager().findFragmentByTag("tab4").getChildFragmentManager().findFragmentById(R.id.fl_column) != null);
        c.recreate(); // as a rotation or a dark-mode change does
        ChannelFragment my = (ChannelFragment) c.get().getSupportFragmentManager().findFragmentByTag("tab4");
        // After recreation, tab4 is the restored fragment and is the one shown.
        TestSupport.waitUntil(my::hasContent);
        assertTrue(my.getView().isShown());
        // The fifth label in the tab bar, the current tab, must carry the text colour #007AFF.
        assertEquals(Color.parseColor("#007AFF"), ((TextView) ((ViewGroup) ((ViewGroup) c.get().findViewById(R.id.fragment_container).getParent()).getChildAt(1)).getChildAt(4)).getCurrentTextColor());
        BaiduNewsInfoFlowFragment column = (BaiduNewsInfoFlowFragment) my.getChildFragmentManager().findFragmentById(R.id.fl_column);
        // Waits until the column's footer state reaches 1104 before checking that the column is
        // shown.
        TestSupport.waitUntil(() -> ((BaseQfDelegateAdapter) column.pullRefreshRecycleView.getRecycleView().getAdapter()).getFooterState() == 1104);
        assertTrue(column.getView().isShown());
        // the board tab keeps its tab bar, and its selected sub-tab's page lists its threads in the pager
        ForumPlateFragment f = (ForumPlateFragment) c.get().getSupportFragmentManager().findFragmentByTag("tab0");
        TestSupport.waitUntil(() -> !f.loading && f.pagerAdapter != null);
        // The board tab stays hidden behind tab 4. It keeps its own tab bar, and its toolbar is
        // gone.
        assertFalse(f.getView().isShown());
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.mainTabBar).getVisibility());
        assertEquals(View.GONE, f.getView().findViewById(R.id.toolbar).getVisibility());
        ViewPager pager = f.getView().findViewById(R.id.viewpager);
        TestSupport.waitUntil(() -> rows(f, pager.getCurrentItem()).size() > 0);
        // The current page's view must sit directly in the pager.
        assertEquals(pager, page(f, pager.getCurrentItem()).getView().getParent());
        // tab1's all-boards page shows the tab_name given in the layout.
        assertEquals("全部版块", ((TextView) c.get().getSupportFragmentManager().findFragmentByTag("tab1").getView().findViewById(R.id.tv_forum_all_title)).getText().toString());
        ConfigProvider.getInstance(null).setConfig(null);
    }

    @Test
    public void unknownPlateShowsFailedAndEmptyFidShowsEmpty() throws Exception {
        // Board 99 leaves the fragment with no pager adapter and a visible LoadingView whose
        // isShowing reports false.
        ForumPlateFragment f = show("99");
        TestSupport.waitUntil(() -> !f.loading);
        assertNull(f.pagerAdapter);
        assertEquals(View.VISIBLE, loadingView(f).getVisibility());
        assertFalse(loadingView(f).isShowing());

        // With an empty fid, the LoadingView is visible at once and loading stays false, so no
        // wait is needed.
        ForumPlateFragment empty = show("");
        assertEquals(View.VISIBLE, loadingView(empty).getVisibility());
        assertFalse(empty.loading);
    }
}
