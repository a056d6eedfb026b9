/*
 * Tests MyAssetBalanceAdapter and MyRewardBalanceAdapter directly with hand-built rows, with no
 * server involved. The show helper puts an adapter into a RecyclerView on a plain activity and
 * lays it out so that the rows exist as children. The asset test checks price colour, tips, the
 * arrow and the detail link, then sets the footer state and checks that the retry posts a message
 * to the Handler passed to the adapter. The reward test checks the screen or toast a tap gives for
 * each source type.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.Forum.SystemPostActivity;
import com.pelmevex.app56599.activity.My.wallet.MyAssetBalanceDetailActivity;
import com.pelmevex.app56599.entity.my.MyAssetBalanceEntity;
import com.pelmevex.app56599.entity.my.MyRewardBalanceEntity;
import com.pelmevex.app56599.fragment.adapter.MyAssetBalanceAdapter;
import com.pelmevex.app56599.fragment.adapter.MyRewardBalanceAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The wallet record lists (asset balance, reward balance): rows, taps and the retry footer. */
@RunWith(RobolectricTestRunner.class)
public class WalletListsTest {

    /**
     * RecyclerView only creates child views during layout, so measure and layout are run by hand
     * at 480 by 1600 px, which holds all three rows plus the footer used here.
     */
    private static RecyclerView show(AppCompatActivity a, RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(adapter);
        a.setContentView(rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        return rv;
    }

    /**
     * All asset rows share title, date and balance; only id, amount and tips vary between them.
     */
    private static MyAssetBalanceEntity.MyAssetBalanceData asset(int id, String amount, String tips) {
        MyAssetBalanceEntity.MyAssetBalanceData d = new MyAssetBalanceEntity.MyAssetBalanceData();
        d.setId(id);
        d.setTitle("提现");
        d.setAmount(amount);
        d.setDate("2026-12-01");
        d.setBalance("余额 90.00");
        d.setTips(tips);
        return d;
    }

    @Test
    public void assetRowsOpenTheirDetailAndTheFooterRetries() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> messages = new ArrayList<>();
        // Records each message's what value; add returns true, so the callback marks every message
        // as handled.
        Handler handler = new Handler(Looper.getMainLooper(), m -> messages.add(m.what));
        MyAssetBalanceAdapter adapter = new MyAssetBalanceAdapter(a, handler);
        // Row one has id 5, a negative amount and empty tips; row two has id 0, a positive amount
        // and the tips "审核中".
        adapter.setData(Arrays.asList(asset(5, "-10.00", ""), asset(0, "20.00", "审核中")));
        RecyclerView rv = show(a, adapter);

        View first = rv.getChildAt(0);
        // The negative amount "-10.00" is drawn in #222222, and its empty tips view is hidden.
        assertEquals(Color.parseColor("#222222"), ((TextView) first.findViewById(R.id.tv_price)).getCurrentTextColor());
        assertEquals(View.GONE, first.findViewById(R.id.tv_tips).getVisibility());
        first.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(MyAssetBalanceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5, detail.getIntExtra("asset_detail_id", 0));

        View second = rv.getChildAt(1);
        // The positive amount "20.00" is drawn in #FFB648; this id 0 row with tips hides its arrow
        // and starts nothing when tapped.
        assertEquals(Color.parseColor("#FFB648"), ((TextView) second.findViewById(R.id.tv_price)).getCurrentTextColor());
        assertEquals(View.GONE, second.findViewById(R.id.iv_arrow).getVisibility());
        assertEquals("审核中", ((TextView) second.findViewById(R.id.tv_tips)).getText().toString());
        second.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());

        // The footer state only reaches the footer view when it is bound again, so the list is
        // measured and laid out anew before position 2 is read.
        adapter.setFooterState(1106);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        View again = rv.getChildAt(2).findViewById(R.id.tv_footer_again);
        assertEquals(View.VISIBLE, again.getVisibility());
        again.performClick();
        // The retry's message waits on the main looper, so the looper is idled before checking
        // that 1103 is the only message.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1103), messages);
    }

    /**
     * Every reward row has the same VIP user and "+5.00"; only source type, id and link change.
     */
    private static MyRewardBalanceEntity.MyRewardBalanceData reward(int type, int id, String link) {
        MyRewardBalanceEntity.MyRewardBalanceData d = new MyRewardBalanceEntity.MyRewardBalanceData();
        MyRewardBalanceEntity.MyRewardBalanceData.User u = new MyRewardBalanceEntity.MyRewardBalanceData.User();
        u.setUsername("小王");
        u.setIs_vip(1);
        d.setUser(u);
        d.setAmount("+5.00");
        d.setSourcetype(type);
        d.setSourceid(id);
        d.setSourcelink(link);
        return d;
    }

    @Test
    public void rewardRowsOpenBySourceType() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyRewardBalanceAdapter adapter = new MyRewardBalanceAdapter(a, new Handler(Looper.getMainLooper()), 1);
        // Type 1 with id 88, type 3 with a link, and type 9 with neither.
        adapter.setData(Arrays.asList(reward(1, 88, null), reward(3, 0, "https://example.com/r"), reward(9, 0, null)));
        RecyclerView rv = show(a, adapter);

        // is_vip 1 makes the VIP badge visible.
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.imv_vip).getVisibility());
        rv.getChildAt(0).performClick();
        Intent post = shadowOf(a).getNextStartedActivity();
        assertEquals(SystemPostActivity.class.getName(), post.getComponent().getClassName());
        // For type 1 the integer source id 88 reaches SystemPostActivity as the string tid "88".
        assertEquals("88", post.getStringExtra("tid"));

        rv.getChildAt(1).performClick();
        assertEquals("https://example.com/r", shadowOf(a).getNextStartedActivity().getStringExtra("url"));

        rv.getChildAt(2).performClick();
        // An unhandled type 9 only raises a toast that ends with the type number.
        assertEquals("跳转类型错误9", ShadowToast.getTextOfLatestToast());
    }
}
