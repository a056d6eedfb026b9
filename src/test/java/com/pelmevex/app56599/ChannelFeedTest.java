/*
 * Exercises the module feed built by ChannelFragment, and the forum board header in
 * ForumPlateFragment, against a local ApiServer. Tests either reach MainTabActivity through
 * StartActivity's consent dialog with a server seeded to add a forum tab for board 12
 * (mainScreen), or host a ChannelFragment directly in a bare AppCompatActivity. scrollTo drains
 * the main looper, scrolls, forces a measure and layout pass, and drains again, so holders at the
 * target position are bound and any page load they trigger runs. feed and footer then expose the
 * adapter's modules and footer state for checks on paging, retry and the empty case.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app56599.activity.ChannelActivity;
import com.pelmevex.app56599.activity.StartActivity;
import com.pelmevex.app56599.activity.baiduinfoflowmodule.BaiduInfoFlowDetailActivity;
import com.pelmevex.app56599.activity.infoflowmodule.*;
import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowListEntity;
import com.pelmevex.app56599.fragment.BaiduNewsInfoFlowFragment;
import com.pelmevex.app56599.fragment.channel.ChannelFragment;
import com.pelmevex.app56599.fragment.forum.ForumPlateFragment;
import com.pelmevex.app56599.util.ActionRouter;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.ApiServer;

/** The module feed from the main screen: the find tab's channel page and the forum tab's board header. */
@RunWith(RobolectricTestRunner.class)
public class ChannelFeedTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Through the launcher's consent to the main screen, with a forum tab (board 12) after the site's tabs. */
    private MainTabActivity mainScreen() throws Exception {
        // The server from setUp is replaced by one whose seed appends a forum module, board 12, to
        // site_config's layout_setting modules, so the main screen gains a forum tab.
        server.stop();
        server = TestSupport.startServer(seed -> seed.getJSONObject("site_config").getJSONObject("layout_setting").getJSONArray("modules")
                .add(JSON.parseObject("{\"type\":\"forum\",\"tab_name\":\"论坛\",\"forum_id\":\"12\"}")));
        // StartActivity shows the consent dialog on setup. Tapping OK lets it start the next
        // screen and finish, and the intent it started is used to open MainTabActivity.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((Custom2btnDialog) ShadowDialog.getLatestDialog()).getOkButton().performClick();
        TestSupport.waitUntil(start::isFinishing);
        Intent next = shadowOf(start).getNextStartedActivity();
        return Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
    }

    private static Fragment page(MainTabActivity main) {
        // The tab's page is the first visible fragment; get() throws if none is visible yet.
        return main.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).findFirst().get();
    }

    private static List<Class<?>> classes(List<QfModuleAdapter> modules) {
        List<Class<?>> list = new ArrayList<>();
        for (QfModuleAdapter module : modules) list.add(module.getClass());
        return list;
    }

    /** Scrolls the list to its footer and lets the page load. */
    private static void scrollToFooter(RecyclerView rv) {
        // The footer is the adapter's last item, so scrolling there binds it and can trigger
        // loading of the next page.
        scrollTo(rv, rv.getAdapter().getItemCount() - 1);
    }

    private static void scrollTo(RecyclerView rv, int position) {
        // The first idle lets pending main-thread work settle. Measuring and laying out at the
        // view's own size then applies the scroll so holders at the target position are bound, and
        // the final idle runs what binding posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BaseQfDelegateAdapter feed(ChannelFragment f) {
        return (BaseQfDelegateAdapter) ((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getAdapter();
    }

    private static BaseQfDelegateAdapter.FooterViewHolder footer(RecyclerView rv) {
        // Returns null unless the footer holder is bound, so callers scroll to the footer first.
        return (BaseQfDelegateAdapter.FooterViewHolder) rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1);
    }

    @Test
    public void findTabShowsEveryModuleTypeAndPagesThroughTheFooter() throws Exception {
        MainTabActivity main = mainScreen();
        ChannelFragment f = (ChannelFragment) page(main);
        // The find tab's page is channel 2.
        assertEquals("2", f.getChannelId());
        TestSupport.waitUntil(f::hasContent);
        RecyclerView rv = f.getView().findViewById(R.id.recyclerView);

        // the first row: the hot pai module's title bar and items
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        // The title bar's first child holds the module title, and the module's nested list holds
        // its two items.
        assertEquals("热门动态", ((TextView) ((LinearLayout) first.findViewById(R.id.top)).getChildAt(0)).getText().toString());
        assertEquals(2, ((RecyclerView) first.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Paging takes two passes: the first scroll must reach state 1104 with more than 30
        // modules, and the second scroll then ends at 1105 with the no-more view shown.
        scrollToFooter(rv);
        TestSupport.waitUntil(() -> feed(f).getFooterState() == 1104 && feed(f).getModules().size() > 30);
        scrollToFooter(rv);
        TestSupport.waitUntil(() -> feed(f).getFooterState() == 1105);
        assertEquals(View.VISIBLE, footer(rv).noMoreView.getVisibility());

        // one module (or its own rows) of each type; the unknown type 3001 and the GDT ad (off by
        // R.bool.open_gdt) build none, the cloud ad has no row without a filled ad
        List<Class<?>> expected = Arrays.asList(InfoFlowPaiHotAdapter.class, InfoFlowMasterAdapter.class, InfoFlowBaiduInfoAdapter.class,
                InfoFlowTopicRecommendAdapter.class, InfoFlowSectionRecommendAdapter.class, InfoFlowGoodsAdapter.class, InfoFlowTasksAdapter.class,
                TextTopicAdapter.class, InfoFlowBannerAdapter.class, InfoFlowNoImageAdapter.class, LeftPictureAdapter.class, AbovePictureAdapter.class,
                InfoFlowOneImageAdapter.class, InfoFlowThreeImageAdapter.class, InfoFlowSpecialTopAdapter.class, InfoFlowNoImageAdapter.class,
                InfoFlowSpecialFootAdapter.class, InfoFlowIconEntranceAdapter.class, InfoFlowPictureSlipAdapter.class, InfoFlowPictureMixAdapter.class,
                InfoFlowCardAdapter.class, InfoFlowTxtEntranceAdapter.class, InfoFlowRollNoticeAdapter.class, InfoFlowWeatherAdapter.class,
                InfoFlowHotVideoAdapter.class, InfoFlowFriendRecommendEmptyAdapter.class, InfoFlowFriendRecommendAdapter.class, InfoFlowPraiseAdapter.class,
                InfoFlowSmallPicCardAdapter.class, ContentGridAdapter.class, ContentListAdapter.class, SmartCloudAdapter.class,
                InfoFlowViewpagerAdMainAdapter.class, InfoFlowViewpagerAdPaiAdapter.class, InfoFlowPicNavigationAdapter.class, HeadlineAdapter.class,
                InfoFlowBigPicBannerAdapter.class, InfoFlowPictureMixGridAdapter.class, InfoFlowCountDownAdapter.class, EventCalendarAdapter.class,
                InfoFlowTextGridAdapter.class, InfoFlowMakeFriendAdapter.class);
        // The comparison is entry for entry and in order; InfoFlowNoImageAdapter appears twice
        // because two modules build it.
        assertEquals(expected, classes(feed(f).getModules()));
        assertEquals(0, feed(f).findModules(SmartCloudAdapter.class).get(0).getItemCount());
        // Worked count: expected has 42 entries, SmartCloudAdapter adds no row since its item
        // count is 0, which leaves 41 rows, plus one footer makes 42.
        assertEquals(expected.size() - 1 + 1, feed(f).getItemCount()); // one row each but the cloud ad, and the footer

        // a tap on a post row opens its link
        int row = feed(f).getModules().indexOf(feed(f).findModules(InfoFlowBannerAdapter.class).get(0));
        // The module index serves as the adapter position here: the first InfoFlowBannerAdapter is
        // at index 9, and the only zero-row module, SmartCloudAdapter, comes after it.
        scrollTo(rv, row);
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The click must start some activity from the main screen; its target is not checked.
        assertNotNull(shadowOf(main).getNextStartedActivity());

        // the forum tab: board 12's head modules as rows
        main.setCurrentTab(3);
        // Tab 3 is the forum tab added by mainScreen, so the visible page must be a
        // ForumPlateFragment.
        ForumPlateFragment forum = (ForumPlateFragment) page(main);
        // Board 12's header arrives asynchronously. Once both head modules are present, the list
        // is laid out at position 0 to bind the text entrance row.
        TestSupport.waitUntil(() -> forum.headAdapter.getAdapters().size() == 2);
        assertEquals(Arrays.asList(InfoFlowTxtEntranceAdapter.class, InfoFlowRollNoticeAdapter.class), classes(forum.headAdapter.getAdapters()));
        RecyclerView head = forum.getView().findViewById(R.id.rv_content);
        scrollTo(head, 0);
        LinearLayout entrances = head.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_txt_entrance);
        assertEquals("版规", ((TextView) entrances.getChildAt(0)).getText().toString());
    }

    @Test
    public void failedNextPageShowsTheFooterRetryAndATapLoadsIt() throws Exception {
        // A bare AppCompatActivity hosts the fragment, and commitNow attaches it at once so its
        // view exists for the next lines.
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChannelFragment f = ChannelFragment.newInstanceByChannelId(2, true, "", false);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        TestSupport.waitUntil(f::hasContent);
        RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
        // The first page's size; the retried load must grow the list beyond it.
        int firstPage = feed(f).getModules().size();

        // With the server down, the next-page request fails and the footer moves to state 1106.
        server.stop();
        scrollToFooter(rv);
        TestSupport.waitUntil(() -> feed(f).getFooterState() == 1106);
        // The footer holder was bound before the failure. Notifying and scrolling again rebinds it
        // so againView reflects state 1106.
        rv.getAdapter().notifyDataSetChanged();
        scrollToFooter(rv);
        assertEquals(View.VISIBLE, footer(rv).againView.getVisibility());

        // A fresh server serves the retry. Tapping againView reloads the page, and the footer
        // returns to 1104.
        server = TestSupport.startServer();
        footer(rv).againView.performClick();
        TestSupport.waitUntil(() -> feed(f).getModules().size() > firstPage);
        assertEquals(1104, feed(f).getFooterState());
    }

    /** Channel 2's news module (type 2202): its title over its feed_num (5) news; a tap opens one and reports the click. */
    @Test
    public void newsModuleShowsItsNewsAndOneOpensItsDetailPage() throws Exception {
        // Recording starts before the fragment loads, so the click report sent later is captured.
        List<String> sent = TestSupport.recordRequests();
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChannelFragment f = ChannelFragment.newInstanceByChannelId(2, true, "", false);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        TestSupport.waitUntil(f::hasContent);
        RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
        // Position 2 holds the news module. Its nested list fills later, so the outer list is laid
        // out again once the five items arrive, to bind their holders.
        scrollTo(rv, 2);
        View module = rv.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("新闻资讯", ((TextView) ((LinearLayout) module.findViewById(R.id.top)).getChildAt(0)).getText().toString());
        RecyclerView news = module.findViewById(R.id.recyclerView);
        TestSupport.waitUntil(() -> news.getAdapter().getItemCount() == 5);
        scrollTo(rv, 2);
        TextView first = (TextView) news.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("新闻1", first.getText().toString());
        // Each news row is itself a TextView. Tapping the first opens BaiduInfoFlowDetailActivity
        // with the item's url and sends a report request whose id is the item's id followed by
        // "-click".
        first.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(BaiduInfoFlowDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("https://example.com/news/1", detail.getStringExtra("url"));
        TestSupport.waitUntil(() -> sent.stream().anyMatch(r -> r.startsWith("/v5_0/baidu/report?id=n1-click")));
    }

    @Test
    public void emptyChannelShowsTheEmptyFooterUnderItsTitle() throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Channel "0" has no modules, so the feed ends at footer state 1108 with the empty layout
        // showing, while the title passed in is still displayed.
        ChannelFragment empty = ChannelFragment.newInstance("0", false, "动态", true);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, empty).commitNow();
        TestSupport.waitUntil(() -> feed(empty).getFooterState() == 1108);
        assertTrue(!empty.hasContent());
        assertEquals("动态", ((TextView) empty.getView().findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rv = empty.getView().findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, footer(rv).emptyLayout.getVisibility());
    }

    /** ChannelActivity's channel 4: its modules, and below them its column (ext tabs) as a news feed. */
    @Test
    public void channelLinkOpensItsChannelUnderThePageTitleWithItsNewsColumnBelow() throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The route is built on the app_name_pinyin scheme; its cid and pagettitle parameters pick
        // channel 4 and the page title.
        ActionRouter.open(a, a.getString(R.string.app_name_pinyin) + "://channel?cid=4&pagettitle=个人频道", false);
        // ChannelActivity is built only from the intent the router started, so the test covers the
        // router's output end to end.
        ChannelActivity channel = Robolectric.buildActivity(ChannelActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ChannelFragment f = (ChannelFragment) channel.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        TestSupport.waitUntil(f::hasContent);
        assertEquals("4", f.getChannelId());
        assertEquals("个人频道", ((TextView) f.getView().findViewById(R.id.tv_title)).getText().toString());
        assertEquals(Arrays.asList(InfoFlowIconEntranceAdapter.class, InfoFlowTxtEntranceAdapter.class), classes(feed(f).getModules()));

        // The column is a child fragment of the channel fragment, held in fl_column, with its own
        // adapter.
        BaiduNewsInfoFlowFragment column = (BaiduNewsInfoFlowFragment) f.getChildFragmentManager().findFragmentById(R.id.fl_column);
        BaseQfDelegateAdapter news = (BaseQfDelegateAdapter) column.pullRefreshRecycleView.getRecycleView().getAdapter();
        // At footer state 1104 the column's first page has loaded, with a headline item first and
        // then the news.
        TestSupport.waitUntil(() -> news.getFooterState() == 1104);
        assertEquals("栏目头条", ((InfoFlowListEntity) news.getModules().get(0).getData()).getTitle());
        assertEquals("新闻1", ((InfoFlowListEntity) news.getModules().get(1).getData()).getTitle());
        View modules = f.getView().findViewById(R.id.srl_refresh);
        // The column must be shown, and its container must start no higher than the bottom of the
        // module list in srl_refresh.
        assertTrue(column.getView().isShown() && ((View) column.getView().getParent()).getTop() >= modules.getBottom());
        // the column's float entrance shows over the channel page, not in the column
        assertEquals(0, column.floatContainer.getChildCount());
        ViewGroup page = (ViewGroup) f.getView();
        assertEquals("入口", ((TextView) ((ViewGroup) page.getChildAt(page.getChildCount() - 1)).getChildAt(0)).getText().toString());
    }

    /** 我的's column posts its float entrance on the shared bus: it shows on 我的, not on the kept 发现 page. */
    @Test
    public void floatEntranceShowsOnlyOnThePageWhoseColumnPostedIt() throws Exception {
        MainTabActivity main = mainScreen();
        // The find page's view is kept before switching tabs; switching hides the page but keeps
        // it, so its views can be checked afterwards.
        ViewGroup find = (ViewGroup) page(main).getView();
        main.setCurrentTab(2);
        ViewGroup my = (ViewGroup) page(main).getView();
        // Waits until the 我的 page's last root child holds the posted entrance. Then, back on tab
        // 0, the find page's matching container must still be empty.
        TestSupport.waitUntil(() -> ((ViewGroup) my.getChildAt(my.getChildCount() - 1)).getChildCount() == 1);
        main.setCurrentTab(0);
        assertEquals(0, ((ViewGroup) find.getChildAt(find.getChildCount() - 1)).getChildCount());
    }
}
