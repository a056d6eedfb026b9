/*
 * Holds typed references to the three required children of the fragment_home_video_list2 layout
 * under its LinearLayout root: a MainTabBar, a QFSlidingTabLayout and a ViewPager. inflate creates
 * the tree and passes its root to bind. bind looks each child up, then either builds the holder or
 * throws for the first one missing.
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
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

public final class FragmentHomeVideoList2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The view under id mainTabBar must be of class MainTabBar; the assignment in bind casts it,
     * so a view of another type throws ClassCastException.
     */
    @NonNull
    public final MainTabBar mainTabBar;

    @NonNull
    public final QFSlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager vpContent;

    public FragmentHomeVideoList2Binding(@NonNull LinearLayout rootView, @NonNull MainTabBar mainTabBar,
            @NonNull QFSlidingTabLayout tabLayout, @NonNull ViewPager vpContent) {
        this.rootView = rootView;
        this.mainTabBar = mainTabBar;
        this.tabLayout = tabLayout;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeVideoList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A given parent only supplies layout parameters during inflation, and the root is attached
     * solely by the explicit addView, so a true flag with a null parent fails there.
     */
    @NonNull
    public static FragmentHomeVideoList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_video_list2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeVideoList2Binding bind(@NonNull View rootView) {
        // Remembers the id being looked up so a missing view can be named in the error.
        int id;
        // Lookups run mainTabBar, then tabLayout, then vp_content; a layout lacking only
        // vp_content passes the first two checks and reports vp_content.
        missingId: {
            id = R.id.mainTabBar;
            MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
            if (mainTabBar == null) {
                break missingId;
            }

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

            // The root is cast to LinearLayout; a layout whose root has another type fails here
            // with ClassCastException.
            return new FragmentHomeVideoList2Binding((LinearLayout) rootView, mainTabBar, tabLayout,
                    vpContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
