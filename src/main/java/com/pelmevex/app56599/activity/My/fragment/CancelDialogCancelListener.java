/*
 * Dismisses the confirmation dialog it was built with and does nothing else, so choosing it leaves
 * the upload task running.
 */
package com.pelmevex.app56599.activity.My.fragment;

import android.view.View;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

class CancelDialogCancelListener implements View.OnClickListener {
    private final Custom2btnDialog dialog;

    CancelDialogCancelListener(Custom2btnDialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
