/*
 * Binds the item_info_flow_mode_subject_foot layout, a LinearLayout root with one TextView,
 * tv_subject. inflate creates the tree and binds it in one step. bind alone wraps an existing tree
 * and throws NullPointerException naming tv_subject if that view is missing.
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

public final class ItemInfoFlowModeSubjectFootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView subjectText;

  public ItemInfoFlowModeSubjectFootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subjectText) {
    this.rootView = rootView;
    this.subjectText = subjectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowModeSubjectFootBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and takes no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowModeSubjectFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true, the addView below attaches it, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_info_flow_mode_subject_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowModeSubjectFootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required lookup; on failure id still holds tv_subject for the message.
      id = R.id.tv_subject;
      TextView subjectText = ViewBindings.findChildViewById(rootView, id);
      if (subjectText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different top element throws ClassCastException here.
      return new ItemInfoFlowModeSubjectFootBinding((LinearLayout) rootView, subjectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
