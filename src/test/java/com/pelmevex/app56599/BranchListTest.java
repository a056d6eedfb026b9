/*
 * Exercises OtherZhibuActivity, whose ZhiBuListFragment loads branches from ApiServer into a
 * PullRefreshRecycleView. The tests cover the first page of three branches, a row click opening
 * DangZhiBuActivity, search filtering by keyword down to one or zero rows, cancel restoring the
 * full list, and back finishing the screen. A first page that fails to load must show the
 * LoadingView's failed state, and DangZhiBuActivity takes its tid from a link or falls back to -1.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.fragment.circle.DangZhiBuActivity;
import com.pelmevex.app56599.fragment.circle.OtherZhibuActivity;
import com.pelmevex.app56599.fragment.circle.ZhiBuListFragment;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** The branch list (OtherZhibuActivity hosting ZhiBuListFragment) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BranchListTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static RecyclerView list(OtherZhibuActivity a) {
        // The list views live inside the PullRefreshRecycleView wrapper.
        return ((PullRefreshRecycleView) a.findViewById(R.id.recyclerView)).getRecycleView();
    }

    @Test
    public void listLoadsBranchesAndSearchFiltersThemOrEmptiesIt() throws Exception {
        OtherZhibuActivity a = Robolectric.buildActivity(OtherZhibuActivity.class).setup().get();
        RecyclerView rv = list(a);
        // The adapter is attached only after the first page arrives, so both the adapter and its
        // count are awaited.
        TestSupport.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        // measure(0, 0) gives unspecified specs, so laying out at 480x800 creates child views for
        // the rows.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        assertEquals("第一党支部", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_back).getVisibility());
        // a row's link opens that branch
        rv.getChildAt(0).performClick();
        // The intent started by the first row opens the branch with tid 7.
        assertEquals(7, Robolectric.buildActivity(DangZhiBuActivity.class, shadowOf(a).getNextStartedActivity()).setup().get().tid);

        a.findViewById(R.id.rl_search_bar).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_real_search).getVisibility());
        ((EditText) a.findViewById(R.id.edit_contacts_name)).setText("机关");
        // Each text change filters through the server. The keyword matches one branch, and an
        // unknown name matches none.
        TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        ((EditText) a.findViewById(R.id.edit_contacts_name)).setText("无此支部");
        TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 0);

        a.findViewById(R.id.cancel).performClick();
        // Cancelling the search brings back all three branches.
        TestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 3);

        a.findViewById(R.id.rl_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void failedFirstPageShowsFailedView() throws Exception {
        // With the server stopped before the screen opens, the first page request fails.
        server.stop();
        OtherZhibuActivity a = Robolectric.buildActivity(OtherZhibuActivity.class).setup().get();
        ZhiBuListFragment f = (ZhiBuListFragment) a.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // The LoadingView is the second child of the fragment's root view.
        LoadingView loading = (LoadingView) ((ViewGroup) f.getView()).getChildAt(1);
        // Visible but no longer showing progress means the view has switched to its failed state.
        TestSupport.waitUntil(() -> loading.getVisibility() == View.VISIBLE && !loading.isShowing());
        assertEquals(0, list(a).getAdapter().getItemCount());
    }

    @Test
    public void branchPageOpensTheBranchOfTheLinkOrTheDefaultOne() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("app56599://branch?tid=7"));
        DangZhiBuActivity a = Robolectric.buildActivity(DangZhiBuActivity.class, link).setup().get();
        assertEquals(7, a.tid);
        assertEquals(7, a.getSupportFragmentManager().findFragmentById(R.id.fl_container).getArguments().getInt("tid", -1));

        DangZhiBuActivity plain = Robolectric.buildActivity(DangZhiBuActivity.class).setup().get();
        assertEquals(-1, plain.tid);
        // Without a tid in the link, both the activity and the fragment arguments hold -1.
        assertEquals(-1, plain.getSupportFragmentManager().findFragmentById(R.id.fl_container).getArguments().getInt("tid", -1));
    }
}
