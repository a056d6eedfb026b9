/*
 * Backs a vertically paged feed of short videos mixed with ad rows: each row is either a video
 * card with its like, reply, follow, reward, link and topic controls, or a container that an ad
 * manager fills. setData, addData and setSingleData fill one list of mutable entities, and
 * onBindViewHolder sends each video row through a chain of bind helpers that read from and write
 * back into its entity. Video sizing is deferred to attachment, when the list has real dimensions.
 * A like runs as a button animation, then an optimistic local flip, then a request that rolls the
 * flip back if it fails. Full screen works by moving a row's body view into the activity's content
 * root and back.
 */
package com.pelmevex.app56599.fragment.pai.adapter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.Forum.RankListActivity;
import com.pelmevex.app56599.activity.Forum.SystemPostActivity;
import com.pelmevex.app56599.activity.GiftListActivity;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.activity.Pai.LocationMessageSender;
import com.pelmevex.app56599.activity.Pai.RewardActivity;
import com.pelmevex.app56599.activity.adapter.LeaderboardAdapter;
import com.pelmevex.app56599.entity.live.userBean;
import com.pelmevex.app56599.fragment.pai.NewDetailVideoFragment;
import com.pelmevex.app56599.util.ActionRouter;
import com.pelmevex.app56599.util.IntentHelper;
import com.pelmevex.app56599.webviewlibrary.WebUtil;
import com.pelmevex.app56599.wedgit.SimpleGestureListener;
import com.pelmevex.app56599.wedgit.VideoLikeView;
import com.pelmevex.app56599.wedgit.previewredpacket.CircleTaskProgress;
import com.pelmevex.app56599.wedgit.video.ExpandTextView;
import com.pelmevex.app56599.wedgit.video.JsCommentListView;
import com.pelmevex.app56599.wedgit.video.VideoCommentListView;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import com.qianfanyun.base.entity.forum.ThumbsUpEntity;
import com.qianfanyun.base.entity.gdt.GdtAdEntity;
import com.qianfanyun.base.entity.gift.GiftSourceEntity;
import com.qianfanyun.base.entity.pai.TopicEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;
import com.qianfanyun.base.entity.reward.RewardDataEntity;
import com.qianfanyun.base.util.ContentFormatUtil;
import com.qianfanyun.base.util.DrawableTintUtils;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.ImageHelper;
import com.qianfanyun.base.util.LikeEventUtil;
import com.qianfanyun.base.util.SystemBarUtil;
import com.qianfanyun.base.wedgit.JsReplyView;
import com.qianfanyun.base.wedgit.VideoCommentView;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import com.qianfanyun.base.wedgit.custom.ReplyConfig;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.ColorUtil;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtil;

import ad.AdLoadListener;
import ad.AdManager;

import api.ArticleApi;
import api.ForumLikeApi;
import api.ThumbsUpApi;

import callback.ResponseCallback;

import listener.NoDoubleClickListener;

import config.ConfigManager;

import helper.FeedEventUtil;
import dialog.LoadingDialogs;

import http.HttpManager;

import imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import callback.MapAddressCallback;

import math.ArithUtil;

import videoplayer.VideoPlayerManager;

import push.PushManager;

import retrofit2.Call;

import statusbar.StatusBarUtil;

import user.UserManager;

/**
 * Adapter for the video detail feed. It holds its own list of entities and several pieces of
 * cross-row state, such as the latest reward adapter, the shared progress dialog, the prompt flags
 * and the publish-failed flag, so one adapter instance serves one feed screen.
 */
public class NewDetailVideoAdapter extends RecyclerView.Adapter {

    /**
     * View types compared against PaiNewDetailEntity.getType() in getItemViewType;
     * onCreateViewHolder builds a holder only for these two values.
     */
    private static final int TYPE_VIDEO = 127;
    private static final int TYPE_GDT = 501;

    /**
     * Owned list: setData copies into it rather than keeping the caller's list, while getData
     * hands out this same instance, so edits made through it skip the notify calls.
     */
    private List<PaiNewDetailEntity> data = new ArrayList<>();
    public LayoutInflater inflater;
    public View.OnClickListener itemClickListener;
    private Context context;

    /**
     * 是否已经显示过登录提示
     */
    private boolean loginPromptShown = false;
    /**
     * Set when a logged-out user taps the like button and is sent to the login screen; read by
     * isFollowLoginPromptShown and cleared by resetLoginPrompts together with loginPromptShown.
     */
    private boolean followLoginPromptShown = false;

    private String pageUrl;
    private int sourceType;
    public CircleTaskProgress taskProgress;
    private Activity activity;
    private FragmentManager fragmentManager;
    /**
     * Replaced on every bindRewardList call, so after several rows bind it refers to the reward
     * strip of the most recently bound row, which is the one bindRewardAvatars will fill.
     */
    public LeaderboardAdapter leaderboardAdapter;
    public RecyclerView recyclerView;

    public ReplyConfig replyConfig;
    public JsReplyView jsReplyView;
    public VideoCommentView videoCommentView;
    /**
     * Notified with the adapter position of an ad row whose load failed, leaving the caller to
     * decide what to do with that row.
     */
    private AdFailCallback adFailCallback;
    /**
     * One LayoutParams object built here and handed to the spacer view of every VideoViewHolder,
     * so all rows share the same spacer height.
     */
    private LinearLayout.LayoutParams spaceLayoutParams;
    /**
     * Adapter-wide flag read when the publishing overlay is tapped; once markPublishFailed sets
     * it, every pending row shows the failure toast instead of the in-progress one.
     */
    private boolean publishFailed = false;

    public GestureDetector gestureDetector;
    /**
     * Tinted liked icon built lazily by bindLikeButton and reused for every liked row on later
     * binds; the like and rollback paths build their own tinted copies instead.
     */
    public Drawable likeDrawable;
    /**
     * Created once on first use by showProgressDialog and reused afterwards, with only its message
     * changed per call.
     */
    public ProgressDialog progressDialog;

    public NewDetailVideoAdapter(Context context,
                                 RecyclerView recyclerView,
                                 CircleTaskProgress circleTaskProgress,
                                 Activity activity,
                                 FragmentManager fragmentManager,
                                 AdFailCallback adFailCallback) {
        this.context = context;
        this.taskProgress = circleTaskProgress;
        this.recyclerView = recyclerView;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        inflater = LayoutInflater.from(context);
        this.adFailCallback = adFailCallback;
        spaceLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Spacer height is twice the status bar height; with a 24 px status bar every row's spacer
        // is 48 px tall.
        spaceLayoutParams.height = (StatusBarUtil.getStatusBarHeight(activity)) * 2;
    }

