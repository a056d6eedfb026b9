/*
 * Runs the account-and-password login screen. init waits for base settings if they are not loaded
 * yet. initLoginView then reads the arguments and picks style-dependent visuals, and
 * setupLoginViews builds the progress dialogs, the third-party buttons, the listeners and the
 * saved-account dropdown. A password attempt flows doLogin → optional privacy confirmation →
 * startLogin → loginWithPassword, whose success path saves the session and calls finishLogin;
 * third-party results arrive as Webview_ThirdWebLoginEvent on the app bus and go through
 * thirdPartyLogin. privacyRequired/privacyAgreed gate the password and platform buttons,
 * useToastMessage switches failure feedback after the first failure, and setInputEnabled locks the
 * form during requests.
 */
package com.pelmevex.app56599.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.app56599.MainTabActivity;
import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.activity.adapter.LoginDropDownAdapter;
import com.pelmevex.app56599.activity.login.LoginSmsActivity;
import com.pelmevex.app56599.activity.login.ThirdLoginBindPhoneActivity;
import com.pelmevex.app56599.activity.login.ThirdLoginFillUserInfoActivity;
import com.pelmevex.app56599.js.system.SystemCookieUtil;
import com.pelmevex.app56599.util.AccountUtil;
import com.pelmevex.app56599.util.EventBusHelper;
import com.pelmevex.app56599.util.IntentHelper;
import com.pelmevex.app56599.util.AgreementLinkUtil;
import com.pelmevex.app56599.util.LoginBgLoader;
import com.pelmevex.app56599.util.ThirdPartyLoginHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.pelmevex.app56599.wedgit.ClearableEditText;
import com.pelmevex.app56599.wedgit.WarningView;
import com.pelmevex.app56599.wedgit.dialog.AlertDialogBuilder;
import com.pelmevex.app56599.wedgit.dialog.PrivacyConfirmDialog;
import com.pelmevex.app56599.wedgit.PhoneBindDialog;
import com.google.android.material.snackbar.Snackbar;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.LoginEvent;
import com.qianfanyun.base.entity.event.webview.oldwebview.Webview_ThirdWebLoginEvent;
import com.qianfanyun.base.util.DrawableTintUtils;
import com.qianfanyun.base.util.UserSessionUtil;
import com.qianfanyun.base.util.AccountRouteUtil;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.StringUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PlatformInstallUtil;

import dialog.LoadingDialogs;
import dialog.LoadingHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import api.LoginApi;

import callback.ResponseCallback;

import device.DeviceIdUtil;

import config.BaseSettingListener;
import config.ConfigManager;

import event.AccountRemoveEvent;

import http.HttpManager;

import prefs.SharedPrefs;

import push.PushManager;

import retrofit2.Call;

import db.UserDataStore;

import user.UserManager;

