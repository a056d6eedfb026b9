/*
 * Binds the views of QuickLoginActivity's layout to its fields and clears them again. The
 * constructor looks up each id in the given root view and stores it on the activity, failing at
 * once when a view is absent or of the wrong type. unbind nulls every field and drops the
 * activity, and it may run only once.
 */
package com.pelmevex.app56599.activity.login;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;
import com.dd.processbutton.iml.ActionProcessButton;

/**
 * One instance per bind; it holds the activity only until unbind.
 */
public class QuickLoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the double-unbind check tests exactly this.
   */
  private QuickLoginActivity target;

  /**
   * Each lookup throws IllegalStateException naming the field when the id is missing from source
   * or the view has the wrong type, so a mismatched layout fails at bind time.
   */
  public QuickLoginActivity_ViewBinding(QuickLoginActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_password_login = Utils.findRequiredViewAsType(source, R.id.tv_password_login, "field 'tv_password_login'", TextView.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.tv_regist = Utils.findRequiredViewAsType(source, R.id.tv_regist, "field 'tv_regist'", TextView.class);
    target.tv_forget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tv_forget'", TextView.class);
    target.btn_sms = Utils.findRequiredViewAsType(source, R.id.btn_sms, "field 'btn_sms'", Button.class);
    target.et_verify_code = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'et_verify_code'", EditText.class);
    target.icon_phone = Utils.findRequiredViewAsType(source, R.id.icon_phone, "field 'icon_phone'", ImageView.class);
    target.icon_code = Utils.findRequiredViewAsType(source, R.id.icon_code, "field 'icon_code'", ImageView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", ActionProcessButton.class);
    target.btnQq = Utils.findRequiredViewAsType(source, R.id.btn_qq, "field 'btnQq'", ImageView.class);
    target.btnWeibo = Utils.findRequiredViewAsType(source, R.id.btn_weibo, "field 'btnWeibo'", ImageView.class);
    target.btnWeixin = Utils.findRequiredViewAsType(source, R.id.btn_weixin, "field 'btnWeixin'", ImageView.class);
    // Plain View fields use findRequiredView, which performs no cast.
    target.view_left = Utils.findRequiredView(source, R.id.view_left, "field 'view_left'");
    target.view_right = Utils.findRequiredView(source, R.id.view_right, "field 'view_right'");
    // The layout id con fills the field rl_thirdlogin_tip, so renaming either side means updating
    // this line.
    target.rl_thirdlogin_tip = Utils.findRequiredViewAsType(source, R.id.con, "field 'rl_thirdlogin_tip'", RelativeLayout.class);
    target.ll_third = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'll_third'", LinearLayout.class);
    target.rl_check = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
    target.view_check = Utils.findRequiredView(source, R.id.view_check, "field 'view_check'");
    target.imv_check = Utils.findRequiredViewAsType(source, R.id.imv_check, "field 'imv_check'", ImageView.class);
    target.et_check = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'et_check'", EditText.class);
    target.icon_check = Utils.findRequiredViewAsType(source, R.id.icon_check, "field 'icon_check'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuickLoginActivity target = this.target;
    // A second call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its references to the views once the bindings are
    // cleared.
    target.toolbar = null;
    target.et_phone = null;
    target.tv_password_login = null;
    target.rl_finish = null;
    target.tv_regist = null;
    target.tv_forget = null;
    target.btn_sms = null;
    target.et_verify_code = null;
    target.icon_phone = null;
    target.icon_code = null;
    target.btn_login = null;
    target.btnQq = null;
    target.btnWeibo = null;
    target.btnWeixin = null;
    target.view_left = null;
    target.view_right = null;
    target.rl_thirdlogin_tip = null;
    target.ll_third = null;
    target.rl_check = null;
    target.view_check = null;
    target.imv_check = null;
    target.et_check = null;
    target.icon_check = null;
  }
}
