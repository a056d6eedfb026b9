/*
 * Binds the highlight_pai_friend layout, a RelativeLayout root that holds a single ImageView.
 * inflate creates the tree and passes it to bind, which finds the image by ID and throws with the
 * resource name if it is missing. The public field named image is bound to the view whose ID is
 * iv_text, so the field name and the layout ID differ.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;

public final class HighlightPaiFriendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  public HighlightPaiFriendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightPaiFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightPaiFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null through the one-argument overload; in that case the root gets no layout
    // params from a parent.
    View root = inflater.inflate(R.layout.highlight_pai_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightPaiFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This lookup uses iv_text, so renaming that ID in the layout changes which view, if any,
      // fills the image field.
      id = R.id.iv_text;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        // On a miss, control leaves the labelled block with id still set to R.id.iv_text, so the
        // exception reports that name.
        break missingId;
      }

      // The root is cast to RelativeLayout without a check; a layout with another root type throws
      // ClassCastException here.
      return new HighlightPaiFriendBinding((RelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
