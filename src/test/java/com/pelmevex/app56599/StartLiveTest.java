/*
 * Tests starting and ending a live broadcast, and two helper classes, on StartLiveActivity against
 * a local API server. setUp points the live create and delete addresses at this test's server and
 * releases LivePushManager, whose push state is static, so no push address is left over from an
 * earlier test. startLive goes through the two-tap start: the prepare button opens the option
 * picker, the start button inside it closes the picker, and the prepare button stays disabled
 * until the live layout becomes visible. The other tests drive LiveStartHandler and
 * ConfirmClickListener directly against a built activity.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pelmevex.app56599.activity.live.ConfirmClickListener;
import com.pelmevex.app56599.activity.live.LiveFinishActivity;
import com.pelmevex.app56599.activity.live.LiveStartHandler;
import com.pelmevex.app56599.activity.live.StartLiveActivity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import live.LivePushManager;
import server.ApiServer;

/** Starting and ending a live broadcast (StartLiveActivity and its live/ helpers) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartLiveTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // LiveUrls takes the host once, when first used: point its two addresses at this test's server
        live.LiveUrlsKt.setLiveCreateUrl(server.host() + "live/live/create");
        live.LiveUrlsKt.setLiveDeleteUrl(server.host() + "live/live/delete");
        // Clears any push address a previous test started, so the null and non-null checks on
        // getPushUrl here are meaningful.
        LivePushManager.release();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static StartLiveActivity startLive(ActivityController<StartLiveActivity> c) throws Exception {
        StartLiveActivity a = c.setup().get();
        a.binding.prepareLayout.btnStartLive.performClick();
        assertTrue(a.optionPicker.isShowing());
        a.binding.startLayout.btnStartLive.performClick();
        assertFalse(a.optionPicker.isShowing());
        // The prepare button is disabled while the start is in progress; the first test checks it
        // is enabled again once the live layout shows.
        assertFalse(a.binding.prepareLayout.btnStartLive.isEnabled());
        TestSupport.waitUntil(() -> a.binding.liveLayout.getRoot().getVisibility() == View.VISIBLE);
        return a;
    }

    /** live/LiveUrls.kt reads the host once, on first use: the calls to this test's server stay in this one test. */
    @Test
    public void startThenEndOpensTheSummaryAndARefusedStopClosesWithoutIt() throws Exception {
        StartLiveActivity a = startLive(Robolectric.buildActivity(StartLiveActivity.class));
        // The push manager holds the address received when the live was created, which shows the
        // start reached the server.
        assertEquals("rtmp://127.0.0.1/live/1", LivePushManager.getPushUrl());
        assertTrue(a.binding.prepareLayout.btnStartLive.isEnabled());

        // Going back asks for confirmation in a Custom2btnDialog; its OK button ends the live.
        a.onBackPressed();
        ((Custom2btnDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();
        TestSupport.waitUntil(a::isFinishing);
        assertTrue(a.isLiveFinished);
        // Ending the live releases the push, so no address is held any more.
        assertNull(LivePushManager.getPushUrl());
        Intent summary = shadowOf(a).getNextStartedActivity();
        assertEquals(LiveFinishActivity.class.getName(), summary.getComponent().getClassName());
        // The summary screen gets its figures as strings: gift "0", num "1", look "0".
        assertEquals("0", summary.getStringExtra("gift"));
        assertEquals("1", summary.getStringExtra("num"));
        assertEquals("0", summary.getStringExtra("look"));

        // A second activity that never started a stream; stopLive(false) must finish it without
        // setting isLiveFinished.
        StartLiveActivity none = Robolectric.buildActivity(StartLiveActivity.class).setup().get();
        none.stopLive(false);
        TestSupport.waitUntil(none::isFinishing);
        assertFalse(none.isLiveFinished);
        // Drains every intent this activity started and checks that none of them opens the summary
        // screen.
        for (Intent i; (i = shadowOf(none).getNextStartedActivity()) != null; ) {
            assertFalse(LiveFinishActivity.class.getName().equals(i.getComponent().getClassName()));
        }
    }

    @Test
    public void pausedHandlerDropsTheAction() throws Exception {
        ActivityController<StartLiveActivity> c = Robolectric.buildActivity(StartLiveActivity.class);
        StartLiveActivity a = c.setup().get();
        // While the activity is paused the handler drops the action, so message 100 is not queued;
        // after resume the same call queues it.
        c.pause();
        new LiveStartHandler(a).onAction();
        assertFalse(a.handler.hasMessages(100));
        c.resume();
        new LiveStartHandler(a).onAction();
        assertTrue(a.handler.hasMessages(100));
    }

    @Test
    public void closingMusicNeedsARunningStream() throws Exception {
        StartLiveActivity a = Robolectric.buildActivity(StartLiveActivity.class).setup().get();
        a.musicName = "song";
        Custom2btnDialog dialog = new Custom2btnDialog(a);
        // With no push running, closing the music fails with a toast and musicName keeps its
        // value.
        new ConfirmClickListener(dialog, "music", a).onClick(null);
        assertEquals("关闭音乐失败", ShadowToast.getTextOfLatestToast());
        assertEquals("song", a.musicName);

        // Starts a push directly so the same close action now succeeds: musicName is cleared,
        // isMusicClosed is set and the music row is hidden.
        LivePushManager.startPush("rtmp://127.0.0.1/live/9");
        new ConfirmClickListener(dialog, "music", a).onClick(null);
        assertNull(a.musicName);
        assertTrue(a.isMusicClosed);
        assertEquals(View.GONE, a.binding.llMusic.getVisibility());
    }
}
