/*
 * Opens the dating and meet screens the way the app does, through ActionRouter intents or by
 * attaching the fragment, and checks the rows they load from the local ApiServer. Before each
 * test, setup resets shared static state: the signed-in uid, the event bus, ClickUtil's last-tap
 * time and the IM conversation store. Greetings go through greetOnce, which taps a greeting in
 * SayHiDialog and checks that exactly one chat message reached the target uid. Tests that need
 * different seed data stop the default server and start one with a seed tweak.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.My.DatingFootprintActivity;
import com.pelmevex.app56599.activity.My.MyMeetActivity;
import com.pelmevex.app56599.fragment.adapter.DatingFootprintAdapter;
import com.pelmevex.app56599.fragment.adapter.JiaoyouFragmentAdapter;
import com.pelmevex.app56599.fragment.adapter.MyMeetFragmentAdapter;
import com.pelmevex.app56599.fragment.my.MyMeetFragment;
import com.pelmevex.app56599.fragment.pai.PaiFriendFragment;
import com.pelmevex.app56599.wedgit.dialog.SayHiDialog;
import com.qianfan.qfim.core.ConversationManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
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

import java.util.List;

import com.pelmevex.app56599.util.ActionRouter;
import com.pelmevex.app56599.wedgit.dialog.MakeFriendsPayDialog;
import server.ApiServer;
import user.UserManager;

/** The dating and meet lists from the screens that open them: server rows, paging, greetings sent once. */
@RunWith(RobolectricTestRunner.class)
public class DatingHostsTest {
    /**
     * Some tests replace this with a server built from tweaked seed data, and tearDown stops
     * whichever server the field holds at the end.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        UserManager.getInstance().setUid(1001);
        // screens built by earlier tests in this JVM are never destroyed: a new bus drops their subscriptions
        MyApplication.bus = null;
        // ClickUtil ignores a tap that comes too soon after the previous one; zeroing its static
        // last-tap time keeps the first tap of a test from being dropped.
        ReflectionHelpers.setStaticField(ClickUtil.class, "last", 0L);
        // Clearing the conversations lets greetOnce count messages from zero in every test.
        ConversationManager.INSTANCE.clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Creates and binds a holder outside any RecyclerView, so a row can be inspected even if it
     * was never laid out; the FrameLayout only serves as the parent for inflation.
     */
    private static <T extends RecyclerView.ViewHolder> T bind(RecyclerView.Adapter<T> adapter, int position) {
        T holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /**
     * Reads the message list that ConversationManager keeps for the conversation with this uid.
     */
    private static List<QfMessage> chatWith(String uid) {
        return ConversationManager.INSTANCE.getConversation(uid, 1).getMessageList();
    }

    /** Picks the first greeting of the open SayHiDialog; the server's answer sends it to uid once as a chat message. */
    private void greetOnce(String uid) throws Exception {
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SayHiDialog);
        SayHiDialog dialog = (SayHiDialog) ShadowDialog.getLatestDialog();
        // The first child of the dialog's content is the greetings column, and the greeting tapped
        // sits at index 1.
        LinearLayout greetings = (LinearLayout) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        greetings.getChildAt(1).performClick();
        TestSupport.waitUntil(() -> !chatWith(uid).isEmpty());
        // After the first message appears, the pause and the main-looper idle let any duplicate
        // send arrive before the count is checked, so a second message would fail the assert.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, chatWith(uid).size());
    }

    @Test
    public void footprintsPageThroughTheFooterAndGreet() throws Exception {
        // Routing the deep link builds the same intent the app would, with type=1 in its query.
        Intent intent = ActionRouter.createIntent(RuntimeEnvironment.getApplication(), "app56599://meet_visitor?type=1", null);
        DatingFootprintActivity activity = Robolectric.buildActivity(DatingFootprintActivity.class, intent).setup().get();
        DatingFootprintAdapter adapter = activity.adapter;
        // Eleven items means ten visitor rows plus the footer, which sits at index 10.
        TestSupport.waitUntil(() -> adapter.getItemCount() == 11);
        DatingFootprintAdapter.ItemHolder row = (DatingFootprintAdapter.ItemHolder) bind(adapter, 0);
        assertEquals("访客1", row.getNameView().getText().toString());
        assertEquals("来访1次 · 1小时前", row.getNumView().getText().toString());

        DatingFootprintAdapter.FooterHolder footer = (DatingFootprintAdapter.FooterHolder) bind(adapter, 10);
        // Load more fetches the next page; one more row raises the count to 12 and moves the
        // footer to index 11, where it shows the no-more view.
        footer.getLoadMoreView().performClick();
        TestSupport.waitUntil(() -> adapter.getItemCount() == 12);
        footer = (DatingFootprintAdapter.FooterHolder) bind(adapter, 11);
        assertEquals(android.view.View.VISIBLE, footer.getNoMoreView().getVisibility());

        row.getOptionView().performClick();
        // The first bound row is reused after paging; its option button opens the greeting dialog
        // aimed at uid 3001.
        greetOnce("3001");
    }

