/*
 * Binds the item_info_flow_mode_subject_head layout: a RelativeLayout root with a top divider View
 * and two TextViews, tv_subject and tv_tag. inflate builds the tree and passes it to bind. bind
 * looks up divider_top, tv_subject and tv_tag in that order and throws on the first one it cannot
 * find, so a returned binding has all three fields set.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;

public final class ItemInfoFlowModeSubjectHeadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final TextView tagText;

  public ItemInfoFlowModeSubjectHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull View topDivider, @NonNull TextView subjectText, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.subjectText = subjectText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowModeSubjectHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowModeSubjectHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_info_flow_mode_subject_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowModeSubjectHeadBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break names the view that was missing. For example, with
    // tv_tag absent, the message names tv_tag after the first two lookups succeed.
    missingId: {
      id = R.id.divider_top;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView subjectText = ViewBindings.findChildViewById(rootView, id);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; another type throws ClassCastException instead of
      // the missing-view error.
      return new ItemInfoFlowModeSubjectHeadBinding((RelativeLayout) rootView, topDivider,
          subjectText, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
