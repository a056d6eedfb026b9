package com.pelmevex.app56599.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.wedgit.share.ShareActionCallback;

/**
 * The share sheet. The platforms it hands the content to belong to the share SDK, which is not
 * here: it shows the title of what is shared and keeps the entities.
 */
public class ShareDialog extends Dialog {
    private final int from;
    private ShareEntity shareEntity;
    private LocalShareEntity localShareEntity;
    private final TextView title;
    private boolean showBlacklist;
    private boolean showFollowed;
    private boolean showReport;
    private boolean authorMode;
    private boolean showRemoveFan;
    private boolean shareEnabled = true;
    private ShareActionCallback shareActionCallback;

    private ShareDialog(Context context, int from) {
        super(context);
        this.from = from;
        title = new TextView(context);
        setContentView(title);
    }

    public void showShare(ShareEntity entity, LocalShareEntity local, Bitmap bitmap) {
        shareEntity = entity;
        localShareEntity = local;
        title.setText(entity.title);
        show();
    }

    /** Whether the unfollow option shows (the user is followed). */
    public void setFollowed(boolean followed) {
        showFollowed = followed;
    }

    public boolean isShowFollowed() {
        return showFollowed;
    }

    /** Told when the user picks blacklist, remove-from-blacklist or remove-fan. */
    public void setShareActionCallback(ShareActionCallback callback) {
        shareActionCallback = callback;
    }

    public ShareActionCallback getShareActionCallback() {
        return shareActionCallback;
    }

    public ShareEntity getShareEntity() {
        return shareEntity;
    }

    /** Whether the blacklist action offers removing (the shared user is on the blacklist) or adding. */
    public void updateBlacklistState(boolean inBlacklist) {
        if (localShareEntity != null) localShareEntity.inBlacklist = inBlacklist;
    }

    public static class Builder {
        private final Context context;
        private final int from;

        public Builder(Context context, int from) {
            this.context = context;
            this.from = from;
        }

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
