/*
 * Binds the row_meet_tips layout: a LinearLayout root with one TextView found by the id tv_tips1.
 * Both inflate overloads pass the new view to bind, which returns a holder when that child exists
 * and otherwise throws, naming tv_tips1.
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

public final class RowMeetTipsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tipsText;

    public RowMeetTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tipsText) {
        this.rootView = rootView;
        this.tipsText = tipsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMeetTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMeetTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters; the addView below
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(com.pelmevex.app56599.R.layout.row_meet_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMeetTipsBinding bind(@NonNull View rootView) {
        int id;
        // With a single required child, any break here leaves id as tv_tips1 for the error
        // message.
        missingId:
        {
            id = R.id.tv_tips1;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            // The root is cast unchecked and throws ClassCastException if it is not a
            // LinearLayout.
            return new RowMeetTipsBinding((LinearLayout) rootView, tipsText);
        }
        // The missing id is reported by its resource name in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
