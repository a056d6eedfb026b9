/*
 * Binds the fragment_group_red_packet layout: a LinearLayout root that holds a Material TabLayout
 * and a NoScrollViewPager. inflate produces the hierarchy, attaches it to the parent only when
 * asked and calls bind. bind resolves tabLayout before vp_content and throws a
 * NullPointerException naming the first absent id.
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

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentGroupRedPacketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager vpContent;

  public FragmentGroupRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull NoScrollViewPager vpContent) {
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
  public static FragmentGroupRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload behaves like the three-argument one with no parent and no attachment, so the
    // result's root is not in any container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups must succeed. A null from either one breaks out of the block with id still set
    // to the id just tried.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // This line is reached only when both views were found, so neither field of the result is
      // null.
      return new FragmentGroupRedPacketBinding((LinearLayout) rootView, tabLayout, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
