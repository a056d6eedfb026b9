/*
 * Binds the title_onclicklogin layout: a LinearLayout root with two ImageViews, a RelativeLayout
 * and a plain View, each found by an ID ending in _title_oneclick. bind checks the four IDs in a
 * fixed order and stops at the first missing one, so a layout lacking several of them reports only
 * the earliest in that order.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;

public final class TitleOnclickloginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RelativeLayout finishLayout;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific methods.
   */
  @NonNull
  public final View titleView;

  public TitleOnclickloginBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backIv, @NonNull RelativeLayout finishLayout, @NonNull View titleView) {
    this.rootView = rootView;
    this.back = back;
    this.backIv = backIv;
    this.finishLayout = finishLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleOnclickloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleOnclickloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually so the parent's layout params still apply; parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.title_onclicklogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleOnclickloginBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup; after a break it still holds the ID that failed.
    int id;
    missingId: {
      // Field names differ from the XML IDs: back comes from back_title_oneclick, backIv from
      // backiv_title_oneclick, finishLayout from rl_finish_title_oneclick, titleView from
      // view_title_oneclick.
      id = R.id.back_title_oneclick;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backiv_title_oneclick;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.rl_finish_title_oneclick;
      RelativeLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.view_title_oneclick;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All four views were found; the cast requires the layout root to be a LinearLayout.
      return new TitleOnclickloginBinding((LinearLayout) rootView, back, backIv, finishLayout,
          titleView);
    }
    // Example: if only view_title_oneclick is absent, the first three lookups pass, id equals
    // R.id.view_title_oneclick here, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
