/*
 * Wraps an inflated contact search row in a holder whose public final fields give direct access to
 * its children: a check icon, a face image, a name label and two divider views under a
 * RelativeLayout root. Both inflate overloads read the layout resource and pass the result to
 * bind. bind resolves every child id once and hands the views to the constructor, so callers never
 * repeat the lookups. bind can also be given a view inflated elsewhere, if it has the same ids and
 * a RelativeLayout root.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;

public final class ItemSearchContactsDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIscheck;

  @NonNull
  public final ImageView sdvFace;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vPhoneDivider;

  @NonNull
  public final View vPhoneDivider2;

  public ItemSearchContactsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIscheck, @NonNull ImageView sdvFace, @NonNull TextView tvName,
      @NonNull View vPhoneDivider, @NonNull View vPhoneDivider2) {
    this.rootView = rootView;
    this.ivIscheck = ivIscheck;
    this.sdvFace = sdvFace;
    this.tvName = tvName;
    this.vPhoneDivider = vPhoneDivider;
    this.vPhoneDivider2 = vPhoneDivider2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchContactsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchContactsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only uses parent to build the root's layout
    // params. Attaching is left to the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_contacts_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchContactsDetailBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, and the
    // code after the block reports that id. For example, if iv_ischeck and sdv_face are found but
    // tv_name is not, the message ends in the form package:id/tv_name.
    missingId: {
      id = R.id.iv_ischeck;
      ImageView ivIscheck = ViewBindings.findChildViewById(rootView, id);
      if (ivIscheck == null) {
        break missingId;
      }

      id = R.id.sdv_face;
      ImageView sdvFace = ViewBindings.findChildViewById(rootView, id);
      if (sdvFace == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_phone_divider;
      View vPhoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneDivider == null) {
        break missingId;
      }

      id = R.id.v_phone_divider2;
      View vPhoneDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneDivider2 == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ItemSearchContactsDetailBinding((RelativeLayout) rootView, ivIscheck, sdvFace,
          tvName, vPhoneDivider, vPhoneDivider2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
