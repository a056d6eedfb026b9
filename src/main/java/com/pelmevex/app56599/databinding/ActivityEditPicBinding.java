/*
 * Binds layout activity_edit_pic: a LinearLayout root holding an ImageEditor, an IMGColorGroup,
 * undo and mode controls, and four LinearLayout sections. Both inflate overloads end in bind. bind
 * only casts the root and passes it to the private constructor, which resolves all thirteen fields
 * with findViewById. None of these steps checks whether a view was found.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.photo.editpic.core.IMGColorGroup;
import com.pelmevex.app56599.activity.photo.editpic.core.ImageEditor;

/**
 * Holds the id-carrying views of R.layout.activity_edit_pic.
 */
public final class ActivityEditPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageEditor imgView;

  @NonNull
  public final IMGColorGroup rgColor;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final TextView tuya;

  @NonNull
  public final TextView tvClub;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvMskStyleOne;

  @NonNull
  public final TextView tvMskStyleTwo;

  @NonNull
  public final ImageView tvMskBack;

  @NonNull
  public final LinearLayout doodleLayout;

  @NonNull
  public final LinearLayout mosaicLayout;

  @NonNull
  public final LinearLayout clipLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Every lookup goes through findViewById on the root, which searches the root and its
   * descendants and returns null for an unknown id. The constructor stores those results as they
   * come back.
   */
  private ActivityEditPicBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // img_view must be an ImageEditor, or the assignment from the generic findViewById fails with
    // ClassCastException.
    this.imgView = rootView.findViewById(R.id.img_view);
    this.rgColor = rootView.findViewById(R.id.rg_color);
    this.btnUndo = rootView.findViewById(R.id.btn_undo);
    this.tuya = rootView.findViewById(R.id.tuya);
    this.tvClub = rootView.findViewById(R.id.tv_club);
    this.tvMask = rootView.findViewById(R.id.tv_mask);
    this.tvMskStyleOne = rootView.findViewById(R.id.tv_msk_style_one);
    this.tvMskStyleTwo = rootView.findViewById(R.id.tv_msk_style_two);
    // tv_msk_back is assigned to an ImageView field, so the layout element with this id must be an
    // ImageView.
    this.tvMskBack = rootView.findViewById(R.id.tv_msk_back);
    this.doodleLayout = rootView.findViewById(R.id.doodle_layout);
    this.mosaicLayout = rootView.findViewById(R.id.mosaic_layout);
    this.clipLayout = rootView.findViewById(R.id.clip_layout);
    this.bottomLayout = rootView.findViewById(R.id.bottom_layout);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params to the root, and the root is added to it below only on request.
    View root = inflater.inflate(R.layout.activity_edit_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPicBinding bind(@NonNull View rootView) {
    // Casts the root to LinearLayout, throwing ClassCastException otherwise, and does no further
    // checks before constructing.
    return new ActivityEditPicBinding((LinearLayout) rootView);
  }
}
