/*
 * Gives typed access to the RecyclerView and SwipeRefreshLayout inside the fragment_layout_home
 * layout, whose root is a FrameLayout. inflate builds the tree and calls bind. bind resolves the
 * two children in order and either returns a holder over them or throws naming the first one
 * missing.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;

public final class FragmentLayoutHomeBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, and getRoot returns it with that type so callers need no cast.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swiperefreshlayout;

    public FragmentLayoutHomeBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swiperefreshlayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swiperefreshlayout = swiperefreshlayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches on its own; addView runs only when attachToParent is true, and
     * then a null parent throws NullPointerException.
     */
    @NonNull
    public static FragmentLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_layout_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLayoutHomeBinding bind(@NonNull View rootView) {
        // Remembers the id being looked up so a missing view can be named in the error.
        int id;
        // Lookups stop at the first null: if recyclerView is absent, swiperefreshlayout is never
        // searched and the message names recyclerView.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swiperefreshlayout;
            SwipeRefreshLayout swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
            if (swiperefreshlayout == null) {
                break missingId;
            }

            // The root must be a FrameLayout at runtime; otherwise the cast throws
            // ClassCastException even though both children were found.
            return new FragmentLayoutHomeBinding((FrameLayout) rootView, recyclerView,
                    swiperefreshlayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
