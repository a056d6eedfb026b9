package com.pelmevex.app56599.wedgit.dialog;

import android.content.Context;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** "Pay to make friends" prompt; the pay button hands the type to the callback. */
public class MakeFriendsPayDialog extends Custom2btnDialog {
    private final String message;

    public MakeFriendsPayDialog(Context context, final int type, String message, final Function1<Integer, Unit> onPay) {
        super(context);
        this.message = message;
        getOkButton().setOnClickListener(v -> {
            dismiss();
            onPay.invoke(type);
        });
        getCancelButton().setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        getContentView().setText(message);
        getOkButton().setText("去开通");
        getCancelButton().setText("取消");
        super.show();
    }
}
