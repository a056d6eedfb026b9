/*
 * Tapping the cancel control of a ForumPublishTask row opens a two-button confirmation dialog on
 * the adapter's context, with content and cancel-button colors taken from app resources. Its
 * cancel button only dismisses the dialog through ForumDialogCancelListener. Its confirm button
 * passes the task to ForumDialogConfirmListener, which stops the task's file uploads and then the
 * task itself.
 */
package com.pelmevex.app56599.activity.My.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import upload.ForumPublishTask;

class ForumCancelClickListener implements View.OnClickListener {
    private final UploadingAdapter adapter;
    private final ForumPublishTask task;

    ForumCancelClickListener(UploadingAdapter adapter, ForumPublishTask task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        Custom2btnDialog dialog2 = new Custom2btnDialog(adapter.getItemContext());
        dialog2.showInfo("确定取消", "确定", "取消");
        TextView content = dialog2.getContentTextView();
        content.setTextColor(ContextCompat.getColor(adapter.getItemContext(), R.color.color_account_dialog_content));
        dialog2.getCancelButton().setTextColor(ContextCompat.getColor(adapter.getItemContext(), R.color.color_account_dialog_confirm));
        dialog2.getCancelButton().setOnClickListener(new ForumDialogCancelListener(dialog2));
        dialog2.getConfirmButton().setOnClickListener(new ForumDialogConfirmListener(task, dialog2));
    }
}
