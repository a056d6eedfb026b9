/*
 * Binds the item_homehot_list layout, whose ConstraintLayout root carries an image and a title
 * text. Unlike the other children, hotListLayout is not looked up: bind reuses the root for it, so
 * rootView and hotListLayout are the same object. Both inflate overloads build the tree and then
 * call bind, which fails on the first child ID it cannot find.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;

public final class ItemHomehotListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView hotImage;

  @NonNull
  public final ConstraintLayout hotListLayout;

  @NonNull
  public final TextView titleText;

  public ItemHomehotListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hotImage,
      @NonNull ConstraintLayout hotListLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.hotImage = hotImage;
    this.hotListLayout = hotListLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomehotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomehotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_homehot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomehotListBinding bind(@NonNull View rootView) {
    int id;
    // Only img_hotlist and tv_hotlist_title are searched for; id is reassigned just before each
    // real lookup.
    missingId: {
      id = R.id.img_hotlist;
      ImageView hotImage = ViewBindings.findChildViewById(rootView, id);
      if (hotImage == null) {
        break missingId;
      }

      // The root view is also bound as the list layout.
      ConstraintLayout hotListLayout = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout has already thrown ClassCastException at the cast
      // above, before this lookup runs, so it is never reported as a missing view.
      id = R.id.tv_hotlist_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding root and once as hotListLayout.
      return new ItemHomehotListBinding((ConstraintLayout) rootView, hotImage, hotListLayout,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
