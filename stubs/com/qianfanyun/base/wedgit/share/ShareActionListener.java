// Stand-in for the maker's share library: ShareActionListener, the share sheet's extra actions (override the ones handled).
package com.qianfanyun.base.wedgit.share;

public class ShareActionListener {
    public void onAddToBlacklist() {
    }

    public void onRemoveFromBlacklist() {
    }

    public void onRemoveFan() {
    }
}
