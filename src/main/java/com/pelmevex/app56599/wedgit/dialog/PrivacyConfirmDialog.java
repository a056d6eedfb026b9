package com.pelmevex.app56599.wedgit.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Asks the user to accept the service agreement and privacy policy before a sign-in step goes on. */
public class PrivacyConfirmDialog {
    private final Context context;
    private Function0<Unit> confirmCallback;

    public PrivacyConfirmDialog(Context context) {
        this.context = context;
    }

    public void setConfirmCallback(Function0<Unit> callback) {
        confirmCallback = callback;
    }

    /** Shows the dialog; "同意" runs onConfirm. */
    public AlertDialog showConfirm(Function0<Unit> onConfirm) {
        setConfirmCallback(onConfirm);
        return new AlertDialog.Builder(context)
                .setMessage("请阅读并同意《用户协议》和《隐私政策》")
                .setPositiveButton("同意", (d, w) -> {
                    d.dismiss();
                    if (confirmCallback != null) {
                        confirmCallback.invoke();
                    }
                })
                .setNegativeButton("不同意", (d, w) -> d.dismiss())
                .show();
    }
}
