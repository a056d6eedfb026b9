/*
 * Wraps a send dating gift item, an RFrameLayout root holding an ImageView and an RTextView, in a
 * holder with typed final fields. The inflate overloads read the layout and pass the root to bind.
 * bind looks up both children by id and builds the holder, or throws and names the first missing
 * id.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;
import com.qianfanyun.qfui.rlayout.RFrameLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemSendDatinggiftBinding implements ViewBinding {
  @NonNull
  public final RFrameLayout rootView;

  @NonNull
  public final ImageView ivSendDatinggift;

  @NonNull
  public final RTextView tvSendDatinggift;

  public ItemSendDatinggiftBinding(@NonNull RFrameLayout rootView,
      @NonNull ImageView ivSendDatinggift, @NonNull RTextView tvSendDatinggift) {
    this.rootView = rootView;
    this.ivSendDatinggift = ivSendDatinggift;
    this.tvSendDatinggift = tvSendDatinggift;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendDatinggiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendDatinggiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so parent only contributes layout params. The optional
    // addView then attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_send_datinggift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendDatinggiftBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_send_datinggift;
      ImageView ivSendDatinggift = ViewBindings.findChildViewById(rootView, id);
      if (ivSendDatinggift == null) {
        break missingId;
      }

      id = R.id.tv_send_datinggift;
      // The lookup result is cast on assignment, so the view with this id must be an RTextView. If
      // the image was found and this view is missing, the message names tv_send_datinggift.
      RTextView tvSendDatinggift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDatinggift == null) {
        break missingId;
      }

      // The root element of the layout must be an RFrameLayout for this cast to succeed.
      return new ItemSendDatinggiftBinding((RFrameLayout) rootView, ivSendDatinggift,
          tvSendDatinggift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
