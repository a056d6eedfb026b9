package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pelmevex.app56599.activity.Forum.ForumPlateActivity;
import com.pelmevex.app56599.fragment.forum.ForumPlateFragment;
import com.pelmevex.app56599.util.ActionRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** The board screens: the plate opened by the router, the older board thread list. */
@RunWith(RobolectricTestRunner.class)
public class ForumBoardsTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void openForumShowsThePlateOfItsFid() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActionRouter.openForum(from, "12", false);
        Intent intent = shadowOf(from).getNextStartedActivity();
        ForumPlateActivity plate = Robolectric.buildActivity(ForumPlateActivity.class, intent).setup().get();
        ForumPlateFragment fragment = (ForumPlateFragment) plate.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        TestSupport.waitUntil(() -> fragment.forumInfo != null);
        assertEquals("12", fragment.forumId);
        assertEquals("本地生活", ((android.widget.TextView) plate.findViewById(R.id.tv_forum_name)).getText().toString());
        plate.findViewById(R.id.rl_finish).performClick();
        assertEquals(true, plate.isFinishing());
    }
}
