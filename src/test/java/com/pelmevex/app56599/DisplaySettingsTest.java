/*
 * Robolectric tests drive the video auto-play screen and the dark-mode screen through real clicks.
 * They check what each click leaves behind: the stored preference, the events posted on the
 * application bus, and the restart intent. The dark-mode test also builds the main screen from
 * that intent and reruns the application's onCreate to see which night mode it sets. tearDown puts
 * the default night mode back to follow-system, so a dark result does not carry into the next
 * test.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.pelmevex.app56599.activity.Setting.DarkThemeActivity;
import com.pelmevex.app56599.activity.Setting.SettingVideoActivity;
import com.pelmevex.app56599.wedgit.ToggleButton;
import com.qianfanyun.base.entity.event.pai.AutoPlayVideoEvent;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import prefs.SharedPrefs;

/** The video auto-play and dark-mode settings screens. */
@RunWith(RobolectricTestRunner.class)
public class DisplaySettingsTest {

    /**
     * Collects the flag of each AutoPlayVideoEvent the application bus delivers to it, in arrival
     * order, so a test can compare the whole sequence at once.
     */
    public static class AutoPlayListener {
        public final List<Boolean> seen = new ArrayList<>();

        /**
         * Keeps only the flag, so two posts with the same value show up as two equal entries.
         */
        public void onEvent(AutoPlayVideoEvent event) {
            seen.add(event.isAutoPlay());
        }
    }

    @Test
    public void videoToggleStoresTheChoiceAndTellsTheFeeds() {
        AutoPlayListener listener = new AutoPlayListener();
        // Registered before the activity is built so that no event posted during setup or by the
        // clicks is missed.
        MyApplication.getBus().register(listener);
        SettingVideoActivity a = Robolectric.buildActivity(SettingVideoActivity.class).setup().get();
        ToggleButton toggle = a.findViewById(R.id.setting_video_togglebutton);
        // The toggle starts off because nothing has stored wifi_video in this test.
        assertFalse(toggle.isToggleOn());

        toggle.performClick();
        // Each read uses the opposite default so a missing key fails the check. A default of false
        // here means only a stored true passes, and a default of true below means only a stored
        // false passes.
        assertTrue(SharedPrefs.getInstance().getBoolean("wifi_video", false));
        toggle.performClick();
        assertFalse(SharedPrefs.getInstance().getBoolean("wifi_video", true));
        // Two clicks give two events, on and then off, in click order.
        assertEquals(List.of(true, false), listener.seen);
        // Unregistered at the end so this listener does not collect events from later tests.
        MyApplication.getBus().unregister(listener);
    }

    @Test
    public void storedVideoChoiceShowsOnOpen() {
        // Stored before the activity is built, because the toggle takes its state while the screen
        // is set up.
        SharedPrefs.getInstance().putBoolean("wifi_video", true);
        SettingVideoActivity a = Robolectric.buildActivity(SettingVideoActivity.class).setup().get();
        assertTrue(((ToggleButton) a.findViewById(R.id.setting_video_togglebutton)).isToggleOn());
    }

    @Test
    public void choosingDarkRestartsTheAppWithTheNewMode() {
        DarkThemeActivity a = Robolectric.buildActivity(DarkThemeActivity.class).setup().get();
        // The mode chooser stays hidden while the follow-system switch is on, which is the
        // starting state after the reset in tearDown.
        assertEquals(View.GONE, a.findViewById(R.id.ll_choose).getVisibility());

        // Turning follow-system off reveals the chooser. The night option is then picked,
        // confirmed, and committed with the dialog's OK button.
        a.findViewById(R.id.tlb_follow_system).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_choose).getVisibility());
        a.findViewById(R.id.tv_night).performClick();
        a.findViewById(R.id.btn_sure).performClick();
        ((Custom2btnDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        // 2 is the value of AppCompatDelegate.MODE_NIGHT_YES, and restart marks the main screen as
        // started by this change.
        assertEquals(2, next.getIntExtra("new_mode", 0));
        assertTrue(next.getBooleanExtra("restart", false));
        assertTrue(a.isFinishing());

        // the main screen comes back dark, and the next start of the app keeps the mode
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        // uiMode also carries the device-type bits, so it is masked with UI_MODE_NIGHT_MASK before
        // it is compared.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, main.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        // Resetting the default and rerunning the application's onCreate shows that startup sets
        // night mode back to yes from the choice made above.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @After
    public void tearDown() {
        // Every test ends on follow-system, so a dark choice does not leak into later tests in the
        // same process.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void unchangedModeJustCloses() {
        DarkThemeActivity a = Robolectric.buildActivity(DarkThemeActivity.class).setup().get();
        // Confirming without changing anything finishes the screen and starts no activity, so the
        // app is not restarted.
        a.findViewById(R.id.btn_sure).performClick();
        assertTrue(a.isFinishing());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
