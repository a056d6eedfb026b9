/*
 * Binds the views of the fragment_home_topic layout to typed fields so callers reach them without
 * repeated lookups. inflate builds the view tree, adds it to a parent if asked, and hands the root
 * to bind. bind finds each required child by id, stops at the first one absent and throws naming
 * it. Otherwise it returns a holder whose fields all point into that one tree. The root must be a
 * SwipeRefreshLayout, and it fills both rootView and refreshLayout.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class FragmentHomeTopicBinding implements ViewBinding {
    /**
     * The inflated layout's root; refreshLayout refers to the same object, since bind passes the
     * root for both.
     */
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final CoordinatorLayout nestedCoordinatorlayout;

    @NonNull
    public final RecyclerView recyclerviewTopic;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RImageView smvTopic;

    /**
     * Filled from the view with id ll_topic_top, so the field name and the layout id differ.
     */
    @NonNull
    public final LinearLayout topicTopLayout;

    @NonNull
    public final TextView tvTopicContent;

    @NonNull
    public final TextView tvTopicGo;

    @NonNull
    public final TextView tvTopicName;

    /**
     * Parameter order differs from field order, with topicTopLayout second, so positional callers
     * must follow this signature rather than the field list.
     */
    public FragmentHomeTopicBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout topicTopLayout,
            @NonNull CoordinatorLayout nestedCoordinatorlayout, @NonNull RecyclerView recyclerviewTopic,
            @NonNull RImageView smvTopic, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView tvTopicContent, @NonNull TextView tvTopicGo, @NonNull TextView tvTopicName) {
        this.rootView = rootView;
        this.topicTopLayout = topicTopLayout;
        this.nestedCoordinatorlayout = nestedCoordinatorlayout;
        this.recyclerviewTopic = recyclerviewTopic;
        this.smvTopic = smvTopic;
        this.refreshLayout = refreshLayout;
        this.tvTopicContent = tvTopicContent;
        this.tvTopicGo = tvTopicGo;
        this.tvTopicName = tvTopicName;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attaching forced off so the parent only supplies layout parameters, then adds
     * the root by hand when asked; attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static FragmentHomeTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeTopicBinding bind(@NonNull View rootView) {
        // Remembers the id being looked up so a missing view can be named in the error.
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing view's id,
        // skipping the constructor. Checks run in the order below, so only the first absent view
        // is reported. For example, if recyclerview_topic is absent, the two earlier lookups
        // succeed, the third breaks, and the message names recyclerview_topic.
        missingId: {
            id = R.id.ll_topic_top;
            LinearLayout llTopicTop = ViewBindings.findChildViewById(rootView, id);
            if (llTopicTop == null) {
                break missingId;
            }

            id = R.id.nested_coordinatorlayout;
            CoordinatorLayout nestedCoordinatorlayout = ViewBindings.findChildViewById(rootView, id);
            if (nestedCoordinatorlayout == null) {
                break missingId;
            }

            id = R.id.recyclerview_topic;
            RecyclerView recyclerviewTopic = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewTopic == null) {
                break missingId;
            }

            id = R.id.smv_topic;
            RImageView smvTopic = ViewBindings.findChildViewById(rootView, id);
            if (smvTopic == null) {
                break missingId;
            }

            // The root itself serves as refreshLayout rather than a looked-up child; a root of any
            // other type throws ClassCastException here.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.tv_topic_content;
            TextView tvTopicContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicContent == null) {
                break missingId;
            }

            id = R.id.tv_topic_go;
            TextView tvTopicGo = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicGo == null) {
                break missingId;
            }

            id = R.id.tv_topic_name;
            TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicName == null) {
                break missingId;
            }

            return new FragmentHomeTopicBinding((SwipeRefreshLayout) rootView, llTopicTop,
                    nestedCoordinatorlayout, recyclerviewTopic, smvTopic, refreshLayout, tvTopicContent,
                    tvTopicGo, tvTopicName);
        }
        // Reached only after a break; getResourceName turns the remembered numeric id into a
        // readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
