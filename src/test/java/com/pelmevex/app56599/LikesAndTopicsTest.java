/*
 * These tests cover MyLikeActiivty's three MyLikeFragment tabs, MyLikeStrangerActiivty opened for
 * another user's uid, and PaiTopicSquareActivity's two PaiTopicListFragment tabs, all against an
 * ApiServer started per test. They read the fragments' public lists (likeList, topics) directly
 * and poll with waitUntil until every tab has loaded. The first test sets a uid on the UserManager
 * singleton, so tearDown clears the login along with stopping the server.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.My.MyLikeActiivty;
import com.pelmevex.app56599.activity.My.MyLikeStrangerActiivty;
import com.pelmevex.app56599.activity.My.PersonHomeActivity;
import com.pelmevex.app56599.activity.Pai.PaiTopicSquareActivity;
import com.pelmevex.app56599.fragment.my.MyLikeFragment;
import com.pelmevex.app56599.fragment.pai.PaiTopicListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;
import user.UserManager;

/** The like lists (mine in three tabs, a user's) and the topic square, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LikesAndTopicsTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        // The uid set in myLikes lives on the UserManager singleton and would otherwise carry into
        // later tests.
        UserManager.getInstance().clearLogin();
    }

    /**
     * Keeps list order, so the string comparisons check order as well as content.
     */
    private static List<String> names(MyLikeFragment f) {
        List<String> names = new ArrayList<>();
        f.likeList.forEach(d -> names.add(d.getUsername()));
        return names;
    }

    @Test
    public void myLikesShowWhoLikesMeWhomILikeAndBothWays() throws Exception {
        // Sets the signed-in uid whose likes the three tabs ask the server for.
        UserManager.getInstance().setUid(1001);
        MyLikeActiivty activity = Robolectric.buildActivity(MyLikeActiivty.class).setup().get();
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        // All three tabs must be non-empty before any names are read, since each tab loads on its
        // own.
        TestSupport.waitUntil(() -> tabs.size() == 3 && !((MyLikeFragment) tabs.get(2)).likeList.isEmpty()
                && !((MyLikeFragment) tabs.get(0)).likeList.isEmpty() && !((MyLikeFragment) tabs.get(1)).likeList.isEmpty());
        // With the seeded data, bob appears in every tab and is the only user in tab 2.
        assertEquals("[bob, 用户1003]", names((MyLikeFragment) tabs.get(0)).toString());
        assertEquals("[bob, 用户1004]", names((MyLikeFragment) tabs.get(1)).toString());
        assertEquals("[bob]", names((MyLikeFragment) tabs.get(2)).toString());
    }

    @Test
    public void userLikesListTheUsersWhoLikeThemAndNoUidCloses() throws Exception {
        MyLikeStrangerActiivty activity = Robolectric.buildActivity(MyLikeStrangerActiivty.class,
                new Intent().putExtra("uid", 1002)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // User 1002 is expected to have two likers.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // A holder is created and bound by hand at position 0, so the first row is checked without
        // waiting for a layout pass. viewType 0 is passed as the row type.
        RecyclerView.ViewHolder row = list.getAdapter().onCreateViewHolder(list, 0);
        list.getAdapter().onBindViewHolder(row, 0);
        // The row's itemView is itself the TextView, and alice is expected first.
        assertEquals("alice", ((TextView) row.itemView).getText().toString());
        row.itemView.performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonHomeActivity.class.getName(), home.getComponent().getClassName());
        // The uid is passed on as a String, although this screen was given an int extra.
        assertEquals("1001", home.getStringExtra("uid"));

        // nobody likes user 1003: the empty list says so
        MyLikeStrangerActiivty nobody = Robolectric.buildActivity(MyLikeStrangerActiivty.class, new Intent().putExtra("uid", 1003)).setup().get();
        // loadingView is read by reflection, and TestSupport.shown gives the text it displays.
        TestSupport.waitUntil(() -> "成为第一次喜欢TA的人吧～".equals(TestSupport.shown(ReflectionHelpers.getField(nobody, "loadingView"))));

        // With no uid extra at all, the screen should finish at once and show a toast.
        MyLikeStrangerActiivty none = Robolectric.buildActivity(MyLikeStrangerActiivty.class).setup().get();
        assertTrue(none.isFinishing());
        assertEquals("uid不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topicSquareRanksTopicsByPostsAndListsTheNewest() throws Exception {
        PaiTopicSquareActivity activity = Robolectric.buildActivity(PaiTopicSquareActivity.class).setup().get();
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        // The seed holds three topics for each tab; the poll waits for both loads.
        TestSupport.waitUntil(() -> tabs.size() == 2 && ((PaiTopicListFragment) tabs.get(0)).topics.size() == 3
                && ((PaiTopicListFragment) tabs.get(1)).topics.size() == 3);
        // Tab 0 is expected to put the topic with the most posts first, and tab 1 the newest.
        assertEquals("美食打卡", ((PaiTopicListFragment) tabs.get(0)).topics.get(0).getName());
        assertEquals("新人报到", ((PaiTopicListFragment) tabs.get(1)).topics.get(0).getName());

        // the ranking tab's view made again lists its topics once
        PaiTopicListFragment ranking = (PaiTopicListFragment) tabs.get(0);
        // commitNow runs each transaction at once, so the view is destroyed and built again before
        // the observer is registered. The fragment object and its topics list stay the same.
        activity.getSupportFragmentManager().beginTransaction().detach(ranking).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(ranking).commitNow();
        // A one-element array lets the anonymous observer set a flag that the lambda can read,
        // since captured locals must be effectively final.
        boolean[] answered = {false};
        ((RecyclerView) ranking.getView()).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answered[0] = true;
            }
        });
        // onChanged shows that the rebuilt view's adapter has been given data; the count must then
        // still be 3, not 3 + 3 = 6.
        TestSupport.waitUntil(() -> answered[0]);
        assertEquals(3, ranking.topics.size());
    }
}
