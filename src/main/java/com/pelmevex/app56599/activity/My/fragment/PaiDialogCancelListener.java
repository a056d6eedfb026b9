/*
 * Dismisses the confirmation dialog it was given and does nothing more, so the PaiPublishTask
 * keeps uploading.
 */
package com.pelmevex.app56599.activity.My.fragment;

import android.view.View;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

class PaiDialogCancelListener implements View.OnClickListener {
    private final Custom2btnDialog dialog;

    PaiDialogCancelListener(Custom2btnDialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
