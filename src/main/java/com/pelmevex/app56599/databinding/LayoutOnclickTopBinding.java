/*
 * Binds the layout_onclick_top layout to typed fields for its LinearLayout root and five children:
 * two TextViews, an ImageView, a RelativeLayout and a plain View. inflate loads the layout and
 * passes the root to bind. bind looks up each ID in turn and builds the binding only when all five
 * are found. The first missing ID is reported through a NullPointerException.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;

public final class LayoutOnclickTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backTitleOneclickAc;

  @NonNull
  public final TextView desOneclickAc;

  @NonNull
  public final RelativeLayout rlFinishTitleOneclickAc;

  @NonNull
  public final TextView titleOneclickAc;

  /**
   * Declared only as View, so the lookup accepts any view class at view_title_oneclick_ac.
   */
  @NonNull
  public final View viewTitleOneclickAc;

  public LayoutOnclickTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backTitleOneclickAc, @NonNull TextView desOneclickAc,
      @NonNull RelativeLayout rlFinishTitleOneclickAc, @NonNull TextView titleOneclickAc,
      @NonNull View viewTitleOneclickAc) {
    this.rootView = rootView;
    this.backTitleOneclickAc = backTitleOneclickAc;
    this.desOneclickAc = desOneclickAc;
    this.rlFinishTitleOneclickAc = rlFinishTitleOneclickAc;
    this.titleOneclickAc = titleOneclickAc;
    this.viewTitleOneclickAc = viewTitleOneclickAc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnclickTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload that inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnclickTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root; the attach flag is
    // honoured by addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_onclick_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnclickTopBinding bind(@NonNull View rootView) {
    // Last ID looked up; after a break it identifies the missing view.
    int id;
    // Each failed lookup breaks out of this block; the only normal exit is the return, so the
    // throw below runs only after a failure.
    missingId: {
      id = R.id.back_title_oneclick_ac;
      ImageView backTitleOneclickAc = ViewBindings.findChildViewById(rootView, id);
      if (backTitleOneclickAc == null) {
        break missingId;
      }

      id = R.id.des_oneclick_ac;
      TextView desOneclickAc = ViewBindings.findChildViewById(rootView, id);
      if (desOneclickAc == null) {
        break missingId;
      }

      id = R.id.rl_finish_title_oneclick_ac;
      RelativeLayout rlFinishTitleOneclickAc = ViewBindings.findChildViewById(rootView, id);
      if (rlFinishTitleOneclickAc == null) {
        break missingId;
      }

      id = R.id.title_oneclick_ac;
      TextView titleOneclickAc = ViewBindings.findChildViewById(rootView, id);
      if (titleOneclickAc == null) {
        break missingId;
      }

      id = R.id.view_title_oneclick_ac;
      View viewTitleOneclickAc = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleOneclickAc == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // LinearLayout.
      return new LayoutOnclickTopBinding((LinearLayout) rootView, backTitleOneclickAc, desOneclickAc,
          rlFinishTitleOneclickAc, titleOneclickAc, viewTitleOneclickAc);
    }
    // Example: if title_oneclick_ac is missing, id holds that ID and the message ends with its
    // qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
