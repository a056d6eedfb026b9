/*
 * A dialog fragment that lists the replies of one target and lets the user add one. show stores
 * the target and its counts, then onCreateDialog builds the view: a header with the reply count, a
 * list of rows and a write button. It then calls load, which requests the reply list and adds one
 * text row per reply. The write button opens a VideoCommentView; each reply posted there is
 * appended as a row and passed on to the OnReplyListener. The target id, count, anonymity type and
 * title go into the saved state and are read back in onCreateDialog, so a recreated dialog loads
 * the same list.
 */
package com.pelmevex.app56599.wedgit.video;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;
import com.qianfanyun.base.wedgit.VideoCommentView;

import java.util.List;

import api.ForumLikeApi;
import callback.ResponseCallback;
import http.HttpManager;
import retrofit2.Call;

/** The replies of a pai from the server, with a button that opens the reply box. */
public class VideoCommentListView extends DialogFragment {

    /**
     * Told after the user posts a reply from this dialog, once its row has been added.
     */
    public interface OnReplyListener {
        void onReply(PaiReplyCallBackEntity entity);
    }

    private int targetId;
    private int replyNum;
    private int anonymousType;
    private String title;
    /**
     * May be null, and the reply callback checks it before use; it is not put in the saved state,
     * so a recreated dialog has none until it is set again.
     */
    private OnReplyListener onReplyListener;
    /**
     * Created in onCreateDialog and filled by load and by posted replies; until then it is null
     * and addRow skips its work.
     */
    public LinearLayout list;

    public void setOnReplyListener(OnReplyListener listener) {
        onReplyListener = listener;
    }

    /**
     * The values are stored before show because onCreateDialog reads them when it builds the view;
     * the dialog is shown under the tag "VideoCommentListView".
     */
    public void show(Context context, FragmentManager manager, int targetId, int replyNum, int sourceType, String content,
                     int anonymousType, String title, CommonUserEntity author) {
        this.targetId = targetId;
        this.replyNum = replyNum;
        this.anonymousType = anonymousType;
        this.title = title;
        show(manager, "VideoCommentListView");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("targetId", targetId);
        outState.putInt("replyNum", replyNum);
        outState.putInt("anonymousType", anonymousType);
        outState.putString("title", title);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A recreated fragment starts with empty fields, so the saved values replace them before
        // the header and the request use them.
        if (savedInstanceState != null) {
            targetId = savedInstanceState.getInt("targetId");
            replyNum = savedInstanceState.getInt("replyNum");
            anonymousType = savedInstanceState.getInt("anonymousType");
            title = savedInstanceState.getString("title");
        }
        Dialog dialog = new Dialog(requireContext());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView head = new TextView(requireContext());
        head.setText(replyNum + "条评论");
        list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        Button write = new Button(requireContext());
        write.setText("写评论");
        write.setOnClickListener(v -> {
            VideoCommentView box = new VideoCommentView();
            // The posted reply is added as a row before the listener hears of it; the lambda
            // returns null because the callback's type asks for a return value.
            box.setOnReplyCallback(entity -> {
                addRow(entity.getReply().getData());
                if (onReplyListener != null) onReplyListener.onReply(entity);
                return null;
            });
            box.show(getParentFragmentManager(), targetId, 0, title, "", false, anonymousType);
        });
        root.addView(head);
        root.addView(list);
        root.addView(write);
        dialog.setContentView(root);
        // The request starts while the dialog is being built; rows that arrive later go into list,
        // which exists from this point on.
        load();
        return dialog;
    }

    private void load() {
        HttpManager.getInstance().create(ForumLikeApi.class).getReplyList(targetId).enqueue(new ResponseCallback<BaseEntity<List<String>>>() {
            @Override
            public void onSuc(BaseEntity<List<String>> response) {
                // One row per reply string, in the order the server sent them.
                for (String reply : response.getData()) addRow(reply);
            }

            @Override
            public void onFail(Call<BaseEntity<List<String>>> call, Throwable t, int httpCode) {
            }

            @Override
            public void onOtherRet(BaseEntity<List<String>> response, int ret) {
            }

            @Override
            public void onAfter() {
            }
        });
    }

    private void addRow(String reply) {
        // A reply can arrive after the dialog has closed; with no list or no context no view can
        // be made, so the reply is dropped.
        if (list == null || getContext() == null) return;
        TextView row = new TextView(getContext());
        row.setText(reply);
        list.addView(row);
    }
}
