/*
 * Confirm action of the cancel dialog for a ForumPublishTask: each file upload the task returns is
 * cancelled, then the task, and then the dialog is dismissed. As a NoDoubleClickListener, the work
 * runs in onNoDoubleClick.
 */
package com.pelmevex.app56599.activity.My.fragment;

import android.view.View;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import upload.FileUploadTask;
import upload.ForumPublishTask;

import listener.NoDoubleClickListener;

class ForumDialogConfirmListener extends NoDoubleClickListener {
    private final ForumPublishTask task;
    private final Custom2btnDialog dialog;

    ForumDialogConfirmListener(ForumPublishTask task, Custom2btnDialog dialog) {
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
