/*
 * Binds RegistIdentifyPhoneActivity to its layout. Eighteen required views are written into the
 * activity's fields, and six views get click listeners that all forward to the activity's one
 * onClick. Five of those six are also stored as fields; rl_finish is bound only for its click.
 * unbind clears the fields, then detaches the listeners, and throws if called a second time. The
 * constructor must run after the layout is set, because every lookup throws on a missing id.
 */
package com.pelmevex.app56599.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.WarningView;
import com.qianfanyun.base.wedgit.button.VariableStateButton;

/** The butterknife binding of RegistIdentifyPhoneActivity (the form its @BindView/@OnClick describe). */
public class RegistIdentifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null means the bindings were already
   * cleared.
   */
  private RegistIdentifyPhoneActivity target;
  /**
   * One reference per clickable view, kept only so unbind can detach its listener.
   */
  private View view_iv_isselect_privacy_register;
  private View view_next;
  private View view_rl_finish;
  private View view_rl_select_country;
  private View view_tv_privacy;
  private View view_tv_service;

  @UiThread
  public RegistIdentifyPhoneActivity_ViewBinding(RegistIdentifyPhoneActivity target) {
    // Delegates with the decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistIdentifyPhoneActivity_ViewBinding(final RegistIdentifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or of another class, so the layout
    // must contain all eighteen, including both et_national_phone and et_phone.
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", VariableStateButton.class);
    // The field name does not follow the id: et_national_phone lands in mPhoneEditText.
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_national_phone, "field 'mPhoneEditText'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.givBg = Utils.findRequiredViewAsType(source, R.id.giv_bg, "field 'givBg'", ImageView.class);
    target.rl_select_country = Utils.findRequiredViewAsType(source, R.id.rl_select_country, "field 'rl_select_country'", RelativeLayout.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.rl_national_phone = Utils.findRequiredViewAsType(source, R.id.rl_national_phone, "field 'rl_national_phone'", RelativeLayout.class);
    target.et_check = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'et_check'", EditText.class);
    target.rl_check = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
    target.imv_check = Utils.findRequiredViewAsType(source, R.id.imv_check, "field 'imv_check'", ImageView.class);
    target.tv_country_code = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tv_country_code'", TextView.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.mWarningView = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'mWarningView'", WarningView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Likewise iv_isselect_privacy_register is stored as iv_isselect_privacy, and the same id gets
    // a listener below.
    target.iv_isselect_privacy = Utils.findRequiredViewAsType(source, R.id.iv_isselect_privacy_register, "field 'iv_isselect_privacy'", ImageView.class);
    target.tv_des_privacy = Utils.findRequiredViewAsType(source, R.id.tv_des_privacy, "field 'tv_des_privacy'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // Views that already sit in fields are found again by the same id, so each listener goes onto
    // the view that field holds.
    view = Utils.findRequiredView(source, R.id.iv_isselect_privacy_register, "method 'onClick'");
    view_iv_isselect_privacy_register = view;
    // The debouncing listener drops a click that arrives before the runnable posted by the
    // previous click has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view, so onClick has to tell the six apart by p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    view_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_finish has no field; it is looked up only to take this listener.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    view_rl_finish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_country, "method 'onClick'");
    view_rl_select_country = view;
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
  @CallSuper
  public void unbind() {
    RegistIdentifyPhoneActivity target = this.target;
    // A second unbind throws; the reference is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eighteen fields so the activity no longer holds its views.
    target.next = null;
    target.mPhoneEditText = null;
    target.etPhone = null;
    target.givBg = null;
    target.rl_select_country = null;
    target.tv_country = null;
    target.rl_national_phone = null;
    target.et_check = null;
    target.rl_check = null;
    target.imv_check = null;
    target.tv_country_code = null;
    target.tvPrivacy = null;
    target.tv_service = null;
    target.mWarningView = null;
    target.tvTitle = null;
    target.iv_isselect_privacy = null;
    target.tv_des_privacy = null;
    target.tv_tip = null;

    // Detaches the six listeners, each of which captured the activity, then drops the kept
    // references.
    view_iv_isselect_privacy_register.setOnClickListener(null);
    view_iv_isselect_privacy_register = null;
    view_next.setOnClickListener(null);
    view_next = null;
    view_rl_finish.setOnClickListener(null);
    view_rl_finish = null;
    view_rl_select_country.setOnClickListener(null);
    view_rl_select_country = null;
    view_tv_privacy.setOnClickListener(null);
    view_tv_privacy = null;
    view_tv_service.setOnClickListener(null);
    view_tv_service = null;
  }
}
