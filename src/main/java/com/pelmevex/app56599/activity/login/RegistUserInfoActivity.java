/*
 * Collects a username, password and gender for a new account and sends them to the registration
 * API, optionally with an image captcha and a privacy consent check. init waits until the base
 * settings are ready; setupPageState then reads the intent extras, applies the default gender and,
 * depending on the register mode, fetches a captcha whose session key is kept in sessKey. The next
 * button runs validateAndSubmit, which checks the fields locally and then calls doRegister,
 * sometimes after a consent dialog. doRegister locks the form while the request runs. On success
 * it stores the user and opens the avatar upload screen; other results unlock the form or refresh
 * the captcha.
 */
package com.pelmevex.app56599.activity.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.entity.login.v5_0.ImgVerifyCodeEntity;
import com.pelmevex.app56599.util.AgreementLinkUtil;
import com.pelmevex.app56599.util.EventBusHelper;
import com.pelmevex.app56599.util.IntentHelper;
import com.pelmevex.app56599.wedgit.WarningView;
import com.pelmevex.app56599.wedgit.dialog.PrivacyConfirmDialog;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.UserSessionUtil;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.StringUtil;

import debug.DebugFunction;

import dialog.LoadingHelper;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import api.LoginApi;

import config.ConfigManager;

import http.HttpManager;

import event.CaptchaResetEvent;

import retrofit2.Call;

import dialog.LoadingDialogs;

import callback.ResponseCallback;

import device.DeviceIdUtil;

import config.BaseSettingListener;

import user.UserManager;

import com.pelmevex.app56599.util.AccountUtil;

/**
 * The activity is also a focus listener, but its onFocusChange only reacts to the password field
 * losing focus.
 */
