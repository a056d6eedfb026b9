/*
 * Binds the layout_login_bottom_service layout to typed fields for its LinearLayout root and four
 * children. inflate loads the layout and passes the root to bind. bind finds each child by ID in
 * turn and throws a NullPointerException naming the first ID it cannot find. Construction happens
 * only after all four lookups succeed.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.wedgit.button.VariableStateButton;

public final class LayoutLoginBottomServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectPrivacyLogin;

  @NonNull
  public final TextView tvDesPrivacy;

  @NonNull
  public final VariableStateButton tvPrivacy;

  @NonNull
  public final VariableStateButton tvService;

  public LayoutLoginBottomServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectPrivacyLogin, @NonNull TextView tvDesPrivacy,
      @NonNull VariableStateButton tvPrivacy, @NonNull VariableStateButton tvService) {
    this.rootView = rootView;
    this.ivSelectPrivacyLogin = ivSelectPrivacyLogin;
    this.tvDesPrivacy = tvDesPrivacy;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBottomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBottomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; attachment, if
    // requested, happens through addView below.
    View root = inflater.inflate(R.layout.layout_login_bottom_service, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBottomServiceBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it always names the view whose absence triggered the break.
    int id;
    missingId: {
      id = R.id.iv_select_privacy_login;
      ImageView ivSelectPrivacyLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPrivacyLogin == null) {
        break missingId;
      }

      id = R.id.tv_des_privacy;
      TextView tvDesPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvDesPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      // The VariableStateButton type is inferred from this variable; a view of another class at
      // tv_privacy throws ClassCastException.
      VariableStateButton tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_service;
      VariableStateButton tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new LayoutLoginBottomServiceBinding((LinearLayout) rootView, ivSelectPrivacyLogin,
          tvDesPrivacy, tvPrivacy, tvService);
    }
    // Example: if tv_service is missing, id still equals R.id.tv_service, and its qualified
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
