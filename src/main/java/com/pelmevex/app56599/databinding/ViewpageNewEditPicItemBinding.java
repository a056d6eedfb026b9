/*
 * Binds the viewpage_new_edit_pic_item layout, whose root is an EditCollectView; rootView and
 * editCollect both point to that root, so bind does no child lookup and only checks for null and
 * casts.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.photo.editpic.EditCollectView;

public final class ViewpageNewEditPicItemBinding implements ViewBinding {
  @NonNull
  public final EditCollectView rootView;

  @NonNull
  public final EditCollectView editCollect;

  public ViewpageNewEditPicItemBinding(@NonNull EditCollectView rootView,
      @NonNull EditCollectView editCollect) {
    this.rootView = rootView;
    this.editCollect = editCollect;
  }

  @Override
  @NonNull
  public EditCollectView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpageNewEditPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpageNewEditPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only when asked; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.viewpage_new_edit_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpageNewEditPicItemBinding bind(@NonNull View rootView) {
    // The only validation, because no child IDs are resolved.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and editCollect are one object; the cast throws ClassCastException for any other root
    // type.
    EditCollectView editCollect = (EditCollectView) rootView;

    return new ViewpageNewEditPicItemBinding((EditCollectView) rootView, editCollect);
  }
}
