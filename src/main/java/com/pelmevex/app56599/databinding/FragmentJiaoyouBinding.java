/*
 * Binds the fragment_jiaoyou layout to typed fields under a SwipeRefreshLayout root. The fields
 * cover an image view, a custom nested scroll view, a relative layout, two recycler views and an
 * included layout. inflate builds the tree and calls bind. bind looks up six children by id in
 * order, wraps the included one in its own nested binding, and throws naming the first child not
 * found. The root fills both rootView and srlMainTab.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.CusNestedScrollView;
import com.qianfanyun.base.wedgit.CustomRecyclerView;

public final class FragmentJiaoyouBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final ImageView ivChooseJiaoyou;

    @NonNull
    public final CusNestedScrollView nsv;

    @NonNull
    public final RelativeLayout rlChooseJiaoyou;

    @NonNull
    public final CustomRecyclerView rvChooseJiaoyou;

    @NonNull
    public final RecyclerView rvConJiaoyou;

    /**
     * A nested binding built from the child with id rv_top_jiaoyou, so callers reach that part of
     * the tree through its fields rather than through a view.
     */
    @NonNull
    public final ItemRecyclerviewBinding rvTopJiaoyou;

    /**
     * Same object as rootView; bind casts the root for both.
     */
    @NonNull
    public final SwipeRefreshLayout srlMainTab;

    public FragmentJiaoyouBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull ImageView ivChooseJiaoyou, @NonNull CusNestedScrollView nsv,
            @NonNull RelativeLayout rlChooseJiaoyou, @NonNull CustomRecyclerView rvChooseJiaoyou,
            @NonNull RecyclerView rvConJiaoyou, @NonNull ItemRecyclerviewBinding rvTopJiaoyou,
            @NonNull SwipeRefreshLayout srlMainTab) {
        this.rootView = rootView;
        this.ivChooseJiaoyou = ivChooseJiaoyou;
        this.nsv = nsv;
        this.rlChooseJiaoyou = rlChooseJiaoyou;
        this.rvChooseJiaoyou = rvChooseJiaoyou;
        this.rvConJiaoyou = rvConJiaoyou;
        this.rvTopJiaoyou = rvTopJiaoyou;
        this.srlMainTab = srlMainTab;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJiaoyouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A given parent only lends layout parameters during inflation; addView attaches the root only
     * when asked, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static FragmentJiaoyouBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_jiaoyou, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJiaoyouBinding bind(@NonNull View rootView) {
        // Remembers the id being looked up so a missing view can be named in the error.
        int id;
        // Six lookups run from iv_choose_jiaoyou to rv_top_jiaoyou. If only rl_choose_jiaoyou is
        // missing, iv_choose_jiaoyou and nsv pass, the third check breaks, and the error names
        // rl_choose_jiaoyou without the later lookups running.
        missingId: {
            id = R.id.iv_choose_jiaoyou;
            ImageView ivChooseJiaoyou = ViewBindings.findChildViewById(rootView, id);
            if (ivChooseJiaoyou == null) {
                break missingId;
            }

            id = R.id.nsv;
            CusNestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.rl_choose_jiaoyou;
            RelativeLayout rlChooseJiaoyou = ViewBindings.findChildViewById(rootView, id);
            if (rlChooseJiaoyou == null) {
                break missingId;
            }

            id = R.id.rv_choose_jiaoyou;
            CustomRecyclerView rvChooseJiaoyou = ViewBindings.findChildViewById(rootView, id);
            if (rvChooseJiaoyou == null) {
                break missingId;
            }

            id = R.id.rv_con_jiaoyou;
            RecyclerView rvConJiaoyou = ViewBindings.findChildViewById(rootView, id);
            if (rvConJiaoyou == null) {
                break missingId;
            }

            id = R.id.rv_top_jiaoyou;
            // Fetched as a plain View because only its presence is checked here; its typed
            // contents are resolved by the nested bind below.
            View rvTopJiaoyou = ViewBindings.findChildViewById(rootView, id);
            if (rvTopJiaoyou == null) {
                break missingId;
            }
            // Delegates to ItemRecyclerviewBinding.bind on the included subtree; anything that
            // call throws leaves this method directly rather than through the missing-id path.
            ItemRecyclerviewBinding binding_rvTopJiaoyou = ItemRecyclerviewBinding.bind(rvTopJiaoyou);

            // The root doubles as srlMainTab; a root of another type throws ClassCastException.
            SwipeRefreshLayout srlMainTab = (SwipeRefreshLayout) rootView;

            return new FragmentJiaoyouBinding((SwipeRefreshLayout) rootView, ivChooseJiaoyou, nsv,
                    rlChooseJiaoyou, rvChooseJiaoyou, rvConJiaoyou, binding_rvTopJiaoyou,
                    srlMainTab);
        }
        // Reached only after a break, with id naming the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
