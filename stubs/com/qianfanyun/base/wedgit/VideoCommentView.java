// Stand-in for the maker's base library: VideoCommentView, the box that posts a reply to a pai.
package com.qianfanyun.base.wedgit;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;

import callback.ResponseCallback;
import http.HttpManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class VideoCommentView extends DialogFragment {

    interface Service {
        /** Replies to pai id (to reply replyId, 0 for the pai itself); anonymous 1 hides the user. */
        @GET("side/reply")
        Call<BaseEntity<PaiReplyCallBackEntity>> reply(@Query("id") int id, @Query("reply_id") int replyId, @Query("content") String content, @Query("anonymous") int anonymous);
    }

    private int targetId;
    private int replyId;
    private String title;
    private boolean hideUser;
    private Function1<PaiReplyCallBackEntity, Unit> onReply;
    public EditText input;

    /** Opens the box for a reply to targetId, headed "回复 title". */
    public void show(FragmentManager manager, int targetId, int replyId, String title, String content, boolean hideUser, int anonymousType) {
        this.targetId = targetId;
        this.replyId = replyId;
        this.title = title;
        this.hideUser = hideUser;
        show(manager, "VideoCommentView");
    }

    public void setOnReplyCallback(Function1<PaiReplyCallBackEntity, Unit> onReply) {
        this.onReply = onReply;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView head = new TextView(requireContext());
        head.setText("回复 " + title);
        input = new EditText(requireContext());
        Button send = new Button(requireContext());
        send.setText("发送");
        send.setOnClickListener(v -> send());
        root.addView(head);
        root.addView(input);
        root.addView(send);
        dialog.setContentView(root);
        return dialog;
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(requireContext(), "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        HttpManager.getInstance().create(Service.class).reply(targetId, replyId, text, hideUser ? 1 : 0).enqueue(new ResponseCallback<BaseEntity<PaiReplyCallBackEntity>>() {
            @Override
            public void onSuc(BaseEntity<PaiReplyCallBackEntity> response) {
                if (onReply != null) onReply.invoke(response.getData());
                dismissAllowingStateLoss();
            }

            @Override
            public void onFail(Call<BaseEntity<PaiReplyCallBackEntity>> call, Throwable t, int httpCode) {
            }

            @Override
            public void onOtherRet(BaseEntity<PaiReplyCallBackEntity> response, int ret) {
                if (getContext() != null) Toast.makeText(getContext(), response.getText(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
            }
        });
    }
}
