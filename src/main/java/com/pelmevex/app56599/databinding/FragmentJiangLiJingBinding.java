/*
 * Wraps the fragment_jiang_li_jing layout, whose only bound view is its root, a
 * PullRefreshRecycleView. bind does no child lookup: it casts the root and stores it in both
 * fields.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app56599.R;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public final class FragmentJiangLiJingBinding implements ViewBinding {
    @NonNull
    public final PullRefreshRecycleView rootView;

    /**
     * Same object as rootView, so the two fields are interchangeable.
     */
    @NonNull
    public final PullRefreshRecycleView recyclerView;

    public FragmentJiangLiJingBinding(@NonNull PullRefreshRecycleView rootView,
            @NonNull PullRefreshRecycleView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public PullRefreshRecycleView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJiangLiJingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJiangLiJingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_jiang_li_jing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJiangLiJingBinding bind(@NonNull View rootView) {
        // A cast of null would succeed silently, so this check is what stops a binding with null
        // fields from being built; the message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id is consulted; a root of any other view type throws ClassCastException here.
        PullRefreshRecycleView recyclerView = (PullRefreshRecycleView) rootView;

        return new FragmentJiangLiJingBinding((PullRefreshRecycleView) rootView, recyclerView);
    }
}
