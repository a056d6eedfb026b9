/*
 * Holds only the root View of the info_flow_item_divider_thread layout. inflate builds and
 * optionally attaches the view, and bind wraps it after a null check. No ID lookups or casts are
 * done, so the root element can be any View.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app56599.R;

public final class InfoFlowItemDividerThreadBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public InfoFlowItemDividerThreadBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoFlowItemDividerThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoFlowItemDividerThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when not null, only provides layout params here; the view is attached to it only by
    // the addView call below.
    View root = inflater.inflate(R.layout.info_flow_item_divider_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoFlowItemDividerThreadBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard, because the annotation is not enforced when the
    // code runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InfoFlowItemDividerThreadBinding(rootView);
  }
}
