// Stand-in for the maker's base library: ShareActionCallback, the share sheet's extra user actions, deletion and collecting (each does nothing unless overridden).
package com.qianfanyun.base.wedgit.share;

public class ShareActionCallback {
    public void onAddToBlacklist() {
    }

    public void onRemoveFromBlacklist() {
    }

    public void onRemoveFan() {
    }

    /** The shared content was deleted from the panel. */
    public void onDelete() {
    }

    /** The shared content was collected (1) or uncollected (0) from the panel. */
    public void onCollect(int isCollect) {
    }
}