public class RegistUserInfoActivity extends BaseActivity implements View.OnFocusChangeListener {
    /**
     * Row holding the terms links, shown or hidden by setupPageState according to the register
     * mode and forced visible by the debug function.
     */
    @BindView(R.id.ll_tiaokuan)
    LinearLayout ll_tiaokuan;
    @BindView(R.id.warningview)
    WarningView mWarningView;
    @BindView(R.id.username)
    EditText mUsernameEditText;
    @BindView(R.id.password)
    EditText mPasswordEditText;
    @BindView(R.id.icon_regist_male)
    ImageView icon_regist_male;
    @BindView(R.id.icon_regist_female)
    ImageView icon_regist_female;
    @BindView(R.id.icon_regist_baomi_userinfo)
    ImageView icon_regist_baomi;
    @BindView(R.id.tv_female_label)
    TextView tv_female_label;
    @BindView(R.id.tv_male_label)
    TextView tv_male_label;
    @BindView(R.id.tv_baomi_label_userinfo)
    TextView tv_baomi_label;
    @BindView(R.id.tv_des_privacy_register)
    TextView tv_des_privacy;
    @BindView(R.id.tv_privacy)
    TextView tv_privacy;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.btn_next)
    VariableStateButton btn_next;
    /**
     * Container for the captcha input and image; visible only when the captcha is enabled by the
     * server.
     */
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;
    @BindView(R.id.et_check)
    EditText et_check;
    @BindView(R.id.imv_check)
    ImageView imv_check;
    @BindView(R.id.iv_select_privacy_register)
    ImageView iv_isselect_privacy;

    @BindView(R.id.v_password_divider)
    View v_password_divider;
    @BindView(R.id.v_username_divider)
    View v_username_divider;
    @BindView(R.id.v_check_divider)
    View v_check_divider;

    /**
     * Toggled by the privacy checkbox in onClick; it matters only when showPrivacyAgreement is
     * true.
     */
    public boolean privacyChecked = false;

    /**
     * Exactly one of these three flags is true after choseGender is called with 0, 1 or 2, and
     * validateAndSubmit requires one of them to be set.
     */
    public boolean maleSelected = false;
    public boolean femaleSelected = false;
    public boolean secretSelected = false;
    public boolean initialFlag = true;
    /**
     * Gender code sent to the server: 0 for the undisclosed option, 1 for male, 2 for female; 2 is
     * also the default applied in setupPageState.
     */
    public int gender = 2;
    public String username;
    public String password;
    public ProgressDialog progressDialog;
    public String phone;
    /**
     * Register mode from ConfigManager; modes 1 and 2 skip the captcha and terms row, and any
     * other value shows them and requests a captcha.
     */
    public int registMode;
    /**
     * Set from the captcha response's open flag, where 1 means the captcha image is shown.
     */
    public int imageVerifyState = 0;
    /**
     * Captcha session key returned by the server; it is reused for captcha refreshes and sent with
     * the registration, and it stays empty in modes that never request a captcha.
     */
    public String sessKey = "";
    /**
     * Taken from the "canStPrivacy" intent extra; when true the user must tick the checkbox or
     * confirm the privacy dialog before registering.
     */
    public boolean showPrivacyAgreement = false;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_regist_fill_info);
        ButterKnife.bind(this);
        setSlideBack();
        if (ConfigManager.getInstance().isBaseSettingReady()) {
            setupPageState();
        } else {
            mLoadingView.setLoading(true);
            // The listener runs setupPageState whether or not the settings request succeeded, so
            // the page is always built after loading ends.
            ConfigManager.getInstance().addBaseSettingListener(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean isSuccess) {
                    mLoadingView.hideLoading();
                    setupPageState();
                }
            });
        }
    }

    private void setupPageState() {
        if (getIntent() != null) {
            // A missing extra defaults to false, which hides the consent checkbox and lets
            // registration go ahead without the dialog.
            showPrivacyAgreement = getIntent().getBooleanExtra("canStPrivacy", false);
            if (showPrivacyAgreement) {
                tv_des_privacy.setText("我已阅读并同意");
                iv_isselect_privacy.setVisibility(View.VISIBLE);
            } else {
                iv_isselect_privacy.setVisibility(View.GONE);
            }
        }
        // Female is preselected so that the gender check in validateAndSubmit passes unless the
        // user changes it.
        choseGender(2);
        initView();
        initListener();
        // 调试功能：显示条款
        addDebugFunction(new DebugFunction("显示条款") {
            @Override
            public String call() throws Exception {
                ll_tiaokuan.setVisibility(View.VISIBLE);
                return null;
            }
        });
        registMode = ConfigManager.getInstance().getRegistMode();
        // In modes 1 and 2 no captcha request is made, so sessKey stays "" and the code field is
        // sent empty.
        if (1 == registMode || 2 == registMode) {
            rl_check.setVisibility(View.GONE);
            ll_tiaokuan.setVisibility(View.GONE);
        } else {
            rl_check.setVisibility(View.VISIBLE);
            ll_tiaokuan.setVisibility(View.VISIBLE);
            // The loading view covers the page until the captcha response arrives; onSuc,
            // onOtherRet and the failure retry each settle it.
            mLoadingView.showLoading();
            // The first request passes an empty key, so the server issues a new session.
            getAllowOpenImageVerify_v5("");
        }
    }

    /**
     * Requests the captcha state for the given session key; a non-empty key refreshes the captcha
     * within an existing session.
     */
    private void getAllowOpenImageVerify_v5(String key) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("sessKey", key);
        HttpManager.getInstance().create(LoginApi.class).getImageVerify(maps).enqueue(new ResponseCallback<BaseEntity<ImgVerifyCodeEntity>>() {
            @Override
            public void onFail(Call<BaseEntity<ImgVerifyCodeEntity>> call, Throwable t, int code) {
                try {
                    if (null != mLoadingView) {
                        mLoadingView.showFailed(code);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The retry uses the sessKey field rather than the original key
                                // argument, so it picks up any session already received.
                                getAllowOpenImageVerify_v5(sessKey);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onSuc(BaseEntity<ImgVerifyCodeEntity> data) {
                try {
                    // The returned session key replaces the stored one; doRegister sends this
                    // value together with the typed code.
                    sessKey = data.getData().getSessKey();
                    // 图形验证码开关，为1时显示
                    imageVerifyState = data.getData().getOpen();
                    if (imageVerifyState == 1) {
                        rl_check.setVisibility(View.VISIBLE);
                        // The captcha arrives as a JPEG data URI; stripping the prefix leaves
                        // plain Base64, which is decoded into bytes and then into a Bitmap.
                        String base64Str = data.getData().getCaptcha().replace("data:image/jpeg;base64,", "");
                        byte[] decodedBytes = Base64.decode(base64Str, 0);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                        imv_check.setImageBitmap(bitmap);
                        // Tapping the image requests a fresh captcha for the same session.
                        imv_check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getAllowOpenImageVerify_v5(sessKey);
                            }
                        });
                    } else {
                        // When the flag is not 1, the captcha row is hidden and the code field
                        // stays empty.
                        rl_check.setVisibility(View.GONE);
                    }
                    mLoadingView.hideLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ImgVerifyCodeEntity> data, int code) {
                // Any other return code just removes the loading overlay and leaves the captcha
                // row as the layout set it.
                mLoadingView.hideLoading();
            }

            @Override
            public void onAfter() {

            }
        });
    }

    private void initListener() {
        // These focus listeners are replaced by the anonymous ones set further down, because a
        // view keeps only one focus listener.
        mUsernameEditText.setOnFocusChangeListener(this);
        mPasswordEditText.setOnFocusChangeListener(this);
        mUsernameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String username = mUsernameEditText.getText().toString();
            }
        });

        mPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = mPasswordEditText.getText().toString();
            }
        });
        // Highlights the username divider while the field has focus.
        mUsernameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_username_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_username_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });
        // Losing focus on the password field both resets the divider color and checks the password
        // format, so a warning shows before submit.
        mPasswordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_password_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_password_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    validatePassword();
                }

            }
        });

        et_check.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_check_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_check_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }

            }
        });

    }

    private void initView() {
        try {
            // getExtras() can be null when no extras were passed; the catch turns that case, and
            // any other failure, into an empty phone value.
            phone = getIntent().getExtras().getString("regist_key_phone_number", "");
        } catch (Exception e) {
            phone = "";
        }
        // Attaches the agreement link behavior to the privacy description and the two link labels.
        AgreementLinkUtil.INSTANCE.bindAgreementLinks(tv_des_privacy, tv_privacy, tv_service);

        // 注册过程提示框
        progressDialog = LoadingDialogs.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(R.string.registering));
        progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Stores the code and updates the three selection flags, icons and label colors so that only
     * the chosen option looks selected. Any other value changes gender but leaves the flags and
     * views as they were.
     */
    public void choseGender(int gender) {
        this.gender = gender;
        switch (this.gender) {
            case 0:
                this.femaleSelected = false;
                this.maleSelected = false;
                this.secretSelected = true;
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_normal);
                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_normal);
                icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_selected);

                tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                tv_baomi_label.setTextColor(getResources().getColor(R.color.color_4B8DFF));
                break;

            // 男
            case 1:
                this.maleSelected = true;
                this.femaleSelected = false;
                this.secretSelected = false;
                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_selected);
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_normal);
                icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_normal);
                tv_baomi_label.setTextColor(getResources().getColor(R.color.color_gender_unselected));
                tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_male_selected));
                tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));

                break;

            // 女
            case 2:
                this.maleSelected = false;
                this.femaleSelected = true;
                this.secretSelected = false;
                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_normal);
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_selected);
                icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_normal);
                tv_baomi_label.setTextColor(getResources().getColor(R.color.color_gender_unselected));
                tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_female_selected));
                break;
        }
    }

    /**
     * 密码不合法了，要求密码重新输入
     */
    public final void validatePassword() {
        // The value is trimmed before checking, the same way validateAndSubmit trims it.
        String passwordString = mPasswordEditText.getText().toString().trim();
        // Empty input produces no warning here; the empty case is reported only on submit.
        if (!StringUtil.isEmpty(passwordString) && !StringUtil.isPasswordValid(passwordString)) {
            mWarningView.showWarning(getString(R.string.warn_password));
        }
    }

    /**
     * Checks run in a fixed order and only the first failing one shows a warning: empty username,
     * empty password, no gender selected, length, then character mix.
     */
    public final void validateAndSubmit() {
        try {
            username = mUsernameEditText.getText().toString().trim();
            password = mPasswordEditText.getText().toString().trim();

            if (StringUtil.isEmpty(username)) {
                mWarningView.showWarning(getResources().getString(R.string.input_username_empty));
            } else if (StringUtil.isEmpty(password)) {
                mWarningView.showWarning(getResources().getString(R.string.input_password));
            } else if (femaleSelected || maleSelected || secretSelected) {
                // Length must be 6 to 16 after trimming, for example "abc12" (5) and a
                // 17-character password are both rejected.
                if (password.length() < 6) {
                    mWarningView.showWarning(getResources().getString(R.string.password_min));
                    return;
                } else if (password.length() > 16) {
                    mWarningView.showWarning(getResources().getString(R.string.password_max));
                    return;
                } else {
                    // Rejects passwords made only of digits or only of letters: "123456" and
                    // "abcdef" fail, while "abc123" or "abc12!" pass. Empty input cannot reach
                    // this point.
                    if (password.matches("[0-9]*") || password.matches("[a-zA-Z]+")) {
                        mWarningView.showWarning(getResources().getString(R.string.password_style_msg));
                        return;
                    }
                }
                // When the consent checkbox is shown but not ticked, the dialog asks for
                // confirmation and registration runs only from its confirm callback.
                if (showPrivacyAgreement && !privacyChecked) {
                    PrivacyConfirmDialog privacyConfirmDialog = new PrivacyConfirmDialog(mContext);
                    privacyConfirmDialog.showConfirm(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            doRegister();
                            return null;
                        }
                    });
                } else {
                    doRegister();
                }
            } else {
                // Reached only when none of the gender flags is set.
                mWarningView.showWarning(getString(R.string.warn_regist_select_gender));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the registration using the username and password stored by validateAndSubmit, so it
     * must run after that method.
     */
    public final void doRegister() {
        String checkNum = et_check.getText().toString();
        // The device identifier is sent as black_box.
        String blackBox = DeviceIdUtil.getDeviceId(getApplicationContext());
        progressDialog.show();
        // 按钮不可点击
        setViewEnableStatus(false);
        Map<String, Object> maps = new HashMap<>();
        maps.put("username", username);
        // The password is Base64-encoded and encode is set to 1, which tells the server the value
        // is encoded.
        maps.put("password", Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
        maps.put("gender", gender);
        maps.put("sessKey", sessKey);
        maps.put("phone", phone);
        maps.put("needBindThird", 0);
        maps.put("code", checkNum);
        maps.put("black_box", blackBox);
        maps.put("encode", 1);

        HttpManager.getInstance().create(LoginApi.class).regist(maps).enqueue(new ResponseCallback<BaseEntity<UserDataEntity>>() {
            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int code) {
                try {
                    // The null check and the try block keep a late failure callback from breaking
                    // when the dialog is already gone.
                    if (null != progressDialog && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    setViewEnableStatus(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuc(BaseEntity<UserDataEntity> data) {
                if (null != progressDialog && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // A zero return code with no user data is still treated as a failure and the form
                // is unlocked for another attempt.
                if (data.getRet() == 0) {
                    if (data.getData() == null) {
                        Toast.makeText(mContext, "注册失败...", Toast.LENGTH_SHORT).show();
                        setViewEnableStatus(true);
                        return;
                    }

                    final UserDataEntity userData = data.getData();
                    // The new session is stored before any logout or navigation.
                    UserSessionUtil.saveUser(mContext, userData, "phone");//存储user session
                    // If a user is already logged in, that account is logged out first. Both the
                    // success and failure callbacks then run the same steps, so registration
                    // continues even if logout fails.
                    if (UserManager.getInstance().isLoggedIn()) {
                        AccountUtil.logout(new AccountUtil.LogoutCallback() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess() {
                                // Saves the credentials and user data, fetches the IM account,
                                // then opens the avatar upload screen with the chosen gender and
                                // closes this one.
                                AccountUtil.saveLoginInfo(userData, password);
                                AccountUtil.saveUserData(userData);
                                LoginActivity.getImAccount(false, userData.getUser_id());
                                Intent intent = new Intent(mContext, RegistUploadAvatarActivity.class);
                                intent.putExtra("regist_key_gender", gender);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onFailure(String failureMsg) {
                                AccountUtil.saveLoginInfo(userData, password);
                                AccountUtil.saveUserData(userData);
                                LoginActivity.getImAccount(false, userData.getUser_id());
                                Intent intent = new Intent(mContext, RegistUploadAvatarActivity.class);
                                intent.putExtra("regist_key_gender", gender);
                                startActivity(intent);
                                finish();
                            }
                        });
                    } else {
                        // With no existing login, the same save and navigation steps run right
                        // away.
                        AccountUtil.saveLoginInfo(userData, password);
                        AccountUtil.saveUserData(userData);
                        LoginActivity.getImAccount(false, userData.getUser_id());
                        Intent intent = new Intent(mContext, RegistUploadAvatarActivity.class);
                        intent.putExtra("regist_key_gender", gender);
                        startActivity(intent);
                        finish();
                    }

                }
            }

            @Override
            public void onOtherRet(BaseEntity<UserDataEntity> data, int code) {
                progressDialog.dismiss();
                // For code 10004 the dialog says the verification code has expired. Its button
                // posts CaptchaResetEvent and closes this screen so the user can go back and
                // request a new one.
                if (code == 10004) {
                    final LoadingHelper dialog = new LoadingHelper(mContext);
                    dialog.showDialog("", "验证码已失效，请返回重新获取", "返回去获取");
                    dialog.getButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            MyApplication.getBus().post(new CaptchaResetEvent());
                            finish();
                        }
                    });
                } else {
                    // Other errors refresh the captcha in the same session and clear the old input
                    // before unlocking the form, since the previous code is no longer useful.
                    getAllowOpenImageVerify_v5(sessKey);
                    et_check.setText("");
                    // 按钮可点击
                    setViewEnableStatus(true);
                }
            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * Enables or disables the text fields, two of the gender icons, the service link and the next
     * button together while a request is in progress.
     */
    private void setViewEnableStatus(boolean status) {
        mUsernameEditText.setEnabled(status);
        mPasswordEditText.setEnabled(status);
        icon_regist_female.setEnabled(status);
        icon_regist_male.setEnabled(status);
        tv_service.setEnabled(status);
        btn_next.setEnabled(status);
    }

    /**
     * One handler serves every clickable view; each gender icon and its label map to the same
     * choseGender code.
     */
    @OnClick({R.id.rl_finish, R.id.btn_next, R.id.icon_regist_female, R.id.tv_female_label, R.id.icon_regist_male, R.id.tv_male_label, R.id.icon_regist_baomi_userinfo, R.id.tv_baomi_label_userinfo, R.id.tv_privacy, R.id.tv_service, R.id.iv_select_privacy_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                validateAndSubmit();
                break;

            case R.id.icon_regist_female:
            case R.id.tv_female_label:
                choseGender(2);
                break;

            case R.id.icon_regist_male:
            case R.id.tv_male_label:
                choseGender(1);
                break;

            case R.id.icon_regist_baomi_userinfo:
            case R.id.tv_baomi_label_userinfo:
                choseGender(0);
                break;

            case R.id.rl_finish:
                finish();
                break;

            case R.id.tv_privacy:
                IntentHelper.openPrivacyPolicy(mContext);
                break;
            case R.id.tv_service:
                IntentHelper.openServiceProvision(mContext);
                break;
            // Each tap flips privacyChecked and swaps the checkbox image to match.
            case R.id.iv_select_privacy_register:
                if (privacyChecked) {
                    privacyChecked = false;
                    iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                } else {
                    privacyChecked = true;
                    iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for event bus delivery for the activity's lifetime; onDestroy unregisters so
        // the bus does not keep a destroyed activity.
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && v.getId() == R.id.password) {
            validatePassword();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back simply closes the screen without asking for confirmation, like the rl_finish
        // button.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
