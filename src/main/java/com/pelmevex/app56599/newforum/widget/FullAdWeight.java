/*
 * Shows one full-screen start ad and hands control back through CallBack once it ends. showAd
 * sorts a feed item into an own ad (type 500), a GDT splash ad (501) or a cloud ad (510, loaded
 * asynchronously). showRandomAd then picks one, preferring the own ad, then the cloud ad, then
 * GDT. setQfAd lays out the tag, button strip, skip button and video or image, then starts the
 * main countdown. The countdown, the skip button, an ad click or the skip-timer all end in
 * jumpMainTab, which calls CallBack.next and unregisters the lifecycle observer that initView
 * added to the top activity.
 */
package com.pelmevex.app56599.newforum.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.util.ActionRouter;
import com.pelmevex.app56599.wedgit.BaseCountDownTimer;
import com.pelmevex.app56599.wedgit.LightningConstraintLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.qianfanyun.base.entity.QfAdEntity;
import com.qianfanyun.base.entity.cloudad.AdContentEntity;
import com.qianfanyun.base.entity.cloudad.SmartCloudAdEntity;
import com.qianfanyun.base.entity.gdt.GdtAdEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.util.CloudAdManager;
import com.qianfanyun.base.util.GdtAdUtil;
import com.qianfanyun.base.util.UserSessionUtil;
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.PlatformInstallUtil;
import com.wangjing.utilslibrary.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import gdtad.SplashAdListener;


import screen.ScreenInfo;

import videoplayer.VideoPlayerManager;

public class FullAdWeight extends LinearLayout implements LifecycleObserver {
    /**
     * Longest button label kept; a 15-character tip shows its first 12 characters followed by
     * "...".
     */
    private static final int MAX_WATCH_AD_LENGTH = 12;
    private Button btn_pass;
    private CheckBox cb_voice;
    private ImageView img_start;
    private TextView tvAdTag;
    /**
     * Main countdown length in milliseconds; setQfAd overwrites it with the ad's time, or 3000
     * when that is 0.
     */
    private int show_time = 1000;// 广告时间
    private FrameLayout fl_layout;
    CallBack callBack;
    public Context mContext;
    private QfAdEntity qfAdEntity;
    private ImageView sdvCloudAd;
    private TextView tvWatchAd;
    private AliyunRenderView videoView;
    /**
     * Started only when the ad's time_skip is positive, and cancelled once the image loads or
     * fails or the player reports state 2; if it runs out first, the splash is left early.
     */
    private TimeSkipCountDownTimer timeSkipCountDownTimer;
    private LightningConstraintLayout lightningConstraintLayout;
    private RelativeLayout rlLogo;
    private GdtAdEntity gtdAdEntity;
    private ImageView img_logo;
    /**
     * The main display countdown; only one runs at a time because startTimer and every exit path
     * cancel and null it.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Cloud ad built in the 510 callback; showRandomAd uses it only when no own ad was selected
     * and its ad id is non-zero.
     */
    private QfAdEntity cloudAdEntity;
    public boolean canJump = false;
    /**
     * Last state code from the player listener; -2 means no state has been reported yet, which
     * onStop uses to skip stopping a player that never started.
     */
    private int mPlayerState =-2;
    /**
     * Set by onStop when it cancels a running main countdown, so onResume knows to rebuild the ad
     * and restart the countdown from the full show_time.
     */
    private boolean timerStoppedOnStop = false;
    public FullAdWeight(Context context) {
        super(context);
        initView(context);
    }

