/*
 * Binds the layout_like_counter layout's LinearLayout root and its two children to typed fields.
 * inflate loads the layout and hands the root to bind. bind looks up imv_count and then imv_txt,
 * and it constructs the binding only when both are found; otherwise it throws with the missing ID.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.LikeJet.LikeNumber;

public final class LayoutLikeCounterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LikeNumber imvCount;

  @NonNull
  public final ImageView imvTxt;

  public LayoutLikeCounterBinding(@NonNull LinearLayout rootView, @NonNull LikeNumber imvCount,
      @NonNull ImageView imvTxt) {
    this.rootView = rootView;
    this.imvCount = imvCount;
    this.imvTxt = imvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLikeCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLikeCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the flag is applied by addView below, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_like_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLikeCounterBinding bind(@NonNull View rootView) {
    // Tracks which ID was looked up last, for use in the error message after the block.
    int id;
    missingId: {
      id = R.id.imv_count;
      // The lookup's generic return type is inferred from this variable, so a view of another
      // class at imv_count fails here with ClassCastException.
      LikeNumber imvCount = ViewBindings.findChildViewById(rootView, id);
      if (imvCount == null) {
        break missingId;
      }

      id = R.id.imv_txt;
      ImageView imvTxt = ViewBindings.findChildViewById(rootView, id);
      if (imvTxt == null) {
        break missingId;
      }

      return new LayoutLikeCounterBinding((LinearLayout) rootView, imvCount, imvTxt);
    }
    // Reached only through a break. For example, when imv_count is found but imv_txt is not, id
    // still holds imv_txt and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
