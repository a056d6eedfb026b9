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
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowSpecialEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import core.common.app.util.StatisticsUtils;

/** Feed modules laid out by vlayout: one row each, own view types, taps and exposure reports. */
@RunWith(RobolectricTestRunner.class)
public class FeedModulesTest {

    @Test
    public void modulesBecomeRowsWithTheirViewTypesAndActions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        VirtualLayoutManager manager = new VirtualLayoutManager(activity);
        list.setLayoutManager(manager);
        DelegateAdapter feed = new DelegateAdapter(manager, true);
        list.setAdapter(feed);
        InfoFlowSpecialEntity special = new InfoFlowSpecialEntity();
        special.setId(42);
        special.setDirect("https://example.com/special/42");
        special.setNeed_login(1);
        feed.addAdapter(new InfoFlowTopicHeardAdapter(activity));
        feed.addAdapter(new InfoFlowSpecialFootAdapter(activity, special));
        activity.setContentView(list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, feed.getItemCount());
        assertEquals(1170, feed.getItemViewType(0));
        assertEquals(1008, feed.getItemViewType(1));
        assertEquals("查看专题全部内容", ((android.widget.TextView) list.getChildAt(1).findViewById(R.id.tv_subject)).getText().toString());
        assertTrue(StatisticsUtils.reports.contains("shown|1|115|42|https://example.com/special/42"));

        // logged out: "my topics" and a login-only special both lead to the login page
        list.getChildAt(0).findViewById(R.id.rel_mytopic).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(1).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(0).findViewById(R.id.rel_newtopic).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaiNewTopicActivity.class.getName(), next.getComponent().getClassName());
    }
}
