/*
 * Runs the host side of a live broadcast. Picking a topic sets the title and sends the start
 * request, with both start buttons disabled. The start callback passes the opened broadcast to
 * handleLiveEntity, which keeps it in liveBean and starts pushing to its push url. Message 100 on
 * the handler records the start time and swaps to the live layout. liveBean decides whether Back
 * asks to end the broadcast. stopLive sends the elapsed seconds and the live id to the server.
 */
package com.pelmevex.app56599.activity.live;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.pelmevex.app56599.databinding.ActivityStartliveBinding;
import com.pelmevex.app56599.entity.live.LiveEntity;
import com.pelmevex.app56599.wedgit.dialog.OptionPicker;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import java.util.Arrays;

import api.LiveApi;
import dialog.LoadingDialogs;
import http.HttpManager;
import live.LivePushManager;
import live.LiveUrlsKt;

/**
 * The host's live broadcast screen. The start button (after the topic picker) asks the server to
 * open a live broadcast (LiveStartCallback -> handleLiveEntity), which starts the pusher; once the
 * pusher is ready (LiveStartHandler, message 100) the live layout shows. Back asks before ending
 * it (stopLive -> LiveStopCallback). Pushing video belongs to the streaming SDK, an outside host.
 */
public class StartLiveActivity extends BaseActivity {
    public ActivityStartliveBinding binding;
    public boolean isMusicPlaying;
    public boolean isMusicClosed;
    public String musicPath;
    public String musicName;
    public boolean isUserClosed;
    public boolean isPaused;
    public boolean isLiveFinished;
    public Dialog loadingDialog;
    public BaseEntity<LiveEntity> liveBean;
    public String duration;
    public OptionPicker optionPicker;
    /**
     * Holds the topic picked in optionPicker and is sent as the title of the start request.
     */
    private String liveTitle = "";
    /**
     * Stays 0 until message 100, so stopLive then reports a duration of 0.
     */
    private long startedAt;

    /**
     * The handler runs on the main looper because the messages change views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        // Any other message is ignored but still marked handled by returning true.
        if (msg.what == 100) {
            startedAt = SystemClock.elapsedRealtime();
            binding.prepareLayout.getRoot().setVisibility(View.GONE);
            binding.startLayout.getRoot().setVisibility(View.GONE);
            binding.liveLayout.getRoot().setVisibility(View.VISIBLE);
        }
        return true;
    });

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding = (ActivityStartliveBinding) new StartLiveBinding(this).invoke();
        LivePushManager.setActionListener(new LiveStartHandler(this));
        LivePushManager.setStatusListener(new StreamRestartListener());
        // The prepare layout's button starts through this picker; the start layout's button uses
        // StartLiveClickListener instead.
        optionPicker = new OptionPicker(this, Arrays.asList("聊天", "音乐", "户外"), (position, option) -> {
            liveTitle = option;
            requestStart();
        });
        binding.prepareLayout.btnStartLive.setOnClickListener(v -> optionPicker.show());
        binding.startLayout.btnStartLive.setOnClickListener(new StartLiveClickListener(this));
        binding.ivMusic.setOnClickListener(v -> confirm("关闭背景音乐?", "music"));
    }

    private void requestStart() {
        loadingDialog = LoadingDialogs.create(this);
        loadingDialog.show();
        // Every start control is disabled while the request runs, so a second tap cannot send
        // another start request.
        binding.startLayout.btnStartLive.setEnabled(false);
        binding.prepareLayout.btnStartLive.setEnabled(false);
        binding.startLayout.tvStart.setEnabled(false);
        binding.prepareLayout.tvStart.setEnabled(false);
        HttpManager.getInstance().create(LiveApi.class).startLive(LiveUrlsKt.getLiveCreateUrl(), liveTitle).enqueue(new LiveStartCallback(this));
    }

    /** The live broadcast the server opened (null: none); resumed marks one continued after an interruption. */
    public void handleLiveEntity(LiveEntity entity, boolean resumed) {
        // A null entity leaves liveBean unset, so Back simply finishes the screen.
        if (entity == null) return;
        // A non-null liveBean marks the broadcast as open for onBackPressed and gives stopLive its
        // live id.
        liveBean = new BaseEntity<>();
        liveBean.setData(entity);
        LivePushManager.startPush(entity.getPush_url());
    }

    /** Asks the server to end the live broadcast; flag true keeps the stream and screen (see LiveStopCallback). */
    public void stopLive(boolean flag) {
        // Elapsed milliseconds divided by 1000 gives seconds; for example, 125400 ms gives "125".
        duration = String.valueOf(startedAt == 0 ? 0 : (SystemClock.elapsedRealtime() - startedAt) / 1000);
        // With no open broadcast, id 0 is sent.
        int liveId = liveBean == null ? 0 : liveBean.getData().getLive_id();
        HttpManager.getInstance().create(LiveApi.class).stopLive(LiveUrlsKt.getLiveDeleteUrl(), liveId).enqueue(new LiveStopCallback(flag, this));
    }

    private void confirm(String text, String action) {
        Custom2btnDialog dialog = new Custom2btnDialog(this);
        dialog.showInfo(text, "确定", "取消");
        // The music action gets ConfirmClickListener; every other action, such as closelive, gets
        // DialogActionListener.
        dialog.getOkButton().setOnClickListener("music".equals(action)
                ? new ConfirmClickListener(dialog, action, this) : new DialogActionListener(dialog, action, this));
        dialog.getCancelButton().setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation only while an opened broadcast has not finished.
        if (liveBean != null && !isLiveFinished) {
            confirm("确定结束直播?", "closelive");
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isPaused is true only between onPause and the next onResume.
        isPaused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }
}
