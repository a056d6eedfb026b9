package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.pelmevex.app56599.fragment.circle.DangZhiBuActivity;
import com.pelmevex.app56599.fragment.circle.DangZhiBuChildFragment;
import com.pelmevex.app56599.fragment.circle.DangZhiBuFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import user.UserManager;

/** A branch page shows the branch's tabs from the server, each tab a feed of that branch. */
@RunWith(RobolectricTestRunner.class)
public class BranchPageTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        UserManager.getInstance().setUid(1001);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static DangZhiBuFragment open(Intent intent) throws Exception {
        DangZhiBuActivity activity = Robolectric.buildActivity(DangZhiBuActivity.class, intent).setup().get();
        TestSupport.waitUntil(() -> activity.fragment.adapter != null);
        return activity.fragment;
    }

    @Test
    public void branchOfTheLinkAndOwnBranchShowTheirTabs() throws Exception {
        DangZhiBuFragment branch = open(new Intent(Intent.ACTION_VIEW, Uri.parse("app56599://dangzhibu?tid=7")));
        assertEquals(2, branch.adapter.getCount());
        assertEquals("通知公告", branch.adapter.getPageTitle(1));
        DangZhiBuChildFragment first = (DangZhiBuChildFragment) branch.adapter.getItem(0);
        TestSupport.waitUntil(() -> "10".equals(first.cursor));
        assertEquals(7, first.tribeId);

        // no tid: the user's own branch (my_tribe_id), its feed asked for by -1
        DangZhiBuFragment own = open(new Intent());
        assertEquals("支部动态", own.adapter.getPageTitle(0));
        DangZhiBuChildFragment ownFirst = (DangZhiBuChildFragment) own.adapter.getItem(0);
        TestSupport.waitUntil(() -> "10".equals(ownFirst.cursor));
    }
}
