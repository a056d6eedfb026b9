/*
 * Looks up two required views of PswUpdateSuccessActivity's layout and stores them in its
 * non-private fields. unbind clears both fields and may run only once. No click handlers are
 * attached here.
 */
package com.pelmevex.app56599.activity.login;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.wedgit.button.VariableStateButton;

/** The butterknife binding of PswUpdateSuccessActivity (its two @BindView fields). */
public class PswUpdateSuccessActivity_ViewBinding implements Unbinder {
  private PswUpdateSuccessActivity target;

  @UiThread
  public PswUpdateSuccessActivity_ViewBinding(PswUpdateSuccessActivity target) {
    // The whole window content, through its decor view, is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PswUpdateSuccessActivity_ViewBinding(PswUpdateSuccessActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if either id is missing or has another class.
    target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", VariableStateButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PswUpdateSuccessActivity target = this.target;
    // Throws if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFinish = null;
    target.btnConfirm = null;
  }
}
