/*
 * Binds layout activity_edit_datingname: a LinearLayout root with an EditText, a RelativeLayout, a
 * RecyclerView and two TextViews. inflate creates the tree and passes it to bind. bind looks up
 * the five children in order and either wraps them in a new binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmevex.app56599.R;

/**
 * Holds the id-carrying views of R.layout.activity_edit_datingname.
 */
public final class ActivityEditDatingnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RecyclerView rvName;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; every argument reaches it only after bind's null checks.
   */
  private ActivityEditDatingnameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName, @NonNull RelativeLayout rlFinish, @NonNull RecyclerView rvName, @NonNull TextView tvCopy, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etName = etName;
    this.rlFinish = rlFinish;
    this.rvName = rvName;
    this.tvCopy = tvCopy;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDatingnameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated standalone and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDatingnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; whether it is attached depends on
    // attachToParent.
    View root = inflater.inflate(R.layout.activity_edit_datingname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDatingnameBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block, bypassing the return at its end.
    missingId: {
      // The EditText is checked first, so it is the one reported if several views are missing.
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }
      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }
      // If rv_name is absent, the two TextView lookups after it are skipped.
      id = R.id.rv_name;
      RecyclerView rvName = ViewBindings.findChildViewById(rootView, id);
      if (rvName == null) {
        break missingId;
      }
      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }
      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }
      // All five views exist; wrap them with the root cast to LinearLayout.
      return new ActivityEditDatingnameBinding((LinearLayout) rootView, etName, rlFinish, rvName, tvCopy, tvSave);
    }
    // id holds the failing lookup's value, and getResourceName expands it into package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
