/*
 * Binds the toast_login layout, whose root is a single TextView; rootView and text refer to that
 * same view, so bind does no child lookup and has no missing-ID error.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app56599.R;

public final class ToastLoginBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public ToastLoginBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate plus manual addView keeps the parent's layout params; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toast_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLoginBinding bind(@NonNull View rootView) {
    // The only validation in bind, since no child views are searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the text view; the cast throws ClassCastException if the root is not a
    // TextView.
    TextView textView = (TextView) rootView;

    return new ToastLoginBinding((TextView) rootView, textView);
  }
}
