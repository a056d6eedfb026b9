/*
 * Exposes the views of a search item layout: an EditText for the query, a MaxWidthRecyclerView for
 * avatars and a RecyclerView for chat results, all under a LinearLayout root. The inflate
 * overloads load the layout and hand the root to bind. bind resolves each child once and passes
 * the views to the constructor. Callers then set adapters and listeners through the fields rather
 * than through fresh lookups.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.MaxWidthRecyclerView;

public final class ItemSearchRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearchItem;

  @NonNull
  public final MaxWidthRecyclerView recyclerViewAvatar;

  @NonNull
  public final RecyclerView recyclerViewSearchChat;

  public ItemSearchRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchItem, @NonNull MaxWidthRecyclerView recyclerViewAvatar,
      @NonNull RecyclerView recyclerViewSearchChat) {
    this.rootView = rootView;
    this.etSearchItem = etSearchItem;
    this.recyclerViewAvatar = recyclerViewAvatar;
    this.recyclerViewSearchChat = recyclerViewSearchChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only shapes the root's layout params. Attachment
    // happens in the addView step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecyclerviewBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_search_item;
      EditText etSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (etSearchItem == null) {
        break missingId;
      }

      // The generic lookup's result is cast on assignment, so the view with this id must actually
      // be a MaxWidthRecyclerView, or a ClassCastException is thrown here.
      id = R.id.recyclerView_avatar;
      MaxWidthRecyclerView recyclerViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAvatar == null) {
        break missingId;
      }

      id = R.id.recyclerView_search_chat;
      RecyclerView recyclerViewSearchChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchChat == null) {
        break missingId;
      }

      // If et_search_item is missing, the block is left at once with id set to
      // R.id.et_search_item, and the two recycler lookups never run.
      return new ItemSearchRecyclerviewBinding((LinearLayout) rootView, etSearchItem,
          recyclerViewAvatar, recyclerViewSearchChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
