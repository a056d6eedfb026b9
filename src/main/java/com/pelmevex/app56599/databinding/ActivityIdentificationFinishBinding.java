/*
 * Binds layout activity_identification_finish: a LinearLayout root with two Buttons and a
 * TextView. inflate builds the tree and passes it to bind. bind finds the three children in order
 * and either returns a binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelmevex.app56599.R;

/**
 * Holds the id-carrying views of R.layout.activity_identification_finish.
 */
public final class ActivityIdentificationFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClickMine;

  @NonNull
  public final Button btnMineCheckMore;

  @NonNull
  public final TextView tvCountTime;

  /**
   * Private; the three views arrive already verified as non-null by bind.
   */
  private ActivityIdentificationFinishBinding(@NonNull LinearLayout rootView, @NonNull Button btnClickMine, @NonNull Button btnMineCheckMore, @NonNull TextView tvCountTime) {
    this.rootView = rootView;
    this.btnClickMine = btnClickMine;
    this.btnMineCheckMore = btnMineCheckMore;
    this.tvCountTime = tvCountTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentificationFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentificationFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's layout attributes can use the
    // parent; addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_identification_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentificationFinishBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block, skipping the return and reaching the exception.
    missingId: {
      // The buttons are checked before the TextView, so if btn_click_mine and tv_count_time were
      // both absent, the error would name btn_click_mine.
      id = R.id.btn_click_mine;
      Button btnClickMine = ViewBindings.findChildViewById(rootView, id);
      if (btnClickMine == null) {
        break missingId;
      }

      id = R.id.btn_mine_check_more;
      Button btnMineCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMineCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      // Reached only with all three views present; the root must be a LinearLayout for the cast.
      return new ActivityIdentificationFinishBinding((LinearLayout) rootView, btnClickMine, btnMineCheckMore, tvCountTime);
    }
    // Resolves the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
