/*
 * Binds the red_packet_history_item layout, whose root is an RRelativeLayout with one required
 * ImageView child found by the id iv_pic. Both inflate overloads pass the new view to bind, which
 * returns a holder only if that child is present.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

public final class RedPacketHistoryItemBinding implements ViewBinding {
    @NonNull
    public final RRelativeLayout rootView;

    @NonNull
    public final ImageView picImage;

    public RedPacketHistoryItemBinding(@NonNull RRelativeLayout rootView,
                                       @NonNull ImageView picImage) {
        this.rootView = rootView;
        this.picImage = picImage;
    }

    @Override
    @NonNull
    public RRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedPacketHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedPacketHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters; the addView call
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(com.pelmevex.app56599.R.layout.red_packet_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedPacketHistoryItemBinding bind(@NonNull View rootView) {
        int id;
        // With one required child, the id that reaches the throw is always iv_pic; the labelled
        // block keeps the same shape as the bindings that look up several views.
        missingId:
        {
            id = R.id.iv_pic;
            ImageView picImage = ViewBindings.findChildViewById(rootView, id);
            if (picImage == null) {
                break missingId;
            }

            // The root is cast unchecked and throws ClassCastException if it is not an
            // RRelativeLayout.
            return new RedPacketHistoryItemBinding((RRelativeLayout) rootView, picImage);
        }
        // The missing id is reported by its resource name, not its number, in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
