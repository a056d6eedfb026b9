/*
 * Binds the activity_password_login layout, whose FrameLayout root contains a required
 * WindowInsertFrameLayout. inflate builds the tree and passes it to bind. bind looks up that one
 * child by id and returns an instance in which rootView and rootFrame refer to the same root
 * object.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.WindowInsertFrameLayout;

public final class ActivityPasswordLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WindowInsertFrameLayout flContainer;

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * The third argument is stored in rootFrame, not in a second root field.
   */
  public ActivityPasswordLoginBinding(@NonNull FrameLayout rootView,
      @NonNull WindowInsertFrameLayout flContainer, @NonNull FrameLayout rootView2) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rootFrame = rootView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. addView attaches the view when
    // asked, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    int id;
    // fl_container is the only id looked up, so it is the only one that can reach the exception
    // below.
    missingId: {
      id = R.id.fl_container;
      WindowInsertFrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The root layout is bound both as the root and as its own field.
      FrameLayout rootView2 = (FrameLayout) rootView;

      return new ActivityPasswordLoginBinding((FrameLayout) rootView, flContainer, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
