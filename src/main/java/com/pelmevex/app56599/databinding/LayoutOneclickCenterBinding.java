/*
 * Binds the layout_oneclick_center layout to typed fields: two TextViews found by ID, and the
 * LinearLayout root. The root is stored both as rootView and as llOneClickContent, because the
 * root carries that ID itself. inflate loads the layout and passes the root to bind. bind throws a
 * NullPointerException naming the first child ID it cannot find.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;

public final class LayoutOneclickCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bindAccountOneclickAc;

  @NonNull
  public final TextView changeBtOneclickAc;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llOneClickContent;

  public LayoutOneclickCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindAccountOneclickAc, @NonNull TextView changeBtOneclickAc,
      @NonNull LinearLayout llOneClickContent) {
    this.rootView = rootView;
    this.bindAccountOneclickAc = bindAccountOneclickAc;
    this.changeBtOneclickAc = changeBtOneclickAc;
    this.llOneClickContent = llOneClickContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneclickCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneclickCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; attaching is done below by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_oneclick_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneclickCenterBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup so the error path names the missing one.
    int id;
    missingId: {
      id = R.id.bind_account_oneclick_ac;
      TextView bindAccountOneclickAc = ViewBindings.findChildViewById(rootView, id);
      if (bindAccountOneclickAc == null) {
        break missingId;
      }

      id = R.id.changeBt_oneclick_ac;
      TextView changeBtOneclickAc = ViewBindings.findChildViewById(rootView, id);
      if (changeBtOneclickAc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it is not a lookup,
      // so it never triggers the missing-view path.
      LinearLayout llOneClickContent = (LinearLayout) rootView;

      return new LayoutOneclickCenterBinding((LinearLayout) rootView, bindAccountOneclickAc,
          changeBtOneclickAc, llOneClickContent);
    }
    // Reachable only from the two lookups above, so the message names either
    // bind_account_oneclick_ac or changeBt_oneclick_ac.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
