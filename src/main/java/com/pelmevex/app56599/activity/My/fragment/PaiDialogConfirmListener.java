/*
 * Confirm action of the cancel dialog for a PaiPublishTask: it cancels every file upload the task
 * returns, then the task itself, and dismisses the dialog last. As a NoDoubleClickListener, the
 * work runs in onNoDoubleClick.
 */
package com.pelmevex.app56599.activity.My.fragment;

import android.view.View;

import com.pelmevex.app56599.entity.pai.PaiPublishTask;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import upload.FileUploadTask;

import listener.NoDoubleClickListener;

class PaiDialogConfirmListener extends NoDoubleClickListener {
    private final PaiPublishTask task;
    private final Custom2btnDialog dialog;

    PaiDialogConfirmListener(PaiPublishTask task, Custom2btnDialog dialog) {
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
