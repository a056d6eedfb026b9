/*
 * Binds SettingEMChatAdapter in a plain AppCompatActivity with two items and checks each row's
 * title, toggle and divider, then checks that tapping a toggle sends the new ignore state to the
 * server. setUp stores a session token and user 1001 through AccountUtil, so the toggle's request
 * goes out as that user.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.Setting.adapter.SettingEMChatAdapter;
import com.pelmevex.app56599.util.AccountUtil;
import com.pelmevex.app56599.wedgit.ToggleButton;
import com.qianfanyun.base.entity.my.SettingEMChatEntity;
import com.wangjing.dbhelper.model.UserDataEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import prefs.SharedPrefs;
import server.ApiServer;

/** The chat-notice settings list (SettingEMChatAdapter) on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NoticeSettingsTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        SharedPrefs.getInstance().putString("session_token", "t-alice");
        UserDataEntity alice = new UserDataEntity();
        alice.setUser_id(1001);
        AccountUtil.saveUserData(alice);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * ignore_notice is the inverse of the toggle: false shows the toggle on and true shows it off.
     */
    private static SettingEMChatEntity.SettingEMChatData item(int id, String name, boolean ignored) {
        SettingEMChatEntity.SettingEMChatData d = new SettingEMChatEntity.SettingEMChatData();
        d.setItem(id);
        d.setItem_name(name);
        d.setIgnore_notice(ignored);
        return d;
    }

    @Test
    public void rowsShowTheStateAndAToggleTellsTheServer() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);
        SettingEMChatAdapter adapter = new SettingEMChatAdapter(host);
        list.setAdapter(adapter);
        adapter.addData(Arrays.asList(item(1, "私信", false), item(2, "评论", true)));
        // An explicit measure and layout bind both rows, so getChildAt(0) and getChildAt(1) exist
        // without a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);

        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("私信", ((TextView) first.findViewById(R.id.setting_title)).getText().toString());
        ToggleButton toggle = first.findViewById(R.id.setting_togglebutton);
        assertTrue(toggle.isToggleOn());
        assertFalse(((ToggleButton) second.findViewById(R.id.setting_togglebutton)).isToggleOn());
        // The divider shows under the first row and is gone under the last one.
        assertEquals(View.VISIBLE, first.findViewById(R.id.line).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.line).getVisibility());

        // Recording starts after binding, so the only entry in the log is the toggle's request.
        java.util.List<String> sent = TestSupport.recordRequests();
        toggle.performClick();
        TestSupport.waitUntil(() -> !sent.isEmpty());
        // Switching item 1 off sends ignore_notice=1, and the server answers with ret 0.
        assertEquals("/v5_0/user/set-notice-setting item=1&ignore_notice=1 -> 0", sent.get(0));
        assertFalse(toggle.isToggleOn());
    }
}
