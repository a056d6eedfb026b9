/*
 * Drives profile screens under Robolectric against a server from TestSupport, with the signed-in
 * uid set to 1001 before each test. The content-works tests open PersonArticleActivity for another
 * uid through an intent extra, poll until the adapter has loaded, then check the header, the rows,
 * the footer state and the cursor. The identification tests advance the main looper's clock to run
 * a countdown, and listen on the application bus for the close event it sends. The guide test
 * checks that a click finishes its screen, and each test stops the server in tearDown.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pelmevex.app56599.activity.My.PersonArticleActivity;
import com.pelmevex.app56599.activity.My.PersonInfoGuideActivity;
import com.pelmevex.app56599.activity.My.identification.IdentificationFinishActivity;
import com.pelmevex.app56599.activity.My.adapter.PersonArticleItemAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import event.CloseEvent;
import server.ApiServer;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // A server is started before each test and stopped after it in tearDown.
        server = TestSupport.startServer();
        // The viewer is uid 1001, while the screens under test are opened for other uids through
        // the "uid" extra.
        UserManager.getInstance().setUid(1001);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the launch intent with the profile owner's uid as a string extra, which is how these
     * tests tell a screen whose content to show.
     */
    private static Intent intent(Class<?> screen, String uid) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("uid", uid);
    }

    @Test
    public void contentWorksListsTheUsersArticles() throws Exception {
        PersonArticleActivity a = Robolectric.buildActivity(PersonArticleActivity.class, intent(PersonArticleActivity.class, "1002")).setup().get();
        // Loading is asynchronous, so the test polls until both articles of uid 1002 are in the
        // adapter before reading them.
        TestSupport.waitUntil(() -> a.adapter.getModules().size() == 2);

        assertEquals("小林的内容作品", ((TextView) a.findViewById(R.id.username_article)).getText().toString());
        assertEquals("周末去爬山", ((PersonArticleItemAdapter) a.adapter.getModules().get(0)).getData().getTitle());
        // The footer state and the cursor are compared as the raw values the activity holds after
        // page one has loaded.
        assertEquals(1104, a.adapter.getFooterState());
        assertEquals(2, a.cursor);

        // a pull to refresh shows page one again in place of the list
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = a.findViewById(R.id.sw_article);
        swipe.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) org.robolectric.util.ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        TestSupport.waitUntil(() -> !swipe.isRefreshing());
        // The refresh replaces the list instead of appending to it, so the count stays at 2 rather
        // than becoming 4.
        assertEquals(2, a.adapter.getModules().size());
    }

    @Test
    public void contentWorksOfUnknownUserShowsRetryFooter() throws Exception {
        PersonArticleActivity a = Robolectric.buildActivity(PersonArticleActivity.class, intent(PersonArticleActivity.class, "9999")).setup().get();
        // For uid 9999 nothing loads, so the test waits for footer state 1106 instead of a row
        // count, and the list stays empty.
        TestSupport.waitUntil(() -> a.adapter.getFooterState() == 1106);
        assertEquals(0, a.adapter.getModules().size());
    }

    /**
     * Bus subscriber that keeps the last CloseEvent it receives, so the test can read that event's
     * type after the countdown ends.
     */
    public static class CloseListener {
        CloseEvent event;

        public void onEvent(CloseEvent e) {
            event = e;
        }
    }

    @Test
    public void identificationFinishCountsDownAndClosesTheFlow() {
        CloseListener listener = new CloseListener();
        MyApplication.getBus().register(listener);
        IdentificationFinishActivity a = Robolectric.buildActivity(IdentificationFinishActivity.class).setup().get();
        // Idling 1.5 s of simulated time lets the countdown tick without ending it, so the screen
        // must still be open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(a.getBinding().tvCountTime.getText().toString().endsWith("s后自动返回"));
        assertFalse(a.isFinishing());

        // Six more seconds runs the countdown out. Unregistering keeps this listener off the
        // shared application bus once the test is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        MyApplication.getBus().unregister(listener);
        assertTrue(a.isFinishing());
        assertEquals(0, listener.event.getType());
    }

    @Test
    public void identificationFinishButtonClosesAtOnce() {
        IdentificationFinishActivity a = Robolectric.buildActivity(IdentificationFinishActivity.class).setup().get();
        a.getBinding().btnMineCheckMore.performClick();
        // Idling the main looper runs anything the click posted before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void personInfoGuideBackCloses() {
        PersonInfoGuideActivity a = Robolectric.buildActivity(PersonInfoGuideActivity.class).setup().get();
        // Clicking the binding's c view finishes the screen at once, with no looper idle needed.
        a.getBinding().c.performClick();
        assertTrue(a.isFinishing());
    }
}
