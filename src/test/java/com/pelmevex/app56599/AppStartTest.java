/*
 * Covers app startup. On the privacy dialog in StartActivity, agreeing runs late initialisation,
 * loads site settings and opens MainTabActivity, while refusing finishes the screen without
 * consent. Other tests cover a start ad from settings that holds back navigation until skipped,
 * FullAdWeight moving on exactly once when its image never arrives, and a restored MainTabActivity
 * that builds its tabs once missing settings come back. Each test uses a fresh ApiServer, and some
 * reseed it with extra site_config fields.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app56599.activity.StartActivity;
import com.pelmevex.app56599.newforum.widget.FullAdWeight;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfan.qfim.core.ChatManager;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.skinlibrary.ConfigProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import config.ConfigManager;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import prefs.SharedPrefs;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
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
    public void agreeingRunsLateInitLoadsSettingsAndOpensMainTab() throws Exception {
        final StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((Custom2btnDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();

        // Agreeing stores the consent flag.
        assertTrue(SharedPrefs.getInstance().getBoolean("checkIsAgreePrivacyPolicy", false));
        // Late initialisation registers the chat account provider.
        assertNotNull(ChatManager.INSTANCE.getAccountProvider());
        // Settings load asynchronously, so the screen finishes only after the server answers.
        TestSupport.waitUntil(start::isFinishing);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        // The admin uid of 1 comes from the settings just loaded from the server.
        assertEquals(1, ConfigManager.getInstance().getAdminUid());
        assertFalse(MyApplication.mIsConfigFirstConfig);
    }

    @Test
    public void startAdFromSettingsShowsUntilSkipped() throws Exception {
        server.stop();
        // Turns the start ad on with a 600000 ms display time, so within the test the ad can only
        // end through the skip button.
        server = TestSupport.startServer(seed -> seed.getJSONObject("site_config").fluentPut("start_ad_open", 1).put("start_ad", JSON.parseObject(
                "{\"type\":500,\"data\":{\"ad_id\":3,\"time\":600000,\"attach\":[{\"type\":1,\"url\":\"ad.png\"}]}}")));
        // Consent is already given, so no privacy dialog appears and the ad path runs directly.
        SharedPrefs.getInstance().putBoolean("checkIsAgreePrivacyPolicy", true);
        final StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

        // The skip button exists only once the ad is shown.
        TestSupport.waitUntil(() -> start.findViewById(R.id.btn_pass) != null);
        // While the ad is showing, nothing has been started yet.
        assertNull(shadowOf(start).getNextStartedActivity());
        assertEquals("广告", ((TextView) start.findViewById(R.id.tv_ad_tag)).getText().toString());
        start.findViewById(R.id.btn_pass).performClick();
        assertEquals(MainTabActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStartAdWhosePictureHasNotComeByItsLoadTimeoutMovesOnOnce() throws Exception {
        MockWebServer images = new MockWebServer();
        // NO_RESPONSE keeps the image request unanswered, so the ad picture never loads.
        images.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        images.start();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FullAdWeight ad = new FullAdWeight(host);
        // A one-element array lets the anonymous callback count calls to next.
        int[] nexts = {0};
        ad.setCallBack(new FullAdWeight.CallBack() {
            @Override
            public void next() {
                nexts[0]++;
            }

            @Override
            public void gotoWebView() {
            }
        });
        ad.showAd(JSON.parseObject("{\"type\":500,\"data\":{\"ad_id\":3,\"time\":5000,\"time_skip\":1000,\"attach\":[{\"type\":1,\"url\":\""
                + images.url("/ad.png") + "\"}]}}", ModuleItemEntity.class));
        // Idles six seconds, past the 5000 ms ad time. Only one call to next is allowed, even
        // though the load timeout and the display time have both run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, nexts[0]);
        images.shutdown();
    }

    /** A main screen on its third tab, in a new process the system restores it into: StartActivity has not loaded the settings. */
    private static ActivityController<MainTabActivity> onThirdTabWithTheSettingsGone() throws InterruptedException {
        // Settings are loaded so the first setup builds its tabs. Both config holders are then
        // wiped after switching to tab 2, to match a process restored without settings.
        TestSupport.loadSiteSettings();
        ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class).setup();
        main.get().setCurrentTab(2);
        ConfigProvider.getInstance(null).setConfig(null);
        ConfigManager.getInstance().setConfig(null);
        return main;
    }

    @Test
    public void mainScreenRestoredWithoutSettingsBuildsItsTabsOnceTheyArrive() throws Exception {
        ActivityController<MainTabActivity> main = onThirdTabWithTheSettingsGone();
        // Recreating goes through saved state while no settings are present.
        main.recreate();
        // The tab bar is the second child of the fragment container's parent.
        ViewGroup tabBar = (ViewGroup) ((ViewGroup) main.get().findViewById(R.id.fragment_container).getParent()).getChildAt(1);
        TestSupport.waitUntil(() -> tabBar.getChildCount() == 3);
        assertEquals("我的", ((TextView) tabBar.getChildAt(2)).getText().toString());
        assertTrue(main.get().getSupportFragmentManager().findFragmentByTag("tab2").getView().isShown());
        // Clears ConfigProvider again so later tests start without these settings.
        ConfigProvider.getInstance(null).setConfig(null);
    }

    @Test
    public void settingsThatComeWhileTheRestoredMainScreenIsStoppedShowItsPageOnceItIsBack() throws Exception {
        ActivityController<MainTabActivity> main = onThirdTabWithTheSettingsGone();
        synchronized (server) { // the server answers only once the user has left the app again
            main.recreate();
            // Pausing and stopping inside the lock means the settings arrive only after the screen
            // is stopped.
            main.pause().stop();
        }
        ViewGroup tabBar = (ViewGroup) ((ViewGroup) main.get().findViewById(R.id.fragment_container).getParent()).getChildAt(1);
        TestSupport.waitUntil(() -> tabBar.getChildCount() == 3);
        // Once the screen is back in the foreground, the restored third tab must be the one
        // showing.
        main.restart().start().resume();
        assertTrue(main.get().getSupportFragmentManager().findFragmentByTag("tab2").getView().isShown());
        ConfigProvider.getInstance(null).setConfig(null);
    }

    @Test
    public void refusingClosesTheAppWithoutConsent() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((Custom2btnDialog) ShadowDialog.getLatestDialog()).getCancelButton().performClick();

        // Refusing finishes StartActivity, stores no consent and starts nothing.
        assertTrue(start.isFinishing());
        assertFalse(SharedPrefs.getInstance().getBoolean("checkIsAgreePrivacyPolicy", false));
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
