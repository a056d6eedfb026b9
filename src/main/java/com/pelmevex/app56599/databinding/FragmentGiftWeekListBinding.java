/*
 * Holds the two child views of fragment_gift_week_list, a RecyclerView and an AndroidX
 * SwipeRefreshLayout, under a FrameLayout root. inflate creates the hierarchy, adds it to a parent
 * only when asked and passes the root to bind. bind checks rv_content and then srf_refresh. It
 * returns the binding only if both exist and otherwise throws, naming the first missing id.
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

public final class FragmentGiftWeekListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srfRefresh;

  public FragmentGiftWeekListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SwipeRefreshLayout srfRefresh) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srfRefresh = srfRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftWeekListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftWeekListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gift_week_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftWeekListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies which of the two views
    // was null. For example, a missing srf_refresh gives a message ending in id/srf_refresh.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srf_refresh;
      SwipeRefreshLayout srfRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srfRefresh == null) {
        break missingId;
      }

      // This cast matches the return type of getRoot; any other root class throws
      // ClassCastException here.
      return new FragmentGiftWeekListBinding((FrameLayout) rootView, rvContent, srfRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
