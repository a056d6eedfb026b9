/*
 * Builds the dating list adapters by hand around a plain Activity and feeds them entities made in
 * the test, so rows can be checked without the screens that load them. Each test gets a fresh
 * ApiServer for the calls the rows make, such as fetching greetings or deleting a meet record. The
 * first test registers this object on the app bus to capture PaiGreetEvent posts and unregisters
 * in a finally block. Login state is set in each test, because the rows behave differently for
 * guests.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.entity.MeetRecordListEntity;
import com.pelmevex.app56599.entity.MeetRecordListUserEntity;
import com.pelmevex.app56599.entity.home.DatingHomeHeaderEntity;
import com.pelmevex.app56599.fragment.adapter.DatingFootprintAdapter;
import com.pelmevex.app56599.fragment.adapter.JiaoyouFragmentAdapter;
import com.pelmevex.app56599.fragment.adapter.MyMeetFragmentAdapter;
import com.pelmevex.app56599.wedgit.dialog.SayHiDialog;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.wangjing.utilslibrary.ClickUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class DatingListsTest {
    private ApiServer server;
    /**
     * A plain Activity that serves as the adapters' context and as the parent for the dialogs the
     * rows open.
     */
    private Activity activity;
    /**
     * Filled by onEvent while this test object is registered on the bus.
     */
    private final List<PaiGreetEvent> greets = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // ClickUtil drops a tap within 500 ms of the last one, and the clock restarts for each test
        ReflectionHelpers.setStaticField(ClickUtil.class, "last", 0L);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Receives PaiGreetEvent posts from MyApplication's bus while this object is registered.
     */
    public void onEvent(PaiGreetEvent event) {
        greets.add(event);
    }

    /**
     * Wraps one visitor profile in a record with visit-count and last-visit texts and sets it as
     * the adapter's only item. It returns the row bound at position 0; the adapter then counts
     * this row plus a footer.
     */
    private RecyclerView.ViewHolder footprintRow(DatingFootprintAdapter adapter) {
        DatingHomeHeaderEntity user = new DatingHomeHeaderEntity();
        user.setUser_id("1002");
        user.setUsername("小林");
        user.setGender(1);
        user.setAge("28岁");
        MeetRecordListUserEntity holder = new MeetRecordListUserEntity();
        holder.setData(user);
        MeetRecordListEntity record = new MeetRecordListEntity();
        record.setUser(holder);
        record.setTimes_desc("来访12次");
        record.setLast_access_desc("2小时前");
        List<MeetRecordListEntity> list = new ArrayList<>();
        list.add(record);
        adapter.setData(list);
        FrameLayout parent = new FrameLayout(activity);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        return row;
    }

    @Test
    public void footprintRowSaysHiWithTheServersGreetings() throws Exception {
        UserManager.getInstance().setUid(1001);
        // Built with 1 as its second argument, while the guest test uses 0.
        DatingFootprintAdapter adapter = new DatingFootprintAdapter(activity, 1, new Handler(Looper.getMainLooper()));
        DatingFootprintAdapter.ItemHolder row = (DatingFootprintAdapter.ItemHolder) footprintRow(adapter);
        assertEquals(2, adapter.getItemCount());
        assertEquals("小林", row.getNameView().getText().toString());
        assertEquals("28岁", row.getAgeView().getText().toString());
        // No height was set on the profile, so the height view is gone.
        assertEquals(android.view.View.GONE, row.getHeightView().getVisibility());
        // The visit count and the last-visit text are joined with " · ", giving the line shown.
        assertEquals("来访12次 · 2小时前", row.getNumView().getText().toString());

        MyApplication.getBus().register(this);
        try {
            row.getOptionView().performClick();
            TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SayHiDialog);
            SayHiDialog dialog = (SayHiDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            LinearLayout greetings = (LinearLayout) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals("你好，很高兴认识你", ((TextView) greetings.getChildAt(1)).getText().toString());
            greetings.getChildAt(1).performClick();
            // The event is already recorded right after the tap, so no wait is needed; its
            // notifytext id 1 belongs to the greeting tapped.
            assertEquals(1, greets.size());
            assertEquals("DatingFootprintActivity", greets.get(0).getTag());
            assertEquals(1002, greets.get(0).getUid());
            assertEquals(1, greets.get(0).getNotifytext_id());
        } finally {
            MyApplication.getBus().unregister(this);
        }
    }

    @Test
    public void guestTapOpensLoginInstead() {
        UserManager.getInstance().clearLogin();
        DatingFootprintAdapter adapter = new DatingFootprintAdapter(activity, 0, new Handler(Looper.getMainLooper()));
        DatingFootprintAdapter.ItemHolder row = (DatingFootprintAdapter.ItemHolder) footprintRow(adapter);
        // For the guest setup, the visit text is hidden.
        assertEquals(android.view.View.GONE, row.getNumView().getVisibility());
        row.getOptionView().performClick();
        // Running the main looper's pending work lets any posted start of LoginActivity happen
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // A guest gets no greeting dialog at all.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void jiaoyouGridBindsFeedProfilesAndFooterRetry() {
        // A fastjson JSONObject serves as the feed item's data map and holds the fields the grid
        // row reads.
        java.util.Map<String, Object> profile = new com.alibaba.fastjson.JSONObject();
        profile.put("user_id", "1003");
        profile.put("username", "小雨");
        profile.put("age", "25岁");
        profile.put("height", "165cm");
        profile.put("is_vip", 1);
        profile.put("is_online", 1);
        ModuleItemEntity item = new ModuleItemEntity();
        item.setData(profile);
        ModuleDataEntity.DataEntity page = new ModuleDataEntity.DataEntity();
        page.getFeed().add(item);
        JiaoyouFragmentAdapter adapter = new JiaoyouFragmentAdapter(activity);
        adapter.setData(page);
        // One profile plus the footer.
        assertEquals(2, adapter.getItemCount());

        FrameLayout parent = new FrameLayout(activity);
        JiaoyouFragmentAdapter.JiaoyouItemHolder row = (JiaoyouFragmentAdapter.JiaoyouItemHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals("小雨", row.tvName.getText().toString());
        // Age and height are joined with "·".
        assertEquals("25岁·165cm", row.tvInfo.getText().toString());
        assertEquals(android.view.View.VISIBLE, row.ivVip.getVisibility());
        assertEquals(android.view.View.VISIBLE, row.llLine.getVisibility());

        final int[] loads = {0};
        adapter.setListener(() -> loads[0]++);
        // Setting footer state 1106 makes the footer bind its retry text visibly.
        adapter.footerState = 1106;
        JiaoyouFragmentAdapter.JiaoyouFooterHolder footer = (JiaoyouFragmentAdapter.JiaoyouFooterHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(footer, 1);
        assertEquals(android.view.View.VISIBLE, footer.tvAgain.getVisibility());
        footer.tvAgain.performClick();
        // The retry tap calls the load listener exactly once.
        assertEquals(1, loads[0]);
    }

    @Test
    public void myMeetRowInMode1OpensChatWithMeetTips() throws Exception {
        UserManager.getInstance().setUid(1001);
        DatingHomeHeaderEntity user = new DatingHomeHeaderEntity();
        user.setUser_id("1002");
        user.setUsername("小林");
        user.setLast_login("3分钟前");
        user.is_online = 1;
        MeetRecordListUserEntity entity = new MeetRecordListUserEntity();
        entity.setData(user);
        List<MeetRecordListUserEntity> list = new ArrayList<>();
        list.add(entity);
        MyMeetFragmentAdapter adapter = new MyMeetFragmentAdapter(activity, new Handler(Looper.getMainLooper()), 2);
        adapter.setData(list, 1);
        FrameLayout parent = new FrameLayout(activity);
        MyMeetFragmentAdapter.MeetViewHolder row = (MyMeetFragmentAdapter.MeetViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        // The last-login text gets "在线" appended.
        assertEquals("3分钟前在线", row.descText.getText().toString());
        assertEquals(android.view.View.VISIBLE, row.lineImage.getVisibility());
        assertEquals("发消息", row.optionText.getText().toString());

        // In this setup the option button starts ChatActivity for uid 1002 with isShowMeetTips
        // set, instead of opening a greeting dialog.
        row.optionText.performClick();
        android.content.Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.pelmevex.app56599.activity.Chat.ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1002", chat.getStringExtra("uid"));
        assertTrue(chat.getBooleanExtra("isShowMeetTips", false));

        // an unknown record stays listed; the seeded one is deleted on the server and dropped
        adapter.deleteMeetRecord(9999, 0);
        // The failed delete leaves the list unchanged, so the progress dialog closing is the only
        // sign that the call has finished.
        TestSupport.waitUntil(() -> !adapter.progressDialog.isShowing());
        assertEquals(1, adapter.entities.size());
        // The seeded record is deleted on the server, and the adapter then drops its row.
        adapter.deleteMeetRecord(1002, 0);
        TestSupport.waitUntil(() -> adapter.entities.isEmpty());
    }
}
