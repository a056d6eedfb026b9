/*
 * Wires the views of the profile form into ThirdLoginFillUserInfoActivity. The form holds the
 * username, the gender icons and labels, and the service agreement. The constructor fills the
 * activity's fields from the layout. It then routes clicks on rl_finish, btn_next,
 * tv_bind_account, iv_privacy_userinfo and tv_service to target.onClick through debounced
 * listeners. unbind reverses both steps once; a second call throws IllegalStateException.
 * Construct it after setContentView, because the lookups start from the given root or from the
 * window's decor view.
 */
package com.pelmevex.app56599.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.pelmevex.app56599.wedgit.ClearableEditText;
import com.qianfanyun.base.wedgit.button.VariableStateButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;

/** The butterknife binding of ThirdLoginFillUserInfoActivity (the views its @BindView/@OnClick name). */
public class ThirdLoginFillUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, which is how a second unbind is detected.
   */
  private ThirdLoginFillUserInfoActivity target;
  /**
   * rl_finish is the only clicked view with no field in the activity; every clicked view is kept
   * here so unbind can remove its listener.
   */
  private View view_rl_finish;
  private View view_btn_next;
  private View view_tv_bind_account;
  private View view_iv_privacy_userinfo;
  private View view_tv_service;

  public ThirdLoginFillUserInfoActivity_ViewBinding(ThirdLoginFillUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThirdLoginFillUserInfoActivity_ViewBinding(final ThirdLoginFillUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws during construction, and the message names
    // the field.
    target.mUsernameEditText = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mUsernameEditText'", ClearableEditText.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", VariableStateButton.class);
    target.icon_regist_female = Utils.findRequiredViewAsType(source, R.id.icon_regist_female, "field 'icon_regist_female'", ImageView.class);
    target.icon_regist_male = Utils.findRequiredViewAsType(source, R.id.icon_regist_male, "field 'icon_regist_male'", ImageView.class);
    target.icon_regist_baomi = Utils.findRequiredViewAsType(source, R.id.icon_regist_baomi, "field 'icon_regist_baomi'", ImageView.class);
    target.tv_male_label = Utils.findRequiredViewAsType(source, R.id.tv_male_label, "field 'tv_male_label'", TextView.class);
    target.tv_female_label = Utils.findRequiredViewAsType(source, R.id.tv_female_label, "field 'tv_female_label'", TextView.class);
    target.tv_baomi_label = Utils.findRequiredViewAsType(source, R.id.tv_baomi_label, "field 'tv_baomi_label'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    // The field iv_isselect_privacy takes id iv_privacy_userinfo, which also receives a click
    // listener below.
    target.iv_isselect_privacy = Utils.findRequiredViewAsType(source, R.id.iv_privacy_userinfo, "field 'iv_isselect_privacy'", ImageView.class);
    target.tvBindAccount = Utils.findRequiredViewAsType(source, R.id.tv_bind_account, "field 'tvBindAccount'", TextView.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    target.v_username_divider = Utils.findRequiredViewAsType(source, R.id.v_username_divider, "field 'v_username_divider'", View.class);
    // rl_finish is looked up only for its click.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    view_rl_finish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_next is already bound above as the field btn_next; this second lookup returns the same
    // view so it can get a listener.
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
    view = Utils.findRequiredView(source, R.id.iv_privacy_userinfo, "method 'onClick'");
    view_iv_privacy_userinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the one onClick, which must branch on the clicked view.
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
    ThirdLoginFillUserInfoActivity target = this.target;
    // target is nulled right after this check, so the guard catches any repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity with no references to this layout's views.
    target.mUsernameEditText = null;
    target.btn_next = null;
    target.icon_regist_female = null;
    target.icon_regist_male = null;
    target.icon_regist_baomi = null;
    target.tv_male_label = null;
    target.tv_female_label = null;
    target.tv_baomi_label = null;
    target.tvService = null;
    target.iv_isselect_privacy = null;
    target.tvBindAccount = null;
    target.llService = null;
    target.v_username_divider = null;

    // The anonymous listeners hold target, so removing them drops those references as well.
    view_rl_finish.setOnClickListener(null);
    view_rl_finish = null;

    view_btn_next.setOnClickListener(null);
    view_btn_next = null;

    view_tv_bind_account.setOnClickListener(null);
    view_tv_bind_account = null;

    view_iv_privacy_userinfo.setOnClickListener(null);
    view_iv_privacy_userinfo = null;

    view_tv_service.setOnClickListener(null);
    view_tv_service = null;
  }
}
