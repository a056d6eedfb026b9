/*
 * Confirm action of the cancel dialog for an OldPublishForumTask: it cancels each per-file upload
 * the task returns, then the task itself, and dismisses the dialog last. Because it extends
 * NoDoubleClickListener, the work runs in onNoDoubleClick instead of onClick.
 */
package com.pelmevex.app56599.activity.My.fragment;

import android.view.View;

import com.pelmevex.app56599.entity.forum.OldPublishForumTask;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import upload.FileUploadTask;

import listener.NoDoubleClickListener;

class CancelDialogConfirmListener extends NoDoubleClickListener {
    private final OldPublishForumTask task;
    private final Custom2btnDialog dialog;

    CancelDialogConfirmListener(OldPublishForumTask task, Custom2btnDialog dialog) {
        this.task = task;
        this.dialog = dialog;
    }

    @Override
    public void onNoDoubleClick(View view) {
        for (FileUploadTask fileUploadTask : task.getFileUploadTasks()) {
            fileUploadTask.cancel();
        }
        task.cancel();
        dialog.dismiss();
    }
}
