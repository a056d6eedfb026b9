/*
 * Binds the item_homehot_adapter layout: a LinearLayout root holding a nested RecyclerView, an
 * RImageView, and time and title TextViews. Instances come either from inflate, which builds the
 * view tree and hands it to bind, or from bind alone for a tree inflated elsewhere. bind needs all
 * four IDs and stops at the first one that is missing, so no binding is ever built with a null
 * field.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ItemHomehotAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final RImageView hotImage;

  @NonNull
  public final TextView hotTimeText;

  @NonNull
  public final TextView hotTitleText;

  public ItemHomehotAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hotRecyclerView, @NonNull RImageView hotImage,
      @NonNull TextView hotTimeText, @NonNull TextView hotTitleText) {
    this.rootView = rootView;
    this.hotRecyclerView = hotRecyclerView;
    this.hotImage = hotImage;
    this.hotTimeText = hotTimeText;
    this.hotTitleText = hotTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomehotAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given layout parameters
    // by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomehotAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; attachment is left to the addView call
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_homehot_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomehotAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID gets reported when several are absent. For example, with
    // both tv_hot_time and tv_hot_title missing, only tv_hot_time is named.
    missingId: {
      id = R.id.hot_recyclerview;
      RecyclerView hotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.hot_simpleDraweeView;
      RImageView hotImage = ViewBindings.findChildViewById(rootView, id);
      if (hotImage == null) {
        break missingId;
      }

      id = R.id.tv_hot_time;
      TextView hotTimeText = ViewBindings.findChildViewById(rootView, id);
      if (hotTimeText == null) {
        break missingId;
      }

      id = R.id.tv_hot_title;
      TextView hotTitleText = ViewBindings.findChildViewById(rootView, id);
      if (hotTitleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different top element throws ClassCastException rather
      // than the missing-view exception.
      return new ItemHomehotAdapterBinding((LinearLayout) rootView, hotRecyclerView, hotImage,
          hotTimeText, hotTitleText);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
