/*
 * Tapping a ForumPublishTask row opens UploadFileDetailActivity for that task from the adapter's
 * context. The task is the one bound to the row when this listener was made.
 */
package com.pelmevex.app56599.activity.My.fragment;

import android.view.View;

import com.pelmevex.app56599.activity.My.UploadFileDetailActivity;

import upload.ForumPublishTask;

class ForumItemClickListener implements View.OnClickListener {
    private final UploadingAdapter adapter;
    private final ForumPublishTask task;

    ForumItemClickListener(UploadingAdapter adapter, ForumPublishTask task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        UploadFileDetailActivity.naveToActivity(adapter.getItemContext(), task);
    }
}
