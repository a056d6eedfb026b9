/*
 * Binds the row_hint_red_packet layout: a LinearLayout root with two TextViews found by the ids
 * timestamp and tv_group_notice, the same ids RowGroupHintBinding uses for its own layout. Each
 * inflate overload hands the new view to bind, which resolves both children in order and returns a
 * holder only when both are present.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;

public final class RowHintRedPacketBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView timestampText;

    @NonNull
    public final TextView noticeText;

    public RowHintRedPacketBinding(@NonNull LinearLayout rootView,
                                   @NonNull TextView timestampText, @NonNull TextView noticeText) {
        this.rootView = rootView;
        this.timestampText = timestampText;
        this.noticeText = noticeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowHintRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowHintRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters; the addView below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(com.pelmevex.app56599.R.layout.row_hint_red_packet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowHintRedPacketBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break reports the first missing view; if
        // timestamp is absent, tv_group_notice is never searched and the message names timestamp.
        missingId:
        {
            id = R.id.timestamp;
            TextView timestampText = ViewBindings.findChildViewById(rootView, id);
            if (timestampText == null) {
                break missingId;
            }

            id = R.id.tv_group_notice;
            TextView noticeText = ViewBindings.findChildViewById(rootView, id);
            if (noticeText == null) {
                break missingId;
            }

            // The root is cast unchecked and throws ClassCastException if it is not a
            // LinearLayout.
            return new RowHintRedPacketBinding((LinearLayout) rootView, timestampText, noticeText);
        }
        // The missing id is shown as its "package:id/name" resource name in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
