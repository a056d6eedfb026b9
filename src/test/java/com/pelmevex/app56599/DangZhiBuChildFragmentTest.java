/*
 * Hosts DangZhiBuChildFragment in a bare AppCompatActivity and checks how it pages its feed from
 * the local ApiServer. The public cursor field starts at "0", takes the next page's cursor after
 * each load and goes back to "0" on refresh. The second child of the fragment's root view is read
 * as its LoadingView. That view must be hidden after a good load and must show its failed state
 * for a tribe the server does not know.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app56599.fragment.circle.DangZhiBuChildFragment;
import com.pelmevex.app56599.wedgit.QfPullRefreshRecycleView;
import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;
import com.qianfanyun.base.wedgit.LoadingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** A party-branch tab loads its feed pages from the server stand-in, by cursor. */
@RunWith(RobolectricTestRunner.class)
public class DangZhiBuChildFragmentTest {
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
     * commitNow attaches the fragment synchronously, so its view exists when this returns, while
     * the first page request is still in flight.
     */
    private static DangZhiBuChildFragment show(int tabId, int tribeId) {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DangZhiBuChildFragment f = DangZhiBuChildFragment.newInstance(tabId, tribeId);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    private static LoadingView loadingView(DangZhiBuChildFragment f) {
        // Depends on the layout placing the LoadingView at child index 1 of the root; if the
        // layout changes, this cast breaks.
        return (LoadingView) ((ViewGroup) f.getView()).getChildAt(1);
    }

    @Test
    public void tabLoadsPagesByCursorAndUnknownTribeShowsFailed() throws Exception {
        DangZhiBuChildFragment f = show(3, 7);
        BaseQfDelegateAdapter adapter = (BaseQfDelegateAdapter) ((QfPullRefreshRecycleView) f.getView().findViewById(R.id.recyclerView)).getRecycleView().getAdapter();
        TestSupport.waitUntil(() -> "10".equals(f.cursor));
        assertEquals(1104, adapter.getFooterState());
        assertTrue(!loadingView(f).isShowing());

        // A refresh starts again from the top: cursor back to 0, then the first page's cursor.
        f.refresh();
        // The reset happens synchronously inside refresh, before any response arrives, so this
        // assert needs no wait.
        assertEquals("0", f.cursor);
        TestSupport.waitUntil(() -> "10".equals(f.cursor) && adapter.getFooterState() == 1104);

        DangZhiBuChildFragment unknown = show(3, 99);
        TestSupport.waitUntil(() -> loadingView(unknown).isFailedShowing());
        // A failed first load leaves the cursor at its starting value.
        assertEquals("0", unknown.cursor);
    }
}
