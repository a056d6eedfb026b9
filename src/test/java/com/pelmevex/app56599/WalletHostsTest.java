/*
 * Robolectric tests for the wallet's asset and reward record screens, each loading its records
 * from a local API server for uid 1001. The asset test opens its screen through navToActivity,
 * waits for the first page, stops the server so the next page fails, restarts it and retries from
 * the footer, then checks the first row and its detail link. The reward test waits for two entries
 * and taps the second row's link. Both tests read the adapters' item lists and footerState
 * directly, and they create and bind row holders by hand instead of taking laid-out children.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.My.wallet.MyAssetBalanceDetailActivity;
import com.pelmevex.app56599.activity.My.wallet.MyAssetDetailActivity;
import com.pelmevex.app56599.activity.My.wallet.MyRewardDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import user.UserManager;

/** The wallet's record screens list the server's records a page at a time. */
@RunWith(RobolectricTestRunner.class)
public class WalletHostsTest {
    /**
     * Replaced when the asset test restarts the server, so tearDown stops the one running.
     */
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

    @Test
    public void assetRecordsPageAtTheEndAndOpenTheirDetail() throws Exception {
        // This plain activity is only the context for navToActivity; the intent it starts then
        // builds the real screen, so the helper's extras are what get tested.
        androidx.appcompat.app.AppCompatActivity wallet = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        MyAssetDetailActivity.navToActivity(wallet, 0, "金币");
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        MyAssetDetailActivity activity = Robolectric.buildActivity(MyAssetDetailActivity.class, intent).setup().get();
        // Ten or more items with the footer past 1103 marks the first page as loaded.
        TestSupport.waitUntil(() -> activity.adapter.items.size() >= 10 && activity.adapter.footerState != 1103);
        // scrolled to its end, the list asks for the second page; the server is down, the footer's retry loads it
        server.stop();
        // Finds the list as the first child of the first child of the content view, so the test
        // depends on that layout nesting.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        list.scrollToPosition(activity.adapter.getItemCount() - 1);
        // With the server down, the second-page request fails and the footer moves to 1106, the
        // state in which the footer shows its retry view.
        TestSupport.waitUntil(() -> activity.adapter.footerState == 1106);
        server.stop();
        // The new server is kept in the field so tearDown stops it.
        server = TestSupport.startServer();
        // Position 10 is the footer after the ten first-page items; its holder is created and
        // bound by hand to reach the retry view.
        RecyclerView.ViewHolder footer = activity.adapter.onCreateViewHolder(new android.widget.FrameLayout(activity), activity.adapter.getItemViewType(10));
        activity.adapter.onBindViewHolder(footer, 10);
        footer.itemView.findViewById(R.id.tv_footer_again).performClick();
        // Thirteen items after the retry means the second page added three to the first ten.
        TestSupport.waitUntil(() -> activity.adapter.items.size() == 13 && activity.adapter.footerState == 1105);
        RecyclerView.ViewHolder row = activity.adapter.onCreateViewHolder(new android.widget.FrameLayout(activity), activity.adapter.getItemViewType(0));
        activity.adapter.onBindViewHolder(row, 0);
        assertEquals("充值", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        row.itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyAssetBalanceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first row carries asset id 1, passed to the balance detail screen.
        assertEquals(1, detail.getIntExtra("asset_detail_id", 0));
    }

    @Test
    public void rewardRecordsFromTheWalletsDetailLink() throws Exception {
        MyRewardDetailActivity activity = Robolectric.buildActivity(MyRewardDetailActivity.class).setup().get();
        // Both reward entries are loaded, and the footer has reached 1105.
        TestSupport.waitUntil(() -> activity.adapter.entities.size() == 2 && activity.adapter.footerState == 1105);
        // Position 1 is the second entry, whose tap opens the url screen.
        RecyclerView.ViewHolder row = activity.adapter.onCreateViewHolder(new android.widget.FrameLayout(activity), activity.adapter.getItemViewType(1));
        activity.adapter.onBindViewHolder(row, 1);
        row.itemView.performClick();
        assertEquals("https://example.com/r", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
