/*
 * Handles the confirm tap on the expired-code dialog shown by ThirdLoginCallback: it closes that
 * dialog, posts a CaptchaResetEvent on the application bus, then finishes the fill-info activity
 * held by the callback.
 */
package com.pelmevex.app56599.activity.login;

import android.view.View;

import com.pelmevex.app56599.MyApplication;

import dialog.LoadingHelper;

import event.CaptchaResetEvent;

public class DismissDialogClickListener implements View.OnClickListener {

    public final ThirdLoginCallback callback;

    public final LoadingHelper dialog;

    public DismissDialogClickListener(ThirdLoginCallback callback, LoadingHelper dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        MyApplication.getBus().post(new CaptchaResetEvent());
        callback.activity.finish();
    }

}
