/*
 * Binds the four views of AccountLogoutActivity by id and clears them on unbind; when no source
 * view is given, the activity's decor view is the search root. findRequiredViewAsType fails if a
 * view is missing or has the wrong type, naming the field in its message.
 */
package com.pelmevex.app56599.activity.Setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;

public class AccountLogoutActivity_ViewBinding implements Unbinder {
  public AccountLogoutActivity target;

  @UiThread
  public AccountLogoutActivity_ViewBinding(AccountLogoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountLogoutActivity_ViewBinding(AccountLogoutActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_logout, "field 'toolbar'", Toolbar.class);
    target.conTv = Utils.findRequiredViewAsType(source, R.id.tv_con, "field 'conTv'", TextView.class);
    target.checkIv = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'checkIv'", ImageView.class);
    target.btn_logout = Utils.findRequiredViewAsType(source, R.id.applyBtn_logout, "field 'btn_logout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountLogoutActivity target = this.target;
    // Unbinding works once: target is nulled before the fields are cleared, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.conTv = null;
    target.checkIv = null;
    target.btn_logout = null;
  }
}
