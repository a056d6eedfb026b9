/*
 * Binds layout activity_debuginfo_detail: a LinearLayout root with a Toolbar, a RelativeLayout, a
 * title TextView and a RecyclerView. inflate builds the tree and calls bind. bind checks the four
 * children in order and builds the binding through the public constructor, or throws naming the
 * first absent id.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;

/** Binding for activity_debuginfo_detail (a debug detail list). */
public final class ActivityDebuginfoDetailBinding implements ViewBinding {
  /**
   * Public field that getRoot also returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout rlFinishDebuginfoDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public and check-free: it trusts its arguments, so only bind guarantees the fields were
   * actually found.
   */
  public ActivityDebuginfoDetailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RelativeLayout rlFinishDebuginfoDetail, @NonNull TextView tvTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rlFinishDebuginfoDetail = rlFinishDebuginfoDetail;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebuginfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebuginfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates relative to parent for layout params, then attaches below only if asked.
    View root = inflater.inflate(R.layout.activity_debuginfo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebuginfoDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here and skips straight to building the error message.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rl_finish_debuginfo_detail;
      RelativeLayout rlFinishDebuginfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlFinishDebuginfoDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This id is camelCase, recyclerView, unlike the snake_case ids above, and must match the
      // layout exactly.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All four views were found; the root is cast to LinearLayout for the binding.
      return new ActivityDebuginfoDetailBinding((LinearLayout) rootView, toolbar, rlFinishDebuginfoDetail, tvTitle, recyclerView);
    }
    // The message names the id held when the break happened, for instance tv_title if only the
    // title were missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
