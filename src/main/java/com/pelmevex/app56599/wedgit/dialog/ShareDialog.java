/*
 * Instances come only from Builder, which copies its option flags onto a new dialog. The layout is
 * created once: a title above a horizontal RecyclerView of action cells. Each showShare rebuilds
 * the adapter's id list from the shared content and these flags, passes the adapter the
 * LocalShareEntity, and shows the sheet. Cell messages arrive on a main-thread Handler, which for
 * some codes closes the sheet before it checks for a callback.
 */
package com.pelmevex.app56599.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.wedgit.share.adapter.ShareManagerAdapter;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.wedgit.share.ShareActionCallback;

import java.util.ArrayList;
import java.util.List;

import user.UserManager;

/**
 * The share sheet: the title of what is shared and the action cells of ShareManagerAdapter. The
 * platforms it hands the content to belong to the share SDK, which is not here. The cells report
 * to this dialog's Handler: 999 closes the sheet, 10/11 (blacklist in/out), 20 (remove fan), 4
 * (deleted) and 7 (collected or not, the new state in arg1) go on to the host's ShareActionCallback.
 */
public class ShareDialog extends Dialog {
    private final int from;
    private final TextView title;
    private final ShareManagerAdapter adapter;
    private boolean showBlacklist;
    private boolean showFollowed;
    private boolean showReport;
    private boolean authorMode;
    private boolean showRemoveFan;
    /**
     * Defaults to true, as in Builder, so the share cell (2) is offered whenever a link exists
     * unless it is turned off.
     */
    private boolean shareEnabled = true;
    private ShareActionCallback shareActionCallback;

    /**
     * Bound to the main Looper so that dismiss() and the callbacks run on the UI thread, whatever
     * thread the adapter sends from.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // 10, 11 and 20 both close the sheet and notify; 4 and 7 notify but leave it open; 999
            // only closes.
            if (msg.what == 999 || msg.what == 10 || msg.what == 11 || msg.what == 20) {
                dismiss();
            }
            // Without a callback, messages are dropped here, after any dismiss above has already
            // run; codes that match no case have no effect.
            if (shareActionCallback == null) {
                return;
            }
            switch (msg.what) {
                case 10:
                    shareActionCallback.onAddToBlacklist();
                    break;
                case 11:
                    shareActionCallback.onRemoveFromBlacklist();
                    break;
                case 20:
                    shareActionCallback.onRemoveFan();
                    break;
                case 4:
                    shareActionCallback.onDelete();
                    break;
                case 7:
                    shareActionCallback.onCollect(msg.arg1);
                    break;
            }
        }
    };

    private ShareDialog(Context context, int from) {
        super(context);
        this.from = from;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        RecyclerView actions = new RecyclerView(context);
        actions.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // The Handler is passed to the adapter as the channel cells report through; the list
        // starts empty and is filled in showShare.
        adapter = new ShareManagerAdapter(context, handler, new ArrayList<>());
        actions.setAdapter(adapter);
        root.addView(title);
        root.addView(actions);
        setContentView(root);
    }

    /** Shows the sheet with the actions that the shared content and this dialog's options allow. */
    public void showShare(ShareEntity entity, LocalShareEntity local, Bitmap bitmap) {
        title.setText(entity.title);
        // An author id of 0 never counts as the user's own content, so cells 4 and 5 cannot appear
        // for it, even if the current uid is also 0.
        boolean own = local.getAuthorId() != 0 && local.getAuthorId() == UserManager.getInstance().getUid();
        // Content from source 0 or 1 is treated as a post: it gets cell 7, and cells 4 and 5 when
        // it is the user's own.
        boolean post = local.getFrom() == 0 || local.getFrom() == 1;
        // The adapter's own list is edited in place, so the order of the adds below is the order
        // of the cells; for example, the user's own post with a link and showReport set gives 7,
        // 2, 9, 4, 5.
        List<Integer> ids = adapter.actionIds;
        // Clearing first keeps repeated showShare calls from stacking duplicate cells.
        ids.clear();
        if (post || local.getFrom() == 6) ids.add(7);
        if (shareEnabled && !TextUtils.isEmpty(local.getLink())) ids.add(2);
        if (local.getFrom() == 2 && showFollowed) ids.add(8);
        if (showBlacklist) ids.add(10);
        if (showRemoveFan) ids.add(20);
        if (showReport) ids.add(9);
        if (post && own) ids.add(4);
        if (post && own) ids.add(5);
        if (local.getRedPacketStatus() == 1) ids.add(6);
        if (!TextUtils.isEmpty(local.getAllowEditUrl())) ids.add(15);
        if (!TextUtils.isEmpty(local.getVideoUrl())) ids.add(16);
        if (authorMode) ids.add(3);
        adapter.setShareEntity(local);
        // The whole list is refreshed, because it was rebuilt in place rather than changed item by
        // item.
        adapter.notifyDataSetChanged();
        show();
    }

    /** Whether the remark-name option shows (the user is followed). */
    public void setFollowed(boolean followed) {
        // Takes effect at the next showShare, since the cell list is built only there.
        showFollowed = followed;
    }

    /** Told when the user picks blacklist, remove-from-blacklist, remove-fan, or deleted the content. */
    public void setShareActionCallback(ShareActionCallback callback) {
        shareActionCallback = callback;
    }

    /** The same as setFollowed: after a user is blacklisted, the follow-only options go. */
    public void updateBlacklistState(boolean followed) {
        setFollowed(followed);
    }

    public static class Builder {
        private final Context context;
        private final int from;

        public Builder(Context context, int from) {
            this.context = context;
            this.from = from;
        }

        /**
         * These fields mirror the dialog's flags with the same defaults; build() copies them, so
         * Builder changes made after build() do not reach that dialog.
         */
        private boolean showBlacklist;
        private boolean showFollowed;
        private boolean showReport;
        private boolean authorMode;
        private boolean showRemoveFan;
        private boolean shareEnabled = true;

        public Builder setShowBlacklist(boolean v) { showBlacklist = v; return this; }
        public Builder setShowFollowed(boolean v) { showFollowed = v; return this; }
        public Builder setShowReport(boolean v) { showReport = v; return this; }
        public Builder setAuthorMode(boolean v) { authorMode = v; return this; }
        public Builder setShowRemoveFan(boolean v) { showRemoveFan = v; return this; }
        public Builder setShareEnabled(boolean v) { shareEnabled = v; return this; }

        public ShareDialog build() {
            ShareDialog dialog = new ShareDialog(context, from);
            dialog.showBlacklist = showBlacklist;
            dialog.showFollowed = showFollowed;
            dialog.showReport = showReport;
            dialog.authorMode = authorMode;
            dialog.showRemoveFan = showRemoveFan;
            dialog.shareEnabled = shareEnabled;
            return dialog;
        }
    }
}
