/*
 * Binds the fragment_collect_folder layout, whose root is a SwipeRefreshLayout holding the
 * rv_collect_folder list. inflate does all the work itself: it inflates the tree, attaches it when
 * asked, and builds the holder directly from the root and one findViewById lookup. There is no
 * separate bind step for wrapping an existing view.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app56599.R;

/**
 * Holds the id-carrying views of R.layout.fragment_collect_folder.
 */
public final class FragmentCollectFolderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlCollectFolder;

  @NonNull
  public final RecyclerView rvCollectFolder;

  private FragmentCollectFolderBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView rvCollectFolder) {
    this.rootView = rootView;
    // srlCollectFolder is the root itself, not a child, so getRoot() and srlCollectFolder return
    // the same object.
    this.srlCollectFolder = rootView;
    this.rvCollectFolder = rvCollectFolder;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectFolderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collect_folder, parent, false);
    if (attachToParent) parent.addView(root);
    // The root must be a SwipeRefreshLayout or the cast throws. The list is searched for anywhere
    // in the tree, root included, and parent must be non-null when attachToParent is true.
    return new FragmentCollectFolderBinding((SwipeRefreshLayout) root, root.findViewById(R.id.rv_collect_folder));
  }
}
