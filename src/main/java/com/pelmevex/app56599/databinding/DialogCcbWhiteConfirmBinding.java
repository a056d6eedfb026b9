/*
 * Binds the dialog_ccb_white_confirm layout. inflate builds the tree and bind passes its root to
 * the private constructor, which fills ten view fields with findViewById in a single pass. The
 * fields are set only there, so they show the tree as it was when bind ran.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelmevex.app56599.R;

/**
 * Holds the id-carrying views of R.layout.dialog_ccb_white_confirm.
 */
public final class DialogCcbWhiteConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView imvAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvH5Name;

  @NonNull
  public final TextView tvDes;

  /**
   * Compared with DialogWhiteConfirmBinding, this holder adds imv_privacy and tv_agreement and
   * reads the name from tv_user_name rather than tv_name, so the two holders are not
   * interchangeable.
   */
  @NonNull
  public final ImageView imvPrivacy;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * Each findViewById walks the whole tree from rootView, root included, so ten lookups mean ten
   * traversals. Ids that other layouts also use, such as tv_title or btn_ok, resolve only within
   * this tree.
   */
  private DialogCcbWhiteConfirmBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.imvAvatar = rootView.findViewById(R.id.imv_avatar);
    this.tvUserName = rootView.findViewById(R.id.tv_user_name);
    this.tvPhone = rootView.findViewById(R.id.tv_phone);
    this.tvH5Name = rootView.findViewById(R.id.tv_h5_name);
    this.tvDes = rootView.findViewById(R.id.tv_des);
    this.imvPrivacy = rootView.findViewById(R.id.imv_privacy);
    this.tvAgreement = rootView.findViewById(R.id.tv_agreement);
    this.btnCancel = rootView.findViewById(R.id.btn_cancel);
    this.btnOk = rootView.findViewById(R.id.btn_ok);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCcbWhiteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCcbWhiteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout parameters to the root during inflation. It must be non-null if
    // attachToParent is true, because only then is the root added to it.
    View root = inflater.inflate(R.layout.dialog_ccb_white_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCcbWhiteConfirmBinding bind(@NonNull View rootView) {
    // The cast is the only type check on the root; a root that is not a LinearLayout fails with
    // ClassCastException.
    return new DialogCcbWhiteConfirmBinding((LinearLayout) rootView);
  }
}