    public FullAdWeight(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public FullAdWeight(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    /**
     * 按图片宽高比调整高度
     */
    private void adjustSdv(final ImageView adView, Drawable resource) {
        // Width becomes MATCH_PARENT and height follows the image aspect ratio, e.g. a 750x1334
        // image on a 1080-pixel screen gives 1080 * 1.7787 = 1920.96, truncated to 1920.
        if (resource != null) {
            ViewGroup.LayoutParams sdvParams = adView.getLayoutParams();
            sdvParams.width = -1;
            float scale_WH = resource.getIntrinsicHeight()
                    / ((float) resource.getIntrinsicWidth());
            int width = ScreenInfo.screenWidth;
            int height = (int) (width * scale_WH);
            sdvParams.height = height;
            adView.setLayoutParams(sdvParams);
        }
    }

    /***
     * 显示logo的方式
     */
    private void displayBottomLogo(boolean isFull, QfAdEntity qfAdEntity) {
        // The watch-ad strip is shown only for an own or cloud ad whose click area is 1; GDT
        // passes null, so the strip is hidden for it.
        if (qfAdEntity != null && qfAdEntity.getStart_ad_click_area() == 1) {
            lightningConstraintLayout.setVisibility(VISIBLE);
        } else {
            lightningConstraintLayout.setVisibility(GONE);
        }
        // The same params object is reused across calls, so each branch removes the rule the other
        // branch adds; otherwise ABOVE and ALIGN_PARENT_BOTTOM could both remain set.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lightningConstraintLayout.getLayoutParams();
        // Full-screen ads have no bottom logo, so the strip is pinned 150dp above the parent's
        // bottom edge.
        if (isFull) {
            rlLogo.setVisibility(GONE);
            params.bottomMargin = DensityUtil.dp2px(mContext, 150);
            params.removeRule(RelativeLayout.ABOVE);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else {
            // The bottom logo row appears only when the app config provides a bottom-logo value.
            if (StringUtil.isEmpty(ConfigProvider.getInstance(mContext).getConfig().getBase_setting().getApp_start_ad_logo_bottom())) {
                rlLogo.setVisibility(GONE);
            } else {
                rlLogo.setVisibility(VISIBLE);
            }
            // Non-full-screen ads place the strip 55dp above the logo row instead of the parent
            // bottom.
            params.bottomMargin = DensityUtil.dp2px(mContext, 55);
            params.addRule(RelativeLayout.ABOVE, R.id.rl_logo);
            params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        lightningConstraintLayout.setLayoutParams(params);

    }

    /**
     * 内部初始化
     */
    private void initView(Context context) {
        ((AppCompatActivity) ActivityStack.getTopActivity()).getLifecycle().addObserver(this);
        mContext = context;
        // The layout inflates directly into this LinearLayout, so every child lookup below
        // searches the inflated tree.
        View view = inflate(context, R.layout.layout_full_ad, this);
        btn_pass = view.findViewById(R.id.btn_pass);
        cb_voice = view.findViewById(R.id.cb_voice);
        img_start = view.findViewById(R.id.img_start);
        tvAdTag = view.findViewById(R.id.tv_ad_tag);
        videoView = view.findViewById(R.id.videoView);
        fl_layout = view.findViewById(R.id.fl_layout);
        sdvCloudAd = view.findViewById(R.id.sdv_cloud_ad);
        tvWatchAd = view.findViewById(R.id.tv_watch_ad);
        lightningConstraintLayout = view.findViewById(R.id.rl_watch_ad);
        lightningConstraintLayout.setAutoRun(true);
        rlLogo = view.findViewById(R.id.rl_logo);
    }

    /**
     * 跳转到主页
     */
    private void jumpMainTab() {
        // Callers cancel their timers before calling this, so next fires once per exit path;
        // removing the observer stops later pause, stop and resume events from reaching this view.
        if (callBack != null) {
            callBack.next();
        }
        ((AppCompatActivity) ActivityStack.getTopActivity()).getLifecycle().removeObserver(this);
    }

    public CallBack getCallBack() {
        return callBack;
    }

    /**
     * 生命周期回调方法回调的方法
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Both timers would otherwise keep ticking after the activity is gone and call jumpMainTab
        // on a destroyed screen.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        if (timeSkipCountDownTimer != null) {
            timeSkipCountDownTimer.cancel();
            timeSkipCountDownTimer = null;
        }
        if (lightningConstraintLayout != null) {
            lightningConstraintLayout.stopLightning();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Only pauses when a video ad is showing and the player last reported state 3; image ads
        // and a player in any other state are left untouched.
        if (videoView.getVisibility()==VISIBLE && mPlayerState == 3){
            videoView.pause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Rebuilds the ad that was showing, own ad first as in showRandomAd; GDT ads never start
        // the main countdown, so they never set this flag.
        if (timerStoppedOnStop) {
            timerStoppedOnStop = false;
            // setQfAd restarts the countdown at the full show_time rather than the time left, and
            // skips re-initialising the player while mPlayerState is still 3.
            setQfAd(qfAdEntity != null ? qfAdEntity : cloudAdEntity);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Stops the shared player only if it has reported at least one state.
        if (videoView.getVisibility() == VISIBLE && mPlayerState!=-2) {
            VideoPlayerManager.INSTANCE.stop();
        }
        // Only the main countdown is cancelled here; the skip timer keeps running across stop and
        // resume.
        if (myCountDownTimer != null) {
            timerStoppedOnStop = true;
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    private void next() {
        jumpMainTab();
    }


    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 点击开屏动画进入第三方
     */
    private void setOnStartOnClickListener(View view) {
        // Used for own ads; cloud ads report clicks through CloudAdManager in setQfAd instead.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops repeated taps that ClickUtil treats as too fast, so one ad click cannot
                // route twice.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Returns before any reporting when the string form of the direct target is empty.
                if (StringUtil.isEmpty("" + qfAdEntity.getDirect())) {
                    return;
                }

                //开屏广告关闭
                if (myCountDownTimer != null) {
                    myCountDownTimer.cancel();
                    myCountDownTimer = null;
                }
                if (timeSkipCountDownTimer != null) {
                    timeSkipCountDownTimer.cancel();
                    timeSkipCountDownTimer = null;
                }
                // The click is reported and recorded under the fixed position "1" before routing
                // to the ad's direct target.
                UserSessionUtil.reportAdClick(mContext, qfAdEntity.getAd_type(), "1", String.valueOf(qfAdEntity.getAd_id()));
                UserSessionUtil.recordAdClick(qfAdEntity.getAd_id(), "1", qfAdEntity.getName());
                ActionRouter.route(mContext, qfAdEntity.getDirect(), false);
                // gotoWebView runs before next, so the callback learns about the click before it
                // is told to move on.
                callBack.gotoWebView();
                jumpMainTab();
            }
        });
    }

    private void setQfAd(final QfAdEntity item) {
        // full_screen 1 selects the full-screen layout in displayBottomLogo; any other value keeps
        // the bottom logo row.
        boolean isFull = item.getFull_screen()==1;
        displayBottomLogo(isFull, item);
        if (item.getShow_ad() == 1) {
            tvAdTag.setVisibility(VISIBLE);
        } else {
            tvAdTag.setVisibility(GONE);
        }
        // Cloud ads (content type 1) show their own tag text; own ads always show the fixed ad
        // label.
        if (item.getAdContentType()==1){
            tvAdTag.setText(item.getTag_text());
        }else {
            tvAdTag.setText("广告");
        }
        if (item.getTime() != 0) {
            show_time = item.getTime();
        } else {
            show_time = 3000;
        }
        String buttonText;
        if (StringUtil.isEmpty(item.getButton_tip())){
            buttonText = "点击立刻观看";
        }else {
            buttonText = item.getButton_tip();
        }
        // The label is trimmed once here; the strip's lightning animation then starts whether or
        // not it is visible.
        final String shortButtonText = buttonText.length() > MAX_WATCH_AD_LENGTH ? buttonText.substring(0, MAX_WATCH_AD_LENGTH) + "..." : buttonText;
        tvWatchAd.setText(shortButtonText);
        lightningConstraintLayout.startLightning();

        int timeSkip = item.getTime_skip();
        // show_pass_type 0 means the skip button is shown; the image load listener applies the
        // same rule again after loading.
        if (item.getShow_pass_type() == 0) {
            btn_pass.setVisibility(VISIBLE);
        } else {
            btn_pass.setVisibility(GONE);
        }
        //视频类型
        if (item.getAttach().get(0).getType() == 2) {
            // Only the first attachment is read, and type 2 means video, so a video ad hides the
            // still image and shows the player and the sound checkbox.
            img_start.setVisibility(GONE);
            videoView.setVisibility(VISIBLE);
            cb_voice.setVisibility(VISIBLE);
            // While the player is still in state 3 (e.g. setQfAd re-entered from onResume), it is
            // not re-initialised or restarted.
            if (videoView != null && mPlayerState != 3) {
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(item.getAttach().get(0).getUrl());
                VideoPlayerManager player = VideoPlayerManager.INSTANCE;
                player.init(ActivityStack.getTopActivity(), videoView, IPlayer.ScaleMode.SCALE_ASPECT_FIT, true);
                // The listener both records each state for onPause and onStop and stops the skip
                // timer once the player reports state 2.
                videoView.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
                    @Override
                    public void onStateChanged(int i) {
                        if (i == 2 && timeSkipCountDownTimer != null) {
                            timeSkipCountDownTimer.cancel();
                            timeSkipCountDownTimer = null;
                        }
                        mPlayerState = i;
                    }
                });
                player.play(urlSource);
                // The checkbox means sound on: is_mute 1 mutes the player and leaves the box
                // unchecked, is_mute 0 plays with sound and checks it.
                videoView.setMute(item.getIs_mute() == 1);
                cb_voice.setChecked(item.getIs_mute() == 0);
                // The skip timer is replaced rather than stacked, so only the newest one can end
                // the splash early.
                if (timeSkip > 0) {
                    if (timeSkipCountDownTimer != null) {
                        timeSkipCountDownTimer.cancel();
                        timeSkipCountDownTimer = null;
                    }
                    timeSkipCountDownTimer = new TimeSkipCountDownTimer(timeSkip, 1000);
                    timeSkipCountDownTimer.start();
                }
                // Toggling the box only flips mute; it does not touch playback or either timer.
                cb_voice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            videoView.setMute(false);
                        } else {
                            videoView.setMute(true);
                        }
                    }
                });
            }

        } else { //图片类型
            // Own ads (content type 0) load into img_start inside fl_layout at its layout size;
            // cloud ads load into sdvCloudAd and are resized to the image aspect ratio.
            if (item.getAdContentType()==0){
                img_start.setVisibility(VISIBLE);
                fl_layout.setVisibility(VISIBLE);
                sdvCloudAd.setVisibility(GONE);
                setSdvAttribute(item, img_start, false, timeSkip);
            }else {
                img_start.setVisibility(GONE);
                fl_layout.setVisibility(GONE);
                sdvCloudAd.setVisibility(VISIBLE);
                // With click area 1 the strip takes the cloud click, otherwise the image itself;
                // this click only reports through CloudAdManager and does not end the splash.
                View clickView = item.getStart_ad_click_area() == 1 ? lightningConstraintLayout : sdvCloudAd;
                clickView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CloudAdManager.INSTANCE.clickAd(item.getAd_id(),item.getAd_type(),1);
                    }
                });
                // Passing true makes the load listener call adjustSdv once the drawable arrives.
                setSdvAttribute(item, sdvCloudAd, true, timeSkip);
            }
        }
        // For an own ad with click area 1, the strip gets the start-ad listener. Otherwise
        // fl_layout gets it, and a cloud ad keeps its own listener on the strip or sdvCloudAd.
        if (item.getStart_ad_click_area() == 1 && item.getAdContentType() == 0) {
            setOnStartOnClickListener(lightningConstraintLayout);
        } else {
            setOnStartOnClickListener(fl_layout);
        }
        // The main countdown starts for both video and image ads, independent of whether the media
        // has loaded.
        startTimer();

    }

    /**
     * Glide callback for the start image; both outcomes end the skip timer, so a slow image that
     * still loads does not end the splash before the main countdown does.
     */
    public class StartSdvControllerListener implements RequestListener<Drawable> {
        private QfAdEntity qfAdEntity;
        private ImageView sdv;
        private boolean isNeedAdjust;

        public StartSdvControllerListener(QfAdEntity qfAdEntity, ImageView sdv, boolean isNeedAdjust) {
            this.qfAdEntity = qfAdEntity;
            this.isNeedAdjust = isNeedAdjust;
            this.sdv =sdv;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // On failure only the skip timer stops; the main countdown keeps running, so the
            // transparent error drawable is shown until it ends.
            if (timeSkipCountDownTimer != null) {
                timeSkipCountDownTimer.cancel();
                timeSkipCountDownTimer = null;
            }
            // Returning false lets Glide continue with its own handling, here setting the error
            // drawable.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            if (timeSkipCountDownTimer != null) {
                timeSkipCountDownTimer.cancel();
                timeSkipCountDownTimer = null;
            }
            // Re-applies the show_pass_type rule after load, mirroring setQfAd.
            if (qfAdEntity.getShow_pass_type() == 0) {
                btn_pass.setVisibility(VISIBLE);
            } else {
                btn_pass.setVisibility(GONE);
            }
            // Only cloud ads request adjustment; own ads keep the size their layout gives them.
            if (isNeedAdjust) {
                adjustSdv(sdv, resource);
            }

            // Returning false lets Glide still put the drawable into the view after this callback.
            return false;
        }
    }

    /**
     * Hides the video views, starts the skip timer before the request goes out, then loads the
     * first attachment into the given view.
     */
    private void setSdvAttribute(QfAdEntity item, ImageView sdv, boolean isNeedAdjust, int timeSkip) {
        cb_voice.setVisibility(GONE);
        videoView.setVisibility(GONE);
        // As in the video branch, any earlier skip timer is cancelled so only one can fire.
        if (timeSkip > 0) {
            if (timeSkipCountDownTimer != null) {
                timeSkipCountDownTimer.cancel();
                timeSkipCountDownTimer = null;
            }
            timeSkipCountDownTimer = new TimeSkipCountDownTimer(timeSkip, 1000);
            timeSkipCountDownTimer.start();
        }
        // The URL is concatenated with "" before parsing, then cross-faded over 300ms with a
        // transparent placeholder and error drawable and center-cropped.
        Glide.with(sdv).load(Uri.parse("" + item.getAttach().get(0).getUrl())).transition(DrawableTransitionOptions.withCrossFade(300)).placeholder(R.color.transparent).error(R.color.transparent).centerCrop()
                .listener(new StartSdvControllerListener(item, sdv, isNeedAdjust)).into(sdv);
    }

    /**
     * The list holds at most one entry because showAd adds only the type 500 ad, so the random
     * pick is that entry when present.
     */
    private void showRandomAd(List<QfAdEntity> qfAdEntities){
        Random r = new Random();
        // When the list is empty the field keeps whatever own ad it held before.
        if (qfAdEntities.size() > 0) {
            qfAdEntity = qfAdEntities.get(r.nextInt(qfAdEntities.size()));
        }
        // Priority is own ad, then a cloud ad with a non-zero id, then GDT; if none applies,
        // nothing is displayed and no timer is started here.
        if (qfAdEntity != null) {
            fl_layout.setVisibility(VISIBLE);
            sdvCloudAd.setVisibility(INVISIBLE);
            setQfAd(qfAdEntity);
        }else if (cloudAdEntity != null && cloudAdEntity.getAd_id() != 0){
            fl_layout.setVisibility(INVISIBLE);
            sdvCloudAd.setVisibility(VISIBLE);
            setQfAd(cloudAdEntity);
        }else {
            // GDT is used only when its entity was parsed and the open_gdt boolean resource is
            // true.
            if (gtdAdEntity!=null && PlatformInstallUtil.getBoolean(R.bool.open_gdt)){
                fl_layout.setVisibility(VISIBLE);
                sdvCloudAd.setVisibility(INVISIBLE);
                showGDTAd(gtdAdEntity.getFull_screen()==1,gtdAdEntity);
            }
        }
    }

    /**
     * Runs the GDT splash inside fl_layout, using btn_pass as its skip view; timing and exit come
     * from the SDK listener, not the local countdowns.
     */
    private void showGDTAd(boolean isFull,GdtAdEntity gdtAdEntity) {
        displayBottomLogo(isFull, null);
        int timeout = 3000;
        // The configured timeout is in seconds, e.g. 5 becomes 5000ms; 0 keeps the 3000ms default.
        if (gtdAdEntity.getTimeout() != 0) {
            timeout = gtdAdEntity.getTimeout() * 1000;
        }
        tvAdTag.setVisibility(View.GONE);
        // fl_layout is cleared so the SDK splash view replaces the own-ad content, and the skip
        // button stays invisible until the SDK shows it.
        fl_layout.removeAllViews();
        btn_pass.setVisibility(INVISIBLE);
        GdtAdUtil.showSplashAd(ActivityStack.getTopActivity(), fl_layout, btn_pass,
                gdtAdEntity.getAndroid_media_id(), gdtAdEntity.getAndroid_ad_id(),
                new SplashAdListener() {
                    @Override
                    public void onADPresent() {

                    }

                    @Override
                    public void onADTick(long l) {
                        // Rounds to the nearest second with a floor of 1, e.g. 2600ms shows 3 and
                        // 400ms shows 1 instead of 0.
                        int seconds = Math.max(1, Math.round(l / 1000f));
                        // A site_id resource of 26 uses the close wording; every other site uses
                        // the skip wording.
                        if (getResources().getInteger(R.integer.site_id) == 26) {
                            btn_pass.setText(String.format("关闭 %ds", seconds));
                        } else {
                            btn_pass.setText(String.format("跳过 %ds", seconds));
                        }
                    }

                    @Override
                    public void onADDismissed() {
                        // Both dismissal and no-fill leave the splash through next and
                        // jumpMainTab, since no local timer runs for GDT.
                        next();
                    }

                    @Override
                    public void onNoAD() {
                        next();
                    }

                    @Override
                    public void onClick() {
                        // GDT clicks are only reported and recorded; the SDK handles the
                        // navigation and later dismissal.
                        UserSessionUtil.reportAdClick(mContext, gtdAdEntity.getAd_type(), "1", gtdAdEntity.getAndroid_ad_id());
                        UserSessionUtil.recordThirdPartyAdClick(gtdAdEntity.getAndroid_ad_id(), "1", "");
                    }

                    @Override
                    public void onClose() {

                    }
                }, timeout);
    }

    /**
     * 开始倒计时
     */
    private void startTimer() {
        // The skip button cancels both timers before leaving, so neither finishes afterwards and
        // calls next a second time.
        btn_pass.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                if (myCountDownTimer != null) {
                    myCountDownTimer.cancel();
                    myCountDownTimer = null;
                }
                if (timeSkipCountDownTimer != null) {
                    timeSkipCountDownTimer.cancel();
                    timeSkipCountDownTimer = null;
                }
                jumpMainTab();
            }
        });
        // Replaces any earlier main countdown, for example when onResume calls setQfAd again.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        // Ticks every second for show_time milliseconds; onTick updates the label and onFinish
        // leaves the splash.
        myCountDownTimer = new MyCountDownTimer(show_time, 1000);
        myCountDownTimer.start();

    }

    /**
     * Types 500 and 501 are resolved synchronously and fall through to showRandomAd; type 510
     * returns early and shows from its load callback instead.
     */
    public void showAd(ModuleItemEntity item){
        List<QfAdEntity> qfAdEntities = new ArrayList<>();
        switch (item.getType()){
            case 500:
                QfAdEntity qfAdEntity  = (QfAdEntity) json.JsonUtil.parseObject(item.getData(), QfAdEntity.class);
                // An own ad is kept only when it parses, its start and expiry span includes the
                // present, and its first attachment has a non-empty URL.
                if (qfAdEntity!=null && dateutil.DateUtil.isInPeriod(qfAdEntity.getStart_at(), qfAdEntity.getExpire_at()) && qfAdEntity.getAttach() != null && qfAdEntity.getAttach().size() > 0 && qfAdEntity.getAttach().get(0) != null && !TextUtils.isEmpty(qfAdEntity.getAttach().get(0).getUrl())){
                    qfAdEntities.add(qfAdEntity);
                }
                break;
            case 501:
                // Only stored here; showRandomAd uses it as the last choice.
                gtdAdEntity = (GdtAdEntity) json.JsonUtil.parseObject(item.getData(), GdtAdEntity.class);
                break;
            case 510:
                final SmartCloudAdEntity smartCloudAdEntity = (SmartCloudAdEntity) json.JsonUtil.parseObject(item.getData(), SmartCloudAdEntity.class);
                // With no parsed entity or a position_type of 0, the method returns without
                // showing any ad.
                if (smartCloudAdEntity!=null&&smartCloudAdEntity.getPosition_type() !=0 ){

                    // Every callback path ends in showRandomAd with the captured list, so the own
                    // ad still takes priority over the loaded cloud ad.
                    CloudAdManager.INSTANCE.loadAd(smartCloudAdEntity.getPosition_type(), 1, new CloudAdManager.AdCallback() {
                        @Override
                        public void update(@Nullable AdContentEntity contentEntity) {
                            // An image show type of 0 leaves cloudAdEntity unset; content type 1
                            // marks the converted ad as a cloud ad for setQfAd.
                            if (contentEntity!=null && contentEntity.getImg_show_type()!=0){
                                cloudAdEntity = CloudAdManager.INSTANCE.toQfAdEntity(smartCloudAdEntity,contentEntity);
                                if (cloudAdEntity!=null){
                                    cloudAdEntity.setAdContentType(1);
                                }
                            }
                            showRandomAd(qfAdEntities);
                        }

                        @Override
                        public void loadEmpty() {
                            // An empty cloud result also clears the GDT entity, so the fallback
                            // can only be an own ad or an earlier cloud ad.
                            gtdAdEntity = null;
                            showRandomAd(qfAdEntities);
                        }

                        @Override
                        public void loadFail() {
                            showRandomAd(qfAdEntities);
                        }
                    }) ;
                }
                // Returns so showRandomAd does not run before the asynchronous load reports back.
                return;

        }
        // Reached for 500, 501 and any other type.
        showRandomAd(qfAdEntities);
    }

    /**
     * Implemented by the host; next is called whenever the splash ends, and gotoWebView is called
     * first when an own ad was clicked.
     */
    public interface CallBack {
        void next();

        void gotoWebView();
    }

    /**
     * Acts as a load timeout: it ignores ticks, and if nothing cancels it before it runs out,
     * onFinish ends the splash.
     */
    public class TimeSkipCountDownTimer extends BaseCountDownTimer {
        public TimeSkipCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Cancels the main countdown so it cannot call jumpMainTab again later.
            if (myCountDownTimer != null) {
                myCountDownTimer.cancel();
                myCountDownTimer = null;
            }
            jumpMainTab();
        }
    }


    /**
     * Drives the skip-button label each second and ends the splash when show_time elapses.
     */
    public class MyCountDownTimer extends BaseCountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // Rounds up so the label never shows 0 early, e.g. 2400ms left shows 3s and 100ms
                // left shows 1s.
                int seconds = (int) Math.ceil(Float.valueOf(millisUntilFinished) / 1000);
                if (getResources().getInteger(R.integer.site_id) == 26) {
                    btn_pass.setText("关闭" + seconds + "s");
                } else {
                    btn_pass.setText("跳过 " + seconds + "s");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish() {
            // The final label drops the seconds before the field is cleared and the splash is
            // left.
            if (getResources().getInteger(R.integer.site_id) == 26) {
                btn_pass.setText("关闭");
            } else {
                btn_pass.setText("跳过");
            }
            if (myCountDownTimer != null) {
                myCountDownTimer.cancel();
                myCountDownTimer = null;
            }
            jumpMainTab();
        }
    }


}
