/*
 * Gives typed access to the tab strip and view pager of the fragment_home_video_list layout, whose
 * root is a LinearLayout. inflate builds the tree and delegates to bind, which finds both children
 * by id and throws naming the first one absent.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app56599.R;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

public final class FragmentHomeVideoListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final QFSlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager vpContent;

    /**
     * Only stores references and performs no lookup or check of its own; bind is the path that
     * confirms the views exist.
     */
    public FragmentHomeVideoListBinding(@NonNull LinearLayout rootView,
            @NonNull QFSlidingTabLayout tabLayout, @NonNull ViewPager vpContent) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; attaching happens only through addView when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static FragmentHomeVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeVideoListBinding bind(@NonNull View rootView) {
        // Remembers the id being looked up so a missing view can be named in the error.
        int id;
        // If tabLayout is absent the block exits before vp_content is looked up, so the message
        // names tabLayout alone.
        missingId: {
            id = R.id.tabLayout;
            QFSlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vp_content;
            ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            // Casting the root requires a LinearLayout at the layout's top level; any other type
            // throws ClassCastException even after both children were found.
            return new FragmentHomeVideoListBinding((LinearLayout) rootView, tabLayout,
                    vpContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