/**
 * 用户登录
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.btn_login)
    VariableStateButton btnLogin;
    @BindView(R.id.btn_qq)
    ImageView btnQq;
    @BindView(R.id.btn_weibo)
    ImageView btnWeibo;
    @BindView(R.id.btn_weixin)
    ImageView btnWeixin;
    /**
     * Account field. Clearing it, whether with the clear icon or by deleting its text, also wipes
     * the password field, so a stored password never stays next to a blank account.
     */
    @BindView(R.id.username)
    ClearableEditText etUserName;
    @BindView(R.id.password)
    ClearableEditText etPassword;
    @BindView(R.id.forget)
    TextView tvForget;
    @BindView(R.id.regist)
    TextView tvRegister;
    @BindView(R.id.linear_name)
    LinearLayout linearName;
    @BindView(R.id.image_dropdown)
    ImageView imageDropdown;
    @BindView(R.id.rl_drop)
    RelativeLayout rlDrop;
    @BindView(R.id.giv_bg)
    ImageView givBg;
    @BindView(R.id.tv_des_privacy)
    TextView tvDescPrivacy;
    @BindView(R.id.tv_privacy)
    VariableStateButton tvPrivacy;
    @BindView(R.id.tv_service)
    VariableStateButton tvService;
    @BindView(R.id.tv_sms_login)
    TextView tvSmsLogin;
    /**
     * Shows the inline empty-field warnings raised by doLogin.
     */
    @BindView(R.id.warningview)
    WarningView warningView;

    /**
     * 登录失败的提示框
     */
    public PhoneBindDialog loginFailDialog;

    /**
     * Spinner for the third-party request. It is created in setupLoginViews, so it is null before
     * that, which is why thirdPartyLogin null-checks it.
     */
    public ProgressDialog thirdLoginDialog;
    /**
     * Spinner for the password request. It is shown in startLogin and dismissed in each callback
     * branch of loginWithPassword.
     */
    public ProgressDialog loginDialog;
    /**
     * 登录样式
     */
    public String loginStyleCode;
    /**
     * Saved-account popup. It is built by showAccountDropDown only when saved accounts remain, so
     * the rl_drop click checks it for null and does nothing when it was never built.
     */
    public PopupWindow dropDownPopup;
    /**
     * 已提示过Snackbar，再次失败时改为弹窗提示
     */
    public boolean useToastMessage = false;
    /**
     * 是否填充账号,通过传参控制,默认是填充的
     */
    public boolean fillAccount = true;

    /**
     * Read from the canStPrivacy argument, default true. While true and privacyAgreed is false,
     * the password and platform buttons divert to showThirdLoginConfirm.
     */
    public boolean privacyRequired = false;
    /**
     * Changed only by tapping iv_select_privacy_login. It starts false, matching the unselected
     * checkbox icon set in initLoginView.
     */
    public boolean privacyAgreed = false;

    @BindView(R.id.iv_select_privacy_login)
    ImageView iv_privacy;

    /**
     * Created lazily by the first handled web login event and then reused. The onAfter callback of
     * thirdPartyLogin cancels it.
     */
    public Toast authToast;
    /**
     * The two underline views are looked up only for login style "1", and their focus recolor
     * listeners are attached only in that style. In other styles they stay null and are never
     * touched.
     */
    public View passwordUnderline;
    public View usernameUnderline;
    @BindView(R.id.ll_input_password)
    LinearLayout llInputPassword;
    @BindView(R.id.ll_third)
    LinearLayout llThird;
    @BindView(R.id.con)
    RelativeLayout rlThirdloginTip;

    public LoadingHelper loadingHelper;

    public LoginFragment() {
        // Required empty public constructor
    }

    /**
     * Makes btnLogin clickable only when both field texts are non-empty as typed, without
     * trimming. It runs once after the listeners are bound and after every text change in either
     * field. A password of only spaces passes here, but doLogin trims it and then warns.
     */
    private void checkLoginButtonEnabled() {
        String u_acc = etUserName.getText().toString();
        String u_pwd = etPassword.getText().toString();
        if (StringUtil.isEmpty(u_acc) || StringUtil.isEmpty(u_pwd)) {
            btnLogin.setClickable(false);
        } else {
            btnLogin.setClickable(true);
        }
    }

    /**
     * Builds the screen once base settings are available. It reads the style, registers on the
     * bus, and sets the privacy icon (plain for style "1", white-tinted otherwise). Everything
     * else, including setupLoginViews and therefore the dialogs and listeners, happens only when
     * arguments exist, so the fragment should be created through newInstance with a Bundle.
     */
    private void initLoginView() {
        String loginStyle = LoginActivity.getLoginStyle(getActivity());
        if ("1".equals(loginStyle)) {
            usernameUnderline = rootView.findViewById(R.id.v_edit_username);
            passwordUnderline = rootView.findViewById(R.id.v_edit_pwd);
        }
        //注册事件
        MyApplication.getBus().register(this);

        if ("1".equals(loginStyle)) {
            iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);

        } else {
            iv_privacy.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_privacy_noselected), ContextCompat.getColor(context, R.color.white)));

        }

        if (getArguments() != null) {
            // A caller can pass fill_account false to stop the first saved account from being
            // auto-filled in setupLoginViews.
            fillAccount = getArguments().getBoolean("fill_account", true);
            final String userName = getArguments().getString("username", "");
            //需要勾选隐私政策才能登录（默认true）
            privacyRequired = getArguments().getBoolean("canStPrivacy", true);
            // The same one-click check decides in onClick whether tv_sms_login swaps to
            // OneClickLoginFragment or opens LoginSmsActivity, so the label matches the action.
            if (AccountRouteUtil.canUseOneClickLogin(context)) {
                tvSmsLogin.setText("通过手机号码登录");
            } else {
                tvSmsLogin.setText("短信验证码登录");
            }
            // Runs before the username argument is applied. A non-empty username passed in
            // therefore overrides any auto-filled saved account and clears the password that came
            // with it.
            setupLoginViews();

            LoginBgLoader.loadLoginBackground(givBg);

            if (!StringUtil.isEmpty(userName)) {
                etUserName.setText(userName);
                etUserName.setSelection(userName.length());
                etPassword.setText("");
            }
            // When privacy is not required the checkbox is hidden. privacyAgreed then never
            // matters, because every gate tests privacyRequired first.
            if (privacyRequired) {
                tvDescPrivacy.setText("我已阅读并同意");
                iv_privacy.setVisibility(View.VISIBLE);
            } else {
                iv_privacy.setVisibility(View.GONE);
            }
            updateAccountHint();
            AgreementLinkUtil.INSTANCE.bindAgreementLinks(tvDescPrivacy, tvPrivacy, tvService);
        }
    }

    /**
     * Starts MainTabActivity only if it is not already on the activity stack, then closes the
     * host: LoginActivity through its own finishActivity, any other host through finish. The
     * isAdded check skips closing for a detached fragment, and any exception is printed and
     * swallowed.
     */
    private void finishLogin() {
        try {
            if (!ActivityStack.isActivityExist(MainTabActivity.class)) {
                startActivity(new Intent(context, MainTabActivity.class));
            }
            if (isAdded()) {
                if (getActivity() == null||!(getActivity() instanceof LoginActivity)) {
                    getActivity().finish();
                }else{
                    ((LoginActivity) getActivity()).finishActivity();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a device id to send as black_box, shows loginDialog and fires the request. Callers
     * disable the form first. loginDialog must already exist from setupLoginViews.
     */
    private void startLogin(String username, String pwd) {
        String blackBox = DeviceIdUtil.getDeviceId(getContext());
        LogUtil.e("LoginFragment", blackBox);
        loginDialog.show();
        loginWithPassword(username, pwd, blackBox);
    }

    /**
     * 初始化控件等
     */
    private void setupLoginViews() {
        // Both dialogs are created here, so every later show and dismiss depends on this method
        // having run.
        thirdLoginDialog = LoadingDialogs.create(context);
        thirdLoginDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        thirdLoginDialog.setMessage("授权成功，正在登录...");
        loginDialog = LoadingDialogs.create(context);
        loginDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loginDialog.setMessage("登录中...");

        //不弹出键盘
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        // The forgot-password link is shown or hidden from app configuration; its click goes to
        // AccountRouteUtil.jumpToFindPassword.
        if (AccountRouteUtil.isFindPasswordEnabled(context)) {
            tvForget.setVisibility(View.VISIBLE);
        } else {
            tvForget.setVisibility(View.GONE);
        }

        // Each platform flag comes from a string resource. If all three are false, the tip and the
        // whole row are hidden; otherwise each icon follows its own flag. Example: has_qq true
        // with the other two false shows the row with only the QQ icon.
        boolean hasQq = PlatformInstallUtil.getBoolean(R.string.has_qq);
        boolean hasWeixin = PlatformInstallUtil.getBoolean(R.string.has_weixin);
        boolean hasWeibo = PlatformInstallUtil.getBoolean(R.string.has_weibo);
        if (!hasQq && !hasWeixin && !hasWeibo) {
            rlThirdloginTip.setVisibility(View.GONE);
            llThird.setVisibility(View.GONE);
        } else {
            rlThirdloginTip.setVisibility(View.VISIBLE);
            llThird.setVisibility(View.VISIBLE);
            if (hasWeixin) {
                btnWeixin.setVisibility(View.VISIBLE);
            } else {
                btnWeixin.setVisibility(View.GONE);
            }
            if (hasQq) {
                btnQq.setVisibility(View.VISIBLE);
            } else {
                btnQq.setVisibility(View.GONE);
            }
            if (hasWeibo) {
                btnWeibo.setVisibility(View.VISIBLE);
            } else {
                btnWeibo.setVisibility(View.GONE);
            }
        }
        btnLogin.setBgColor(ConfigHelper.getColorMainInt(context));

        // Listeners are bound before the saved account is filled in below, so that fill passes
        // through the text watchers. The explicit checkLoginButtonEnabled call covers the case
        // where nothing is filled.
        bindListeners();

        checkLoginButtonEnabled();

        // While a user is logged in, the entry whose uid equals the current uid is removed, so the
        // list only offers other accounts. The loop keeps the last match, so at most one entry is
        // removed.
        final List<UserLoginEntity> autoLoginList = AccountUtil.getAllAccounts();
        //有登录账号，并且列表中当前账号存在，那么过滤掉
        if (UserManager.getInstance().isLogin()) {
            int index = -1;
            for (int i = 0; i < autoLoginList.size(); i++) {
                if (autoLoginList.get(i).getUid() == UserManager.getInstance().getUid()) {
                    index = i;
                }
            }
            if (index >= 0) {
                autoLoginList.remove(index);
            }
        }
        // With accounts left and fillAccount true, the first entry fills the form. Its stored
        // password is used only if AccountUtil does not report that login as expired; otherwise
        // the password is blanked. The dropdown is built whether or not the form was filled, and
        // with no accounts rl_drop is hidden.
        if (autoLoginList != null && autoLoginList.size() > 0) {
            if (fillAccount) {
                final UserLoginEntity userLoginEntity = autoLoginList.get(0);
                etUserName.setText(userLoginEntity.getUserName());
                etUserName.setSelection(userLoginEntity.getUserName().length());
                if (AccountUtil.isLoginExpired(userLoginEntity.getUid())) {
                    etPassword.setText("");
                } else {
                    etPassword.setText(userLoginEntity.getDecodeUserPassword());
                    if (userLoginEntity.getDecodeUserPassword() != null) {
                        etPassword.setSelection(userLoginEntity.getDecodeUserPassword().length());
                    }
                }
            }
            showAccountDropDown(autoLoginList);
        } else {
            rlDrop.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定事件
     */
    private void bindListeners() {
        btnQq.setOnClickListener(this);
        btnWeibo.setOnClickListener(this);
        btnWeixin.setOnClickListener(this);
        rlDrop.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvForget.setOnClickListener(this);
        tvSmsLogin.setOnClickListener(this);
        // Any editor action on the password field, such as the keyboard's done key, runs doLogin.
        // Returning false leaves the action unconsumed, so the default IME handling still happens.
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                doLogin();
                return false;
            }
        });

        // Clears both fields, keeping the rule that the password never outlives its account.
        etUserName.setOnClickClearListener(new ClearableEditText.OnClearClickListener() {
            @Override
            public void onClick() {
                etUserName.setText("");
                etPassword.setText("");
            }
        });
        // Clearing the password leaves the account in place. The password watcher then disables
        // the login button.
        etPassword.setOnClickClearListener(new ClearableEditText.OnClearClickListener() {
            @Override
            public void onClick() {
                etPassword.setText("");
            }
        });

        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An account emptied by typing also wipes the password; the button state is then
                // re-checked.
                String account = s.toString();
                if (StringUtil.isEmpty(account)) {
                    etPassword.setText("");
                }
                checkLoginButtonEnabled();
            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkLoginButtonEnabled();
            }
        });

        // The focus listeners recolor the underlines with a highlight color on focus and a divider
        // color on blur. They are attached only in style "1", the only style where initLoginView
        // found the underline views.
        if ("1".equals(LoginActivity.getLoginStyle(getActivity()))) {
            etUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        usernameUnderline.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        usernameUnderline.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });
            etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        passwordUnderline.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        passwordUnderline.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });
        }
    }

    /**
     * The Bundle supplies fill_account, username and canStPrivacy to initLoginView. The
     * tv_sms_login branch later writes comeType into this same Bundle and hands it to
     * OneClickLoginFragment.
     */
    public static LoginFragment newInstance(Bundle bundle) {
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setArguments(bundle);
        return loginFragment;
    }


    /**
     * 输入框和按钮是否可点击
     */
    private void setInputEnabled(boolean enabled) {
        try {
            if (enabled) {
                etUserName.setEnabled(true);
                etPassword.setEnabled(true);
                tvRegister.setEnabled(true);
                tvForget.setEnabled(true);
                btnQq.setEnabled(true);
                btnWeibo.setEnabled(true);
                btnWeixin.setEnabled(true);
            } else {
                etUserName.setEnabled(false);
                etPassword.setEnabled(false);
                tvRegister.setEnabled(false);
                tvForget.setEnabled(false);
                btnQq.setEnabled(false);
                btnWeibo.setEnabled(false);
                btnWeixin.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateAccountHint() {
        // Hint type 0 uses login_account_hint; any other value uses login_account_no_phone_hint.
        // tvSmsLogin is made visible in both cases.
        if (ConfigManager.getInstance().getAccountHintType() == 0) {
            etUserName.setHint(R.string.login_account_hint);
        } else {
            etUserName.setHint(R.string.login_account_no_phone_hint);
        }
        tvSmsLogin.setVisibility(View.VISIBLE);
    }

    /**
     * 执行登录操作
     */
    public final void doLogin() {
        String u_acc = etUserName.getText().toString().trim();
        String u_pwd = etPassword.getText().toString().trim();
        if (StringUtil.isEmpty(u_acc)) {
            warningView.showWarning("用户名不能为空！");
        } else if (StringUtil.isEmpty(u_pwd)) {
            warningView.showWarning("密码不能为空！");
        } else {
            if (privacyRequired && !privacyAgreed) {
                showThirdLoginConfirm("account");
            } else {
                if (!AccountUtil.isPhoneRegistered(context, u_acc)) {
                    setInputEnabled(false);
                    startLogin(etUserName.getText().toString(), etPassword.getText().toString());
                }

            }

        }
    }

    /**
     * 列表响应
     */
    public final void showAccountDropDown(final List<UserLoginEntity> list) {
        final LoginDropDownAdapter dropDownAdapter = new LoginDropDownAdapter(context, list);
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.pop_loginlist, null, false);
        ListView lvDir = (ListView) contentView.findViewById(R.id.id_list_dir);
        lvDir.setAdapter(dropDownAdapter);
        dropDownAdapter.setOnItemClickListener(new LoginDropDownAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Picking an entry fills the account. For an expired login the password is blanked
                // and an info dialog is shown; otherwise the stored password is filled. The popup
                // closes in both cases.
                UserLoginEntity userLoginEntity = list.get(position);
                etUserName.setText(userLoginEntity.getUserName());
                etUserName.setSelection(userLoginEntity.getUserName().length());
                if (AccountUtil.isLoginExpired(userLoginEntity.getUid())) {
                    etPassword.setText("");
                    final AlertDialogBuilder dialogBuilder = AlertDialogBuilder.create(getActivity());
                    dialogBuilder.title("安全提示").content("账号信息已失效，请重新登录").contentColor(ContextCompat.getColor(context, R.color.color_account_dialog_content)).confirmText("确定")
                            .confirmTextColor(ContextCompat.getColor(context, R.color.color_account_dialog_confirm));
                    dialogBuilder.show();
                    dialogBuilder.setOnConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                        }
                    });
                } else {
                    etPassword.setText(userLoginEntity.getDecodeUserPassword());
                    if (userLoginEntity.getDecodeUserPassword() != null) {
                        etPassword.setSelection(userLoginEntity.getDecodeUserPassword().length());
                    }

                }
                dropDownPopup.dismiss();

            }
        });
        dropDownAdapter.setOnItemDeleteListener(new LoginDropDownAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(final int position) {
                // The confirm path clears the form if it shows the deleted account. It posts an
                // AccountRemoveEvent with the uid, deletes the stored account, and then removes
                // the row. The uid is read before list.remove(position), because removal shifts
                // later indexes. Once the list is empty, rl_drop is hidden.
                final String userName = list.get(position).getUserName();
                final Custom2btnDialog deleteDialog = new Custom2btnDialog(context);
                deleteDialog.showInfo("确定删除账号" + userName + "?", "确定", "取消");
                deleteDialog.getContentView().setTextColor(ContextCompat.getColor(context, R.color.color_account_dialog_content));
                deleteDialog.getCancelButton().setTextColor(ContextCompat.getColor(context, R.color.color_account_dialog_confirm));
                deleteDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                });
                deleteDialog.getConfirmButton().setTextColor(ContextCompat.getColor(context, R.color.color_account_dialog_confirm));
                deleteDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (userName.equals(etUserName.getText().toString())) {
                            etUserName.setText("");
                            etPassword.setText("");
                        }
                        AccountRemoveEvent entity = new AccountRemoveEvent();
                        entity.setUid(list.get(position).getUid());
                        MyApplication.getBus().post(entity);
                        AccountUtil.deleteLoginAccount(list.get(position).getUid());
                        list.remove(position);
                        dropDownPopup.dismiss();
                        if (list.size() == 0) {
                            rlDrop.setVisibility(View.GONE);
                        }
                        deleteDialog.dismiss();
                    }
                });
            }
        });
        // More than 4 accounts caps the popup at 200dp tall so the list scrolls inside it; 4 or
        // fewer wraps the content. Example: 5 accounts gives a 200dp popup, 3 accounts give a
        // wrapped one.
        if (list.size() > 4) {
            dropDownPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp2px(context, 200), true);
        } else {
            dropDownPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        // Outside touches dismiss the popup; PopupWindow needs a background drawable for that on
        // some platform versions. The second setBackgroundDrawable replaces the first.
        dropDownPopup.setTouchable(true);
        dropDownPopup.setOutsideTouchable(true);
        dropDownPopup.setBackgroundDrawable(new BitmapDrawable());
        ColorDrawable colorDrawable = new ColorDrawable(13025986);
        dropDownPopup.setBackgroundDrawable(colorDrawable);
        // Restores the down-arrow icon for the current style. This pairs with the up-arrow icon
        // set when rl_drop opens the popup, so the arrow stays correct however the popup closes.
        dropDownPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if ("1".equals(loginStyleCode)) {
                    imageDropdown.setImageResource(R.mipmap.icon_topic_expand);
                } else {
                    imageDropdown.setImageResource(R.mipmap.icon_login_arrow_down);
                }
            }
        });
    }


    /**
     * 用户密码登录
     *
     * @param username
     * @param pwd
     */
    public final void loginWithPassword(final String username, final String pwd, final String black_box) {

        final Map<String, Object> maps = new HashMap<>();
        maps.put("username", username);
        maps.put("password", Base64.encodeToString(pwd.getBytes(), Base64.DEFAULT));
        maps.put("black_box", black_box);
        //是否编码
        maps.put("encode", 1);
        HttpManager.getInstance().create(LoginApi.class).loginByPassword(maps).enqueue(new ResponseCallback<BaseEntity<UserDataEntity>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int id) {
                setInputEnabled(true);
                LoginFragment.this.loginDialog.dismiss();
            }

            @Override
            public void onOtherRet(final BaseEntity<UserDataEntity> ret, int id) {
                btnLogin.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (ret.getRet() == 4) {
                                setInputEnabled(true);
                                LoginFragment.this.loginDialog.dismiss();
                            } else if (ret.getRet() == 5) {
                                setInputEnabled(true);
                                LoginFragment.this.loginDialog.dismiss();
                            } else {
                                if (useToastMessage) {
                                    showLoginFailDialog(ret.getText());
                                } else {
                                    Snackbar snackbar = Snackbar.make(btnLogin, ret.getText() + "", Snackbar.LENGTH_LONG);
                                    setSnackbarGravity(snackbar, Gravity.CENTER);
                                    snackbar.show();
                                    useToastMessage = true;
                                }
                                setInputEnabled(true);
                                LoginFragment.this.loginDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1000);
            }

            @Override
            public void onSuc(final BaseEntity<UserDataEntity> userDataEntity) {
                SharedPrefs.getInstance().putBoolean("is_logined", true);
                btnLogin.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final UserDataEntity user = userDataEntity.getData();
                            UserSessionUtil.saveUser(context, user, "password");
                            PushManager.getInstance().setAlias(user.getUser_id() + "");
                            ConfigManager.getInstance().reset();
                            SystemCookieUtil.removeCookie();
                            if (UserManager.getInstance().isLogin()) {
                                AccountUtil.logout(new AccountUtil.LogoutCallback() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess() {
                                        AccountUtil.saveLoginType(null, user.getUser_id());
                                        AccountUtil.saveLoginInfo(user, pwd);
                                        AccountUtil.saveUserData(user);
                                        LoginActivity.getImAccount(false, user.getUser_id());
                                        loginDialog.dismiss();
                                        finishLogin();
                                    }

                                    @Override
                                    public void onFailure(String data) {
                                        AccountUtil.saveLoginInfo(user, pwd);
                                        AccountUtil.saveLoginType(null, user.getUser_id());
                                        AccountUtil.saveUserData(user);
                                        LoginActivity.getImAccount(false, user.getUser_id());
                                        loginDialog.dismiss();
                                        finishLogin();
                                    }
                                });
                            } else {
                                AccountUtil.saveLoginInfo(user, pwd);
                                AccountUtil.saveLoginType(null, user.getUser_id());
                                AccountUtil.saveUserData(user);
                                LoginActivity.getImAccount(false, user.getUser_id());
                                loginDialog.dismiss();
                                finishLogin();
                            }
                            EventBusHelper.getInstance().notifyLoginSuccess();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1000);

            }
        });
    }

    /**
     * 处理第三方登录的结果
     */
    public final void handleThirdLogin(String type, String openId, String unionId, String nickname) {
        thirdPartyLogin(type, openId, unionId, nickname);
    }

    /**
     * Centers the message by looking up the Material Snackbar's own snackbar_text view. It is used
     * for the first password-login failure.
     */
    public final void setSnackbarGravity(Snackbar snackbar, int gravity) {
        View snackview = snackbar.getView();
        TextView tv = (TextView) snackview.findViewById(R.id.snackbar_text);
        tv.setGravity(gravity);
    }

    /**
     * The dialog is created once and reused. Both listeners are set again on each call, and they
     * refer to the same field. OK opens LoginSmsActivity without closing this screen; cancel only
     * dismisses.
     */
    public final void showLoginFailDialog(String content) {
        if (loginFailDialog == null) {
            loginFailDialog = new PhoneBindDialog(context);
        }
        loginFailDialog.showWithThreeButtons("登录失败，尝试短信快捷登录\n" + content, "确定", "取消");
        loginFailDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginFailDialog.dismiss();
            }
        });
        loginFailDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoginSmsActivity.class);
                startActivity(intent);
                loginFailDialog.dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        loginStyleCode = LoginActivity.getLoginStyle(getActivity());
        if ("1".equals(loginStyleCode)) {
            return R.layout.fragment_login_nobg;
        } else {
            return R.layout.fragment_login;
        }
    }

    @OnClick({R.id.tv_privacy, R.id.tv_service, R.id.rl_finish, R.id.iv_select_privacy_login})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each platform button follows the same rule: with privacy required and not agreed,
            // the confirmation dialog is shown with the platform key; otherwise the platform
            // authorization starts directly.
            case R.id.btn_qq:
                if (privacyRequired && !privacyAgreed) {
                    showThirdLoginConfirm("qq");
                } else {
                    new ThirdPartyLoginHelper(SHARE_MEDIA.QQ, context, true, getActivity()).requestPlatformInfo();
                }
                break;
            case R.id.btn_weibo:
                if (privacyRequired && !privacyAgreed) {
                    showThirdLoginConfirm("weibo");
                } else {
                    new ThirdPartyLoginHelper(SHARE_MEDIA.SINA, context, true, getActivity()).requestPlatformInfo();

                }
                break;
            case R.id.btn_weixin:
                if (privacyRequired && !privacyAgreed) {
                    showThirdLoginConfirm("wechat");
                } else {
                    new ThirdPartyLoginHelper(SHARE_MEDIA.WEIXIN, context, true, getActivity()).requestPlatformInfo();
                }
                break;

            // Shows the popup 15dp below the account field and flips the arrow up, or dismisses it
            // if it is already showing; the dismiss listener resets the arrow. With no saved
            // accounts the popup is null and the tap does nothing.
            case R.id.rl_drop:
                LogUtil.e("linear_dropdown", "linear_dropdown");
                if (dropDownPopup != null) {
                    if (!dropDownPopup.isShowing()) {
                        dropDownPopup.showAsDropDown(etUserName, 0, DensityUtil.dp2px(context, 15));
                        if ("1".equals(loginStyleCode)) {
                            imageDropdown.setImageResource(R.mipmap.icon_topic_collapse);
                        } else {
                            imageDropdown.setImageResource(R.mipmap.icon_login_arrow_up);
                        }
                    } else {
                        dropDownPopup.dismiss();
                    }
                }
                break;
            case R.id.forget:
                //忘记密码
                AccountRouteUtil.jumpToFindPassword(context);
                break;
            case R.id.btn_login:
                doLogin();
                break;
            case R.id.regist:
                // Opens registration only when isPhoneRegistered returns false for a null account.
                if (!AccountUtil.isPhoneRegistered(context, null)) {
                    IntentHelper.startRegister(context);
                }
                break;
            case R.id.rl_finish:
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
            case R.id.tv_privacy:
                IntentHelper.openPrivacyPolicy(context);
                break;
            case R.id.tv_service:
                IntentHelper.openServiceProvision(context);
                break;
            // Toggles agreement and swaps the icon: plain in style "1", tinted white otherwise,
            // matching initLoginView.
            case R.id.iv_select_privacy_login:
                if (privacyAgreed) {
                    privacyAgreed = false;
                    if ("1".equals(loginStyleCode)) {
                        iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);

                    } else {
                        iv_privacy.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_privacy_noselected), ContextCompat.getColor(context, R.color.white)));

                    }
                } else {
                    privacyAgreed = true;
                    if ("1".equals(loginStyleCode)) {
                        iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);

                    } else {
                        iv_privacy.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_privacy_selected), ContextCompat.getColor(context, R.color.white)));
                    }
                }
                break;

            case R.id.tv_sms_login:
                //手机号码登录
                if (AccountRouteUtil.canUseOneClickLogin(context)) {
                    getArguments().putString("comeType", "pwd");
                    OneClickLoginFragment oneClickLoginFragment = OneClickLoginFragment.newInstance(getArguments());
                    ((LoginActivity) getActivity()).switchFragment(oneClickLoginFragment);
                } else {
                    Intent intent = new Intent(context, LoginSmsActivity.class);
                    startActivity(intent);
                    if (getActivity() == null||!(getActivity() instanceof LoginActivity)) {
                        getActivity().finish();
                    }else{
                        ((LoginActivity) getActivity()).finishActivity();
                    }
                }
                break;

        }
    }

    /**
     * The callback given to PrivacyConfirmDialog replays the blocked action by key: qq, weibo and
     * wechat start the matching authorization, and any other key, such as doLogin's "account",
     * reruns the password path with the same isPhoneRegistered check. It never sets privacyAgreed,
     * so the next tap asks again.
     */
    public final void showThirdLoginConfirm(final String platform) {
        PrivacyConfirmDialog dialog = new PrivacyConfirmDialog(context);
        dialog.showConfirm(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (platform.equals("qq")) {
                    new ThirdPartyLoginHelper(SHARE_MEDIA.QQ, context, true, getActivity()).requestPlatformInfo();
                } else if (platform.equals("weibo")) {
                    new ThirdPartyLoginHelper(SHARE_MEDIA.SINA, context, true, getActivity()).requestPlatformInfo();
                } else if (platform.equals("wechat")) {
                    new ThirdPartyLoginHelper(SHARE_MEDIA.WEIXIN, context, true, getActivity()).requestPlatformInfo();
                } else {
                    if (!AccountUtil.isPhoneRegistered(context, etUserName.getText().toString().trim())) {
                        setInputEnabled(false);
                        startLogin(etUserName.getText().toString(), etPassword.getText().toString());
                    }
                }
                return null;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Bus subscriber for third-party results coming back from the web view. Only events whose
     * fromType is "from_login" are handled; others are ignored. A handled event shows the reused
     * success toast and starts the server login.
     */
    public void onEvent(Webview_ThirdWebLoginEvent event) {
        if ("from_login".equals(event.getFromType())) {
            String type = event.getThirdLoginPlatType();
            String openid = event.getThirdLoginOpenId();
            String unionId = event.getThirdLoginUnionId();
            String nickname = event.getUsername();
            LogUtil.e("Webview_ThirdWebLoginEvent", "type: " + type + "; openid: " + openid + "; unionId: " + unionId +
                    "; etUserName: " + nickname);
            if (authToast == null) {
                authToast = Toast.makeText(context, "授权成功", Toast.LENGTH_SHORT);
            }
            authToast.show();
            handleThirdLogin(type, openid, unionId, nickname);
        }
    }

    /**
     * 基础设置未加载时先请求基础设置，再初始化登录界面
     */
    @Override
    public void init() {
        if (ConfigManager.getInstance().isBaseSettingLoaded()) {
            initLoginView();
        } else {
            loadingView.showLoadingView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishLogin();
                }
            }, 0);
            loadingView.setCancelable(false);
            ConfigManager.getInstance().requestBaseSetting(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean success) {
                    loadingView.dismissLoadingView();
                    loadingView.resetLoadingView();
                    initLoginView();
                }
            });
        }
    }

    /**
     * Locks the form, shows the spinner if it exists and is not already showing, and sends the
     * platform type, openId, unionId and nickname. The onAfter callback unlocks the form, hides
     * the spinner and cancels authToast; exceptions there are printed and swallowed. onFail adds
     * nothing beyond that.
     */
    public final void thirdPartyLogin(final String type, final String openid, final String unionId, final String nickname) {
        setInputEnabled(false);
        if (thirdLoginDialog != null && !thirdLoginDialog.isShowing()) {
            thirdLoginDialog.show();
        }
        final Map<String, Object> maps = new HashMap<>();
        maps.put("thirdPartyType", type);
        maps.put("openId", openid);
        maps.put("unionId", unionId);
        maps.put("nickname", nickname);

        HttpManager.getInstance().create(LoginApi.class).thirdPartyLogin(maps).enqueue(new ResponseCallback<BaseEntity<UserDataEntity>>() {
            @Override
            public void onAfter() {
                try {
                    setInputEnabled(true);
                    if (thirdLoginDialog != null && thirdLoginDialog.isShowing()) {
                        thirdLoginDialog.dismiss();
                    }
                    authToast.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int id) {
            }

            @Override
            public void onSuc(BaseEntity<UserDataEntity> userDataEntity) {
                try {
                    // Only ret 0 logs in. It resets config, clears cookies, the parent forum list
                    // and the previous login, stores the login type and user data, closes the
                    // screen, and then posts a LoginEvent with the new uid. Any other ret that
                    // reaches onSuc does nothing here.
                    if (userDataEntity.getRet() == 0) {
                        ConfigManager.getInstance().reset();
                        SystemCookieUtil.removeCookie();

                        MyApplication.getParentForumsList().clear();
                        UserManager.getInstance().clearLogin();
                        final UserDataEntity userData = userDataEntity.getData();
                        AccountUtil.saveLoginType(type, userData.getUser_id());
                        UserDataStore.getInstance().saveUserData(userData);
                        finishLogin();

                        LoginEvent event = new LoginEvent();
                        event.setUid(userData.getUser_id());
                        MyApplication.getBus().post(event);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onOtherRet(BaseEntity<UserDataEntity> userDataEntityBaseEntity, int id) {
                // Only ret 1008 is handled. Third-login mode 1 opens ThirdLoginBindPhoneActivity;
                // any other mode opens ThirdLoginFillUserInfoActivity with comeType "phone". The
                // nickname extra comes from the response data, because the local variable hides
                // the nickname parameter. The other extras are the arguments given to
                // thirdPartyLogin.
                if (userDataEntityBaseEntity.getRet() == 1008) {
                    // 跳转到填写用户名页面,传递openid等数据至填写用户名页面
                    Intent intent = null;
                    String nickname = userDataEntityBaseEntity.getData().getNickname();
                    if (ConfigManager.getInstance().getThirdLoginMode() == 1) {
                        intent = new Intent(context, ThirdLoginBindPhoneActivity.class);
                    } else {
                        intent = new Intent(context, ThirdLoginFillUserInfoActivity.class);
                        intent.putExtra("comeType", "phone");
                    }
                    intent.putExtra("third_login_open_id", openid);
                    intent.putExtra("third_login_type", type);
                    intent.putExtra("third_login_username", nickname);
                    intent.putExtra("third_login_unionId", unionId);
                    Toast.makeText(context, userDataEntityBaseEntity.getText() + "", Toast.LENGTH_SHORT).show();
                    context.startActivity(intent);
                }
            }
        });

    }
}
