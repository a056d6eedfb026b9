/*
 * Binds the raw_local_classify_info layout: a LinearLayout root holding a Button, an ImageView and
 * two TextViews, looked up by btn_send, imageView, timestamp and tv_content. The inflate overloads
 * create the view and hand it to bind, which resolves the four children in that order and returns
 * a holder only when all are present, otherwise throwing with the missing id's name.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;

public final class RawLocalClassifyInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button sendButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView timestampText;

    @NonNull
    public final TextView contentText;

    public RawLocalClassifyInfoBinding(@NonNull LinearLayout rootView, @NonNull Button sendButton,
                                       @NonNull ImageView imageView, @NonNull TextView timestampText,
                                       @NonNull TextView contentText) {
        this.rootView = rootView;
        this.sendButton = sendButton;
        this.imageView = imageView;
        this.timestampText = timestampText;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RawLocalClassifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RawLocalClassifyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only lends layout parameters; addView below then
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(com.pelmevex.app56599.R.layout.raw_local_classify_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RawLocalClassifyInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break out of this block carries the failing id to
        // the throw. Example: btn_send and imageView found but timestamp missing gives a message
        // naming timestamp, and tv_content is not searched.
        missingId:
        {
            id = R.id.btn_send;
            Button sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.timestamp;
            TextView timestampText = ViewBindings.findChildViewById(rootView, id);
            if (timestampText == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            // The unchecked cast throws ClassCastException if the layout's root is not a
            // LinearLayout.
            return new RawLocalClassifyInfoBinding((LinearLayout) rootView, sendButton, imageView,
                    timestampText, contentText);
        }
        // The numeric id is turned into its "package:id/name" resource name so the error says
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
