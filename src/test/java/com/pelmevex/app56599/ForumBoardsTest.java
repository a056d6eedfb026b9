/*
 * Robolectric tests for the forum board screens, against an ApiServer started before each test.
 * They cover ForumPlateActivity, opened through ActionRouter or by intent, and the older
 * ForumListActivity with its three thread tabs. Each test waits with TestSupport.waitUntil for
 * answers, then checks the shown name and the thread subjects in order. It also checks type
 * filtering by a ForumTypeSelectEvent posted on the application bus, how the screen holds up when
 * recreated, and the login, collect and follow flows. The helpers find the current tab's page and
 * join thread subjects with commas, so an order can be compared as one string. tearDown stops the
 * server and clears the login, so a uid set here does not reach the next test.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import com.pelmevex.app56599.activity.Forum.ForumListActivity;
import com.pelmevex.app56599.activity.Forum.ForumListHotFragment;
import com.pelmevex.app56599.activity.Forum.ForumListLatestPublishFragment;
import com.pelmevex.app56599.activity.Forum.ForumListLatestReplyFragment;
import com.pelmevex.app56599.activity.Forum.ForumListThreadFragment;
import com.pelmevex.app56599.activity.Forum.ForumPlateActivity;
import com.pelmevex.app56599.activity.Forum.ForumPublishActivity;
import com.pelmevex.app56599.activity.Forum.SystemPostActivity;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.fragment.forum.ForumPlateFragment;
import com.pelmevex.app56599.fragment.forum.ForumPlateListFragment;
import com.pelmevex.app56599.util.ActionRouter;
import com.qianfanyun.base.wedgit.LoadingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import event.ForumTypeSelectEvent;
import user.UserManager;

import server.ApiServer;

/** The board screens: the plate opened by the router, the older board thread list. */
@RunWith(RobolectricTestRunner.class)
public class ForumBoardsTest {
    /**
     * A fresh server for each test. The rotation test also locks this object to hold back the
     * board's answer until after the first recreate.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        UserManager.getInstance().clearLogin();
    }

    @Test
    public void openForumShowsThePlateOfItsFid() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens board 12. The router only starts an activity, so its intent is read back and used
        // to build ForumPlateActivity.
        ActionRouter.openForum(from, "12", false);
        Intent intent = shadowOf(from).getNextStartedActivity();
        ForumPlateActivity plate = Robolectric.buildActivity(ForumPlateActivity.class, intent).setup().get();
        // The plate page is the ForumPlateFragment in fl_container; its forumInfo is set once the
        // board's answer has been handled.
        ForumPlateFragment fragment = (ForumPlateFragment) plate.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        TestSupport.waitUntil(() -> fragment.forumInfo != null);
        assertEquals("12", fragment.forumId);
        // The header shows the board name from the server's answer for fid 12.
        assertEquals("本地生活", ((android.widget.TextView) plate.findViewById(R.id.tv_forum_name)).getText().toString());

        // the current tab's threads fill the room below the header, and a row opens its thread
        ViewPager pager = plate.findViewById(R.id.viewpager);
        ForumPlateListFragment tab = currentPage(plate);
        // Waits until the current tab's page has a view and has laid out at least one row.
        TestSupport.waitUntil(() -> tab.getView() != null && tab.recyclerView.getChildCount() > 0);
        View row = tab.recyclerView.getChildAt(0);
        // The pager must take more than a third of the window height and the row a real height, so
        // the list is not squeezed out below the header.
        assertTrue(pager.getHeight() > plate.getWindow().getDecorView().getHeight() / 3 && row.getHeight() > 0);
        row.performClick();
        Intent thread = shadowOf(plate).getNextStartedActivity();
        assertEquals(SystemPostActivity.class.getName(), thread.getComponent().getClassName());
        // Tapping the first row must open SystemPostActivity for thread 108.
        assertEquals("108", thread.getStringExtra("tid"));
        plate.findViewById(R.id.rl_finish).performClick();
        // rl_finish closes the board screen.
        assertEquals(true, plate.isFinishing());
    }

    @Test
    public void boardPageRotatedBeforeAndAfterItsAnswerShowsItsThreads() throws Exception {
        ActivityController<ForumPlateActivity> c;
        // Both setup and the first recreate happen inside this block, so the board has no data yet
        // when the activity is rebuilt.
        synchronized (server) { // the board answers only after the first rotation
            c = Robolectric.buildActivity(ForumPlateActivity.class, new Intent().putExtra(ForumPlateFragment.FID, "12")).setup();
            c.recreate();
        }
        // Even though it was recreated before its answer arrived, the board must end up with one
        // plate fragment and one list page per tab.
        assertShowsThreads(c.get());
        // Type 7 renames the title and reloads the current tab with only that type's threads, in
        // the order checked next.
        MyApplication.getBus().post(new ForumTypeSelectEvent(7)); // 分享 tapped in the type popup
        assertEquals("分享", ((TextView) c.get().findViewById(R.id.tv_forum_name)).getText().toString());
        TestSupport.waitUntil(() -> subjects(c.get()).equals("帖子8,帖子10,帖子2,帖子12,帖子4,帖子6,"));
        c.recreate(); // after the answer: the board is shown as opened, under its name with all its threads
        assertShowsThreads(c.get());
        assertEquals("本地生活", ((TextView) c.get().findViewById(R.id.tv_forum_name)).getText().toString());
        // With the type gone after recreation, the list again holds all threads, starting with
        // threads 8 and 5.
        TestSupport.waitUntil(() -> subjects(c.get()).startsWith("帖子8,帖子5,"));
    }

    /** The list page of the board's current tab (null while it has none). */
    private static ForumPlateListFragment currentPage(ForumPlateActivity plate) {
        ViewPager pager = plate.findViewById(R.id.viewpager);
        // Pages are matched by their position argument rather than by their place in the fragment
        // list, since the manager holds other fragments too. The result is null before the current
        // page exists.
        return (ForumPlateListFragment) plate.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ForumPlateListFragment
                && f.requireArguments().getInt("position") == pager.getCurrentItem()).findFirst().orElse(null);
    }

    /** The subjects of the threads on the board's current tab. */
    private static String subjects(ForumPlateActivity plate) {
        StringBuilder b = new StringBuilder();
        // Returns an empty string while no page exists, so waitUntil keeps polling instead of
        // failing.
        if (currentPage(plate) != null) {
            currentPage(plate).getRows().forEach(t -> b.append(((JSONObject) t.getData()).getString("subject")).append(','));
        }
        return b.toString();
    }

    /** The one board page with its tab bar, one list page a tab, and its current tab's threads. */
    private static void assertShowsThreads(ForumPlateActivity plate) throws InterruptedException {
        ViewPager pager = plate.findViewById(R.id.viewpager);
        // Waits until the current page exists, has its view and shows a row, and only then counts
        // fragments, so restored duplicates would be caught.
        TestSupport.waitUntil(() -> currentPage(plate) != null && currentPage(plate).getView() != null && currentPage(plate).recyclerView.getChildCount() > 0);
        assertEquals(1, plate.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ForumPlateFragment).count());
        // There is one list page per tab: the number of ForumPlateListFragments must equal the
        // pager adapter's page count.
        assertEquals(pager.getAdapter().getCount(), plate.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ForumPlateListFragment).count());
        assertEquals(View.VISIBLE, plate.findViewById(R.id.tabLayout).getVisibility());
    }

    /**
     * Joins the subjects of a ForumListThreadFragment's loaded threads; the cast fails for any
     * other fragment.
     */
    private static String subjects(Fragment f) {
        StringBuilder b = new StringBuilder();
        ((ForumListThreadFragment) f).threads.forEach(t -> b.append(t.getSubject()).append(','));
        return b.toString();
    }

    @Test
    public void boardThreadListShowsHeaderTabsTypesAndCollects() throws Exception {
        ForumListActivity activity = Robolectric.buildActivity(ForumListActivity.class,
                new Intent().putExtra("fid", "12").putExtra(ForumListActivity.FNAME, "")).setup().get();
        // A copy of the fragment list taken once. The tab fragments in it fill their threads in
        // later, so the checks poll the same objects.
        List<Fragment> tabs = new java.util.ArrayList<>(activity.getSupportFragmentManager().getFragments());
        tabs.removeIf(f -> !(f instanceof ForumListThreadFragment)); // Glide adds its own
        // Waits for all three tabs to have threads; the list order is the tab order checked next.
        TestSupport.waitUntil(() -> tabs.size() == 3 && tabs.stream().allMatch(f -> !((ForumListThreadFragment) f).threads.isEmpty()));
        assertEquals(ForumListLatestReplyFragment.class, tabs.get(0).getClass());
        assertEquals(ForumListLatestPublishFragment.class, tabs.get(1).getClass());
        assertEquals(ForumListHotFragment.class, tabs.get(2).getClass());
        assertEquals("本地生活", ((TextView) activity.findViewById(R.id.tv_forum_head_name)).getText().toString());
        assertEquals("本地生活", ((TextView) activity.findViewById(R.id.tv_forum_name)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_forward).getVisibility());
        // latest reply first, newest post first, only digests
        assertEquals(true, subjects(tabs.get(0)).startsWith("帖子1,帖子2,"));
        assertEquals(true, subjects(tabs.get(1)).startsWith("帖子12,帖子11,"));
        // The hot tab holds exactly these three threads.
        assertEquals("帖子9,帖子5,帖子1,", subjects(tabs.get(2)));

        MyApplication.getBus().post(new ForumTypeSelectEvent(7)); // a tap in the type popup
        assertEquals("分享", ((TextView) activity.findViewById(R.id.tv_forum_name)).getText().toString());
        // After type 7, the publish-order tab holds only the six threads listed, newest first.
        TestSupport.waitUntil(() -> subjects(tabs.get(1)).equals("帖子12,帖子10,帖子8,帖子6,帖子4,帖子2,"));

        activity.findViewById(R.id.iv_publish).performClick(); // nobody logged in
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // With uid 1001 set, collecting succeeds and publish opens ForumPublishActivity instead of
        // the login screen.
        UserManager.getInstance().setUid(1001);
        activity.findViewById(R.id.imv_collect).performClick();
        TestSupport.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.iv_publish).performClick();
        assertEquals(ForumPublishActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        UserManager.getInstance().setUid(1002); // another user sees one follower and the board not followed by them
        ForumListActivity other = Robolectric.buildActivity(ForumListActivity.class,
                new Intent().putExtra("fid", "12").putExtra(ForumListActivity.FNAME, "")).setup().get();
        // The follow count is read once the second screen's answer arrives.
        TestSupport.waitUntil(() -> "关注1".equals(((TextView) other.findViewById(R.id.tv_follow_num)).getText().toString()));
        // Resetting the toast record means the wait below sees only a new toast, not the one left
        // by user 1001.
        ShadowToast.reset();
        other.findViewById(R.id.imv_collect).performClick();
        TestSupport.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void doubleTapAfterRecreationReloadsTheTabAndALinkWithoutFidFails() throws Exception {
        ActivityController<ForumListActivity> controller = Robolectric.buildActivity(ForumListActivity.class,
                new Intent().putExtra("fid", "12").putExtra(ForumListActivity.FNAME, "")).setup();
        // Recreated before any interaction, so the tab fragment used below is the restored one.
        controller.recreate();
        ForumListActivity activity = controller.get();
        ForumListThreadFragment tab = (ForumListThreadFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ForumListLatestReplyFragment).findFirst().get();
        TestSupport.waitUntil(() -> !tab.threads.isEmpty());
        // With the threads cleared, only a reload can make them match again.
        tab.threads.clear();
        View toolbar = activity.findViewById(R.id.rl_toolbar);
        // Two taps 100 ms apart on the toolbar form the double tap that reloads the current tab.
        // Each tap is a down and an up 10 ms later at the same point.
        for (long t : new long[]{0, 100}) {
            toolbar.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
            toolbar.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 5, 5, 0));
        }
        TestSupport.waitUntil(() -> subjects(tab).startsWith("帖子1,帖子2,"));

        ForumListActivity noFid = Robolectric.buildActivity(ForumListActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("app56599://forumlist"))).setup().get();
        // A deep link without a fid leaves the pager without an adapter.
        assertNull(((ViewPager) noFid.findViewById(R.id.viewpager)).getAdapter());
    }

    @Test
    public void unknownBoardShowsTheServersTextInItsTabs() throws Exception {
        ForumListActivity activity = Robolectric.buildActivity(ForumListActivity.class,
                new Intent().putExtra("fid", "99").putExtra(ForumListActivity.FNAME, "")).setup().get();
        // The first thread tab; its LoadingView is the second child of the tab's root view.
        Fragment tab = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ForumListThreadFragment).findFirst().get();
        // For board 99, the server's text shows in the loading view instead of a thread list.
        TestSupport.waitUntil(() -> "版块不存在".equals(TestSupport.shown((LoadingView) ((ViewGroup) tab.getView()).getChildAt(1))));
    }
}
