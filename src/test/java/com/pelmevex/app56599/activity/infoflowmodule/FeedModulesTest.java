/*
 * Stacks five info-flow module adapters in one vlayout DelegateAdapter on a RecyclerView and
 * checks each module's row, view type and taps with no user logged in. The order in which adapters
 * are added sets the rows: topic header 0, special footer 1, single item 2, text entrances 3, icon
 * entrances 4. The list is given a parent, measured, laid out at 1080x1920 and idled so that
 * vlayout creates every row. Login-only items and the login-only special start LoginActivity,
 * while the new-topic button and the advert row start their own pages. Each started intent is
 * removed as it is read, so each check sees only the latest tap.
 */
package com.pelmevex.app56599.activity.infoflowmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.activity.Pai.PaiNewTopicActivity;
import com.alibaba.fastjson.JSON;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowIconEntranceEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowListEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowSpecialEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowTxtEntranceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Feed modules laid out by vlayout: one row each, own view types, taps. */
@RunWith(RobolectricTestRunner.class)
public class FeedModulesTest {

    @Test
    public void modulesBecomeRowsWithTheirViewTypesAndActions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        VirtualLayoutManager manager = new VirtualLayoutManager(activity);
        list.setLayoutManager(manager);
        // With true, vlayout keeps each sub adapter's own view type numbers instead of remapping
        // them, so raw types such as 201 and 1170 appear below.
        DelegateAdapter feed = new DelegateAdapter(manager, true);
        list.setAdapter(feed);
        InfoFlowSpecialEntity special = new InfoFlowSpecialEntity();
        special.setId(42);
        special.setDirect("https://example.com/special/42");
        // need_login 1 sends a tap on the special to the login page when no user is logged in.
        special.setNeed_login(1);
        feed.addAdapter(new InfoFlowTopicHeardAdapter(activity));
        feed.addAdapter(new InfoFlowSpecialFootAdapter(activity, special));
        // This row carries the tag text 置顶, shown in img_ding, and an advert_id, and a tap on it
        // opens its link without login.
        feed.addAdapter(new InfoFlowSingleAdapter(activity, JSON.parseObject(
                "{\"id\":7,\"title\":\"置顶公告\",\"desc_tag_text\":\"置顶\",\"direct\":\"https://example.com/t/7\",\"advert_id\":3}",
                InfoFlowListEntity.class)));
        feed.addAdapter(new InfoFlowTxtEntranceAdapter(activity, JSON.parseObject(
                "{\"items\":[{\"title\":\"活动\",\"direct\":\"https://example.com/a\"},{\"title\":\"签到\",\"direct\":\"https://example.com/s\",\"need_login\":1},{\"title\":\"商城\",\"direct\":\"https://example.com/m\"}]}",
                InfoFlowTxtEntranceEntity.class)));
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        // The icon module gets its own pool for its inner grid, with four icons per line.
        feed.addAdapter(new InfoFlowIconEntranceAdapter(activity, JSON.parseObject(
                "{\"num_per_line\":4,\"items\":[{\"title\":\"论坛\",\"direct\":\"https://example.com/f\"},{\"title\":\"我的\",\"direct\":\"https://example.com/my\",\"need_login\":1}]}",
                InfoFlowIconEntranceEntity.class), pool));
        // vlayout creates child views only during layout, so the list gets a parent, an
        // unspecified measure and a fixed layout, and idling runs any posted work.
        activity.setContentView(list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        // Each module adds one row, so there are five rows.
        assertEquals(5, feed.getItemCount());
        assertEquals(201, feed.getItemViewType(4));
        // Row 4 is itself a RecyclerView holding the two icons, each with view type 1000.
        RecyclerView icons = (RecyclerView) list.getChildAt(4);
        assertEquals(2, icons.getAdapter().getItemCount());
        assertEquals(1000, icons.getAdapter().getItemViewType(0));
        icons.getChildAt(1).performClick(); // "我的" needs a login
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(205, feed.getItemViewType(3));
        // The text entrance row places its three items directly as children, so child 1 is 签到.
        android.view.ViewGroup entrances = (android.view.ViewGroup) list.getChildAt(3);
        assertEquals(3, entrances.getChildCount());
        entrances.getChildAt(1).performClick(); // "签到" needs a login
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(110, feed.getItemViewType(2));
        assertEquals("置顶", ((android.widget.TextView) list.getChildAt(2).findViewById(R.id.img_ding)).getText().toString());
        assertEquals(1170, feed.getItemViewType(0));
        assertEquals(1008, feed.getItemViewType(1));
        // The special footer shows this fixed label.
        assertEquals("查看专题全部内容", ((android.widget.TextView) list.getChildAt(1).findViewById(R.id.tv_subject)).getText().toString());

        // logged out: "my topics" and a login-only special both lead to the login page
        list.getChildAt(0).findViewById(R.id.rel_mytopic).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(1).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The new-topic button opens PaiNewTopicActivity even with no user logged in.
        list.getChildAt(0).findViewById(R.id.rel_newtopic).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaiNewTopicActivity.class.getName(), next.getComponent().getClassName());

        // an advert row: opens its link (no login needed)
        list.getChildAt(2).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity() != null);
    }
}
