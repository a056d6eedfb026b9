package com.pelmevex.app56599.wedgit.dialog;

import android.content.Context;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * "Pay to make friends" prompt; the OK button hands the type to the callback. Type 0: the dating
 * photos are at their limit (more photos come with the membership); 1: chatting first comes with
 * the membership; 2: the notice on the first dating photo added, that photos are reviewed, whose OK
 * syncs the avatar; any other type: the caller's message.
 */
public class MakeFriendsPayDialog extends Custom2btnDialog {
    private final int type;
    private final String message;

    public MakeFriendsPayDialog(Context context, final int type, String message, final Function1<Integer, Unit> onPay) {
        super(context);
        this.type = type;
        this.message = message;
        getOkButton().setOnClickListener(v -> {
            dismiss();
            onPay.invoke(type);
        });
        getCancelButton().setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        Context context = getContext();
        getContentView().setText(type == 0 ? "交友照片已达上限，开通会员可上传" + context.getString(R.string.more_img)
                : type == 1 ? "开通会员后可" + context.getString(R.string.direct_chat)
                : type == 2 ? "交友照片审核通过后才会展示，是否同步第一张照片为头像？" : message);
        getOkButton().setText(type == 2 ? "同步头像" : context.getString(R.string.go_open));
        getCancelButton().setText(type == 2 ? "暂不同步" : "取消");
        super.show();
    }
}
