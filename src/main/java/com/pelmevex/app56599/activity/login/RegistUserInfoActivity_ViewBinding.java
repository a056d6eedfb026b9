/*
 * Binds RegistUserInfoActivity to its layout. Twenty-one required views are written into the
 * activity's non-private fields, three of them as plain View, and eleven views get listeners that
 * all forward to the activity's single onClick. Ten of the clickable views are also stored as
 * fields; rl_finish is bound only for its click. Each of the three gender choices is clickable on
 * both its icon and its label. unbind clears the fields, then the listeners, and may run only
 * once.
 */
package com.pelmevex.app56599.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/** The butterknife binding of RegistUserInfoActivity (the form its @BindView/@OnClick describe). */
public class RegistUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks bindings already cleared.
   */
  private RegistUserInfoActivity target;
  /**
   * The eleven clickable views are kept only so unbind can remove their listeners.
   */
  private View view_rl_finish;
  private View view_btn_next;
  private View view_icon_regist_female;
  private View view_tv_female_label;
  private View view_icon_regist_male;
  private View view_tv_male_label;
  private View view_icon_regist_baomi_userinfo;
  private View view_tv_baomi_label_userinfo;
  private View view_tv_privacy;
  private View view_tv_service;
  private View view_iv_select_privacy_register;

  @UiThread
  public RegistUserInfoActivity_ViewBinding(RegistUserInfoActivity target) {
    // Uses the decor view, so all ids are searched in the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistUserInfoActivity_ViewBinding(final RegistUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is missing or the view has another class,
    // so the layout must carry every id below.
    target.ll_tiaokuan = Utils.findRequiredViewAsType(source, R.id.ll_tiaokuan, "field 'll_tiaokuan'", LinearLayout.class);
    target.mWarningView = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'mWarningView'", WarningView.class);
    // Field names do not always follow ids: username goes to mUsernameEditText and password to
    // mPasswordEditText.
    target.mUsernameEditText = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsernameEditText'", EditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordEditText'", EditText.class);
    target.icon_regist_male = Utils.findRequiredViewAsType(source, R.id.icon_regist_male, "field 'icon_regist_male'", ImageView.class);
    target.icon_regist_female = Utils.findRequiredViewAsType(source, R.id.icon_regist_female, "field 'icon_regist_female'", ImageView.class);
    // The _userinfo suffix is dropped in the field names here and for tv_baomi_label.
    target.icon_regist_baomi = Utils.findRequiredViewAsType(source, R.id.icon_regist_baomi_userinfo, "field 'icon_regist_baomi'", ImageView.class);
    target.tv_female_label = Utils.findRequiredViewAsType(source, R.id.tv_female_label, "field 'tv_female_label'", TextView.class);
    target.tv_male_label = Utils.findRequiredViewAsType(source, R.id.tv_male_label, "field 'tv_male_label'", TextView.class);
    target.tv_baomi_label = Utils.findRequiredViewAsType(source, R.id.tv_baomi_label_userinfo, "field 'tv_baomi_label'", TextView.class);
    // tv_des_privacy_register is stored as tv_des_privacy.
    target.tv_des_privacy = Utils.findRequiredViewAsType(source, R.id.tv_des_privacy_register, "field 'tv_des_privacy'", TextView.class);
    target.tv_privacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", VariableStateButton.class);
    target.rl_check = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
    target.et_check = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'et_check'", EditText.class);
    target.imv_check = Utils.findRequiredViewAsType(source, R.id.imv_check, "field 'imv_check'", ImageView.class);
    // iv_select_privacy_register is stored as iv_isselect_privacy and gets a listener below as
    // well.
    target.iv_isselect_privacy = Utils.findRequiredViewAsType(source, R.id.iv_select_privacy_register, "field 'iv_isselect_privacy'", ImageView.class);
    // findRequiredView takes no class, so the three dividers are kept as plain View and any view
    // type with that id is accepted.
    target.v_password_divider = Utils.findRequiredView(source, R.id.v_password_divider, "field 'v_password_divider'");
    target.v_username_divider = Utils.findRequiredView(source, R.id.v_username_divider, "field 'v_username_divider'");
    target.v_check_divider = Utils.findRequiredView(source, R.id.v_check_divider, "field 'v_check_divider'");
    // rl_finish has no field and is looked up only to take this listener.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    view_rl_finish = view;
    // The debouncing listener drops a click that arrives before the runnable posted by the
    // previous click has run, so a quick double tap on next reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view, so onClick has to tell all eleven apart by p0.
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
    // The female icon and its label both listen, so a tap on either reaches onClick, each with its
    // own view.
    view = Utils.findRequiredView(source, R.id.icon_regist_female, "method 'onClick'");
    view_icon_regist_female = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_female_label, "method 'onClick'");
    view_tv_female_label = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The male icon and label are wired the same way as the female pair.
    view = Utils.findRequiredView(source, R.id.icon_regist_male, "method 'onClick'");
    view_icon_regist_male = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_male_label, "method 'onClick'");
    view_tv_male_label = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The third choice's icon and label are wired the same way, under their _userinfo ids.
    view = Utils.findRequiredView(source, R.id.icon_regist_baomi_userinfo, "method 'onClick'");
    view_icon_regist_baomi_userinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baomi_label_userinfo, "method 'onClick'");
    view_tv_baomi_label_userinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_privacy and tv_service are already held in fields above; they are found again only for
    // their listeners.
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
    // The privacy toggle is both the iv_isselect_privacy field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_select_privacy_register, "method 'onClick'");
    view_iv_select_privacy_register = view;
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
    RegistUserInfoActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-one fields so the activity no longer holds its views.
    target.ll_tiaokuan = null;
    target.mWarningView = null;
    target.mUsernameEditText = null;
    target.mPasswordEditText = null;
    target.icon_regist_male = null;
    target.icon_regist_female = null;
    target.icon_regist_baomi = null;
    target.tv_female_label = null;
    target.tv_male_label = null;
    target.tv_baomi_label = null;
    target.tv_des_privacy = null;
    target.tv_privacy = null;
    target.tv_service = null;
    target.btn_next = null;
    target.rl_check = null;
    target.et_check = null;
    target.imv_check = null;
    target.iv_isselect_privacy = null;
    // The plain-View dividers are cleared like the typed fields.
    target.v_password_divider = null;
    target.v_username_divider = null;
    target.v_check_divider = null;

    // Detaches all eleven listeners, each of which captured the activity, then drops the kept
    // references, so the binding keeps nothing after this.
    view_rl_finish.setOnClickListener(null);
    view_rl_finish = null;
    view_btn_next.setOnClickListener(null);
    view_btn_next = null;
    view_icon_regist_female.setOnClickListener(null);
    view_icon_regist_female = null;
    view_tv_female_label.setOnClickListener(null);
    view_tv_female_label = null;
    view_icon_regist_male.setOnClickListener(null);
    view_icon_regist_male = null;
    view_tv_male_label.setOnClickListener(null);
    view_tv_male_label = null;
    view_icon_regist_baomi_userinfo.setOnClickListener(null);
    view_icon_regist_baomi_userinfo = null;
    view_tv_baomi_label_userinfo.setOnClickListener(null);
    view_tv_baomi_label_userinfo = null;
    view_tv_privacy.setOnClickListener(null);
    view_tv_privacy = null;
    view_tv_service.setOnClickListener(null);
    view_tv_service = null;
    view_iv_select_privacy_register.setOnClickListener(null);
    view_iv_select_privacy_register = null;
  }
}
