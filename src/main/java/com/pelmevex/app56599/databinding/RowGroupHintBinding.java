/*
 * Binds the row_group_hint layout: a LinearLayout root with two TextViews found by the ids
 * timestamp and tv_group_notice. RowHintRedPacketBinding looks up the same two ids in a different
 * layout. Both inflate overloads pass the new view to bind, which resolves the two children in
 * order and throws, naming the first missing one.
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

public final class RowGroupHintBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView timestampText;

    @NonNull
    public final TextView noticeText;

    public RowGroupHintBinding(@NonNull LinearLayout rootView, @NonNull TextView timestampText,
                               @NonNull TextView noticeText) {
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
    public static RowGroupHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowGroupHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters; addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(com.pelmevex.app56599.R.layout.row_group_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowGroupHintBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so a break carries the failing id out; e.g. a layout with
        // timestamp but no tv_group_notice produces a message naming tv_group_notice.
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

            // The root is cast unchecked, so a non-LinearLayout root throws ClassCastException.
            return new RowGroupHintBinding((LinearLayout) rootView, timestampText, noticeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