    @Test
    public void greetingPastTheFreeOnesOnlyAnswersThePayAlert() throws Exception {
        server.stop();
        // A seed with no free greetings left makes the greeting tap end in the pay dialog instead
        // of a sent message.
        server = TestSupport.startServer(seed -> seed.put("free_hi_count", 0));
        Intent intent = ActionRouter.createIntent(RuntimeEnvironment.getApplication(), "app56599://meet_visitor?type=1", null);
        DatingFootprintActivity activity = Robolectric.buildActivity(DatingFootprintActivity.class, intent).setup().get();
        TestSupport.waitUntil(() -> activity.adapter.getItemCount() == 11);
        ((DatingFootprintAdapter.ItemHolder) bind(activity.adapter, 0)).getOptionView().performClick();
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SayHiDialog);
        LinearLayout greetings = (LinearLayout) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        greetings.getChildAt(1).performClick();

        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MakeFriendsPayDialog);
        // While the pay dialog is up, no message has reached the visitor.
        assertTrue(chatWith("3001").isEmpty());
    }

    @Test
    public void myMeetTabsShowTheirRecordsGreetAndDelete() throws Exception {
        Intent intent = ActionRouter.createIntent(RuntimeEnvironment.getApplication(), "app56599://myencounter", null);
        MyMeetActivity activity = Robolectric.buildActivity(MyMeetActivity.class, intent).setup().get();
        // Tabs 0 and 1 of the pager each own an adapter; the wait below needs both first pages
        // plus tab 1's footer state.
        MyMeetFragmentAdapter mutual = ((MyMeetFragment) activity.pagerAdapter.fragments.get(0)).adapter;
        MyMeetFragmentAdapter mine = ((MyMeetFragment) activity.pagerAdapter.fragments.get(1)).adapter;
        TestSupport.waitUntil(() -> mutual.entities.size() == 1 && mine.entities.size() == 1 && mine.footerState == 1105);
        MyMeetFragmentAdapter.MeetViewHolder row = (MyMeetFragmentAdapter.MeetViewHolder) bind(mutual, 0);
        assertEquals("小林", row.nameText.getText().toString());
        assertEquals("发消息", row.optionText.getText().toString());
        row = (MyMeetFragmentAdapter.MeetViewHolder) bind(mine, 0);
        assertEquals("小雨", row.nameText.getText().toString());
        assertEquals("打招呼", row.optionText.getText().toString());
        row.optionText.performClick();
        greetOnce("1003");

        // The first tab's fragment view is the RecyclerView itself; a long press on its first row
        // opens the delete confirm, and OK sends the delete.
        RecyclerView list = (RecyclerView) activity.pagerAdapter.fragments.get(0).getView();
        list.getChildAt(0).performLongClick();
        ((Custom2btnDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();
        TestSupport.waitUntil(() -> mutual.entities.isEmpty());
        // The server lists are queried directly: the type=2 list is now empty while the type=1
        // list still holds its record, so the delete touched only the tab it came from.
        assertTrue(TestSupport.ask(server, "meet/record-list?type=2", 1001, "t-alice").getJSONArray("data").isEmpty());
        assertEquals(1, TestSupport.ask(server, "meet/record-list?type=1", 1001, "t-alice").getJSONArray("data").size());
    }

    @Test
    public void meetModeOneStatusDropdownPicksTheRequestTypeAndOpensAgain() throws Exception {
        server.stop();
        // Setting meet_mode to 1 in site_config and reloading site settings before the screen is
        // built gives four pager tabs and a status dropdown.
        server = TestSupport.startServer(seed -> seed.getJSONObject("site_config").put("meet_mode", 1));
        TestSupport.loadSiteSettings();
        try {
            Intent intent = ActionRouter.createIntent(RuntimeEnvironment.getApplication(), "app56599://myencounter", null);
            MyMeetActivity activity = Robolectric.buildActivity(MyMeetActivity.class, intent).setup().get();
            assertEquals(4, activity.pagerAdapter.getCount());
            assertEquals("喜欢时间", activity.statusTv.getText().toString());
            MyMeetFragmentAdapter mutual = ((MyMeetFragment) activity.pagerAdapter.fragments.get(0)).adapter;
            MyMeetFragmentAdapter mine = ((MyMeetFragment) activity.pagerAdapter.fragments.get(1)).adapter;
            TestSupport.waitUntil(() -> mutual.footerState == 1105 && mine.footerState == 1105);
            // Recording starts only after both first pages have loaded, so the count below sees
            // only the requests caused by the dropdown pick.
            List<String> sent = TestSupport.recordRequests();

            // Tapping the status row opens the popup; picking its first option keeps the label and
            // reloads the loaded tabs with status=0.
            activity.statusLayout.performClick();
            assertTrue(activity.typePopup.isShowing());
            ((ViewGroup) activity.typePopup.getContentView()).getChildAt(0).performClick();
            assertEquals("喜欢时间", activity.statusTv.getText().toString());
            TestSupport.waitUntil(() -> sent.stream().filter(r -> r.contains("record-list") && r.contains("status=0")).count() == 2); // the two pages shown so far

            // The popup must open again after a pick.
            activity.statusLayout.performClick();
            assertTrue(activity.typePopup.isShowing());
        } finally {
            // Clearing the config keeps meet_mode 1 from carrying over into later tests in this
            // JVM.
            config.ConfigManager.getInstance().setConfig(null);
        }
    }

    @Test
    public void datingHomeShowsNoticeAndProfilesAndGreets() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The fragment is attached directly in a plain activity; it loads a notice module into its
        // top adapter and two profiles into the grid.
        PaiFriendFragment fragment = new PaiFriendFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        JiaoyouFragmentAdapter adapter = fragment.adapter;
        TestSupport.waitUntil(() -> adapter.items.size() == 2 && adapter.footerState == 1105);
        assertEquals(1, fragment.topAdapter.findModules(com.pelmevex.app56599.fragment.adapter.JiaoyouFragmentNoticeAdapter.class).size());
        JiaoyouFragmentAdapter.JiaoyouItemHolder row = (JiaoyouFragmentAdapter.JiaoyouItemHolder) bind(adapter, 0);
        assertEquals("小美", row.tvName.getText().toString());
        row.ivHi.performClick();
        // The first profile's hi button greets uid 2001.
        greetOnce("2001");
    }
}
