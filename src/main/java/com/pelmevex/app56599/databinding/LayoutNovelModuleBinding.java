/*
 * Binds the layout_novel_module layout to typed fields. These are a RecyclerView, a
 * ClassicModuleTopView, an empty-state TextView, a plain View, and the LinearLayout root. inflate
 * loads the layout and passes its root to bind. bind checks the four child IDs in order and throws
 * a NullPointerException naming the first one missing. The root also carries the content
 * container's ID, so llContentCon and rootView refer to one object.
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
import com.qianfan.module.commonview.moduletopview.ClassicModuleTopView;

public final class LayoutNovelModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared only as View, so any view class at line_novel satisfies the lookup.
   */
  @NonNull
  public final View lineNovel;

  /**
   * Same object as rootView; because the root carries this ID itself, bind casts the root instead
   * of searching its children.
   */
  @NonNull
  public final LinearLayout llContentCon;

  @NonNull
  public final RecyclerView rvNovelCloudCon;

  @NonNull
  public final ClassicModuleTopView topCloudCon;

  @NonNull
  public final TextView tvEmptyNovelCloudCon;

  public LayoutNovelModuleBinding(@NonNull LinearLayout rootView, @NonNull View lineNovel,
      @NonNull LinearLayout llContentCon, @NonNull RecyclerView rvNovelCloudCon,
      @NonNull ClassicModuleTopView topCloudCon, @NonNull TextView tvEmptyNovelCloudCon) {
    this.rootView = rootView;
    this.lineNovel = lineNovel;
    this.llContentCon = llContentCon;
    this.rvNovelCloudCon = rvNovelCloudCon;
    this.topCloudCon = topCloudCon;
    this.tvEmptyNovelCloudCon = tvEmptyNovelCloudCon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNovelModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNovelModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and the flag is applied by addView below, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_novel_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNovelModuleBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup so that the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.line_novel;
      View lineNovel = ViewBindings.findChildViewById(rootView, id);
      if (lineNovel == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a non-LinearLayout root throws
      // ClassCastException here, even if later children would also be missing.
      LinearLayout llContentCon = (LinearLayout) rootView;

      id = R.id.rv_novel_cloud_con;
      RecyclerView rvNovelCloudCon = ViewBindings.findChildViewById(rootView, id);
      if (rvNovelCloudCon == null) {
        break missingId;
      }

      id = R.id.top_cloud_con;
      ClassicModuleTopView topCloudCon = ViewBindings.findChildViewById(rootView, id);
      if (topCloudCon == null) {
        break missingId;
      }

      id = R.id.tv_empty_novel_cloud_con;
      TextView tvEmptyNovelCloudCon = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNovelCloudCon == null) {
        break missingId;
      }

      return new LayoutNovelModuleBinding((LinearLayout) rootView, lineNovel, llContentCon,
          rvNovelCloudCon, topCloudCon, tvEmptyNovelCloudCon);
    }
    // Example: if rv_novel_cloud_con is absent, line_novel was found and the cast passed, so id
    // names rv_novel_cloud_con in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
