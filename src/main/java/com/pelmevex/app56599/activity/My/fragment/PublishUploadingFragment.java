/*
 * Lists the publish tasks that UploadTaskManager reports in state 1 and keeps that list current
 * while the page lives. onLazyLoad registers with the app event bus, builds the list and adapter
 * through initTaskList, then starts a Handler loop that calls reloadTaskList every 3000 ms.
 * reloadTaskList also runs on every bus event handled here and when the page is shown again after
 * being hidden. Both build paths show an empty-state message when no task qualifies and dismiss
 * the loading view otherwise. onDestroy unregisters from the bus and removes the loop's callback.
 */
package com.pelmevex.app56599.activity.My.fragment;

import event.ForumPublishEvent;
import event.ForumUploadEvent;
import event.PaiPublishEvent;
import event.UploadProgressEvent;

import android.os.Handler;

import butterknife.BindView;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.LinearSpacesBottomItemDecoration;
import com.qianfanyun.base.base.fragment.BaseLazyFragment;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import upload.UploadTask;
import upload.UploadTaskManager;

public class PublishUploadingFragment extends BaseLazyFragment {
    @BindView(R.id.pull_recyclerView)
    PullRefreshRecycleView pullRecyclerView;
    /**
     * Handed to UploadingAdapter once in initTaskList; each reload clears and refills this same
     * list instead of replacing it.
     */
    public List<UploadTask> uploadingTasks = new ArrayList<>();
    public Handler refreshHandler;
    public Runnable refreshRunnable;
    /**
     * Set on the first hide and never reset to false, so from then on every onUserVisible call
     * reloads the list.
     */
    public boolean isPaused = false;

    @Override
    public void onRetry() {

    }

    @Override
    public void onLazyLoad() {
        MyApplication.getBus().register(this);
        mLoadingView.showLoading(false);
        initTaskList();
        this.refreshHandler = new Handler();
        this.refreshRunnable = new Runnable() {
            @Override
            public void run() {
                PublishUploadingFragment.this.reloadTaskList();
                // Reposting itself keeps the reload repeating every 3000 ms until onDestroy
                // removes the callback.
                refreshHandler.postDelayed(this, 3000);
            }
        };
        refreshHandler.postDelayed(refreshRunnable, 3000);
    }


    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        isPaused = true;
    }

    @Override
    public void onUserVisible() {
        // Before the first hide the flag is false, so the first show does no extra reload.
        if (this.isPaused) {
            pullRecyclerView.reset();
            reloadTaskList();
        }
    }

    private void initTaskList() {
        UploadTaskManager uploadTaskManager = UploadTaskManager.getInstance();
        for (UploadTask task : uploadTaskManager.tasks) {
            // state 1: task is still uploading
            if (task.getTaskState() == 1) {
                uploadingTasks.add(task);
            }
        }
        if (uploadingTasks.size() == 0) {
            mLoadingView.showEmpty("取消发送或发送失败的内容可以被存为草稿", false);
        } else {
            mLoadingView.dismissLoadingView();
        }
        pullRecyclerView.getRecycleView().setBackgroundColor(getResources().getColor(R.color.color_f7f7f7));
        pullRecyclerView.setAdapter(new UploadingAdapter(R.layout.item_my_draft_uploading, uploadingTasks));
        pullRecyclerView.setmPageSize(999);
        pullRecyclerView.addItemDecoration(new LinearSpacesBottomItemDecoration(DensityUtil.dp2px(getActivity(), 14f), true));
    }

    private void reloadTaskList() {
        // Cleared first so that tasks which have left state 1 drop out of the list.
        uploadingTasks.clear();

        UploadTaskManager uploadTaskManager = UploadTaskManager.getInstance();
        for (UploadTask task : uploadTaskManager.tasks) {
            if (task.getTaskState() == 1) {
                uploadingTasks.add(task);
            }
        }
        pullRecyclerView.notifyDataSetChanged();
        if (uploadingTasks.size() == 0) {
            mLoadingView.showEmpty("取消发送或发送失败的内容可以被存为草稿", false);
        } else {
            mLoadingView.dismissLoadingView();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_publish_uploading;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        // Both stay null if onLazyLoad never ran.
        if (this.refreshHandler != null && refreshRunnable != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
        }
    }

    /**
     * Each bus event below triggers a full rebuild from UploadTaskManager; the event's contents
     * are not read.
     */
    public void onEvent(UploadProgressEvent event) {
        reloadTaskList();
    }

    public void onEvent(FileEntity event) {
        reloadTaskList();
    }


    public void onEvent(ForumPublishEvent event) {
        reloadTaskList();
    }


    public void onEvent(ForumUploadEvent event) {
        reloadTaskList();
    }

    public void onEvent(PaiPublishEvent event) {
        reloadTaskList();
    }

}
