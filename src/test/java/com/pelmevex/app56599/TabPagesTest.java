/*
 * Checks the paged lists inside tabbed screens against a local API server whose seed fixes every
 * expected row. page(pager, i) selects tab i and asks the pager's adapter for that tab's fragment.
 * It then waits until the fragment has a view and its loading view no longer reports loading.
 * texts() turns each loaded row into a string through the fragment's own rowText, so assertions
 * compare whole visible lines. logInAlice stores token t-alice and user 1001 for the screens that
 * need an account. The last test stops the server first, to cover the failed-load view and the tap
 * that retries it.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app56599.activity.DatingCharmListActivity;
import com.pelmevex.app56599.activity.DatingGiftActivity;
import com.pelmevex.app56599.activity.My.PersonHomeActivity;
import com.pelmevex.app56599.activity.coupon.CouponActivity;
import com.pelmevex.app56599.util.AccountUtil;
import com.pelmevex.app56599.fragment.PagedListFragment;
import com.pelmevex.app56599.fragment.forum.ForumPlateFragment;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import prefs.SharedPrefs;
import server.ApiServer;


/** The list pages of tabbed screens (forum plate, home page, charm rank, gifts, coupons) on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TabPagesTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void logInAlice() {
        // The same signed-in state the other screen tests use: a session token plus a saved user
        // 1001.
        SharedPrefs.getInstance().putString("session_token", "t-alice");
        UserDataEntity alice = new UserDataEntity();
        alice.setUser_id(1001);
        AccountUtil.saveUserData(alice);
    }

    private static List<String> texts(PagedListFragment<?, ?> page) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < page.getRows().size(); i++) {
            // The page is typed with wildcards, so it is cast to Object types to let rowText
            // accept a row taken from getRows.
            texts.add(((PagedListFragment<Object, Object>) page).rowText(page.getRows().get(i)).toString());
        }
        return texts;
    }

    /** The list page of the pager's page i, once it has shown its first rows or its empty view. */
    private static PagedListFragment<?, ?> page(ViewPager pager, int i) throws InterruptedException {
        pager.setCurrentItem(i);
        // setCurrentItem has already made the page's fragment, so the adapter's instantiateItem
        // gives back that fragment for position i.
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, i);
        PagedListFragment<?, ?> page = (PagedListFragment<?, ?>) f;
        // A page counts as ready once its view exists and the loading view is not loading; an
        // empty page can still show its empty text.
        TestSupport.waitUntil(() -> page.getView() != null && !page.loadingView.isShowing());
        return page;
    }

    @Test
    public void boardTabsListTheirThreadsPageByPage() throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ForumPlateFragment plate = ForumPlateFragment.newInstance("12", true, "");
        // commitNow attaches the fragment at once, so its view exists before the wait below
        // starts.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, plate).commitNow();
        // The pager adapter is only set once the plate's data has arrived, so the pager is read
        // after this wait.
        TestSupport.waitUntil(() -> plate.pagerAdapter != null);
        ViewPager pager = plate.getView().findViewById(R.id.viewpager);

        // the newest first, ten a page; the end of the list brings the rest from the cursor
        PagedListFragment<?, ?> latest = page(pager, 0);
        assertEquals("帖子12", texts(latest).get(0));
        RecyclerView list = latest.recyclerView;
        // The first page holds 10 rows and the list can still scroll down, so more rows are
        // expected.
        assertTrue(list.canScrollVertically(1));
        assertEquals(10, latest.getRows().size());
        // Each poll scrolls to the last row, which triggers the next page. Ten rows plus the
        // remaining two give 12, and the oldest, 帖子1, then sits at index 11.
        TestSupport.waitUntil(() -> {
            list.scrollToPosition(latest.getRows().size() - 1);
            return latest.getRows().size() == 12;
        });
        assertEquals("帖子1", texts(latest).get(11));

        // hot: the most read first; digest: only the digests
        assertEquals("帖子8", texts(page(pager, 1)).get(0));
        // The digest tab lists only the three digest threads, newest first.
        assertEquals(List.of("帖子9", "帖子5", "帖子1"), texts(page(pager, 2)));
    }

    @Test
    public void homePageAlbumAndContentTabs() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class).putExtra("uid", "1002");
        PersonHomeActivity a = Robolectric.buildActivity(PersonHomeActivity.class, intent).setup().get();
        // The home page's pager has three tabs once the profile has loaded; tabs 1 and 2 are the
        // album and the content list.
        TestSupport.waitUntil(() -> a.pagerAdapter != null && a.pagerAdapter.getCount() == 3);
        ViewPager pager = a.findViewById(R.id.viewpager);

        PagedListFragment<?, ?> album = page(pager, 1);
        assertEquals("相册12", texts(album).get(0)); // 1002's pais, newest first
        assertEquals(List.of("湖边散步", "周末去爬山"), texts(page(pager, 2)));
    }

    @Test
    public void charmRankAndMyGifts() throws Exception {
        logInAlice();
        DatingCharmListActivity charm = Robolectric.buildActivity(DatingCharmListActivity.class).setup().get();
        ViewPager charmPager = charm.getBinding().viewPager;
        // A rank row reads position, name and value separated by two spaces; the two tabs give bob
        // 7 and 18.
        assertEquals(List.of("1  bob  7"), texts(page(charmPager, 0)));
        assertEquals(List.of("1  bob  18"), texts(page(charmPager, 1)));

        DatingGiftActivity gifts = Robolectric.buildActivity(DatingGiftActivity.class).setup().get();
        ViewPager giftPager = gifts.getBinding().viewPager;
        // The first gift tab has no rows, so its loading view shows the empty text 暂无内容.
        assertEquals("暂无内容", TestSupport.shown(page(giftPager, 0).loadingView));
        assertEquals(List.of("bob  9"), texts(page(giftPager, 1)));
    }

    @Test
    public void couponGroupsAndTheirCoupons() throws Exception {
        logInAlice();
        CouponActivity a = Robolectric.buildActivity(CouponActivity.class).setup().get();
        TestSupport.waitUntil(() -> a.getBinding().viewPager.getAdapter() != null);
        // The third tab title carries the count of used coupons, 1, in the seed.
        assertEquals("已使用(1)", a.getBinding().viewPager.getAdapter().getPageTitle(2));
        assertEquals(View.VISIBLE, a.getBinding().ivScan.getVisibility());

        // The first tab lists all three coupons with their states; the fourth lists only the
        // expired one.
        assertEquals(List.of("满100减20  未使用", "9折券  已使用", "免运费券  已过期"), texts(page(a.getBinding().viewPager, 0)));
        assertEquals(List.of("免运费券  已过期"), texts(page(a.getBinding().viewPager, 3)));
    }

    @Test
    public void couponListWithTheServerFailingShowsFailedAndATapLoadsIt() throws Exception {
        logInAlice();
        // The server is stopped before the screen opens, so the coupon load fails and the failed
        // text appears.
        server.stop();
        CouponActivity a = Robolectric.buildActivity(CouponActivity.class).setup().get();
        ArrayList<View> failed = new ArrayList<>();
        TestSupport.waitUntil(() -> {
            a.getWindow().getDecorView().findViewsWithText(failed, "加载失败", View.FIND_VIEWS_WITH_TEXT);
            return !failed.isEmpty() && failed.get(0).isShown();
        });
        // A new server is started and assigned to the field so tearDown stops this one; starting
        // it also points the app's host at it again.
        server = TestSupport.startServer();
        ((View) failed.get(0).getParent()).performClick();
        // The retry succeeded once the pager has an adapter and the failed text is gone.
        TestSupport.waitUntil(() -> a.getBinding().viewPager.getAdapter() != null && !failed.get(0).isShown());
        assertEquals("已使用(1)", a.getBinding().viewPager.getAdapter().getPageTitle(2));
    }
}
