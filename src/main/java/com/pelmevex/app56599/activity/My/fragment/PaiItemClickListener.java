/*
 * Tapping a PaiPublishTask row opens UploadFileDetailActivity for that task, using the adapter's
 * context. The task is the one bound to the row when this listener was created.
 */
package com.pelmevex.app56599.activity.My.fragment;

import android.view.View;

import com.pelmevex.app56599.activity.My.UploadFileDetailActivity;
import com.pelmevex.app56599.entity.pai.PaiPublishTask;

class PaiItemClickListener implements View.OnClickListener {
    private final UploadingAdapter adapter;
    private final PaiPublishTask task;

    PaiItemClickListener(UploadingAdapter adapter, PaiPublishTask task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        UploadFileDetailActivity.naveToActivity(adapter.getItemContext(), task);
    }
}
