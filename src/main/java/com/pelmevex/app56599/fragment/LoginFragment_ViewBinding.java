/*
 * Connects LoginFragment to its inflated layout: the constructor looks up each view by id, stores
 * it in the fragment's field, and attaches debounced click listeners to four views, all calling
 * target.onClick. It keeps those four views and the target so unbind can undo the work: it nulls
 * every field it set, removes the listeners and drops its references. The source view must hold
 * every required id, and unbind may run only once per binding.
 */
package com.pelmevex.app56599.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.pelmevex.app56599.wedgit.ClearableEditText;
import com.pelmevex.app56599.wedgit.WarningView;
import com.qianfanyun.base.wedgit.button.VariableStateButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;

/** The butterknife binding of LoginFragment (the views its @BindView/@OnClick name). */
public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind detects a second call.
   */
  private LoginFragment target;
  /**
   * The four click views are kept here because rl_finish has no fragment field at all, and unbind
   * needs each of them to remove its listener.
   */
  private View view_tv_privacy;
  private View view_tv_service;
  private View view_rl_finish;
  private View view_iv_select_privacy_login;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    // One local, reused for each click-view lookup in turn.
    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so a layout change fails at bind time rather than later as a null.
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", VariableStateButton.class);
    target.btnQq = Utils.findRequiredViewAsType(source, R.id.btn_qq, "field 'btnQq'", ImageView.class);
    target.btnWeibo = Utils.findRequiredViewAsType(source, R.id.btn_weibo, "field 'btnWeibo'", ImageView.class);
    target.btnWeixin = Utils.findRequiredViewAsType(source, R.id.btn_weixin, "field 'btnWeixin'", ImageView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.username, "field 'etUserName'", ClearableEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'etPassword'", ClearableEditText.class);
    target.tvForget = Utils.findRequiredViewAsType(source, R.id.forget, "field 'tvForget'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.regist, "field 'tvRegister'", TextView.class);
    target.linearName = Utils.findRequiredViewAsType(source, R.id.linear_name, "field 'linearName'", LinearLayout.class);
    target.imageDropdown = Utils.findRequiredViewAsType(source, R.id.image_dropdown, "field 'imageDropdown'", ImageView.class);
    target.rlDrop = Utils.findRequiredViewAsType(source, R.id.rl_drop, "field 'rlDrop'", RelativeLayout.class);
    target.givBg = Utils.findRequiredViewAsType(source, R.id.giv_bg, "field 'givBg'", ImageView.class);
    target.tvDescPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_des_privacy, "field 'tvDescPrivacy'", TextView.class);
    // tv_privacy is both a field and a click view; findRequiredView below finds it again by the
    // same id.
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", VariableStateButton.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", VariableStateButton.class);
    target.tvSmsLogin = Utils.findRequiredViewAsType(source, R.id.tv_sms_login, "field 'tvSmsLogin'", TextView.class);
    target.warningView = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'warningView'", WarningView.class);
    // The field iv_privacy is bound from id iv_select_privacy_login, which is also one of the
    // click views.
    target.iv_privacy = Utils.findRequiredViewAsType(source, R.id.iv_select_privacy_login, "field 'iv_privacy'", ImageView.class);
    target.llInputPassword = Utils.findRequiredViewAsType(source, R.id.ll_input_password, "field 'llInputPassword'", LinearLayout.class);
    target.llThird = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'llThird'", LinearLayout.class);
    // rlThirdloginTip is bound from id con.
    target.rlThirdloginTip = Utils.findRequiredViewAsType(source, R.id.con, "field 'rlThirdloginTip'", RelativeLayout.class);
    // The description string only names the method in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    view_tv_privacy = view;
    // In Butterknife the debounce flag is static, shared by every DebouncingOnClickListener, so
    // after one click any other such click is dropped until the main thread re-enables it; a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners forward to the one onClick with the clicked view as p0, so that
        // handler is what tells them apart.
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
    // rl_finish has no field on the fragment; only this binding holds it.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    view_rl_finish = view;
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

  /**
   * Clears the target reference first so a second call fails, then the fragment's fields, then the
   * listeners.
   */
  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment outlive its view without holding on to the old views.
    target.btnLogin = null;
    target.btnQq = null;
    target.btnWeibo = null;
    target.btnWeixin = null;
    target.etUserName = null;
    target.etPassword = null;
    target.tvForget = null;
    target.tvRegister = null;
    target.linearName = null;
    target.imageDropdown = null;
    target.rlDrop = null;
    target.givBg = null;
    target.tvDescPrivacy = null;
    target.tvPrivacy = null;
    target.tvService = null;
    target.tvSmsLogin = null;
    target.warningView = null;
    target.iv_privacy = null;
    target.llInputPassword = null;
    target.llThird = null;
    target.rlThirdloginTip = null;

    // Each anonymous listener captured target, so removing it drops the view's link back to the
    // fragment.
    view_tv_privacy.setOnClickListener(null);
    view_tv_privacy = null;

    view_tv_service.setOnClickListener(null);
    view_tv_service = null;

    view_rl_finish.setOnClickListener(null);
    view_rl_finish = null;

    view_iv_select_privacy_login.setOnClickListener(null);
    view_iv_select_privacy_login = null;
  }
}