    /**
     * Clears first, so passing an empty list empties the feed; the full refresh rebinds every
     * visible row.
     */
    public void setData(List<PaiNewDetailEntity> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns a video or ad holder depending on the view type; the layout is inflated with
     * attachToRoot false so the RecyclerView does the attaching.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_VIDEO:
                holder = new VideoViewHolder(inflater.inflate(R.layout.item_pai_detail_video_list, parent, false));
                break;
            case TYPE_GDT:
                holder = new GdtViewHolder(inflater.inflate(R.layout.layout_video_detail_ad, parent, false));
                break;
            default:
                break;
        }
        return holder;
    }

    /**
     * Dispatches by holder class. A video row stores its entity on the holder first, because
     * onViewAttachedToWindow and the full-screen listeners read it back from there rather than
     * from the list.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoViewHolder) {
            final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            final PaiNewDetailEntity entity = data.get(position);
            videoViewHolder.setEntity(entity);

            // A target id of zero or less marks an item that has no server id yet; the row shows
            // the publishing overlay and hides the decor layout with all its controls until a real
            // id arrives.
            if (entity.getTarget_id() <= 0) {
                bindPublishingHint(videoViewHolder);
                videoViewHolder.getRootLayout().setVisibility(View.GONE);
            } else {
                hidePublishingHint(videoViewHolder);
                videoViewHolder.getRootLayout().setVisibility(View.VISIBLE);
            }

            bindDoubleTapGesture(videoViewHolder, entity);
            bindActionButtons(videoViewHolder, entity);
            bindItemViews(videoViewHolder, entity);
            bindRewardButton(videoViewHolder, entity);
            bindRewardList(videoViewHolder, entity);
            bindLink(videoViewHolder, entity);

            // Only a status of 1 shows the share controls. INVISIBLE rather than GONE keeps their
            // space, so the surrounding controls do not shift between rows.
            if (entity.getStatus() == 1) {
                videoViewHolder.shareLayout.setVisibility(View.VISIBLE);
                videoViewHolder.getShareView().setVisibility(View.VISIBLE);
            } else {
                videoViewHolder.shareLayout.setVisibility(View.INVISIBLE);
                videoViewHolder.getShareView().setVisibility(View.INVISIBLE);
            }
            // The full-screen button appears only when the first attachment is wider than tall;
            // for 1920x1080 it is shown, for 1080x1920 or a square video it is hidden.
            if (entity.getAttaches().size() > 0) {
                if (entity.getAttaches().get(0).getWidth() > entity.getAttaches().get(0).getHeight()) {
                    videoViewHolder.fullLookImage.setVisibility(View.VISIBLE);
                    videoViewHolder.fullLookImage.setOnClickListener(new FullScreenToggleListener(this, entity, holder, videoViewHolder));
                } else {
                    videoViewHolder.fullLookImage.setVisibility(View.GONE);
                }
            } else {
                videoViewHolder.fullLookImage.setVisibility(View.GONE);
            }
        } else if (holder instanceof GdtViewHolder) {
            // The ad row records its position here so that a later load failure in loadAd can
            // report which row failed.
            GdtViewHolder gdtViewHolder = (GdtViewHolder) holder;
            gdtViewHolder.setAdEntity(data.get(position).getGdtAdEntity());
            gdtViewHolder.setPosition(position);
        }

    }

    /**
     * 绑定礼物/打赏按钮并处理跳转。
     */
    private void bindRewardButton(VideoViewHolder videoViewHolder, PaiNewDetailEntity entity) {
        // Reward mode 1 opens the reward screen, mode 2 opens the gift dialog, and any other value
        // hides the button. Both paths send logged-out users to login and stop authors from
        // rewarding their own posts.
        if (entity.getReward_mode() == 1) {
            videoViewHolder.giftImage.setVisibility(View.VISIBLE);
            videoViewHolder.giftImage.setImageResource(R.mipmap.video_send_reward);
            videoViewHolder.giftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.getInstance().isLogin()) {
                        CommonUserEntity author = entity.getAuthor();
                        // Compares the author's id with the logged-in user's id so that an author
                        // cannot reward their own post; the toast is shown and nothing is opened.
                        if (author.getUser_id() == UserManager.getInstance().getUid()) {
                            Toast.makeText(context, "不能给自己打赏哦", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        RewardDataEntity rewardDataEntity = new RewardDataEntity();
                        rewardDataEntity.setToUid(author.getUser_id());
                        // Target type 1 maps to reward target type 1, and every other target type
                        // maps to 2.
                        if (entity.getTarget_type() == 1) {
                            rewardDataEntity.setTargetType(1);
                        } else {
                            rewardDataEntity.setTargetType(2);
                        }
                        rewardDataEntity.setTargetLink("");
                        rewardDataEntity.setTargetTid(entity.getTarget_id());
                        rewardDataEntity.setTargetSource(0);
                        rewardDataEntity.setNeedUrl(true);
                        Intent intent = new Intent(context, RewardActivity.class);
                        intent.putExtra("data", rewardDataEntity);
                        context.startActivity(intent);
                    } else {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }

                }
            });
        } else if (entity.getReward_mode() == 2) {
            videoViewHolder.giftImage.setVisibility(View.VISIBLE);
            videoViewHolder.giftImage.setImageResource(R.mipmap.video_send_gift);
            videoViewHolder.giftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.getInstance().isLogin()) {

                        // Same self-check as the reward path: a user cannot send a gift to their
                        // own post.
                        if (UserManager.getInstance().getUid() == entity.getAuthor().getUser_id()) {
                            Toast.makeText(context, "不能给自己送礼哦~", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        GiftDialog giftDialog = new GiftDialog();
                        GiftSourceEntity source = new GiftSourceEntity();
                        source.setTargetId(entity.getTarget_id());
                        source.setToUid(entity.getAuthor().getUser_id());
                        if (entity.getTarget_type() == 1) {
                            source.setType(1);
                        } else {
                            source.setType(2);
                        }
                        // The gift source carries the post id, the receiver and the same 1-or-2
                        // type mapping as the reward path.
                        giftDialog.showGift(fragmentManager, source);
                    } else {
                        IntentHelper.startLoginPage(context);
                    }

                }
            });
        } else {
            videoViewHolder.giftImage.setVisibility(View.GONE);
        }

    }

    /**
     * 绑定双击或长按手势，实现点赞和倍速播放。
     */
    private void bindDoubleTapGesture(final VideoViewHolder videoViewHolder, final PaiNewDetailEntity entity) {
        // Reset on every bind, so a recycled row never shows the 2.0X badge left over from an
        // earlier press.
        videoViewHolder.getSpeedLayout().setVisibility(View.GONE);
        if (entity.getAttaches() != null && entity.getAttaches().size() > 0) {
            final GestureDetector detector = new GestureDetector(context, new SimpleGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning true on the down event is what makes the touch listener's result
                    // true, so the view keeps receiving the rest of the gesture and the detector
                    // can recognise taps, double taps and presses.
                    return true;
                }

                @Override
                public void onShowPress(MotionEvent e) {
                    // Pressing and holding plays at double speed; the touch listener restores 1.0
                    // on ACTION_UP or ACTION_CANCEL.
                    super.onShowPress(e);
                    VideoPlayerManager.INSTANCE.setSpeed(2.0f);
                    videoViewHolder.getSpeedLayout().setVisibility(View.VISIBLE);
                    videoViewHolder.getSpeedView().setText("2.0X");
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // Double tap does nothing when liking is disabled. Otherwise it hides the like
                    // hint, then either plays the heart animation at the touch point or sends a
                    // logged-out user to login.
                    if (entity.likeEnable()) {
                        if (videoViewHolder.likeHintStub != null) {
                            videoViewHolder.likeHintStub.setVisibility(View.GONE);
                        }
                        if (UserManager.getInstance().isLogin()) {
                            // Centres the animation view on the tap: a tap at x=500 on a
                            // 200-px-wide view places its left edge at 400.
                            videoViewHolder.likeAnimView.setX(e.getX() - videoViewHolder.likeAnimView.getWidth() / 2);
                            videoViewHolder.likeAnimView.setY(e.getY() - videoViewHolder.likeAnimView.getHeight() / 2);
                            videoViewHolder.likeAnimView.playAnimation();
                            // Double tap only ever likes, never unlikes, and it is skipped while
                            // likeImage is disabled, which toggleLike uses as the lock for an
                            // animation or request in flight.
                            if (entity.getIs_liked() == 0 && videoViewHolder.likeImage.isEnabled()) {
                                toggleLike(entity, videoViewHolder, false);
                            }
                        } else {
                            IntentHelper.startLoginPage(context);
                        }
                    }
                    return super.onDoubleTap(e);
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (NewDetailVideoFragment.playerState == 3) {  // 暂停播放并显示播放图标
                        VideoPlayerManager.INSTANCE.pause();
                        videoViewHolder.playImage.setVisibility(View.VISIBLE);
                    } else if (NewDetailVideoFragment.playerState == 4) {
                        VideoPlayerManager.INSTANCE.resume();
                        videoViewHolder.playImage.setVisibility(View.GONE);
                    }
                    return super.onSingleTapConfirmed(e);
                }
            });
            // Checks for release before passing the event on: once a long press has shown the
            // speed badge, lifting or cancelling the touch drops playback back to 1.0 and hides
            // the badge.
            videoViewHolder.videoView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 松手时恢复正常倍速
                    if (videoViewHolder.getSpeedLayout().getVisibility() == View.VISIBLE
                            && (event.getAction() == MotionEvent.ACTION_UP
                            || event.getAction() == MotionEvent.ACTION_CANCEL)) {
                        VideoPlayerManager.INSTANCE.setSpeed(1.0f);
                        videoViewHolder.getSpeedLayout().setVisibility(View.GONE);
                    }
                    // Every event, including the release, still goes to the detector so that taps
                    // and double taps keep being recognised.
                    return detector.onTouchEvent(event);
                }
            });
        } else {
            // Rows without attachments get no gesture handling, which also clears a listener left
            // by an earlier binding of this recycled holder.
            videoViewHolder.videoView.setOnTouchListener(null);
        }
    }

    /**
     * 绑定视频跳转链接的展示及点击事件。
     */
    private void bindLink(VideoViewHolder videoViewHolder, PaiNewDetailEntity entity) {
        // An empty link URL hides the whole link row. Otherwise the row opens the URL on tap,
        // shows the icon only if one is set, and always sets the text, which may be null.
        final String linkUrl = entity.getLink_url();
        String linkIcon = entity.getLink_icon();
        String linkText = entity.getLink_text();
        if (TextUtils.isEmpty(linkUrl)) {
            videoViewHolder.getLinkLayout().setVisibility(View.GONE);
        } else {
            videoViewHolder.getLinkLayout().setVisibility(View.VISIBLE);
            videoViewHolder.getLinkLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentHelper.openUrl(context, linkUrl);
                }
            });
            // The icon is hidden rather than loaded when no icon URL is given, so a recycled row
            // never keeps an old image.
            if (TextUtils.isEmpty(linkIcon)) {
                videoViewHolder.getLinkIcon().setVisibility(View.GONE);
            } else {
                videoViewHolder.getLinkIcon().setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE.loadImage(videoViewHolder.getLinkIcon(), linkIcon);
            }
            videoViewHolder.getLinkTextView().setText(linkText);
        }
    }

    /**
     * 点赞/取消点赞：播放按钮动画，动画结束后更新状态并发送请求。
     */
    public void toggleLike(final PaiNewDetailEntity entity, final VideoViewHolder videoViewHolder, final boolean noDouble) {
        // Items without a server id (still publishing) are never liked or unliked.
        int targetId = entity.getTarget_id();
        if (targetId <= 0) {
            return;
        }
        // Snapshot of the count before any change. The success path in the other branch and both
        // rollback paths write it back, so the value must be captured before the animation alters
        // the entity.
        final String likeCount = entity.getLike_num() + "";
        // Disabling the image is the in-flight lock that onDoubleTap checks; it is lifted only in
        // the request's onAfter.
        videoViewHolder.likeImage.setEnabled(false);
        final int liked = entity.getIs_liked();
        // The state change runs when the button animation ends, not when it starts, so the count
        // and icon flip after the animation has played.
        AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.btn_like_click);
        animatorSet.setTarget(videoViewHolder.likeImage);
        animatorSet.start();

        // 点赞动画
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                int num;
                String likeText = entity.getLike_num() + "";
                try {
                    if (likeText.contains("w")) {
                        // 点赞数以“w”为单位显示时不再加减
                    } else {
                        // Optimistic count: liked 0 with 10 likes becomes 11; liked 1 with 10
                        // becomes 9; liked 1 with 0 would give -1 and is clamped to 0.
                        num = entity.getLike_num();
                        if (liked == 1) {
                            num -= 1;
                        } else if (liked == 0) {
                            num += 1;
                        }
                        if (num < 0) {
                            num = 0;
                        }
                        entity.setLike_num(num);
                        videoViewHolder.setLikeCount(num + "");   // 图标文字改变

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Flips the entity's liked flag and swaps the icon to match before the request is
                // sent, so sendLikeRequest sees the new state.
                if (liked == 1) {   // 取消
                    videoViewHolder.likeImage.setImageResource(R.mipmap.video_zan_white);
                    entity.setIs_liked(0);
                } else if (liked == 0) {
                    videoViewHolder.likeImage.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(context, R.mipmap.video_zan), ConfigHelper.getColorMainInt(context)));
                    entity.setIs_liked(1);
                }
                // The request starts only after the local state has changed, so a failure rolls
                // back from the new state to the old one.
                sendLikeRequest(entity, videoViewHolder, likeCount, noDouble);
            }
        });
    }

    /**
     * 执行真实的点赞/取消点赞请求并处理回调。
     */
    private void sendLikeRequest(final PaiNewDetailEntity entity, final VideoViewHolder videoViewHolder, final String likeCount, final boolean noDouble) {
        // Read after toggleLike has flipped it, so 1 here means the post has just become liked.
        // For example, with 10 likes and not liked, the entity now holds 11 and 1.
        final int liked = entity.getIs_liked();

        videoViewHolder.likeImage.setEnabled(false);

        if (entity.getTarget_type() == 1) {
            // Target type 1 goes through the thumbs-up API together with the author id, post id
            // and content; any other type goes through the forum like call in the else branch.
            HttpManager.getInstance().create(ThumbsUpApi.class).thumbsUp(liked, entity.getAuthor().getUser_id() + "", entity.getTarget_id() + "", entity.getContent() + "", 3).enqueue(new ResponseCallback<BaseEntity<ThumbsUpEntity>>() {
                @Override
                public void onFail(Call<BaseEntity<ThumbsUpEntity>> call, Throwable t, int errCode) {
                    // A failed request is undone as a refused one is.
                    onOtherRet(null, errCode);
                }

                @Override
                public void onSuc(BaseEntity<ThumbsUpEntity> response) {
                    if (entity.getTarget_type() == 1) {
                        LikeEventUtil.postLikeEvent(entity.getTarget_id(), liked == 1);
                    } else {
                        if (noDouble) {
                            if (response.getData() != null) {
                                videoViewHolder.setLikeCount(likeCount);
                                int count = Integer.parseInt(likeCount);
                                if (count < 0) {
                                    count = 0;
                                }
                                entity.setLike_num(count);
                            }
                        } else {
                            LikeEventUtil.postLikeEvent(entity.getTarget_id(), liked == 1);
                        }
                    }

                    // Reports the like to the push manager with action code 2 when the post is now
                    // unliked and 1 when it is now liked, using "6" as the fixed last argument.
                    if (liked == 0) {
                        PushManager.getInstance().reportLike(UserManager.getInstance().getUid() + "", entity.getTarget_id() + "", entity.getContent(), 2, "6");
                    } else {
                        PushManager.getInstance().reportLike(UserManager.getInstance().getUid() + "", entity.getTarget_id() + "", entity.getContent(), 1, "6");
                    }
                    // The feed event is raised with the response data only when the request has
                    // just turned a like on.
                    if (liked == 1) {
                        FeedEventUtil.onThumbsUp(response.getData());
                    }
                }

                @Override
                public void onOtherRet(BaseEntity<ThumbsUpEntity> response, int ret) {
                    // Rollback: restores the count captured before the animation and flips the
                    // liked flag and icon back. In the example, 11 and liked return to 10 and not
                    // liked.
                    videoViewHolder.setLikeCount(likeCount);
                    int count = Integer.parseInt(likeCount);
                    if (count < 0) {
                        count = 0;
                    }
                    entity.setLike_num(count);
                    if (entity.getIs_liked() == 1) {
                        entity.setIs_liked(0);
                        videoViewHolder.likeImage.setImageResource(R.mipmap.video_zan_white);
                    } else {
                        entity.setIs_liked(1);
                        videoViewHolder.likeImage.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(context, R.mipmap.video_zan), ConfigHelper.getColorMainInt(context)));
                    }
                }

                @Override
                public void onAfter() {
                    // Runs after success, refusal or failure alike, releasing the lock set in
                    // toggleLike so the button and double tap work again.
                    videoViewHolder.likeImage.setEnabled(true);
                    videoViewHolder.likeImage.setClickable(true);
                }
            });
        } else {
            // Non-type-1 posts use the forum like call with the post id, with the noDouble flag
            // sent as 1 or 0.
            HttpManager.getInstance().create(ForumLikeApi.class).likePost(entity.getTarget_id() + "", noDouble ? 1 : 0,
                    1).enqueue(new ResponseCallback<BaseEntity<Void>>() {
                @Override
                public void onFail(Call<BaseEntity<Void>> call, Throwable t, int errCode) {
                    // A failed request is undone as a refused one is.
                    onOtherRet(null, errCode);
                }

                @Override
                public void onSuc(BaseEntity<Void> response) {
                    if (entity.getTarget_type() == 1) {
                        LikeEventUtil.postLikeEvent(entity.getTarget_id(), liked == 1);
                    } else {
                        if (noDouble) {
                            if (response.getData() != null) {
                                videoViewHolder.setLikeCount(likeCount);
                                int count = Integer.parseInt(likeCount);
                                if (count < 0) {
                                    count = 0;
                                }
                                entity.setLike_num(count);
                            }
                        } else {
                            LikeEventUtil.postLikeEvent(entity.getTarget_id(), liked == 1);
                        }
                    }

                    if (liked == 0) {
                        PushManager.getInstance().reportLike(UserManager.getInstance().getUid() + "", entity.getTarget_id() + "", entity.getContent(), 2, "6");
                    } else {
                        PushManager.getInstance().reportLike(UserManager.getInstance().getUid() + "", entity.getTarget_id() + "", entity.getContent(), 1, "6");
                    }
                }

                @Override
                public void onOtherRet(BaseEntity<Void> response, int ret) {
                    videoViewHolder.setLikeCount(likeCount);
                    int count = Integer.parseInt(likeCount);
                    if (count < 0) {
                        count = 0;
                    }
                    entity.setLike_num(count);
                    if (entity.getIs_liked() == 1) {
                        entity.setIs_liked(0);
                        videoViewHolder.likeImage.setImageResource(R.mipmap.video_zan_white);
                    } else {
                        entity.setIs_liked(1);
                        videoViewHolder.likeImage.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(context, R.mipmap.video_zan), ConfigHelper.getColorMainInt(context)));
                    }
                }

                @Override
                public void onAfter() {
                    videoViewHolder.likeImage.setEnabled(true);
                    videoViewHolder.likeImage.setClickable(true);
                }
            });
        }
    }

    /**
     * 处理关注/取消关注逻辑及 UI 更新。
     */
    public void followAuthor(PaiNewDetailEntity entity, VideoViewHolder holder) {
        // The button is disabled for the duration of the request and re-enabled in onAfter, which
        // keeps a user from starting two follow requests at once.
        holder.followButton.setEnabled(false);

        // Operation 1 means follow and 0 means unfollow, chosen from the author's current state;
        // the progress dialog text differs accordingly.
        int operation = 0;
        if (entity.getAuthor().getIs_followed() == 0) { // 未关注，目的是关注
            operation = 1;
            showProgressDialog("关注中...");
        } else { // 已关注，目的是反关注
            showProgressDialog("取关中...");
        }

        HttpManager.getInstance().create(ArticleApi.class).followUser(entity.getAuthor().getUser_id() + "", operation).enqueue(new ResponseCallback<BaseEntity<String>>() {
            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int errCode) {

            }

            @Override
            public void onOtherRet(BaseEntity<String> response, int ret) {

            }

            @Override
            public void onSuc(BaseEntity<String> response) {
                // The local state changes only when the server returns ret 0; any other answer
                // leaves the button and the entity as they were.
                if (response.getRet() == 0) {
                    if (entity.getAuthor().getIs_followed() == 0) { // 请求前关注状态为0，使请求后为关注状态
                        Toast.makeText(context, "关注成功", Toast.LENGTH_SHORT).show();
                        holder.updateFollowState(1, false, null, null);
                        entity.getAuthor().setIs_followed(1);
                    } else { // 请求前关注状态为1，使请求后为反关注状态
                        Toast.makeText(context, "取关成功", Toast.LENGTH_SHORT).show();
                        holder.updateFollowState(0, false, null, null);
                        entity.getAuthor().setIs_followed(0);
                    }

                    // Copies the new follow state to every item in the feed by the same author. It
                    // does not notify the adapter, so other rows pick the change up when
                    // bindFollowButton runs again on attach.
                    int uid = entity.getAuthor().getUser_id();
                    for (int i = 0; i < data.size(); i++) {
                        PaiNewDetailEntity item = data.get(i);
                        if (item.getAuthor() != null && item.getAuthor().getUser_id() == uid) {
                            if (entity.getAuthor().getIs_followed() == 1) {
                                item.getAuthor().setIs_followed(1);
                            } else {
                                item.getAuthor().setIs_followed(0);
                            }
                        }
                    }

                }
            }

            @Override
            public void onAfter() {
                // Always re-enables the button and dismisses the shared dialog, whatever the
                // request's outcome.
                if (holder.followButton != null) {
                    holder.followButton.setEnabled(true);
                }
                dismissProgressDialog();
            }
        });
    }

    /**
     * 展示回复弹窗。
     */
    private void showReplyDialog(VideoViewHolder videoViewHolder, PaiNewDetailEntity entity, boolean hideUser) {
        // Logged-out users go to login. Logged-in users blocked by the face-auth limit check get
        // nothing. Everyone else gets the native comment view when the entity has no reply URL, or
        // the web-based reply view when it has one.
        if (UserManager.getInstance().isLogin()) {
            if (FaceAuthLimitUtil.INSTANCE.isLimited(1)){
                return;
            }
            if (TextUtils.isEmpty(entity.getReply_url())) {
                videoCommentView = new VideoCommentView();
                videoCommentView.show(fragmentManager, entity.getTarget_id(), 0,
                        entity.getAuthor().getUsername() + "(楼主)", entity.getContent(), hideUser, entity.getReply_anonymous_type());
                videoCommentView.setOnReplyCallback(new Function1<PaiReplyCallBackEntity, Unit>() {
                    @Override
                    public Unit invoke(PaiReplyCallBackEntity paiReplyCallBackEntity) {
                        // A successful native reply adds one to the stored reply count (for
                        // example 4 becomes 5), updates the label, and posts a reply event
                        // carrying the returned reply data.
                        int replyNum = entity.getReply_num() + 1; // 评论数+1
                        videoViewHolder.setReplyCount(replyNum + "");
                        entity.setReply_num(replyNum);
                        LikeEventUtil.postReplyEvent(entity.getTarget_id(), paiReplyCallBackEntity.getReply().getData());
                        return null;
                    }
                });
            } else {
                // Both dialog objects are kept in public fields, so each new reply replaces the
                // previous ones.
                jsReplyView = new JsReplyView();
                replyConfig = new ReplyConfig();
                replyConfig.page_title_pre = "回复 ";
                replyConfig.page_title_after = entity.getAuthor().getUsername() + "(楼主)";
                if (TextUtils.isEmpty(ConfigManager.getInstance().getCommentHint())) {
                    replyConfig.contentPlaceholder = context.getResources().getString(R.string.video_comment_hint);
                } else {
                    replyConfig.contentPlaceholder = ConfigManager.getInstance().getCommentHint();
                }

                // The anonymity setting for the web reply comes from the entity, while the native
                // path takes it as the last argument to show.
                replyConfig.hideUser = entity.getReply_anonymous_type();

                replyConfig.login = 0;
                replyConfig.content = 1;
                replyConfig.style = 0;
                replyConfig.emoticon = 1;
                replyConfig.at = 1;
                replyConfig.attach = 3;
                replyConfig.filter_type = 1;
                replyConfig.callBackName = "";
                replyConfig.attach_options = "{\"picFormat\":0,\"picMaxSize\":1280,\"compressOption\":80,\"uploadNum\":9,\"uploadType\":0,\"showCamera\":true}";
                // Opens the web reply view with the forum id, the post id, the author's uid and
                // the content; its reply listener only raises the local count and posts no event.
                jsReplyView.show(fragmentManager, replyConfig, WebUtil.getWebParams(context), true, 0, entity.getForum_id(),
                        entity.getTarget_id(), "0", entity.getAuthor().getUid() + "", "0", entity.getContent(), null);

                jsReplyView.setOnReplyListener(new JsReplyView.OnReplyListener() {
                    @Override
                    public void onReply(PaiReplyCallBackEntity entityReturn) {
                        int replyNum = entity.getReply_num() + 1; // 评论数+1
                        videoViewHolder.setReplyCount(replyNum + "");
                        entity.setReply_num(replyNum);
                    }
                });
            }
        } else {
            IntentHelper.startLoginPage(context);
        }
    }

    /**
     * 绑定视频内容（作者信息、描述、标签、位置等）。
     */
    private void bindItemViews(VideoViewHolder videoViewHolder, PaiNewDetailEntity entity) {
        // Each helper both resets and sets its own views, so a recycled holder is fully
        // overwritten whatever the previous item held.
        bindLocation(videoViewHolder, entity);
        bindContent(videoViewHolder, entity);
        bindAvatar(videoViewHolder, entity);
        bindAuthorName(videoViewHolder, entity);
        bindIpLocation(videoViewHolder, entity);
        bindFollowButton(videoViewHolder, entity);
        bindTopic(videoViewHolder, entity);

    }

    /**
     * Rows without an IP location hide the label, so no text from an earlier item shows through.
     */
    private void bindIpLocation(final VideoViewHolder videoViewHolder, PaiNewDetailEntity entity) {
        String ipLocation = entity.getIp_location();
        if (TextUtils.isEmpty(ipLocation)) {
            videoViewHolder.getIpView().setVisibility(View.GONE);
        } else {
            videoViewHolder.getIpView().setVisibility(View.VISIBLE);
            videoViewHolder.getIpView().setText(ipLocation);
        }

    }

    private void bindTopic(final VideoViewHolder videoViewHolder, PaiNewDetailEntity entity) {
        // Only the first tag is shown and opened; further tags are not displayed here.
        if (entity.getTags() != null && entity.getTags().size() > 0) {
            final TopicEntity.DataEntity topic = entity.getTags().get(0);
            videoViewHolder.topicLayout.setVisibility(View.VISIBLE);
            videoViewHolder.topicView.setText("" + topic.getName());
            videoViewHolder.topicLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionRouter.open(context, topic.getDirect(), false);
                }
            });
        } else {
            videoViewHolder.topicLayout.setVisibility(View.GONE);
        }
    }

    private void bindFollowButton(final VideoViewHolder videoViewHolder, final PaiNewDetailEntity entity) {
        // Both -1 and 1 hide the button, as does the author being the current user. The visible
        // branch resets the text and follow background to the unfollowed look; updateFollowState
        // also sets them after a follow request.
        if (entity.getAuthor().getIs_followed() == -1 || entity.getAuthor().getIs_followed() == 1
                || entity.getAuthor().getUser_id() == UserManager.getInstance().getUid()) {
            videoViewHolder.followButton.setVisibility(View.GONE); // 已关注情况,加号不显示
            videoViewHolder.getFollowBgButton().setVisibility(View.GONE);
        } else {
            videoViewHolder.followButton.setVisibility(View.VISIBLE);
            videoViewHolder.updateFollowState(0, false, null, null);
            // The visible button always starts in the unfollowed look with a fresh listener that
            // calls followAuthor, or sends a logged-out user to login and marks loginPromptShown.
            videoViewHolder.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.getInstance().isLogin()) {
                        followAuthor(entity, videoViewHolder);
                    } else {
                        IntentHelper.startLoginPage(context);
                        loginPromptShown = true; // 已显示登录
                    }
                }
            });
        }

    }

    private void bindAuthorName(final VideoViewHolder videoViewHolder, final PaiNewDetailEntity entity) {
        // The username is shown with an "@" prefix and opens the author's own target on tap, as
        // the avatar does.
        videoViewHolder.usernameView.setText("@" + entity.getAuthor().getUsername());
        videoViewHolder.usernameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionRouter.open(context, entity.getAuthor().getDirect(), false);
            }
        });
    }

    private void bindAvatar(final VideoViewHolder videoViewHolder, final PaiNewDetailEntity entity) {
        ImageHelper.INSTANCE.loadAvatar(videoViewHolder.avatarImage, entity.getAuthor().getAvatar());
        videoViewHolder.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionRouter.open(context, entity.getAuthor().getDirect(), false);
            }
        });
    }

    private void bindContent(final VideoViewHolder videoViewHolder, final PaiNewDetailEntity entity) {
        // Empty content hides the expandable text entirely, so no listener is set up for that row.
        if (StringUtil.isEmpty(entity.getContent())) {
            videoViewHolder.contentView.setVisibility(View.GONE);
        } else {
            videoViewHolder.contentView.setVisibility(View.VISIBLE);
            // The expandable text is laid out for a fixed 290 dp width. The last argument tells
            // the view whether the post is target type 2, which also decides whether expanding
            // stays in place.
            int expandWidth = DensityUtil.dp2px(context, 290.0F);
            videoViewHolder.contentView.setExpandText(ContentFormatUtil.formatContent(context, videoViewHolder.contentView, entity.getContent() + "", true, entity.getTags(), entity.getFrom(),
                    1, entity.getAuthor().getUser_id(), true, R.color.white_ffffff, false), expandWidth, entity.isExpand(), entity.getTarget_type() == 2);
            videoViewHolder.contentView.setExpandListener(new ExpandTextView.OnExpandListener() {
                @Override
                public void onCollapse(ExpandTextView textView) {
                    // Only type 2 keeps its expanded state on the entity, so a rebind restores it;
                    // for other types the stored state is left untouched.
                    if (entity.getTarget_type() == 2) {
                        entity.setExpand(false);
                    }
                }

                @Override
                public void onExpand(ExpandTextView textView) {
                    if (entity.getTarget_type() == 2) {
                        entity.setExpand(true);
                    } else {
                        // 跳转帖子详情前先关闭栈中已有的帖子详情页
                        ActivityStack.finishActivity(SystemPostActivity.class);
                        ActionRouter.open(context, context.getString(R.string.app_name_pinyin) + "://thread/?tid=" + entity.getTarget_id() + "&replyid=0", false);
                    }
                }
            });
            // For type 1 a tap on the text also opens the thread page, after finishing any open
            // post page, the same as expanding does.
            if (entity.getTarget_type() == 1) { // 点击文字跳转帖子详情
                videoViewHolder.contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityStack.finishActivity(SystemPostActivity.class);
                        ActionRouter.open(context, context.getString(R.string.app_name_pinyin) + "://thread/?tid=" + entity.getTarget_id() + "&replyid=0", false);
                    }
                });
            }
        }
    }

    private void bindLocation(final VideoViewHolder videoViewHolder, final PaiNewDetailEntity entity) {
        // A null location hides the label; otherwise it shows the location string and opens a map
        // at its latitude and longitude, and the map result is not used.
        if (entity.getLocation() == null) {
            videoViewHolder.locationView.setVisibility(View.GONE);
        } else {
            videoViewHolder.locationView.setVisibility(View.VISIBLE);
            videoViewHolder.locationView.setText(entity.getLocation().getString() + "");
            videoViewHolder.locationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LocationMessageSender.openMap(context, entity.getLocation().getLat() + "", entity.getLocation().getLng() + "", entity.getLocation().getString(),
                            true, "", new MapAddressCallback<MapAddressResultData>() {
                                @Override
                                public void getData(MapAddressResultData mapAddress) {
                                }
                            }
                    );
                }
            });
        }
    }

    /**
     * 绑定底部栏点赞、回复、分享按钮及红包图标。
     */
    private void bindActionButtons(final VideoViewHolder videoViewHolder, final PaiNewDetailEntity entity) {
        bindReplyButton(videoViewHolder, entity);
        bindLikeButton(videoViewHolder, entity);
        bindItemClick(videoViewHolder);
        setRedPacketVisibility(videoViewHolder, entity.getHas_package());
    }

    /**
     * Any non-zero value shows the red packet icon; only 0 hides it.
     */
    public void setRedPacketVisibility(final VideoViewHolder videoViewHolder, int hasPackage) {
        if (hasPackage != 0) {
            videoViewHolder.redPacketImage.setVisibility(View.VISIBLE);
            videoViewHolder.redPacketImage.setImageResource(R.mipmap.icon_pai_red_packet);
        } else {
            videoViewHolder.redPacketImage.setVisibility(View.GONE);
        }

    }

    private void bindReplyButton(final VideoViewHolder videoViewHolder, final PaiNewDetailEntity entity) {
        // The comment-hint bar always opens the reply dialog with hideUser false, whatever the
        // post's anonymity setting.
        videoViewHolder.getSayHintView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               showReplyDialog(videoViewHolder, entity,false);
            }
        });
        videoViewHolder.replyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a reply URL a new native comment list is stored on the holder, which
                // onViewDetachedFromWindow clears. With one, a web-based list is built per click
                // and guarded against fast repeat clicks.
                if (TextUtils.isEmpty(entity.getReply_url())) {
                    videoViewHolder.setCommentListView(new VideoCommentListView());
                    videoViewHolder.getCommentListView().setOnReplyListener(new VideoCommentListView.OnReplyListener() {
                        @Override
                        public void onReply(PaiReplyCallBackEntity entityCallback) {
                            int replyNum = entity.getReply_num() + 1; // 评论数+1
                            videoViewHolder.setReplyCount(replyNum + "");
                            entity.setReply_num(replyNum);
                        }
                    });
                    videoViewHolder.getCommentListView().show(context, fragmentManager, entity.getTarget_id(),
                            entity.getReply_num(), sourceType, entity.getContent(), entity.getReply_anonymous_type(), entity.getAuthor().getUsername() + "(楼主)", entity.getAuthor());
                } else {
                    // The fast-click check applies only to the web-based list; the native path
                    // opens on every tap.
                    if (!ClickUtil.isFastClick()) {
                        JsCommentListView commentListView = new JsCommentListView(context, fragmentManager, entity.getReply_num(), entity.getTarget_id(), pageUrl, entity.getReply_url());
                        commentListView.setForumId(entity.getForum_id());

                        LogUtil.d("小视频帖子实体" + JSON.toJSONString(entity));

                        commentListView.setOnReplySuccess(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                int replyNum = entity.getReply_num() + 1; // 评论数+1
                                videoViewHolder.setReplyCount(replyNum + "");
                                entity.setReply_num(replyNum);
                                return null;
                            }
                        });
                        commentListView.show();
                    }

                }
            }
        });
        // Shows the stored reply count; setReplyCount shows the fixed label when it is 0 or not a
        // number.
        videoViewHolder.setReplyCount(entity.getReply_num() + "");
    }

    private void bindLikeButton(final VideoViewHolder videoViewHolder, final PaiNewDetailEntity entity) {
        // 点赞图标
        if (entity.getIs_liked() == 1) {
            // Tinted once with the theme's main colour and then shared by every liked row this
            // adapter binds.
            if (likeDrawable == null) {
                likeDrawable = DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(context, R.mipmap.video_zan), ConfigHelper.getColorMainInt(context));
            }
            videoViewHolder.likeImage.setImageDrawable(likeDrawable);
        } else {
            videoViewHolder.likeImage.setImageResource(R.mipmap.video_zan_white);
        }

        videoViewHolder.setLikeCount(entity.getLike_num() + "");
        videoViewHolder.likeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are turned off immediately. Logged-out users get them back right away;
                // logged-in users get them back from the like request's onAfter.
                videoViewHolder.likeImage.setClickable(false);

                if (UserManager.getInstance().isLogin()) {
                    if (!ClickUtil.isFastClick()) {
                        toggleLike(entity, videoViewHolder, false);
                    }

                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                    videoViewHolder.likeImage.setClickable(true);
                    // Marks that a logged-out like tap led to the login screen.
                    followLoginPromptShown = true;
                }
            }
        });

        // A post with likes disabled hides the like icon and count with INVISIBLE, keeping their
        // layout space.
        if (!entity.likeEnable()) {
            videoViewHolder.likeImage.setVisibility(View.INVISIBLE);
            videoViewHolder.likeCountView.setVisibility(View.INVISIBLE);
        } else {
            videoViewHolder.likeCountView.setVisibility(View.VISIBLE);
            videoViewHolder.likeImage.setVisibility(View.VISIBLE);
        }

        if (!entity.likeEnable()) {
            videoViewHolder.replyImage.setVisibility(View.INVISIBLE);
            videoViewHolder.replyCountView.setVisibility(View.INVISIBLE);
        } else {
            videoViewHolder.replyImage.setVisibility(View.VISIBLE);
            videoViewHolder.replyCountView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All share buttons use the one listener set through setItemClickListener; it must be set
     * before binding, because rows bound earlier keep the old value.
     */
    private void bindItemClick(final VideoViewHolder videoViewHolder) {
        videoViewHolder.shareLayout.setOnClickListener(itemClickListener);
    }

    /**
     * Creates the spinner dialog on first use and only changes its message afterwards.
     */
    private void showProgressDialog(String msg) {
        if (progressDialog == null) {
            progressDialog = LoadingDialogs.create(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void bindRewardList(final VideoViewHolder videoViewHolder, final PaiNewDetailEntity entity) {
        // 横向布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, true);
        // The layout is horizontal with reverseLayout true, so items are laid out starting from
        // the end side of the strip.
        linearLayoutManager.setStackFromEnd(false);
        videoViewHolder.rewardList.setLayoutManager(linearLayoutManager);
        // Each bind creates a fresh reward adapter for this row and stores it in the shared field,
        // which bindRewardAvatars uses next.
        leaderboardAdapter = new LeaderboardAdapter(context, new HashMap<>(), true);
        videoViewHolder.rewardList.setAdapter(leaderboardAdapter);

        // The count shown comes from reward_str when it parses as an integer, e.g. "12" gives 12.
        // A non-numeric string falls back to the list size, and an empty string leaves 0.
        int size = 0;
        try {
            if (!TextUtils.isEmpty(entity.getReward_str())) {
                size = Integer.parseInt(entity.getReward_str());
            }

        } catch (Exception e) {
            if (entity.getReward_list() != null) {
                size = entity.getReward_list().size();
            }
        }
        // Nothing is drawn when the reward list is null or empty, so the strip stays empty.
        bindRewardAvatars(entity.getReward_list(), size);

        leaderboardAdapter.setOnMoreClickListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // 跳转到打赏排行榜
                if (entity.getReward_mode() == 1) {
                    Intent rankListIntent = new Intent(context, RankListActivity.class);
                    rankListIntent.putExtra("tid", entity.getTarget_id());
                    RewardDataEntity rewardDataEntity = new RewardDataEntity();
                    rewardDataEntity.setToUid(entity.getAuthor().getUser_id());
                    if (entity.getTarget_type() == 1) {
                        rewardDataEntity.setTargetType(1);
                        rankListIntent.putExtra("type", 1);
                    } else {
                        rewardDataEntity.setTargetType(2);
                        rankListIntent.putExtra("type", 2);
                    }
                    rewardDataEntity.setTargetLink("");
                    rewardDataEntity.setTargetTid(entity.getTarget_id());
                    rewardDataEntity.setTargetSource(0);
                    rewardDataEntity.setNeedUrl(true);
                    rankListIntent.putExtra("data", rewardDataEntity);
                    context.startActivity(rankListIntent);
                } else if (entity.getReward_mode() == 2) {
                    Intent giftListIntent = new Intent(context, GiftListActivity.class);
                    giftListIntent.putExtra("target_id", entity.getTarget_id());
                    giftListIntent.putExtra("author_id", entity.getAuthor().getUser_id());
                    if (entity.getTarget_type() == 1) {
                        giftListIntent.putExtra("from_type", 1);
                    } else {
                        giftListIntent.putExtra("from_type", 2);
                    }
                    // The gift list is started for a result with request code 564 on the stored
                    // activity, while the rank list uses a plain start.
                    activity.startActivityForResult(giftListIntent, 564);
                }
                return null;
            }
        });
    }

    public void bindRewardAvatars(List<CommonUserEntity> commonUsers, int size) {
        // Shows at most three rewarders and then appends one entry with every field null. Five
        // rewarders give four entries and two give three, while the total count is passed
        // separately as size.
        if (commonUsers != null && commonUsers.size() > 0) {
            int displayLimit = Math.min(commonUsers.size(), 3);
            List<userBean> rewardList = new ArrayList<>();
            for (int i = 0; i < displayLimit; i++) {
                CommonUserEntity rewardEntity = commonUsers.get(i);
                rewardList.add(new userBean(Integer.valueOf(rewardEntity.getUser_id()),
                        Integer.valueOf(rewardEntity.getUser_id()), rewardEntity.getAvatar(), null,
                        null, null, null, null, null, null, null));
            }
            rewardList.add(new userBean(null, null, null, null, null, null,
                    null, null, null, null, null));
            leaderboardAdapter.setData(rewardList, size);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Rebinding the follow button here picks up follow changes made by followAuthor to other
        // rows by the same author, which were never notified. Video sizing runs only for rows with
        // an attachment.
        super.onViewAttachedToWindow(holder);
        if (holder instanceof VideoViewHolder) {
            final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            bindFollowButton(videoViewHolder, videoViewHolder.getEntity());
            if (videoViewHolder.getEntity().getAttaches() == null || videoViewHolder.getEntity().getAttaches().size() == 0) {
                return;
            }
            scheduleBindVideo(videoViewHolder, videoViewHolder.getEntity());
        } else if (holder instanceof GdtViewHolder) {
            GdtViewHolder gdtViewHolder = (GdtViewHolder) holder;
            // Ads load on attach rather than on bind, using the ad id and the position stored
            // during binding.
            loadAd(gdtViewHolder, gdtViewHolder.getAdEntity().getAndroid_ad_id(), gdtViewHolder.getAdPosition());
        }

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Drops the comment list reference of a video row that leaves the screen, and releases the
        // shared ad manager when an ad row leaves.
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            viewHolder.setCommentListView(null);
        } else if (holder instanceof GdtViewHolder) {
            AdManager.getInstance().release();
        }
    }

    private void scheduleBindVideo(final VideoViewHolder videoViewHolder, final PaiNewDetailEntity entity) {
        // Posting to the RecyclerView defers the sizing until after the current message, so that
        // the pending layout has a chance to give the list and bottom bar real sizes first.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                bindVideoLayout(videoViewHolder, entity);
            }
        });
    }

    private void bindCoverImage(VideoViewHolder videoViewHolder, CommonAttachEntity attachEntity,
                                int recyclerWidth, int recyclerHeight) {
        // Any navigation bar, or a landscape or square video, gets FIT_CENTER. Portrait videos on
        // other screens are checked for whether they fit in the screen height.
        if (DensityUtil.hasNavigationBar(context)) {
            videoViewHolder.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            if (attachEntity.getWidth() >= attachEntity.getHeight()) {// 横视频
                videoViewHolder.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {// 竖视频
                int allWidth = DensityUtil.getScreenWidth(activity);
                // Example: 1080 px wide screen, 720x1280 video: 1080/720 = 1.5, so the height is
                // 1.5 × 1280 = 1920, plus 32 dp (96 px at 3x) gives 2016. This is below 2340 − 85
                // dp (255 px) = 2085, so FIT_CENTER; a taller result would crop with CENTER_CROP.
                int allHeight = DensityUtil.getScreenHeight(activity) - DensityUtil.dp2px(context, 85.0F);
                // 按屏幕宽度缩放后的视频高度
                if (ArithUtil.INSTANCE.divide(allWidth, attachEntity.getWidth(), 1) * attachEntity.getHeight()
                        + DensityUtil.dp2px(context, 32.0F) < allHeight) { // 能全屏
                    videoViewHolder.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else { // 否则裁屏
                    videoViewHolder.coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }
        }
        // The cover is loaded only while the activity is alive, and load exceptions are caught and
        // logged.
        try {
            if (!activity.isDestroyed()) {
                ImageLoader.INSTANCE.loadImage(videoViewHolder.coverImage,
                        attachEntity.getThumb_url() + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindVideoLayout(VideoViewHolder videoViewHolder, PaiNewDetailEntity entity) {
        // In full screen the video container gets no bottom margin and the cover is not reloaded.
        // Otherwise the margin depends on the list's shape and the navigation bar.
        int recyclerWidth = recyclerView.getWidth();
        int recyclerHeight = recyclerView.getHeight();

        if (entity.isFullVideo()) {
            int screenWidth = DensityUtil.getScreenWidth(activity);
            int screenHeight = DensityUtil.getScreenHeight(activity);
            ConstraintLayout.LayoutParams videoParams = (ConstraintLayout.LayoutParams)
                    videoViewHolder.videoContainer.getLayoutParams();
            videoParams.bottomMargin = 0;
            videoViewHolder.videoContainer.setLayoutParams(videoParams);
            return;
        }

        boolean isTallVideo;
        ConstraintLayout.LayoutParams videoParams = (ConstraintLayout.LayoutParams)
                videoViewHolder.videoContainer.getLayoutParams();

        isTallVideo = isTallVideo();
        int bottomMargin = 0;
        // On tall lists or with a navigation bar the video sits above the bottom bar by that bar's
        // measured height; otherwise the bar overlays the video.
        if (isTallVideo || DensityUtil.hasNavigationBar(context)) { // 底部栏之上留出视频区域
            bottomMargin = videoViewHolder.playerBottomLayout.getHeight();
        } else {
            bottomMargin = 0;
        }
        // Layout params are reassigned only when the margin really changes, avoiding a relayout on
        // repeat binds.
        if (videoParams.bottomMargin != bottomMargin) {
            videoParams.bottomMargin = bottomMargin;
            videoViewHolder.videoContainer.setLayoutParams(videoParams);
        }


        // The cover is given the list height minus the margin; bindCoverImage does not use these
        // two sizes.
        this.bindCoverImage(videoViewHolder, entity.getAttaches().get(0), recyclerWidth,
                recyclerHeight - bottomMargin);
    }

    /**
     * A list is tall when its height is at least twice its width: 1080x2200 gives 2.04 and is
     * tall, while 1080x2000 is not. A zero width divides to infinity (tall) or NaN (not tall).
     */
    private boolean isTallVideo() {
        int recyclerWidth = recyclerView.getWidth();
        int recyclerHeight = recyclerView.getHeight();
        float rate = (float) recyclerHeight / (float) recyclerWidth;
        return rate >= 2.0F;
    }

    private void loadAd(GdtViewHolder gdtViewHolder, String adId, final int position) {
        // Clears the container first so a recycled ad row never shows the previous ad while the
        // new one loads.
        gdtViewHolder.adContainer.removeAllViews();
        AdManager.getInstance().loadAd(context, adId, gdtViewHolder.adContainer,
                new AdLoadListener() {
                    @Override
                    public void loadFail() {
                        // The position is captured when loading starts, so the callback reports
                        // that position even if rows have moved since.
                        adFailCallback.onAdFail(position);
                    }

                    @Override
                    public void onLoaded() {
                        gdtViewHolder.adRootLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onClose() {

                    }
                });
    }

    /**
     * Returns the live internal list rather than a copy.
     */
    public List<PaiNewDetailEntity> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry falls back to the video type; otherwise the entity decides the type.
        if (data != null && data.get(position) != null) {
            return data.get(position).getType();
        } else {
            return TYPE_VIDEO;
        }
    }


    /**
     * Replaces the whole feed with one item and redraws every row.
     */
    public void setSingleData(PaiNewDetailEntity entityCallback) {
        data.clear();
        data.add(entityCallback);
        notifyDataSetChanged();
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Any exception, such as a bad position or a missing author, is caught and logged, and "" is
     * returned.
     */
    public String getAuthorDirect(int position) {
        String direct = "";
        try {
            direct = data.get(position).getAuthor().getDirect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return direct;
    }

    /**
     * The size and URL getters read only the first attachment and return 0 or "" when there is
     * none.
     */
    public int getAttachHeight(int position) {
        int height = 0;
        List<CommonAttachEntity> attachments = data.get(position).getAttaches();
        if (attachments == null || attachments.size() == 0) {
            return height;
        }
        height = attachments.get(0).getHeight();
        return height;
    }

    public int getAttachWidth(int position) {
        int width = 0;
        List<CommonAttachEntity> attachments = data.get(position).getAttaches();
        if (attachments == null || attachments.size() == 0) {
            return width;
        }
        width = attachments.get(0).getWidth();
        return width;
    }

    public String getPlayUrl(int position) {
        String playUrl = "";
        List<CommonAttachEntity> attachments = data.get(position).getAttaches();
        if (attachments == null || attachments.size() == 0) {
            return playUrl;
        }
        playUrl = attachments.get(0).getPlay_url();
        return playUrl;
    }

    public PaiNewDetailEntity getItem(int position) {
        return data.get(position);
    }

    public boolean isLoginPromptShown() {
        return loginPromptShown;
    }

    public boolean isFollowLoginPromptShown() {
        return followLoginPromptShown;
    }

    public void resetLoginPrompts() {
        loginPromptShown = false;
        followLoginPromptShown = false;
    }

    /**
     * Appends and notifies only the new range: 5 items plus 3 new ones notify positions 5 to 7.
     */
    public void addData(List<PaiNewDetailEntity> addFeedsEntities) {
        int positionStart = data.size();
        data.addAll(addFeedsEntities);
        notifyItemRangeInserted(positionStart, addFeedsEntities.size());
    }

    public boolean isFullVideoAt(int position) {
        return data.get(position).isFullVideo();
    }

    /**
     * Negative positions are ignored, which lets findPositionByTargetId's -1 pass through
     * harmlessly.
     */
    public void removeItem(int position) {
        if (position >= 0) {
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes only the first item with that target id.
     */
    public void deletePai(int paiId) {
        int index = findPositionByTargetId(paiId);
        if (index >= 0) {
            removeItem(index);
        }
    }

    public int findPositionByTargetId(int paiId) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getTarget_id() == paiId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Sets the adapter-wide flag used by the publishing overlay's tap message; nothing here clears
     * it.
     */
    public void markPublishFailed() {
        this.publishFailed = true;
    }

    private void bindPublishingHint(final VideoViewHolder videoViewHolder) {
        // The inflate listener is attached before the stub is made visible, because making a
        // ViewStub visible inflates it for the first time and the tap handler must already be
        // registered then.
        videoViewHolder.getInterceptorStub().setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                inflated.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (publishFailed) {
                            Toast.makeText(context, "发布失败，请前往草稿箱查看", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "正在发布中，请稍后点击", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        videoViewHolder.getInterceptorStub().setVisibility(View.VISIBLE);
    }

    /**
     * Hiding goes through the stub reference; if it was already inflated, the inflated view
     * replaced it in the layout.
     */
    private void hidePublishingHint(VideoViewHolder videoViewHolder) {
        if (videoViewHolder.getInterceptorStub() != null) {
            videoViewHolder.getInterceptorStub().setVisibility(View.GONE);
        }
    }

    /**
     * Holds every view of a video row plus the bound entity and the current native comment list;
     * several views are reached only through getters.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        private TextView shareView;
        public RelativeLayout bottomLayout;
        public ConstraintLayout outerParent;
        public ConstraintLayout bodyLayout;
        private LinearLayout speedLayout;
        private TextView speedView;
        public ImageView coverImage;
        public FrameLayout videoContainer;
        public ProgressBar loadingProgress;
        public AliyunRenderView videoView;

        private ConstraintLayout decorLayout;
        public ImageView likeImage;
        public TextView likeCountView;
        public ImageView replyImage;
        public TextView replyCountView;
        public RelativeLayout shareLayout;

        public RTextView locationView;
        public ExpandTextView contentView;
        public ImageView avatarImage;
        public TextView usernameView;
        public VariableStateButton followButton;
        private VariableStateButton followBgButton;
        public LinearLayout topicLayout;
        public TextView topicView;
        public ImageView giftImage;
        public RecyclerView rewardList;

        public ImageView playImage;

        private VideoCommentListView commentListView;
        public VideoLikeView likeAnimView;

        /**
         * Set on every bind and read back on attach and by the full-screen listeners.
         */
        private PaiNewDetailEntity entity;
        private TextView sayHintView;

        public ImageView redPacketImage;

        public ImageView fullLookImage;
        public ImageView tinyImage;

        private ViewStub interceptorStub;
        public ViewStub scrollHintStub;
        public LinearLayout pileLayout;
        private TextView ipView;
        public ViewStub likeHintStub;
        public LinearLayout infoLayout;
        public LinearLayout optionListLayout;
        public AppCompatSeekBar seekBar;
        public RelativeLayout playerBottomLayout;
        public TextView durationView;
        public View spaceView;
        private LinearLayout linkLayout;
        private ImageView linkIcon;
        private TextView linkTextView;

        public void setEntity(PaiNewDetailEntity entity) {
            this.entity = entity;
        }

        public PaiNewDetailEntity getEntity() {
            return entity;
        }

        public VideoViewHolder(View itemView) {
            super(itemView);
            shareView = itemView.findViewById(R.id.tv_share);
            bottomLayout = itemView.findViewById(R.id.ll_bottom);
            outerParent = itemView.findViewById(R.id.out_parent);
            bodyLayout = itemView.findViewById(R.id.body);
            speedLayout = itemView.findViewById(R.id.ll_speed);
            speedView = itemView.findViewById(R.id.tv_speed);
            coverImage = itemView.findViewById(R.id.sdv_cover);
            videoContainer = itemView.findViewById(R.id.fl_video_container);
            loadingProgress = itemView.findViewById(R.id.progressBar_loading);
            videoView = itemView.findViewById(R.id.videoView);
            // Keeps the screen on while this render view is shown.
            videoView.setKeepScreenOn(true);

            decorLayout = itemView.findViewById(R.id.cl_decor);
            likeImage = itemView.findViewById(R.id.imv_like);
            likeCountView = itemView.findViewById(R.id.tv_like_num);
            replyImage = itemView.findViewById(R.id.imv_reply);
            replyCountView = itemView.findViewById(R.id.tv_reply_num);
            shareLayout = itemView.findViewById(R.id.imv_share);

            locationView = itemView.findViewById(R.id.tv_location);
            contentView = itemView.findViewById(R.id.tv_content);
            avatarImage = itemView.findViewById(R.id.ca_avatar);
            usernameView = itemView.findViewById(R.id.tv_username);
            followButton = itemView.findViewById(R.id.btn_follow);
            followBgButton = itemView.findViewById(R.id.btn_follow_bg);
            topicLayout = itemView.findViewById(R.id.ll_topic);
            topicView = itemView.findViewById(R.id.tv_topic);
            giftImage = itemView.findViewById(R.id.imv_gift);
            rewardList = itemView.findViewById(R.id.rv_reward_list_player);

            playImage = itemView.findViewById(R.id.imv_play);

            likeAnimView = itemView.findViewById(R.id.videoLikeView);

            redPacketImage = itemView.findViewById(R.id.imv_red_packet);

            fullLookImage = itemView.findViewById(R.id.iv_full_look);
            tinyImage = itemView.findViewById(R.id.iv_tiny);

            interceptorStub = itemView.findViewById(R.id.stub_interceptor);

            scrollHintStub = itemView.findViewById(R.id.stub_scroll_hint);
            pileLayout = itemView.findViewById(R.id.pileLayout);
            ipView = itemView.findViewById(R.id.tv_ip_address);

            likeHintStub = itemView.findViewById(R.id.stub_like_hint);
            infoLayout = itemView.findViewById(R.id.ll_info);
            optionListLayout = itemView.findViewById(R.id.layout_option_list_player);
            seekBar = (AppCompatSeekBar) itemView.findViewById(R.id.seek_list_player);
            // Points at the same ll_bottom view as bottomLayout; bindVideoLayout reads its height
            // for the margin.
            playerBottomLayout = itemView.findViewById(R.id.ll_bottom);
            durationView = itemView.findViewById(R.id.duration_list_player);
            sayHintView = itemView.findViewById(R.id.ll_say_something);
            if (TextUtils.isEmpty(ConfigManager.getInstance().getCommentHint())) {
                sayHintView.setText(R.string.video_comment_hint);
            } else {
                sayHintView.setText(ConfigManager.getInstance().getCommentHint());
            }
            spaceView = itemView.findViewById(R.id.space_video_list);
            // Receives the adapter-wide spacer params, so every row's spacer has the same height.
            spaceView.setLayoutParams(spaceLayoutParams);

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) pileLayout.getLayoutParams();

            // The stacked layout's left margin is fixed when the holder is created, from the task
            // progress view's visibility at that moment: 44 dp when it is gone, 105 dp otherwise.
            if (taskProgress.getVisibility() == View.GONE) {
                params.leftMargin = DensityUtil.dp2px(context, 44.0F);
            } else {
                params.leftMargin = DensityUtil.dp2px(context, 105.0F);
            }
            pileLayout.setLayoutParams(params);

            linkLayout = itemView.findViewById(R.id.ll_video_link);
            linkIcon = itemView.findViewById(R.id.imv_video_link);
            linkTextView = itemView.findViewById(R.id.tv_video_link);
        }

        /**
         * Always makes the button visible and sets its text and colour: followed uses the main
         * colour at 60% alpha and shows the background button. A new click listener is installed
         * only when cl is true, so calls with false keep the current listener.
         */
        public void updateFollowState(int is_followed, boolean cl, final PaiNewDetailEntity entity,
                                      final VideoViewHolder videoViewHolder) {
            followButton.setVisibility(View.VISIBLE);
            if (is_followed == 1) {
                followButton.setText("已关注");
                int bgColor = ColorUtil.INSTANCE.withAlpha(ConfigHelper.getColorMainInt(context), 0.6f);
                followButton.setBgColor(bgColor);
                followBgButton.setVisibility(View.VISIBLE);
            } else {
                followButton.setText("关注");
                followButton.setBgColor(ConfigHelper.getColorMainInt(context));
                followBgButton.setVisibility(View.GONE);
            }

            if (cl) {
                followButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserManager.getInstance().isLogin()) {
                            followAuthor(entity, videoViewHolder);
                        } else {
                            IntentHelper.startLoginPage(context);
                            loginPromptShown = true; // 已显示登录
                        }
                    }
                });
            }
        }

        /**
         * A count of 0 or an unparsable string shows the fixed like label; any other number is
         * shown as given.
         */
        public void setLikeCount(String count) {
            try {
                int likeCount = Integer.parseInt(count);
                if (likeCount == 0) {
                    likeCountView.setText("点赞");
                } else {
                    likeCountView.setText("" + count);
                }
            } catch (Exception e) {
                e.printStackTrace();
                likeCountView.setText("点赞");
            }
        }

        /**
         * Same rule as the like count: 0 or a non-number shows the fixed comment label.
         */
        public void setReplyCount(String count) {
            try {
                int replyCount = Integer.parseInt(count);
                if (replyCount == 0) {
                    replyCountView.setText("评论");
                } else {
                    replyCountView.setText(count);
                }
            } catch (Exception e) {
                e.printStackTrace();
                replyCountView.setText("评论");
            }
        }

        public VariableStateButton getFollowBgButton() {
            return followBgButton;
        }

        /**
         * The decor layout holding the row's controls, which onBindViewHolder hides while an item
         * is still publishing.
         */
        public ConstraintLayout getRootLayout() {
            return decorLayout;
        }

        public ImageView getLinkIcon() {
            return linkIcon;
        }

        public TextView getIpView() {
            return ipView;
        }

        public ViewStub getInterceptorStub() {
            return interceptorStub;
        }

        public TextView getShareView() {
            return shareView;
        }

        public TextView getSpeedView() {
            return speedView;
        }

        public LinearLayout getSpeedLayout() {
            return speedLayout;
        }

        public LinearLayout getLinkLayout() {
            return linkLayout;
        }

        public TextView getLinkTextView() {
            return linkTextView;
        }

        public TextView getSayHintView() {
            return sayHintView;
        }

        /**
         * Set to a new native list on each reply tap and to null when the row detaches.
         */
        public void setCommentListView(VideoCommentListView commentListView) {
            this.commentListView = commentListView;
        }

        public VideoCommentListView getCommentListView() {
            return commentListView;
        }
    }

    /**
     * 退出横屏全屏播放。
     */
    private class ExitFullScreenListener extends NoDoubleClickListener {
        private final FullScreenToggleListener parent;

        public ExitFullScreenListener(FullScreenToggleListener fullScreenToggleListener) {
            this.parent = fullScreenToggleListener;
        }

        @Override
        public void onNoDoubleClick(View view) {
            // Leaving full screen clears the flag, restores the hidden controls and system bars,
            // and forces portrait on the top activity.
            parent.entity.setFullVideo(false);
            ((VideoViewHolder) parent.holder).tinyImage.setVisibility(View.GONE);
            parent.videoHolder.infoLayout.setVisibility(View.VISIBLE);
            parent.videoHolder.optionListLayout.setVisibility(View.VISIBLE);
            parent.videoHolder.bottomLayout.setVisibility(View.VISIBLE);
            parent.videoHolder.fullLookImage.setVisibility(View.VISIBLE);
            SystemBarUtil.setStatusBarVisible(ActivityStack.getTopActivity(), true);
            SystemBarUtil.setNavigationBarVisible(ActivityStack.getTopActivity(), true);
            ActivityStack.getTopActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ViewGroup decor = ActivityStack.getTopActivity().findViewById(android.R.id.content);
            // The body must be removed from the content root before it is added back, because a
            // view with a parent cannot be added to another one.
            decor.removeView(((VideoViewHolder) parent.holder).bodyLayout);
            ((VideoViewHolder) parent.holder).outerParent.addView(((VideoViewHolder) parent.holder).bodyLayout);
            // Re-running the layout restores the bottom margin, which full-screen mode had set to
            // 0.
            parent.adapter.bindVideoLayout(parent.videoHolder, parent.videoHolder.getEntity());
        }
    }

    /**
     * 进入横屏全屏播放：把视频主体移到 Activity 内容根布局。
     */
    private class FullScreenToggleListener extends NoDoubleClickListener {
        /**
         * Remembers the adapter, entity and holder of the row it was set on; the exit listener
         * reads them back through its parent reference.
         */
        private final NewDetailVideoAdapter adapter;
        private final PaiNewDetailEntity entity;
        private final RecyclerView.ViewHolder holder;
        private final VideoViewHolder videoHolder;

        public FullScreenToggleListener(NewDetailVideoAdapter newDetailVideoAdapter,
                                        PaiNewDetailEntity entity,
                                        RecyclerView.ViewHolder holder,
                                        VideoViewHolder videoViewHolder) {
            this.adapter = newDetailVideoAdapter;
            this.entity = entity;
            this.holder = holder;
            this.videoHolder = videoViewHolder;
        }

        @Override
        public void onNoDoubleClick(View view) {
            // The full-video flag makes bindVideoLayout zero the bottom margin and skip the cover,
            // and makes isFullVideoAt return true for this row.
            entity.setFullVideo(true);
            SystemBarUtil.setStatusBarVisible(ActivityStack.getTopActivity(), false);
            SystemBarUtil.setNavigationBarVisible(ActivityStack.getTopActivity(), false);
            ActivityStack.getTopActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ViewGroup decor = ActivityStack.getTopActivity().findViewById(android.R.id.content);
            ((VideoViewHolder) holder).outerParent.removeView(((VideoViewHolder) holder).bodyLayout);

            // Removed from its own parent first, then added to the content root, so the video body
            // covers the whole landscape screen.
            decor.addView(((VideoViewHolder) holder).bodyLayout);
            ((VideoViewHolder) holder).tinyImage.setVisibility(View.VISIBLE);
            videoHolder.infoLayout.setVisibility(View.GONE);
            videoHolder.optionListLayout.setVisibility(View.GONE);
            videoHolder.bottomLayout.setVisibility(View.GONE);
            videoHolder.fullLookImage.setVisibility(View.GONE);
            ((VideoViewHolder) holder).tinyImage.setOnClickListener(new ExitFullScreenListener(this));
            // The exit listener is wired to the small button on each entry, then the layout runs
            // again with the full-video flag set.
            adapter.bindVideoLayout(videoHolder, videoHolder.getEntity());

        }
    }

    /**
     * Holds the ad container and its root, which stays hidden until a load succeeds, plus the
     * entity and position set during binding.
     */
    public class GdtViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;
        public FrameLayout adRootLayout;
        public GdtAdEntity adEntity;
        /**
         * The adapter position recorded at bind time, used to report a failed load.
         */
        public int position;

        public int getAdPosition() {
            return position;
        }

        public GdtAdEntity getAdEntity() {
            return adEntity;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setAdEntity(GdtAdEntity adEntity) {
            this.adEntity = adEntity;
        }

        public GdtViewHolder(@NonNull View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.fl_video_detail_ad);
            adRootLayout = itemView.findViewById(R.id.root_video_detail_ad);
        }
    }

    /**
     * Implemented by the owner to react to an ad row at a given position failing to load.
     */
    public interface AdFailCallback {
        void onAdFail(int position);
    }

}
