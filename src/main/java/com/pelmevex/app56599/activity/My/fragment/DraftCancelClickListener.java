/*
 * Tapping the cancel control of an OldPublishForumTask row opens a two-button confirmation dialog
 * built on the adapter's context. The dialog's content text and cancel button get colors from app
 * resources. Its cancel button only dismisses the dialog through CancelDialogCancelListener. Its
 * confirm button passes the task to CancelDialogConfirmListener, which cancels the task's file
 * uploads and then the task. The task is the one bound to the row when this listener was created.
 */
package com.pelmevex.app56599.activity.My.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.entity.forum.OldPublishForumTask;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

class DraftCancelClickListener implements View.OnClickListener {
    private final UploadingAdapter adapter;
    private final OldPublishForumTask task;

    DraftCancelClickListener(UploadingAdapter adapter, OldPublishForumTask task) {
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
        dialog2.getCancelButton().setOnClickListener(new CancelDialogCancelListener(dialog2));
        dialog2.getConfirmButton().setOnClickListener(new CancelDialogConfirmListener(task, dialog2));
    }
}
