// Stand-in for the maker's base library: GiftDialog, the gift sheet (gift payment is not here: it only keeps where the gift goes).
package com.qianfanyun.base.wedgit.dialog.gift;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.entity.gift.GiftSourceEntity;

public class GiftDialog extends DialogFragment {
    private GiftSourceEntity source;

    public void showGift(FragmentManager fm, GiftSourceEntity source) {
        this.source = source;
        show(fm, "GiftDialog");
    }

    public void show(FragmentManager fm, GiftSourceEntity source) {
        showGift(fm, source);
    }

    public GiftSourceEntity getSource() {
        return source;
    }
}
