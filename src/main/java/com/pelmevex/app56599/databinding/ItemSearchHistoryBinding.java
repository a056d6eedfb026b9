/*
 * Binds a search history row, a LinearLayout root holding a RelativeLayout container, a history
 * icon, a delete icon and a text label, to typed final fields. The inflate overloads read the
 * item_search_history layout and delegate to bind. bind finds each child by id and builds the
 * holder, or throws if any child is absent. The result is usually kept by a list adapter so that
 * its row views are reached without repeated lookups.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView searchHistoryImgDel;

  @NonNull
  public final TextView searchHistoryTx;

  public ItemSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView ivHistory,
      @NonNull ImageView searchHistoryImgDel, @NonNull TextView searchHistoryTx) {
    this.rootView = rootView;
    this.container = container;
    this.ivHistory = ivHistory;
    this.searchHistoryImgDel = searchHistoryImgDel;
    this.searchHistoryTx = searchHistoryTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent contributes only layout params. When
    // attachToParent is true, addView attaches the row, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // The ids are checked in the order container, iv_history, search_history_img_del,
    // search_history_tx. If the delete icon is missing, id holds R.id.search_history_img_del when
    // the block is left, and the exception names that resource.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.search_history_img_del;
      ImageView searchHistoryImgDel = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryImgDel == null) {
        break missingId;
      }

      id = R.id.search_history_tx;
      TextView searchHistoryTx = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTx == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSearchHistoryBinding((LinearLayout) rootView, container, ivHistory,
          searchHistoryImgDel, searchHistoryTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
