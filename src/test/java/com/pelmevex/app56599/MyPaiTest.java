/*
 * Drives MyPaiActivity and PaiTagActivity while TestSupport starts a fresh server for each test.
 * Login is faked by writing a session token and saved user data before the activity is built.
 * Loads are asynchronous, so the tests poll adapter footer states with TestSupport.waitUntil
 * instead of asserting right away. The tests cover the redirect to login, the two tabs, paging to
 * an empty page, the block and dislike row actions, and the footer retry after the server is
 * stopped and started again.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.activity.My.myforums.MyReplyForumListFragment;
import com.pelmevex.app56599.activity.My.mypai.MyPaiActivity;
import com.pelmevex.app56599.activity.Pai.PaiTagActivity;
import com.pelmevex.app56599.activity.infoflowmodule.InfoFlowNoImageAdapter;
import com.pelmevex.app56599.fragment.adapter.Pai_Tag_NewFragmentAdapter;
import com.pelmevex.app56599.fragment.pai.Pai_Tag_NewFragment;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import prefs.SharedPrefs;
import server.ApiServer;
import com.pelmevex.app56599.util.AccountUtil;

/** My pai (the user's pais and the posts the user replied to) and a pai tag's page with its row actions, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyPaiTest {
    /**
     * The retry test reassigns this field after it stops the server, so tearDown always stops
     * whichever instance is current.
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
     * Sets both the token preference and the saved user. Id 1001 is the same id passed first to
     * hidesPaisOf further down.
     */
    private void loginAlice() {
        SharedPrefs.getInstance().putString("session_token", "t-alice");
        UserDataEntity alice = new UserDataEntity();
        alice.setUser_id(1001);
        AccountUtil.saveUserData(alice);
    }

    @Test
    public void myPaiAsksForLoginFirst() {
        // Without any saved login, setup alone is enough for the activity to finish and ask for
        // LoginActivity.
        MyPaiActivity activity = Robolectric.buildActivity(MyPaiActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myPaiShowsMyPaisAndThePostsIReplied() throws Exception {
        loginAlice();
        MyPaiActivity activity = Robolectric.buildActivity(MyPaiActivity.class).setup().get();
        assertEquals("我回复的", activity.pagerAdapter.getPageTitle(1));
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        // Waits until both tabs are attached and each footer has reached the state it shows after
        // its first page. The footer states are compared as plain numbers taken from each adapter.
        TestSupport.waitUntil(() -> tabs.size() == 2 && ((Pai_Tag_NewFragment) tabs.get(0)).adapter.footerState == 4
                && ((MyReplyForumListFragment) tabs.get(1)).adapter.getFooterState() == 1104);
        List<String> mine = new ArrayList<>();
        ((Pai_Tag_NewFragment) tabs.get(0)).pais.forEach(p -> mine.add(p.getContent()));
        assertEquals("[新开的面馆不错, 周末去爬山]", mine.toString());

        MyReplyForumListFragment replies = (MyReplyForumListFragment) tabs.get(1);
        List<String> posts = new ArrayList<>();
        replies.adapter.getModules().forEach(m -> posts.add(((InfoFlowNoImageAdapter) m).getTitle()));
        assertEquals("[帖子3, 帖子1]", posts.toString());
        // a row opens the thread replied to
        RecyclerView rv = replies.getView().findViewById(R.id.recyclerView);
        // Row 0 is 帖子3, and its click is expected to start a screen with tid "103". Looking up the
        // holder works only because setup has already laid the list out.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("103", shadowOf(activity).getNextStartedActivity().getStringExtra("tid"));
        // the next page is empty: no more
        replies.page++;
        replies.loadData();
        TestSupport.waitUntil(() -> replies.adapter.getFooterState() == 1105);
        assertEquals(2, replies.adapter.getModules().size());
    }

    @Test
    public void tagPageRowsRemoveAPaiOrBlockItsAuthorAndTheFooterRetries() throws Exception {
        loginAlice();
        // The tag_id extra "1" chooses which tag's pais the page loads.
        PaiTagActivity activity = Robolectric.buildActivity(PaiTagActivity.class, new Intent().putExtra("tag_id", "1")).setup().get();
        Pai_Tag_NewFragment tag = (Pai_Tag_NewFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TestSupport.waitUntil(() -> tag.adapter.footerState == 4);
        assertEquals(2, tag.pais.size());
        FrameLayout parent = new FrameLayout(activity);
        // View type 0 is a pai row. It is created and bound outside the list so its buttons can be
        // clicked directly.
        RecyclerView.ViewHolder bob = tag.adapter.onCreateViewHolder(parent, 0);
        tag.adapter.onBindViewHolder(bob, 0);
        // Row 0 belongs to another author, so the block action is shown. Clicking it removes that
        // row from the list at once, while the server's record of the block is awaited separately
        // below.
        assertEquals(View.VISIBLE, bob.itemView.findViewById(R.id.tv_block).getVisibility());
        bob.itemView.findViewById(R.id.tv_block).performClick();
        assertEquals(1, tag.pais.size());
        assertEquals("alice", tag.pais.get(0).getUsername());
        TestSupport.waitUntil(() -> TestSupport.hidesPaisOf(server, 1001, 1002));

        RecyclerView.ViewHolder mine = tag.adapter.onCreateViewHolder(parent, 0);
        tag.adapter.onBindViewHolder(mine, 0);
        // The remaining row is alice's own, so it offers no block action, but dislike still
        // removes it and leaves the list empty.
        assertEquals(View.GONE, mine.itemView.findViewById(R.id.tv_block).getVisibility());
        mine.itemView.findViewById(R.id.tv_dislike).performClick();
        assertEquals(0, tag.pais.size());

        // a failed page shows the footer's retry, which loads it again
        server.stop();
        tag.loadData();
        // Footer state 3 is the state in which the retry text is shown.
        TestSupport.waitUntil(() -> tag.adapter.footerState == 3);
        // The server is restarted before the tap so the reload can succeed. Assigning the field
        // lets tearDown stop this new instance.
        server = TestSupport.startServer();
        // View type 1 is the footer, and it is bound at the last position, item count minus 1.
        Pai_Tag_NewFragmentAdapter.FooterViewHolder footer = (Pai_Tag_NewFragmentAdapter.FooterViewHolder) tag.adapter.onCreateViewHolder(parent, 1);
        tag.adapter.onBindViewHolder(footer, tag.adapter.getItemCount() - 1);
        assertEquals(View.VISIBLE, footer.retryText.getVisibility());
        footer.retryText.performClick();
        TestSupport.waitUntil(() -> tag.adapter.footerState == 2);
    }
}
