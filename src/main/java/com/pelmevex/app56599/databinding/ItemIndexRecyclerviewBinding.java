/*
 * Binds the item_index_recyclerview layout: a RelativeLayout holding a RecyclerView, a SideBar,
 * and a TextView with ID tv_index_dialog. The binding only holds references and sets up no
 * listeners between these views. Both inflate methods build the tree and then call bind. bind
 * requires all three children and reports the first missing one by name.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.SideBar;

public final class ItemIndexRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView dialogText;

  public ItemIndexRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SideBar sideBar, @NonNull TextView dialogText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.dialogText = dialogText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_index_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run index_recyclerView, then sideBar, then tv_index_dialog; a break leaves id at the
    // first absent one.
    missingId: {
      id = R.id.index_recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tv_index_dialog;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other top element throws ClassCastException here.
      return new ItemIndexRecyclerviewBinding((RelativeLayout) rootView, recyclerView, sideBar,
          dialogText);
    }
    // Reached only by a break; getResourceName converts the stored id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
