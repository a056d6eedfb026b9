/*
 * Checks the reward text setting screen for a signed-in user. setUp stores session token t-alice
 * and user 1001 so the app's calls go out as that account, and sets the app-wide reward text that
 * the screen must show on opening. Each test records the client's requests, to prove a save sends
 * exactly one call and a blank text sends none, and then compares the app-wide text with what was
 * saved.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.pelmevex.app56599.activity.Setting.SettingRewardActivity;
import com.pelmevex.app56599.util.AccountUtil;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import prefs.SharedPrefs;
import server.ApiServer;

/** The reward (打赏) text setting (SettingRewardActivity) on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RewardSettingTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        SharedPrefs.getInstance().putString("session_token", "t-alice");
        UserDataEntity alice = new UserDataEntity();
        alice.setUser_id(1001);
        AccountUtil.saveUserData(alice);
        // Both tests compare against this starting text: it must show in the field and stay
        // unchanged when a save is refused.
        MyApplication.setRewardTxt("谢谢支持");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void savedTextIsStoredOnTheServerAndInTheApp() throws Exception {
        // Recording starts before the screen is built, so any request it makes on opening would
        // also appear in the list.
        java.util.List<String> sent = TestSupport.recordRequests();
        SettingRewardActivity a = Robolectric.buildActivity(SettingRewardActivity.class).setup().get();
        EditText content = a.findViewById(R.id.reward_content);
        assertEquals("谢谢支持", content.getText().toString());
        content.setText("觉得好就赏一个");
        a.findViewById(R.id.btn_save).performClick();

        TestSupport.waitUntil(a::isFinishing);
        // One request only: the path, the decoded form field reward_text and a server ret of 0.
        assertEquals("[/v5_0/user/set-reward-text reward_text=觉得好就赏一个 -> 0]", sent.toString());
        assertEquals("觉得好就赏一个", MyApplication.getRewardTxt());
    }

    @Test
    public void blankTextIsRefused() {
        java.util.List<String> sent = TestSupport.recordRequests();
        SettingRewardActivity a = Robolectric.buildActivity(SettingRewardActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.reward_content)).setText("   ");
        a.findViewById(R.id.btn_save).performClick();

        assertEquals("请输入文案", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // Nothing was sent, so the refusal happens on the device before any request.
        assertTrue(sent.isEmpty());
        assertEquals("谢谢支持", MyApplication.getRewardTxt());
    }
}
