/*
 * Binds the row_keyword_reply layout: a LinearLayout root with an ImageView, a
 * MaxWidthRecyclerView and two TextViews, found by the ids iv_userhead, rlv_keyword_list,
 * timestamp and tv_receive_name. contentLayout is not looked up by id; it is the root itself, so
 * contentLayout and rootView refer to the same object. The inflate overloads pass the new view to
 * bind, which resolves the children in that order and throws, naming the first missing one.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.MaxWidthRecyclerView;

public final class RowKeywordReplyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView userHeadImage;

    /**
     * Always set to the same view as rootView, so layout changes made through either field affect
     * the same LinearLayout.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MaxWidthRecyclerView keywordList;

    @NonNull
    public final TextView timestampText;

    @NonNull
    public final TextView receiveNameText;

    public RowKeywordReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView userHeadImage,
                                  @NonNull LinearLayout contentLayout, @NonNull MaxWidthRecyclerView keywordList,
                                  @NonNull TextView timestampText, @NonNull TextView receiveNameText) {
        this.rootView = rootView;
        this.userHeadImage = userHeadImage;
        this.contentLayout = contentLayout;
        this.keywordList = keywordList;
        this.timestampText = timestampText;
        this.receiveNameText = receiveNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowKeywordReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowKeywordReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters; addView below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(com.pelmevex.app56599.R.layout.row_keyword_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowKeywordReplyBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so a break carries the failing id out; e.g. iv_userhead
        // present but rlv_keyword_list absent gives a message naming rlv_keyword_list.
        missingId:
        {
            id = R.id.iv_userhead;
            ImageView userHeadImage = ViewBindings.findChildViewById(rootView, id);
            if (userHeadImage == null) {
                break missingId;
            }

            // This cast runs after iv_userhead is found but before the other lookups, so a root
            // that is not a LinearLayout throws ClassCastException here and the later ids are
            // never searched.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.rlv_keyword_list;
            MaxWidthRecyclerView keywordList = ViewBindings.findChildViewById(rootView, id);
            if (keywordList == null) {
                break missingId;
            }

            id = R.id.timestamp;
            TextView timestampText = ViewBindings.findChildViewById(rootView, id);
            if (timestampText == null) {
                break missingId;
            }

            id = R.id.tv_receive_name;
            TextView receiveNameText = ViewBindings.findChildViewById(rootView, id);
            if (receiveNameText == null) {
                break missingId;
            }

            return new RowKeywordReplyBinding((LinearLayout) rootView, userHeadImage, contentLayout,
                    keywordList, timestampText, receiveNameText);
        }
        // getResourceName converts the failing id to its "package:id/name" form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
