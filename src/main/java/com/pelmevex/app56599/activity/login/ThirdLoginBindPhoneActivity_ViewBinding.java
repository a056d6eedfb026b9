/*
 * Wires the views of the phone-binding screen into ThirdLoginBindPhoneActivity. The two-argument
 * constructor looks up each required view under source and stores it into the activity's fields.
 * It then attaches debounced click listeners to seven views, and every one of them forwards to
 * target.onClick. unbind clears every field and listener and may run once only; a second call
 * throws IllegalStateException. The one-argument constructor starts from the window's decor view,
 * so it must run after the activity has set its content view.
 */
package com.pelmevex.app56599.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.pelmevex.app56599.wedgit.WarningView;
import com.qianfanyun.base.wedgit.button.VariableStateButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;

/** The butterknife binding of ThirdLoginBindPhoneActivity (the views its @BindView/@OnClick name). */
public class ThirdLoginBindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a null value is what marks the binding as already cleared.
   */
  private ThirdLoginBindPhoneActivity target;
  /**
   * Each clicked view is also bound as a field of the activity, but it is kept here too so unbind
   * can detach its listener after the target's fields have been nulled.
   */
  private View view_tv_get_message;
  private View view_btn_next;
  private View view_tv_bind_account;
  private View view_tv_country_name;
  private View view_iv_select_privacy_login;
  private View view_tv_privacy;
  private View view_tv_service;

  public ThirdLoginBindPhoneActivity_ViewBinding(ThirdLoginBindPhoneActivity target) {
    // The decor view covers the whole window, so the lookups search everything setContentView
    // placed there.
    this(target, target.getWindow().getDecorView());
  }

  public ThirdLoginBindPhoneActivity_ViewBinding(final ThirdLoginBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.rlCountry = Utils.findRequiredViewAsType(source, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
    target.countryDivider = Utils.findRequiredViewAsType(source, R.id.country_divider, "field 'countryDivider'", View.class);
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etChecksms = Utils.findRequiredViewAsType(source, R.id.et_check_sms, "field 'etChecksms'", EditText.class);
    target.tvGetMessage = Utils.findRequiredViewAsType(source, R.id.tv_get_message, "field 'tvGetMessage'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", VariableStateButton.class);
    target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    target.tvSmsCode = Utils.findRequiredViewAsType(source, R.id.tv_sms_code, "field 'tvSmsCode'", TextView.class);
    target.tvBindAccount = Utils.findRequiredViewAsType(source, R.id.tv_bind_account, "field 'tvBindAccount'", TextView.class);
    // The layout id warningview fills the field warningView.
    target.warningView = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'warningView'", WarningView.class);
    target.etCheck = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'etCheck'", EditText.class);
    target.rl_check = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
    target.imv_check = Utils.findRequiredViewAsType(source, R.id.imv_check, "field 'imv_check'", ImageView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.v_phone_divider = Utils.findRequiredViewAsType(source, R.id.v_phone_divider, "field 'v_phone_divider'", View.class);
    target.v_check_divider = Utils.findRequiredViewAsType(source, R.id.v_check_divider, "field 'v_check_divider'", View.class);
    target.v_sms_divider = Utils.findRequiredViewAsType(source, R.id.v_sms_divider, "field 'v_sms_divider'", View.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    // The field iv_privacy is filled from id iv_select_privacy_login, the same view that gets a
    // click listener further down.
    target.iv_privacy = Utils.findRequiredViewAsType(source, R.id.iv_select_privacy_login, "field 'iv_privacy'", ImageView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    // Each clicked view is looked up a second time with findRequiredView; the "method 'onClick'"
    // text is the description used in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_get_message, "method 'onClick'");
    view_tv_get_message = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled and clicks are re-enabled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick, which has to tell the views apart by p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view_btn_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_account, "method 'onClick'");
    view_tv_bind_account = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_country_name, "method 'onClick'");
    view_tv_country_name = view;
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
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    view_tv_privacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
    view_tv_service = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThirdLoginBindPhoneActivity target = this.target;
    // target is cleared right after this check, so any later call to unbind trips the guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references to views from this binding.
    target.rlCountry = null;
    target.countryDivider = null;
    target.tvCountryName = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.etChecksms = null;
    target.tvGetMessage = null;
    target.btnNext = null;
    target.rlFinish = null;
    target.tvSmsCode = null;
    target.tvBindAccount = null;
    target.warningView = null;
    target.etCheck = null;
    target.rl_check = null;
    target.imv_check = null;
    target.tv_tip = null;
    target.v_phone_divider = null;
    target.v_check_divider = null;
    target.v_sms_divider = null;
    target.tvRead = null;
    target.iv_privacy = null;
    target.tvService = null;
    target.tvPrivacy = null;

    // Each anonymous listener captures target, so removing the listeners also drops those
    // references from the views.
    view_tv_get_message.setOnClickListener(null);
    view_tv_get_message = null;

    view_btn_next.setOnClickListener(null);
    view_btn_next = null;

    view_tv_bind_account.setOnClickListener(null);
    view_tv_bind_account = null;

    view_tv_country_name.setOnClickListener(null);
    view_tv_country_name = null;

    view_iv_select_privacy_login.setOnClickListener(null);
    view_iv_select_privacy_login = null;

    view_tv_privacy.setOnClickListener(null);
    view_tv_privacy = null;

    view_tv_service.setOnClickListener(null);
    view_tv_service = null;
  }
}
