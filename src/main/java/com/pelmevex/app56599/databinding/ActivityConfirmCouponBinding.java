/*
 * Wraps the view tree of layout activity_confirm_coupon, whose root is a LinearLayout, and exposes
 * six of its child views as fields. Callers get an instance only through inflate. inflate inflates
 * the layout and passes the root to the private constructor, which resolves every field by id at
 * once. The fields are therefore ready as soon as inflate returns.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app56599.R;

/**
 * Holds the id-carrying views of R.layout.activity_confirm_coupon.
 */
public final class ActivityConfirmCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView btConfirmCoupon;

  @NonNull
  public final TextView btScanCoupon;

  /**
   * Resolves each field with findViewById on the root. That call searches the root and all of its
   * descendants and returns null for an id it does not find, and the constructor stores whatever
   * comes back.
   */
  private ActivityConfirmCouponBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivBack = rootView.findViewById(R.id.iv_back);
    this.tvUserName = rootView.findViewById(R.id.tv_user_name);
    this.tvCouponName = rootView.findViewById(R.id.tv_coupon_name);
    this.tvStatus = rootView.findViewById(R.id.tv_status);
    this.btConfirmCoupon = rootView.findViewById(R.id.bt_confirm_coupon);
    this.btScanCoupon = rootView.findViewById(R.id.bt_scan_coupon);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmCouponBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from the parent without adding it. The add happens on the next line, and only when
    // the caller asks for it.
    View root = inflater.inflate(R.layout.activity_confirm_coupon, parent, false);
    if (attachToParent) parent.addView(root);
    // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
    return new ActivityConfirmCouponBinding((LinearLayout) root);
  }
}
