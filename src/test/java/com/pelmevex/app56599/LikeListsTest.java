/*
 * These tests drive PaiLikeListActivity, which lists users for a list type (TYPE_PAI or
 * TYPE_FORUM) and a side_id, against an ApiServer started before each test. Each test opens the
 * screen through open() and then polls with TestSupport.waitUntil until the list adapter reports
 * an expected footer state, because the server's answer arrives asynchronously. A test that needs
 * other data stops the running server and starts a new one on an edited seed. It replaces the
 * field, so tearDown stops whichever server is current.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pelmevex.app56599.activity.My.PersonHomeActivity;
import com.pelmevex.app56599.activity.Pai.PaiLikeListActivity;
import com.pelmevex.app56599.wedgit.QfPullRefreshRecycleView;
import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LikeListsTest {
    /**
     * Reassigned inside tests that reseed, so tearDown has to read this field and not an earlier
     * copy.
     */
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
     * The list type goes under PaiLikeListActivity.LIST_TYPE and the id under side_id, and setup()
     * runs create, start and resume before the activity is returned.
     */
    private static PaiLikeListActivity open(int type, String sideId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaiLikeListActivity.class)
                .putExtra(PaiLikeListActivity.LIST_TYPE, type).putExtra("side_id", sideId);
        return Robolectric.buildActivity(PaiLikeListActivity.class, intent).setup().get();
    }

    /**
     * Reaches the adapter through the pull-refresh wrapper's inner RecyclerView; the cast holds
     * only while that list uses a BaseQfDelegateAdapter.
     */
    private static BaseQfDelegateAdapter adapter(PaiLikeListActivity a) {
        QfPullRefreshRecycleView list = a.findViewById(R.id.recyclerView_participate_list);
        return (BaseQfDelegateAdapter) list.getRecycleView().getAdapter();
    }

    @Test
    public void paiLikeListShowsItsUsersWhoseRowsOpenTheirPagesAndAnEmptyListShowsItsEmptyState() throws Exception {
        server.stop();
        // Side 502 gets an empty likes array, so the second screen below has nothing to list,
        // while 501 keeps its seeded users.
        server = TestSupport.startServer(seed -> seed.getJSONObject("likes").put("502", new JSONArray()));
        PaiLikeListActivity a = open(PaiLikeListActivity.TYPE_PAI, "501");
        // The first page for 501 should leave the footer at 1104, after which loading must be
        // switched off.
        TestSupport.waitUntil(() -> adapter(a).getFooterState() == 1104);
        assertFalse(a.loadingEnabled);
        ArrayList<View> names = new ArrayList<>();
        // The row text is polled on the whole decor view, because rows exist only after the
        // adapter is filled and laid out. Each poll appends matches to names, and the first one is
        // used.
        TestSupport.waitUntil(() -> {
            a.getWindow().getDecorView().findViewsWithText(names, "用户0", View.FIND_VIEWS_WITH_TEXT);
            return !names.isEmpty();
        });
        ((QfPullRefreshRecycleView) a.findViewById(R.id.recyclerView_participate_list)).getRecycleView().findContainingItemView(names.get(0)).performClick();
        // findContainingItemView climbs from the text view to its row, so the click reaches the
        // row's listener. Class and uid are compared as one string so a failure shows both.
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(PersonHomeActivity.class.getName() + " 2000", home.getComponent().getClassName() + " " + home.getStringExtra("uid"));

        PaiLikeListActivity empty = open(PaiLikeListActivity.TYPE_PAI, "502");
        // The empty side 502 should end on footer state 1108 instead.
        TestSupport.waitUntil(() -> adapter(empty).getFooterState() == 1108);
    }

    @Test
    public void forumLikeListFailureShowsFailedViewAndTapRetries() throws Exception {
        // The test expects the first forum load for side 88 to fail against the default seed.
        PaiLikeListActivity a = open(PaiLikeListActivity.TYPE_FORUM, "88");
        ArrayList<View> failed = new ArrayList<>();
        TestSupport.waitUntil(() -> {
            a.getWindow().getDecorView().findViewsWithText(failed, "加载失败", View.FIND_VIEWS_WITH_TEXT);
            // isShown also needs every ancestor to be visible, so a failure view that is present
            // but hidden does not count.
            return !failed.isEmpty() && failed.get(0).isShown();
        });

        // One empty user object is enough for a non-empty first page.
        JSONArray users = new JSONArray();
        users.add(new JSONObject());
        server.stop();
        server = TestSupport.startServer(seed -> seed.getJSONObject("thumbs_up").put("88", users));
        ((View) failed.get(0).getParent()).performClick();
        // The tap on the failure text's parent retries against the reseeded server, which now
        // answers with one user.
        TestSupport.waitUntil(() -> adapter(a).getFooterState() == 1104);
        assertEquals(PaiLikeListActivity.TYPE_FORUM, a.listType);
        // at the end of the list the next page comes: empty, it ends the list
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(((QfPullRefreshRecycleView) a.findViewById(R.id.recyclerView_participate_list)).getRecycleView(),
                "dispatchOnScrollStateChanged", org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, 0));
        // dispatchOnScrollStateChanged is not public on RecyclerView, hence the reflective call
        // above; 0 is SCROLL_STATE_IDLE.
        TestSupport.waitUntil(() -> adapter(a).getFooterState() == 1105);
    }
}
