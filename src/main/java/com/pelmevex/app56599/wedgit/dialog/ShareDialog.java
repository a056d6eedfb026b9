package com.pelmevex.app56599.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;

/**
 * The share sheet. The platforms it hands the content to belong to the share SDK, which is not
 * here: it shows the title of what is shared and keeps the entities.
 */
public class ShareDialog extends Dialog {
    private final int from;
    private ShareEntity shareEntity;
    private LocalShareEntity localShareEntity;
    private final TextView title;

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

    public ShareEntity getShareEntity() {
        return shareEntity;
    }

    public static class Builder {
        private final Context context;
        private final int from;

        public Builder(Context context, int from) {
            this.context = context;
            this.from = from;
        }

        private boolean showBlacklist;
        private boolean showUnfollow;
        private boolean showReport;

        public ShareDialog build() {
            ShareDialog dialog = new ShareDialog(context, from);
            dialog.showBlacklist = showBlacklist;
            dialog.showUnfollow = showUnfollow;
            dialog.showReport = showReport;
            return dialog;
        }

        /** Offers blacklisting the shared user. */
        public Builder setShowBlacklist(boolean show) {
            showBlacklist = show;
            return this;
        }

        /** Offers unfollowing the shared user. */
        public Builder setShowUnfollow(boolean show) {
            showUnfollow = show;
            return this;
        }

        /** Offers reporting the shared content. */
        public Builder setShowReport(boolean show) {
            showReport = show;
            return this;
        }
    }

    private boolean showBlacklist;
    private boolean showUnfollow;
    private boolean showReport;
    private com.qianfanyun.base.wedgit.share.ShareActionListener actionListener;

    /** Told when the user picks blacklist, remove-from-blacklist or remove-fan. */
    public void setOnShareActionListener(com.qianfanyun.base.wedgit.share.ShareActionListener listener) {
        actionListener = listener;
    }

    /** Whether the blacklist action offers removing (the shared user is on the blacklist) or adding. */
    public void updateBlacklistState(boolean inBlacklist) {
        if (localShareEntity != null) localShareEntity.setInBlacklist(inBlacklist);
    }
}
