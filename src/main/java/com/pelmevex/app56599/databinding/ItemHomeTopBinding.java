/*
 * Binds the item_home_top layout: a LinearLayout root with a cycling view pager, its circle
 * indicator, a top ad container and an ad title row with its text. Both inflate overloads lead
 * into bind, which resolves the five children by ID and wraps them together with the cast root.
 * Lookups run in a fixed order: circleIndicator, home_viewpager, ll_top_ad_title, rl_topad,
 * tv_ad_title. The first missing one ends the search and is named in the thrown exception.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.CycleViewPager;
import com.qianfanyun.base.wedgit.CircleIndicator;
import com.qianfanyun.base.wedgit.QfRelativeLayout;

public final class ItemHomeTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final CycleViewPager viewPager;

  @NonNull
  public final LinearLayout adTitleLayout;

  @NonNull
  public final QfRelativeLayout topAdLayout;

  @NonNull
  public final TextView adTitleText;

  public ItemHomeTopBinding(@NonNull LinearLayout rootView, @NonNull CircleIndicator indicator,
      @NonNull CycleViewPager viewPager, @NonNull LinearLayout adTitleLayout,
      @NonNull QfRelativeLayout topAdLayout, @NonNull TextView adTitleText) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
    this.adTitleLayout = adTitleLayout;
    this.topAdLayout = topAdLayout;
    this.adTitleText = adTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so the inflater only uses it for layout
    // parameters; the explicit addView below is what attaches the view.
    View root = inflater.inflate(R.layout.item_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that lookup's ID.
    // For example, a layout lacking rl_topad throws naming rl_topad, even though the three earlier
    // views were found.
    missingId: {
      id = R.id.circleIndicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.home_viewpager;
      CycleViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.ll_top_ad_title;
      LinearLayout adTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (adTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_topad;
      QfRelativeLayout topAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAdLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView adTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ItemHomeTopBinding((LinearLayout) rootView, indicator, viewPager, adTitleLayout,
          topAdLayout, adTitleText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
