/*
 * Checks SettingOlderModeActivity: a chosen mode is saved to is_old_mode, and when it differs from
 * the stored mode, leaving the screen starts MainTabActivity with a restart extra and the matching
 * font scale. Leaving with the stored mode unchanged starts nothing. A short check that
 * PswUpdateSuccessActivity finishes on confirm ends the file.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pelmevex.app56599.activity.Setting.SettingOlderModeActivity;
import com.pelmevex.app56599.activity.login.PswUpdateSuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.AppState;
import prefs.SharedPrefs;

/** The older (large-font) mode switch, and the password-updated page. */
@RunWith(RobolectricTestRunner.class)
public class OlderModeTest {

    @Before
    public void setUp() {
        // an earlier test's IM conflict flag would send every resumed screen to MainTabActivity
        AppState.setConflict(false);
    }

    @Test
    public void switchingToOlderModeEnlargesTheFontAndRestarts() {
        SettingOlderModeActivity a = Robolectric.buildActivity(SettingOlderModeActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ic_arrow_standard).getVisibility());
        // Choose older mode, then leave through rl_finish.
        a.findViewById(R.id.rl_older).performClick();
        a.findViewById(R.id.rl_finish).performClick();

        assertTrue(SharedPrefs.getInstance().getBoolean("is_old_mode", false));
        assertTrue(SharedPrefs.getInstance().getBoolean("isUserEditFont", false));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("restart", false));
        assertTrue(a.isFinishing());
        // Building MainTabActivity from the captured intent exposes the applied font scale, 1.48
        // for older mode, compared with zero tolerance.
        assertEquals(1.48f, Robolectric.buildActivity(MainTabActivity.class, next).setup().get().getResources().getConfiguration().fontScale, 0);

        // This screen opens with older mode now stored, so choosing standard is a change, and the
        // back press restarts with scale 1.0.
        SettingOlderModeActivity b = Robolectric.buildActivity(SettingOlderModeActivity.class).setup().get();
        b.findViewById(R.id.rl_standard).performClick();
        b.onBackPressed();
        assertEquals(1.0f, Robolectric.buildActivity(MainTabActivity.class, shadowOf(b).getNextStartedActivity()).setup().get().getResources().getConfiguration().fontScale, 0);
    }

    @Test
    public void leavingWithTheSameModeRestartsNothing() {
        SharedPrefs.getInstance().putBoolean("is_old_mode", true);
        SettingOlderModeActivity a = Robolectric.buildActivity(SettingOlderModeActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ic_arrow_older).getVisibility());
        // Toggling to standard and back to older ends on the stored mode, so the back press only
        // finishes the screen.
        a.findViewById(R.id.rl_standard).performClick();
        a.findViewById(R.id.rl_older).performClick();
        a.onBackPressed();

        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(a.isFinishing());
    }

    @Test
    public void passwordUpdatedPageClosesOnConfirm() {
        PswUpdateSuccessActivity a = Robolectric.buildActivity(PswUpdateSuccessActivity.class).setup().get();
        a.findViewById(R.id.btn_confirm).performClick();
        assertTrue(a.isFinishing());
    }
}
