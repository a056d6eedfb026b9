/*
 * Binds the item_info_flow_forum_tab layout, a LinearLayout root wrapping a single CommonTabLayout
 * with ID tabLayout. Callers use inflate to build and bind in one step, or bind to wrap a tree
 * that is already inflated.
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
import com.pelmevex.app56599.wedgit.CommonTabLayout;

public final class ItemInfoFlowForumTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tabLayout;

  public ItemInfoFlowForumTabBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowForumTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowForumTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_info_flow_forum_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowForumTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tabLayout is missing, id stays at R.id.tabLayout, and the exception below reports it by
      // resource name.
      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemInfoFlowForumTabBinding((LinearLayout) rootView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
