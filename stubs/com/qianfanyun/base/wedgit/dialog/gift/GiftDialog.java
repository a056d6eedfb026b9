// Stand-in for the maker's gift SDK: GiftDialog, the gift picker (no gift shop here: it shows where the gift would go).
package com.qianfanyun.base.wedgit.dialog.gift;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.entity.gift.GiftSourceEntity;

public class GiftDialog extends DialogFragment {
    private GiftSourceEntity source;

    public void show(FragmentManager manager, GiftSourceEntity source) {
        this.source = source;
        show(manager, "GiftDialog");
    }

    public GiftSourceEntity getSource() {
        return source;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }
}
