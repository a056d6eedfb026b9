/*
 * Each test first puts process-wide state into a chosen shape: MyApplication's static config
 * flags, the ConfigManager config and SharedPrefs keys. It then builds MainTabActivity and reads
 * what the lifecycle callbacks did from the next started activity or from the notification
 * manager. Tests that cross into the background keep the ActivityController, so pause/stop and
 * then start/resume run the background path and then the foreground path in that order. Static
 * state outlives a single test, so resetProcessState puts the flag and the config back before each
 * test.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app56599.activity.Chat.ChatActivity;
import com.pelmevex.app56599.activity.StartActivity;
import com.pelmevex.app56599.webviewlibrary.SystemWebviewActivity;
import com.qianfan.qfim.core.ChatManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import config.ConfigManager;
import prefs.SharedPrefs;

/** MyApplication's activity-lifecycle callbacks: back to the foreground, to the background. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

    @Before
    public void resetProcessState() {
        // Reset to true before every test; only the tests that want the settings-refresh or
        // start-ad branch set it to false themselves.
        MyApplication.mIsConfigFirstConfig = true;
        // Clearing the config leaves the start-ad settings unset unless a test sets them itself.
        ConfigManager.getInstance().setConfig(null);
    }

    @Test
    public void foregroundAfterThreeHoursRefreshesSettings() {
        MyApplication.mIsConfigFirstConfig = false;
        // 4 * 3600_000L is 14 400 000 ms, four hours back, which is past the three-hour limit
        // named by the test. The return to the foreground should therefore start StartActivity
        // with update_config set.
        MyApplication.mConfigLastUpdateTime = System.currentTimeMillis() - 4 * 3600_000L;
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("update_config", false));
    }

    @Test
    public void foregroundAfterAdIntervalShowsStartAdAgain() {
        MyApplication.mIsConfigFirstConfig = false;
        // A fresh update time keeps the settings refresh out of play, so only the ad interval
        // decides what starts.
        MyApplication.mConfigLastUpdateTime = System.currentTimeMillis();
        // The test expects 60 s since the last foreground (the 60_000 ms stamp below) to exceed a
        // start_ad_interval of 30.
        ConfigManager.getInstance().setConfig(JSON.parseObject("{\"start_ad_open\":1,\"start_ad_interval\":30}"));
        // A start_ad entry must be present for there to be an ad to show again; an empty JSON
        // object is enough here.
        SharedPrefs.getInstance().putString("start_ad", "{}");
        SharedPrefs.getInstance().putLong("new_foreground_time", System.currentTimeMillis() - 60_000);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertTrue(next.getBooleanExtra("again_open_ad", false));
    }

    @Test
    public void backgroundStoresTimeAndRecentAdIntervalShowsNoAd() {
        ConfigManager.getInstance().setConfig(JSON.parseObject("{\"start_ad_open\":1,\"start_ad_interval\":30}"));
        SharedPrefs.getInstance().putString("start_ad", "{}");
        ActivityController<MainTabActivity> c = Robolectric.buildActivity(MainTabActivity.class).setup();
        // The launch's own started activity is drained here, so the later assertNull sees only
        // what the return to the foreground started.
        shadowOf(c.get()).getNextStartedActivity();
        // Read before pause/stop, so a stamp written during stop must be at least this value.
        long before = System.currentTimeMillis();
        c.pause().stop();
        assertTrue(SharedPrefs.getInstance().getLong("new_foreground_time", 0) >= before);

        // Returning at once leaves almost no time since the stored stamp, well under the interval
        // of 30, so no ad screen should start.
        c.start().resume();
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }

    @Test
    public void messageInTheBackgroundIsNotifiedUntilTheAppComesBack() {
        ((MyApplication) RuntimeEnvironment.getApplication()).lateInit();
        ActivityController<MainTabActivity> c = Robolectric.buildActivity(MainTabActivity.class).setup();
        // Stopping the only activity puts the app in the background, where an incoming message is
        // expected to raise a notification.
        c.pause().stop();
        // The test expects the notification title to come from from_nickname in the JSON argument,
        // the text from "hello", and the chat intent's uid from "2002".
        ChatManager.INSTANCE.fireMessageReceived(new QfMessage("m1", 1, "2002", "1001", 1, 2, 1,
                System.currentTimeMillis(), "hello", "{\"from_nickname\":\"Bob\"}", 0));
        ShadowNotificationManager nm = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
        Notification n = nm.getAllNotifications().get(0);
        assertEquals("Bob", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("hello", n.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent reads the Intent wrapped in the PendingIntent, so the tap target is
        // checked without firing it.
        Intent chat = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2002", chat.getStringExtra("uid"));

        // Coming back to the foreground should cancel the notification raised while in the
        // background, leaving the shadow manager empty.
        c.start().resume();
        assertEquals(0, nm.size());
    }

    @Test
    public void pushPayloadOpensItsScreen() {
        // The bg_msg_notify extra carries a link; launching MainTabActivity with it should open
        // SystemWebviewActivity on that url.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class)
                .putExtra("bg_msg_notify", "http://127.0.0.1/notice/1");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SystemWebviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/notice/1", next.getStringExtra("url"));
        // The copy stored under the same key must be gone once the link has been opened.
        assertNull(SharedPrefs.getInstance().getString("bg_msg_notify", null));
    }
}
