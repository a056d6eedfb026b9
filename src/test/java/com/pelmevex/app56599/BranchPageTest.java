/*
 * Checks that DangZhiBuFragment builds its tabs from the server and that each
 * DangZhiBuChildFragment loads its branch feed. One test opens a branch from a link and the user's
 * own branch from an empty intent. Another signs alice in through AccountUtil.switchAccount with a
 * tribe module placed first in the layout settings, then expects MainTabActivity's first tab to be
 * her branch with feed rows shown. setUp fixes uid 1001, and tearDown clears ConfigManager because
 * the second test loads settings.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app56599.fragment.circle.DangZhiBuActivity;
import com.pelmevex.app56599.fragment.circle.DangZhiBuChildFragment;
import com.pelmevex.app56599.fragment.circle.DangZhiBuFragment;
import com.pelmevex.app56599.util.AccountUtil;
import com.pelmevex.app56599.wedgit.QfPullRefreshRecycleView;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.dbhelper.model.UserLoginEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.ConfigManager;
import server.ApiServer;
import user.UserManager;

/** A branch page shows the branch's tabs from the server, each tab a feed of that branch. */
@RunWith(RobolectricTestRunner.class)
public class BranchPageTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Uid 1001 is the user whose own branch is resolved when no tid is given.
        UserManager.getInstance().setUid(1001);
    }

    @After
    public void tearDown() {
        server.stop();
        ConfigManager.getInstance().setConfig(null);
    }

    private static DangZhiBuFragment open(Intent intent) throws Exception {
        DangZhiBuActivity activity = Robolectric.buildActivity(DangZhiBuActivity.class, intent).setup().get();
        // The adapter exists only after the server returns the branch's tabs.
        TestSupport.waitUntil(() -> activity.fragment.adapter != null);
        return activity.fragment;
    }

    @Test
    public void branchOfTheLinkAndOwnBranchShowTheirTabs() throws Exception {
        DangZhiBuFragment branch = open(new Intent(Intent.ACTION_VIEW, Uri.parse("app56599://dangzhibu?tid=7")));
        assertEquals(2, branch.adapter.getCount());
        assertEquals("通知公告", branch.adapter.getPageTitle(1));
        DangZhiBuChildFragment first = (DangZhiBuChildFragment) branch.adapter.getItem(0);
        // The cursor becomes "10" once the first feed page has loaded.
        TestSupport.waitUntil(() -> "10".equals(first.cursor));
        // The first tab's feed belongs to the tid from the link.
        assertEquals(7, first.tribeId);

        // no tid: the user's own branch (its tribe_id on the server), its feed asked for by -1
        DangZhiBuFragment own = open(new Intent());
        assertEquals("支部动态", own.adapter.getPageTitle(0));
        DangZhiBuChildFragment ownFirst = (DangZhiBuChildFragment) own.adapter.getItem(0);
        TestSupport.waitUntil(() -> "10".equals(ownFirst.cursor));
    }

    @Test
    public void aSignedInUserWithABranchGetsItAsTheTribeTabWithItsFeedRows() throws Exception {
        server.stop();
        // Inserts a tribe module at position 0 of the layout modules, so the main screen's first
        // tab is the branch page.
        server = TestSupport.startServer(seed -> seed.getJSONObject("site_config").getJSONObject("layout_setting").getJSONArray("modules")
                .add(0, new JSONObject().fluentPut("type", "tribe").fluentPut("tab_name", "支部")));
        // Flags for the two asynchronous steps (settings loaded, account switched), both awaited
        // before the main screen is built.
        boolean[] done = {false, false};
        ConfigManager.getInstance().requestBaseSetting(ok -> done[0] = ok);
        // Clears the current login so switchAccount performs a real sign-in for alice.
        UserManager.getInstance().clearLogin();
        UserDataEntity saved = new UserDataEntity();
        saved.setUser_id(1001);
        saved.setUsername("alice");
        AccountUtil.saveLoginInfo(saved, "alice123");
        UserLoginEntity alice = new UserLoginEntity();
        alice.setUid(1001);
        alice.setUserName("alice");
        alice.setUserPassword("alice123");
        // Only onSuccess sets its flag, so a failed switch leaves the wait below unsatisfied.
        AccountUtil.switchAccount(RuntimeEnvironment.getApplication(), alice, new AccountUtil.SwitchCallback() {
            public void onFinish() { }
            public void onSuccess() { done[1] = true; }
            public void onFailure(String msg) { }
        });
        TestSupport.waitUntil(() -> done[0] && done[1]);

        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // The first fragment is the tribe tab built from the inserted module.
        DangZhiBuFragment own = (DangZhiBuFragment) main.getSupportFragmentManager().getFragments().get(0);
        TestSupport.waitUntil(() -> own.adapter != null);
        DangZhiBuChildFragment feed = (DangZhiBuChildFragment) own.adapter.getItem(0);
        TestSupport.waitUntil(() -> "10".equals(feed.cursor));
        RecyclerView rows = ((QfPullRefreshRecycleView) feed.getView().findViewById(R.id.recyclerView)).getRecycleView();
        // Unspecified measure and a fixed layout create the row views so the first row can be
        // read.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        assertEquals("支部活动 1", ((TextView) ((ViewGroup) rows.getChildAt(0).findViewById(R.id.top)).getChildAt(0)).getText().toString());
    }
}
