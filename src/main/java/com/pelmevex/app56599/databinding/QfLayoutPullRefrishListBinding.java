/*
 * Wraps an inflated qf_layout_pull_refrish_list view tree in a holder with typed references to its
 * root LinearLayout, its RecyclerView and its SwipeRefreshLayout. Both inflate overloads end in
 * bind, which looks up the two children in a fixed order and either builds the holder or throws,
 * naming the first id it could not find.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;

public final class QfLayoutPullRefrishListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public QfLayoutPullRefrishListBinding(@NonNull LinearLayout rootLayout,
                                          @NonNull RecyclerView recyclerView,
                                          @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static QfLayoutPullRefrishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QfLayoutPullRefrishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout parameters; the
        // view is attached by hand just below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(com.pelmevex.app56599.R.layout.qf_layout_pull_refrish_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QfLayoutPullRefrishListBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the id that failed; e.g. if
        // rv_recycleview_list is found but swiperefreshlayout is not, the message ends with the
        // resource name of swiperefreshlayout.
        missingId:
        {
            id = R.id.rv_recycleview_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swiperefreshlayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The root is cast unchecked, so a layout whose root is not a LinearLayout fails here
            // with ClassCastException.
            return new QfLayoutPullRefrishListBinding((LinearLayout) rootView, recyclerView,
                    swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
