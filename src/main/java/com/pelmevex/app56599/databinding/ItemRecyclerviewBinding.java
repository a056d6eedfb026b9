/*
 * Wraps the item_recyclerview layout, whose root is itself a RecyclerView, so the holder keeps
 * just that one view. inflate builds the tree and passes it to bind, which checks for null and
 * casts.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app56599.R;

/**
 * The constructor is public, so callers may wrap any RecyclerView directly without inflating this
 * layout.
 */
public final class ItemRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public ItemRecyclerviewBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewBinding bind(@NonNull View rootView) {
    // Without this test a null root would pass the cast and yield a holder wrapping null. Instead
    // it fails here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRecyclerviewBinding((RecyclerView) rootView);
  }
}
