/*
 * Binds the row_expression layout: a RelativeLayout root with a single ImageView child found by
 * the id iv_expression. Each inflate overload creates the view and passes it to bind, which
 * returns a holder or throws if that child is absent.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;

public final class RowExpressionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView expressionImage;

    public RowExpressionBinding(@NonNull RelativeLayout rootView,
                                @NonNull ImageView expressionImage) {
        this.rootView = rootView;
        this.expressionImage = expressionImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowExpressionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowExpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters; addView below
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(com.pelmevex.app56599.R.layout.row_expression, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowExpressionBinding bind(@NonNull View rootView) {
        int id;
        // Only one view is required, so any break here reports iv_expression in the exception.
        missingId:
        {
            id = R.id.iv_expression;
            ImageView expressionImage = ViewBindings.findChildViewById(rootView, id);
            if (expressionImage == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this unchecked cast with
            // ClassCastException.
            return new RowExpressionBinding((RelativeLayout) rootView, expressionImage);
        }
        // getResourceName gives the "package:id/name" string used to name the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
