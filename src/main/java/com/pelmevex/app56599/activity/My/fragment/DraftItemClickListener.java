/*
 * Tapping an OldPublishForumTask row opens UploadFileDetailActivity for that task, started from
 * the context the adapter supplies. The task is the one bound to the row when this listener was
 * created.
 */
package com.pelmevex.app56599.activity.My.fragment;

import android.view.View;

import com.pelmevex.app56599.activity.My.UploadFileDetailActivity;
import com.pelmevex.app56599.entity.forum.OldPublishForumTask;

class DraftItemClickListener implements View.OnClickListener {
    private final UploadingAdapter adapter;
    private final OldPublishForumTask task;

    DraftItemClickListener(UploadingAdapter adapter, OldPublishForumTask task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        UploadFileDetailActivity.naveToActivity(adapter.getItemContext(), task);
    }
}
