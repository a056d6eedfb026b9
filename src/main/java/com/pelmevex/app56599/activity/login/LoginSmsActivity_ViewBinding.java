/*
 * Connects LoginSmsActivity to its inflated layout. The constructor looks up each required view by
 * id and writes it straight into the activity's matching field, then hooks three of those views to
 * the activity's single onClick. unbind undoes both steps, clearing the fields and those listeners
 * so the views no longer lead back to the activity. The binding can only be built after the layout
 * is set, because each lookup fails when its id is absent. It holds the activity from construction
 * until unbind, which may run only once.
 */
package com.pelmevex.app56599.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import com.pelmevex.app56599.wedgit.WarningView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;

/** The butterknife binding of LoginSmsActivity (the form its @BindView/@OnClick describe). */
public class LoginSmsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a second unbind is detected.
   */
  private LoginSmsActivity target;
  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View view_tv_service;
  private View view_tv_privacy;
  private View view_iv_select_privacy_login;

  @UiThread
  public LoginSmsActivity_ViewBinding(LoginSmsActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginSmsActivity_ViewBinding(final LoginSmsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error. Writing the fields directly needs them to
    // be non-private in LoginSmsActivity.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_check = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'et_check'", EditText.class);
    target.warningView = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'warningView'", WarningView.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.rl_country = Utils.findRequiredViewAsType(source, R.id.rl_country, "field 'rl_country'", RelativeLayout.class);
    target.rl_check = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
    target.imv_check = Utils.findRequiredViewAsType(source, R.id.imv_check, "field 'imv_check'", ImageView.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.tv_forget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tv_forget'", TextView.class);
    target.et_check_sms = Utils.findRequiredViewAsType(source, R.id.et_check_sms, "field 'et_check_sms'", EditText.class);
    target.tv_get_message = Utils.findRequiredViewAsType(source, R.id.tv_get_message, "field 'tv_get_message'", TextView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", VariableStateButton.class);
    target.tv_password_login = Utils.findRequiredViewAsType(source, R.id.tv_password_login, "field 'tv_password_login'", TextView.class);
    target.registTv = Utils.findRequiredViewAsType(source, R.id.tv_regist_login, "field 'registTv'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.rlCheckSms = Utils.findRequiredViewAsType(source, R.id.rl_check_sms, "field 'rlCheckSms'", RelativeLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tv_regist = Utils.findRequiredViewAsType(source, R.id.tv_regist, "field 'tv_regist'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.givBg = Utils.findRequiredViewAsType(source, R.id.giv_bg, "field 'givBg'", ImageView.class);
    target.iv_privacy = Utils.findRequiredViewAsType(source, R.id.iv_select_privacy_login, "field 'iv_privacy'", ImageView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    target.tvDescPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_des_privacy, "field 'tvDescPrivacy'", TextView.class);
    // tv_service is already stored in tvService above; it is looked up again here only to attach
    // the click handler, and the same holds for tv_privacy and iv_select_privacy_login below.
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
    view_tv_service = view;
    // DebouncingOnClickListener drops a click that arrives before the runnable posted by the
    // previous click has run, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call the same onClick with the clicked view, so that method has to tell
        // them apart by p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    view_tv_privacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_privacy_login, "method 'onClick'");
    view_iv_select_privacy_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginSmsActivity target = this.target;
    // A second call throws instead of quietly doing nothing; the reference is cleared before the
    // fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the activity holds none of its views after
    // unbinding.
    target.et_phone = null;
    target.et_check = null;
    target.warningView = null;
    target.tv_country = null;
    target.rl_country = null;
    target.rl_check = null;
    target.imv_check = null;
    target.rl_finish = null;
    target.tv_forget = null;
    target.et_check_sms = null;
    target.tv_get_message = null;
    target.btn_login = null;
    target.tv_password_login = null;
    target.registTv = null;
    target.tv_phone = null;
    target.rlCheckSms = null;
    target.llPhone = null;
    target.tv_regist = null;
    target.tvTitle = null;
    target.givBg = null;
    target.iv_privacy = null;
    target.tvService = null;
    target.tvPrivacy = null;
    target.tvDescPrivacy = null;

    // The anonymous listeners captured the activity; removing them cuts the path from each view
    // back to it.
    view_tv_service.setOnClickListener(null);
    view_tv_service = null;
    view_tv_privacy.setOnClickListener(null);
    view_tv_privacy = null;
    view_iv_select_privacy_login.setOnClickListener(null);
    view_iv_select_privacy_login = null;
  }
}
