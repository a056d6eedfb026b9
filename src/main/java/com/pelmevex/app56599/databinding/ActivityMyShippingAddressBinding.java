/*
 * Binds the views of the activity_my_shipping_address layout to typed final fields, so callers can
 * reach them without looking each one up again. Both inflate overloads build the view tree from
 * the layout and hand its root to bind. bind looks up each required child by id and builds the
 * binding only when all of them are found. The first id that cannot be found stops the lookups,
 * and its resource name is reported in a NullPointerException.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityMyShippingAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Holds the same object as root, because bind passes the cast rootView for both.
   */
  @NonNull
  public final LinearLayout rootLayoutAlias;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlManage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewStub vsEmptyAddress;

  /**
   * The constructor stores references without checking them; bind is the path that guarantees that
   * none of them is null.
   */
  public ActivityMyShippingAddressBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootLayoutAlias, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rlManage,
      @NonNull Toolbar toolbar, @NonNull ViewStub vsEmptyAddress) {
    this.root = root;
    this.rootLayoutAlias = rootLayoutAlias;
    this.recyclerView = recyclerView;
    this.rlFinish = rlFinish;
    this.rlManage = rlManage;
    this.toolbar = toolbar;
    this.vsEmptyAddress = vsEmptyAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root gets no layout parameters from a container
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters; attaching is done separately
    // below. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_my_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShippingAddressBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException instead of the missing-view error.
    LinearLayout rootLayoutAlias = (LinearLayout) rootView;

    int id;
    missingId: {
      // id is set before each lookup. When a lookup returns null and breaks out of the labeled
      // block, id still names the view that was missing.
      id = R.id.recyclerView;
      SwipeMenuRecyclerView recyclerView =
          (SwipeMenuRecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_finish);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_manage;
      RelativeLayout rlManage =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_manage);
      if (rlManage == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.tool_bar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vs_empty_address;
      ViewStub vsEmptyAddress =
          (ViewStub) ViewBindings.findChildViewById(rootView, R.id.vs_empty_address);
      if (vsEmptyAddress == null) {
        break missingId;
      }

      return new ActivityMyShippingAddressBinding((LinearLayout) rootView, rootLayoutAlias,
          recyclerView, rlFinish, rlManage, toolbar, vsEmptyAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
