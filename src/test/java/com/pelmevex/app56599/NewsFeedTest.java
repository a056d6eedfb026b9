/*
 * Hosts BaiduNewsInfoFlowFragment in a bare FragmentActivity and checks the order of the token and
 * list calls, paging, click reports and failure states through the request log returned by
 * TestSupport.recordRequests. show attaches a fragment, adapter and rows read its module list back
 * as "Type:title" strings, and sentTo filters the log by path prefix. Paging is driven by
 * scrollToEnd, which lays the RecyclerView out and calls its scroll listeners directly instead of
 * scrolling it.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.baiduinfoflowmodule.BaiduInfoFlowDetailActivity;
import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowListEntity;
import com.pelmevex.app56599.fragment.BaiduNewsInfoFlowFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import lib.module.app.event.infoflow.InfoFlowRefreshEvent;
import prefs.SharedPrefs;
import server.ApiServer;

/** The news feed (BaiduNewsInfoFlowFragment): a token first, then the list page by page, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {
    private ApiServer server;
    private List<String> sent;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // The returned list fills as the app sends requests; each entry holds the path, query and
        // body followed by " -> " and the server's ret, as the report assertion shows.
        sent = TestSupport.recordRequests();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static BaiduNewsInfoFlowFragment show(BaiduNewsInfoFlowFragment feed) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist by the time show
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        return feed;
    }

    private static BaseQfDelegateAdapter adapter(BaiduNewsInfoFlowFragment feed) {
        return (BaseQfDelegateAdapter) feed.pullRefreshRecycleView.getRecycleView().getAdapter();
    }

    private static List<String> rows(BaiduNewsInfoFlowFragment feed) {
        List<String> rows = new ArrayList<>();
        for (QfModuleAdapter m : adapter(feed).getModules()) {
            // Strips "InfoFlow" and "Adapter" from the module's class name, so a module named
            // InfoFlowNoImageAdapter yields a row such as NoImage:新闻1.
            rows.add(m.getClass().getSimpleName().replace("InfoFlow", "").replace("Adapter", "") + ":" + ((InfoFlowListEntity) m.getData()).getTitle());
        }
        return rows;
    }

    /** The calls to v5_0/path the app sent, with their query, body and the server's ret. */
    private List<String> sentTo(String path) {
        // The log is copied first, so the filter never removes entries from the shared list that
        // requests are still appending to.
        List<String> calls = new ArrayList<>(sent);
        // Because this is a prefix match, a path that includes a query, such as
        // baidu/report?id=n1-click, selects only the calls that start with it.
        calls.removeIf(c -> !c.startsWith("/v5_0/" + path));
        return calls;
    }

    private int tokensIssued() {
        return sentTo("baidu/access-token").size();
    }

    @SuppressWarnings("unchecked")
    private static void scrollToEnd(RecyclerView rv) throws Exception {
        // The exact 1000 by 50000 layout gives every loaded row room to be placed before the
        // listeners run.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 50000);
        // mScrollListeners is private to RecyclerView, so it is reached by reflection.
        Field listeners = RecyclerView.class.getDeclaredField("mScrollListeners");
        listeners.setAccessible(true);
        // The listeners are iterated over a copy, so one that adds or removes listeners cannot
        // break the loop; each receives SCROLL_STATE_IDLE as if a scroll had just stopped.
        for (RecyclerView.OnScrollListener l : new ArrayList<>((List<RecyclerView.OnScrollListener>) listeners.get(rv))) {
            l.onScrollStateChanged(rv, RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    @Test
    public void feedFetchesATokenThenItsListPageByPage() throws Exception {
        BaiduNewsInfoFlowFragment feed = show(BaiduNewsInfoFlowFragment.newInstanceBySource(1, false));
        // Footer state 1104 is reached once the first page has arrived.
        TestSupport.waitUntil(() -> adapter(feed).getFooterState() == 1104);
        assertEquals(1, tokensIssued());
        // The list call carries the token stored in SharedPrefs, followed by the space that
        // separates the query from the body in the log.
        assertTrue(sentTo("baidu/info-flow").get(0).startsWith("/v5_0/baidu/info-flow?token=" + SharedPrefs.getInstance().getString("token", "") + " "));
        assertEquals(10, rows(feed).size());
        assertEquals("[NoImage:新闻1, OneImage:新闻2, ThreeImage:新闻3, Banner:新闻4]", rows(feed).subList(0, 4).toString());
        // The report for n1 follows the list asynchronously, so it is awaited rather than read at
        // once.
        TestSupport.waitUntil(() -> !sentTo("baidu/report").isEmpty());
        assertEquals("[/v5_0/baidu/report?id=n1  -> 0]", sentTo("baidu/report").toString());

        // the next page with the stored token; then nothing more
        scrollToEnd(feed.pullRefreshRecycleView.getRecycleView());
        // The second page adds two rows, taking the count from 10 to 12.
        TestSupport.waitUntil(() -> rows(feed).size() == 12);
        assertEquals("NoImage:新闻9", rows(feed).get(8));
        scrollToEnd(feed.pullRefreshRecycleView.getRecycleView());
        // A further scroll reaches footer state 1105 with no new rows, and the token count stays
        // at 1, so the stored token was reused.
        TestSupport.waitUntil(() -> adapter(feed).getFooterState() == 1105);
        assertEquals(12, rows(feed).size());
        assertEquals(1, tokensIssued());
    }

    @Test
    public void aTextNewsRowOpensItsDetailPageAndReportsTheClick() throws Exception {
        BaiduNewsInfoFlowFragment feed = show(BaiduNewsInfoFlowFragment.newInstanceBySource(1, false));
        RecyclerView rv = feed.pullRefreshRecycleView.getRecycleView();
        TestSupport.waitUntil(() -> adapter(feed).getFooterState() == 1104);
        int row = 0;
        while (rv.getAdapter().getItemViewType(row) != 111) row++; // the first news row (新闻1), text only
        int first = row;
        // The row's holder exists only after layout, so it is awaited before the click.
        TestSupport.waitUntil(() -> rv.findViewHolderForAdapterPosition(first) != null);
        rv.findViewHolderForAdapterPosition(first).itemView.performClick();
        Intent detail = shadowOf(feed.requireActivity()).getNextStartedActivity();
        assertEquals(BaiduInfoFlowDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("https://example.com/news/1", detail.getStringExtra("url"));
        assertEquals("n1", detail.getStringExtra("id"));
        TestSupport.waitUntil(() -> sentTo("baidu/report?id=n1-click").size() == 1);
    }

    @Test
    public void anExpiredTokenIsRenewedFirstAndARefusedOneFails() throws Exception {
        SharedPrefs.getInstance().putString("token", "old");
        // The expiry is in epoch seconds and set 60 seconds in the past, which forces a renewal
        // before the list is asked for.
        SharedPrefs.getInstance().putLong("expire", System.currentTimeMillis() / 1000 - 60);
        BaiduNewsInfoFlowFragment feed = show(BaiduNewsInfoFlowFragment.newInstanceBySource(1, false));
        TestSupport.waitUntil(() -> adapter(feed).getFooterState() == 1104);
        assertEquals(1, tokensIssued());
        assertTrue(!"old".equals(SharedPrefs.getInstance().getString("token", "")));

        // a source with no news shows the empty view
        BaiduNewsInfoFlowFragment empty = show(BaiduNewsInfoFlowFragment.newInstanceBySource(3, false));
        // TestSupport.shown reads the text of the loading view's current state, here the empty
        // state.
        TestSupport.waitUntil(() -> "暂无内容".equals(TestSupport.shown(empty.loadingView)));

        // a stored token the server no longer knows: the page fails
        SharedPrefs.getInstance().putString("token", "unknown");
        // An expiry 600 seconds ahead keeps the app from renewing, so the unknown token reaches
        // the server as it stands and is refused.
        SharedPrefs.getInstance().putLong("expire", System.currentTimeMillis() / 1000 + 600);
        // The refresh event goes over the app bus, and the first feed reloads and ends in its
        // failed state.
        MyApplication.getBus().post(new InfoFlowRefreshEvent());
        TestSupport.waitUntil(() -> feed.loadingView.isFailedShowing());
        assertEquals(1, tokensIssued());
    }

    @Test
    public void columnGivesTheSourceTheHeadAndTheFloatEntrance() throws Exception {
        // newInstance(7, 0, false) builds a column feed: its head row 栏目头条 comes before the
        // source's news, and its float container holds the 入口 entrance.
        BaiduNewsInfoFlowFragment feed = show(BaiduNewsInfoFlowFragment.newInstance(7, 0, false));
        TestSupport.waitUntil(() -> adapter(feed).getFooterState() == 1104);
        assertEquals("[NoImage:栏目头条, NoImage:新闻1]", rows(feed).subList(0, 2).toString());
        assertEquals("入口", ((TextView) feed.floatContainer.getChildAt(0)).getText().toString());
    }
}
