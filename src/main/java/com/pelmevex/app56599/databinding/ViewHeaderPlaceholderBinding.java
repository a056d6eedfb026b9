/*
 * Binds the view_header_placeholder layout, whose root is a bare View that also serves as the
 * placeholder; rootView and placeholder are the same object, and bind needs no cast or child
 * lookup.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app56599.R;

public final class ViewHeaderPlaceholderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View placeholder;

  public ViewHeaderPlaceholderBinding(@NonNull View rootView, @NonNull View placeholder) {
    this.rootView = rootView;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate then manual addView, so a non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_header_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderPlaceholderBinding bind(@NonNull View rootView) {
    // The only guard in bind, since the root is taken as is.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast: a root of any View type is accepted as both root and placeholder.
    View placeholder = rootView;

    return new ViewHeaderPlaceholderBinding(rootView, placeholder);
  }
}
