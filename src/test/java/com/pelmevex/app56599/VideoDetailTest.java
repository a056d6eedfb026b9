/*
 * Opens the short video screen through ActionRouter with a smallvideos link, builds
 * VideoDetailActivity from the intent the router started and works with the NewDetailVideoFragment
 * in its container. open() waits until the fragment's current position is 0, and holder() returns
 * the view holder at adapter position 0. After each tap, video(id) reads the server's video list
 * as user 1001 with token t-alice, so the tests check what the server stored and not just what the
 * screen shows. setUp sets the user manager's uid to 1001, the same user the server reads are made
 * as.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app56599.activity.Pai.VideoDetailActivity;
import com.pelmevex.app56599.fragment.pai.NewDetailVideoFragment;
import com.pelmevex.app56599.fragment.pai.adapter.NewDetailVideoAdapter;
import com.pelmevex.app56599.util.ActionRouter;
import com.pelmevex.app56599.wedgit.dialog.ShareDialog;
import com.qianfanyun.base.wedgit.VideoCommentView;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import com.alibaba.fastjson.JSONArray;
import com.pelmevex.app56599.activity.GiftListActivity;
import com.pelmevex.app56599.activity.Forum.RankListActivity;
import com.pelmevex.app56599.activity.Pai.RewardActivity;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.ApiServer;
import user.UserManager;

/** The short video list opened by the smallvideos route, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Taps on the screen are made as user 1001, which is also the user video() reads as.
        UserManager.getInstance().setUid(1001);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static NewDetailVideoFragment open(String query) throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActionRouter.open(host, "app56599://smallvideos?" + query, false);
        // The router starts the video screen from the host activity, so its intent is taken from
        // the host's started activities.
        Intent intent = shadowOf(host).getNextStartedActivity();
        VideoDetailActivity screen = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        NewDetailVideoFragment f = (NewDetailVideoFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // Position 0 being current means the list has loaded and the routed video is the one on
        // screen.
        TestSupport.waitUntil(() -> f.currentPosition == 0);
        return f;
    }

    private static NewDetailVideoAdapter.VideoViewHolder holder(NewDetailVideoFragment f) {
        // Returns null when position 0 is not laid out, so callers first wait for the current
        // position.
        return (NewDetailVideoAdapter.VideoViewHolder) f.recyclerView.findViewHolderForAdapterPosition(0);
    }

    private JSONObject video(int id) {
        for (Object o : TestSupport.ask(server, "side/video-list", 1001, "t-alice").getJSONArray("data")) {
            // Matches on target_id; null comes back when the server no longer lists the id, as
            // after the delete below.
            if (((JSONObject) o).getIntValue("target_id") == id) return (JSONObject) o;
        }
        return null;
    }

    @Test
    public void routedVideoPlaysFirstAndTakesLikeFollowCommentAndFullScreen() throws Exception {
        NewDetailVideoFragment f = open("target_id=301&target_type=2");
        // The list holds both seed videos, with the routed one, 301, first.
        assertEquals(2, f.adapter.getItemCount());
        NewDetailVideoAdapter.VideoViewHolder h = holder(f);
        assertEquals(301, h.getEntity().getTarget_id());
        assertEquals(3, NewDetailVideoFragment.playerState);
        assertEquals("@小林", h.usernameView.getText().toString());
        assertEquals("旅行", h.topicView.getText().toString());

        h.likeImage.performClick();
        // Advancing the clock a second lets the delayed like request go out; the button is enabled
        // again once the answer is handled, and the count then reads 6.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitUntil(() -> h.likeImage.isEnabled());
        assertEquals(1, video(301).getIntValue("is_liked"));
        assertEquals("6", h.likeCountView.getText().toString());

        h.followButton.performClick();
        // The follow button changes its text once the server answers, and the entity's author is
        // then marked as followed.
        TestSupport.waitUntil(() -> "已关注".contentEquals(h.followButton.getText()));
        assertEquals(1, h.getEntity().getAuthor().getIs_followed());

        h.getSayHintView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VideoCommentView box = (VideoCommentView) f.getChildFragmentManager().findFragmentByTag("VideoCommentView");
        box.input.setText("真好看");
        ((ViewGroup) box.input.getParent()).getChildAt(2).performClick();
        TestSupport.waitUntil(() -> "1".contentEquals(h.replyCountView.getText()));
        assertEquals("真好看", video(301).getJSONArray("replies").getString(0));

        // a landscape video goes full screen into the window's content and comes back
        ViewGroup content = f.requireActivity().findViewById(android.R.id.content);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the double-tap guard of the last tap
        h.fullLookImage.performClick();
        // Going full screen moves the body into the window's content view and hides the bottom
        // layout.
        assertSame(content, h.bodyLayout.getParent());
        assertEquals(View.GONE, h.bottomLayout.getVisibility());
        // Another second passes so the exit tap is not dropped as too close to the enter tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        h.tinyImage.performClick();
        // Leaving full screen puts the body back under the holder's original parent and clears the
        // entity's full-video flag.
        assertSame(h.outerParent, h.bodyLayout.getParent());
        assertFalse(h.getEntity().isFullVideo());
    }

    /** Taps the "N人打赏" cell of h's rewarders row and gives back the screen it started. */
    private static Intent tapRewardMore(NewDetailVideoFragment f, NewDetailVideoAdapter.VideoViewHolder h) {
        // Idling lays out the rewarders row first; each TextView child is tapped, and the started
        // activity is returned, or null if none started.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < h.rewardList.getChildCount(); i++) {
            if (h.rewardList.getChildAt(i) instanceof android.widget.TextView) h.rewardList.getChildAt(i).performClick();
        }
        return shadowOf(f.requireActivity()).getNextStartedActivity();
    }

    @Test
    public void postVideoLikesByThumbsUpAndRewardOrGiftButtonsOpenTheirScreens() throws Exception {
        // The server is restarted on an edited seed. Video 0 gets reward_mode 1 and video 1 gets
        // reward_mode 2, both with reward_str "4", one rewarder 1003 and author 1002; video 0 also
        // becomes target_type 1.
        server.stop();
        server = TestSupport.startServer(seed -> {
            JSONArray videos = seed.getJSONArray("small_videos");
            for (int i = 0; i < 2; i++) videos.getJSONObject(i).fluentPut("reward_mode", i + 1).fluentPut("reward_str", "4")
                    .fluentPut("reward_list", JSONArray.parseArray("[{\"user_id\": 1003}]")).getJSONObject("author").put("user_id", 1002);
            videos.getJSONObject(0).put("target_type", 1);
        });
        NewDetailVideoFragment f = open("target_id=301");
        NewDetailVideoAdapter.VideoViewHolder h = holder(f);
        h.likeImage.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitUntil(() -> h.likeImage.isEnabled());
        // The first entry in the thumbs-up list for 301 is user 1001, which shows the like went
        // through that list for this type.
        assertEquals(1001, TestSupport.ask(server, "forum/thumbs-up-list?tid=301", 1001, null).getJSONObject("data").getJSONArray("feed")
                .getJSONObject(0).getJSONObject("data").getIntValue("user_id"));
        h.giftImage.performClick();
        // In reward mode 1 the gift button opens RewardActivity, and the rewarders cell opens
        // RankListActivity with type 1.
        Intent reward = shadowOf(f.requireActivity()).getNextStartedActivity();
        assertEquals(RewardActivity.class.getName(), reward.getComponent().getClassName());
        Intent rank = tapRewardMore(f, h);
        assertEquals(RankListActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals(1, rank.getIntExtra("type", 0));

        // Video 302 is in reward mode 2, so the gift button shows a GiftDialog whose source type
        // is 2, and the rewarders cell opens GiftListActivity for author 1002.
        NewDetailVideoFragment g = open("target_id=302");
        holder(g).giftImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((GiftDialog) g.getChildFragmentManager().findFragmentByTag("GiftDialog")).getSource().getType());
        Intent gifts = tapRewardMore(g, holder(g));
        assertEquals(GiftListActivity.class.getName(), gifts.getComponent().getClassName());
        assertEquals(1002, gifts.getIntExtra("author_id", 0));
    }

    @Test
    public void sharePanelDeletesOwnVideoAndReportsAnother() throws Exception {
        NewDetailVideoFragment f = open("target_id=302");
        holder(f).shareLayout.performClick();
        ShareDialog panel = (ShareDialog) ShadowDialog.getLatestDialog();
        // The delete action asks for confirmation first; after confirming, the list drops to one
        // item, the server no longer lists 302 and a success toast shows.
        TestSupport.tapShareAction(panel, "删除");
        ((Custom2btnDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
        TestSupport.waitUntil(() -> f.adapter.getItemCount() == 1);
        assertEquals(null, video(302));
        assertTrue(ShadowToast.showedToast("删除成功"));

        // The remaining video becomes position 0; reporting it from its own share panel shows the
        // report toast.
        TestSupport.waitUntil(() -> f.currentPosition == 0);
        holder(f).shareLayout.performClick();
        ShareDialog other = (ShareDialog) ShadowDialog.getLatestDialog();
        TestSupport.tapShareAction(other, "举报");
        TestSupport.waitUntil(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void collectTwiceCollectsThenUncollects() throws Exception {
        NewDetailVideoFragment f = open("target_id=301&target_type=2");
        holder(f).shareLayout.performClick();
        TestSupport.tapShareAction((ShareDialog) ShadowDialog.getLatestDialog(), "收藏");
        // The first collect sets is_collect to 1 both on the item and on the server. The panel
        // then offers 取消收藏, which sets it back to 0.
        TestSupport.waitUntil(() -> f.adapter.getItem(0).getIs_collect() == 1);
        assertEquals(1, video(301).getIntValue("is_collect"));
        holder(f).shareLayout.performClick();
        TestSupport.tapShareAction((ShareDialog) ShadowDialog.getLatestDialog(), "取消收藏");
        TestSupport.waitUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, video(301).getIntValue("is_collect"));
    }
}
