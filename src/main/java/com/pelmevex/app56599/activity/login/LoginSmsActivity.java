/*
 * Runs the SMS-code sign-in screen: it picks one of two layouts from the login style in the app
 * config, binds the views, and waits for the base-settings callback before laying out the country
 * row and asking the server whether an image captcha is needed. Tapping the get-code label goes
 * through the privacy confirmation to validateAndSendSms and requestSmsCode, whose success starts
 * a 90-second countdown on the label; tapping login goes through loginWithSms to loginBySms, which
 * saves the returned user and closes the screen. The captcha response sets verifyState and
 * sessKey, which the SMS request and the button checks read, and a non-null countDownTimer freezes
 * the label. Text watchers keep the login button and the label in step with the inputs, and a
 * country picked elsewhere arrives through onEvent.
 */
package com.pelmevex.app56599.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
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

import com.pelmevex.app56599.MainTabActivity;
import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.entity.login.CountryDetailEntity;
import com.pelmevex.app56599.entity.login.v5_0.ImgVerifyCodeEntity;
import com.pelmevex.app56599.util.AccountUtil;
import com.pelmevex.app56599.util.AgreementLinkUtil;
import com.pelmevex.app56599.util.EventBusHelper;
import com.pelmevex.app56599.util.IntentHelper;
import com.pelmevex.app56599.util.LoginBgLoader;
import com.pelmevex.app56599.util.PhoneUtils;
import com.pelmevex.app56599.util.ThirdPartyLoginHelper;
import com.pelmevex.app56599.wedgit.WarningView;
import com.pelmevex.app56599.wedgit.dialog.PrivacyConfirmDialog;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.AccountRouteUtil;
import com.qianfanyun.base.util.ContentFormatUtil;
import com.qianfanyun.base.util.DrawableTintUtils;
import com.qianfanyun.base.util.UserSessionUtil;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Login;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.StringUtil;

import dialog.LoadingDialogs;

import callback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import push.PushManager;

import config.ConfigManager;

import http.HttpManager;

import user.UserManager;

import api.LoginApi;

import config.BaseSettingListener;

import retrofit2.Call;

/**
 * 登录页面
 */
public class LoginSmsActivity extends BaseActivity implements View.OnClickListener, BaseSettingListener {
    /**
     * These three values are not account types here but label states for updateSmsButton:
     * TYPE_BACK is the clickable get-code look used while the phone field is empty, TYPE_LOGIN is
     * the clickable look once a number is typed, and TYPE_REGIST is the disabled label that starts
     * the countdown.
     */
    public static final int TYPE_LOGIN = 2;
    public static final int TYPE_BACK = 1;
    public static final int TYPE_REGIST = 3;
    /**
     * 验证码等待重试时间 秒
     */
    public static final int TIME = 90;

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_check)
    EditText et_check;
    @BindView(R.id.warningview)
    WarningView warningView;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.rl_country)
    RelativeLayout rl_country;
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;
    @BindView(R.id.imv_check)
    ImageView imv_check;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_forget)
    TextView tv_forget;
    @BindView(R.id.et_check_sms)
    EditText et_check_sms;
    @BindView(R.id.tv_get_message)
    TextView tv_get_message;
    @BindView(R.id.btn_login)
    VariableStateButton btn_login;
    @BindView(R.id.tv_password_login)
    TextView tv_password_login;
    @BindView(R.id.tv_regist_login)
    TextView registTv;
    /**
     * In phone mode 1 this view holds the dialing prefix, which validateAndSendSms and
     * loginWithSms read and put in front of the number; in other modes it is hidden or, in style
     * "1", shows a fixed label.
     */
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.rl_check_sms)
    RelativeLayout rlCheckSms;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_regist)
    TextView tv_regist;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.giv_bg)
    ImageView givBg;
    @BindView(R.id.iv_select_privacy_login)
    ImageView iv_privacy;
    /**
     * These three underline views exist only in the style "1" layout and stay null in the other
     * one; setListener adds the focus listeners that recolor them only for that style.
     */
    public View vEditNum;
    public View vEditCodeIv;
    public View vEditCodeSms;
    /**
     * onResume and onDestroy call dismissProgress on it only when it is non-null.
     */
    public ThirdPartyLoginHelper presenter;
    /**
     * 图形验证码开关，1 为开启
     */
    public int verifyState = 0;
    /**
     * Session key returned with each captcha. The captcha response replaces it, and its current
     * value goes out with both the captcha refresh and the SMS-code request.
     */
    public String sessKey = "";

    /**
     * Both activity and context are set to this activity in init and are used by listeners, toasts
     * and intents that need an Activity or Context.
     */
    public Activity activity;

    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    /**
     * Non-null exactly while the resend countdown runs: updateSmsButton returns without change
     * while it is set, onFinish clears it, and onDestroy cancels it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Created in initDialogs. sendDialog is shown by validateAndSendSms and closed in the SMS
     * request's onAfter; loginDialog is shown right before loginBySms.
     */
    public ProgressDialog sendDialog;
    public ProgressDialog loginDialog;
    /**
     * Login style from config. "1" selects the no-background layout with underline views and blue
     * label colors; any other value selects the default layout with white-tinted icons. The "2"
     * default stays when the config has no style or cannot be read.
     */
    public String style = "2";

    public Context context;

    @BindView(R.id.tv_des_privacy)
    TextView tvDescPrivacy;

    /**
     * 是否需要同意隐私政策
     */
    public boolean privacyRequired = false;

    /**
     * 是否勾选同意隐私政策
     */
    public boolean privacyChecked = false;

    /**
     * Builds the screen. setContentView must come before ButterKnife.bind and before any view
     * access. setListener runs after the phone extra is filled in, so that prefill fires no
     * watcher, and initDialogs sets the label's first state instead.
     */
    @Override
    public void init(Bundle savedInstanceState) {

        // A missing level in this config chain throws inside the try, and the catch falls back to
        // the default layout, as a null login section does.
        try {
            Login login = ConfigProvider.getInstance(this).getConfig().getBase_setting().getLogin();
            if (login != null) {
                // A null style from config keeps the current value, so the "2" default survives.
                style = login.getStyle() != null ? login.getStyle() : style;
                if (style.equals("1")) {
                    setContentView(R.layout.activity_sms_login_nobg);
                    vEditNum = findViewById(R.id.v_edit_num);
                    vEditCodeIv = findViewById(R.id.v_edit_codeIv);
                    vEditCodeSms = findViewById(R.id.v_edit_codeSms);
                } else {
                    setContentView(R.layout.activity_sms_login);
                }
            } else {
                setContentView(R.layout.activity_sms_login);
            }
        } catch (Exception e) {
            e.printStackTrace();
            setContentView(R.layout.activity_sms_login);
        }
        // Binding resolves the @BindView ids against whichever layout was just set; the underline
        // views are looked up separately and only for style "1".
        ButterKnife.bind(this);
        // This registration on the application bus is undone in onDestroy.
        MyApplication.getBus().register(this);
        setSlideBack();
        activity = this;
        context = this;
        // 默认隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Starts unchecked to match privacyChecked being false; the style split here mirrors
        // updatePrivacyIcon.
        if ("1".equals(style)) {
            iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
        } else {
            iv_privacy.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_privacy_noselected), ContextCompat.getColor(context, R.color.white)));
        }

        if (getIntent() != null) {
            String phone = getIntent().getStringExtra("phone");
            if (!StringUtil.isEmpty(phone)) {
                et_phone.setText(phone);
            }

            // 是否需要同意隐私政策
            privacyRequired = getIntent().getBooleanExtra("canStPrivacy", true);

            // The extra defaults to true, so agreement is required unless the caller passes false;
            // then the checkbox is hidden and the confirm dialogs in loginWithSms and onClick are
            // skipped. If getIntent() returned null, privacyRequired would keep its false default.
            if (privacyRequired) {
                tvDescPrivacy.setText("我已阅读并同意");
                iv_privacy.setVisibility(View.VISIBLE);
            } else {
                iv_privacy.setVisibility(View.GONE);
            }
        }
        AgreementLinkUtil.INSTANCE.bindAgreementLinks(tvDescPrivacy, tvPrivacy, tvService);

        setListener();

        initDialogs();

        // The full-screen loading stays until the captcha request's onAfter dismisses it, or until
        // a failed settings load replaces it with the failed view.
        mLoadingView.showLoading(false);

        LoginBgLoader.loadLoginBackground(givBg);
        // The country row and the captcha row are set only from onBaseSettingReceived, so nothing
        // about them is decided until this listener is called.
        ConfigManager.getInstance().addBaseSettingListener(this);
    }

    /**
     * Lays out the phone row for the configured phone mode. In mode 1 the country row shows the
     * default country, its code goes into tv_phone, and the field's maximum length comes from
     * PhoneUtils.getMaxLength for that code; extra top margins are added to the login button and
     * the title. Any other mode hides the country row and caps input at 11 characters.
     */
    private void applyCountryLayout() {
        if (ConfigManager.getInstance().getPhoneMode() == 1) {// 开启海外手机登录
            rl_country.setVisibility(View.VISIBLE);
            tv_country.setText(ConfigManager.getInstance().getDefaultCountryName());
            tv_phone.setText(ConfigManager.getInstance().getDefaultCountryCode());
            rl_country.setOnClickListener(this);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btn_login.getLayoutParams();
            layoutParams.setMargins(0, DensityUtil.dp2px(this, 25.0F), 0, 0);
            btn_login.setLayoutParams(layoutParams);
            // onEvent replaces this filter with one for a newly chosen prefix.
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(PhoneUtils.getMaxLength(ConfigManager.getInstance().getDefaultCountryCode()))};
            et_phone.setFilters(filters);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
            params.setMargins(0, DensityUtil.dp2px(this, 35.0F), 0, 0);
            tvTitle.setLayoutParams(params);
        } else { // 隐藏国家响应信息
            rl_country.setVisibility(View.GONE);
            // In style "1" tv_phone becomes a fixed label in front of the field. Outside mode 1
            // its text is never used as a prefix, because both validation paths use
            // PhoneUtils.DEFAULT_PREFIX there.
            if (style.equals("1")) {
                tv_phone.setVisibility(View.VISIBLE);
                tv_phone.setText("手机号");
            } else {
                tv_phone.setVisibility(View.GONE);
            }
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(11)};
            et_phone.setFilters(filters);
        }
    }

    /**
     * Called by ConfigManager with the settings result. On success it lays out the country row and
     * fetches the first captcha with an empty key. On failure it shows the failed view, and
     * tapping that view adds this activity as a listener again, so a later result can reach this
     * method.
     */
    @Override
    public void onBaseSettingReceived(boolean isSuccess) {
        if(isSuccess){
            applyCountryLayout();
            isAllowOpenImageVerify_v5("");
        }else{
            mLoadingView.showFailed(false, "数据请求失败");
            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfigManager.getInstance().addBaseSettingListener(LoginSmsActivity.this);
                }
            });
        }
    }

    /**
     * 更改登录button状态
     */
    private void updateLoginButtonState() {
        // Changes clickability only. A non-clickable button receives no click, so loginWithSms
        // cannot run until the required fields have text. With verifyState 0 the phone and the SMS
        // code must be non-empty; with 1 the captcha is needed too, so phone and code filled but
        // captcha empty leaves the button inert.
        String phone = "" + et_phone.getText().toString();
        String check = "" + et_check.getText().toString();
        String code_message = "" + et_check_sms.getText().toString();
        if (verifyState == 0) {
            if (StringUtil.isEmpty(phone) || StringUtil.isEmpty(code_message)) {
                btn_login.setClickable(false);
            } else {
                btn_login.setClickable(true);
            }
        } else {
            if (StringUtil.isEmpty(phone) || StringUtil.isEmpty(code_message) || StringUtil.isEmpty(check)) {
                btn_login.setClickable(false);
            } else {
                btn_login.setClickable(true);
            }
        }
    }

    /**
     * Counts down TIME seconds with one tick per second and writes the remaining whole seconds
     * into the label; integer division turns, for example, 45,700 ms into 45.
     */
    private void startCountDown() {
        countDownTimer = new CountDownTimer(TIME * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_get_message.setText(millisUntilFinished / 1000 + "秒后重获");
            }

            @Override
            public void onFinish() {
                // Cleared before the call because updateSmsButton does nothing while a timer is
                // set; the label then returns to the clickable TYPE_LOGIN look.
                countDownTimer = null;
                updateSmsButton(TYPE_LOGIN);
            }
        };
        countDownTimer.start();
    }

    /**
     * Wires click handlers and watchers. This must run before initDialogs, because
     * setOnClickListener makes btn_login clickable and initDialogs turns that off again.
     */
    private void setListener() {
        tv_regist.setOnClickListener(this);
        tv_forget.setOnClickListener(this);
        rl_finish.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        tv_password_login.setOnClickListener(this);
        registTv.setOnClickListener(this);
        tv_get_message.setOnClickListener(this);
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only shows a toast on each change while the text has a non-digit character; the
                // input itself is not rejected.
                if (!ContentFormatUtil.isAllDigits(s.toString())) {
                    Toast.makeText(context, "手机号码必须为纯数字", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Picks the label look from whether the phone field is empty. During a countdown
                // updateSmsButton ignores both calls, so the remaining seconds stay visible.
                if (!StringUtil.isEmpty(s.toString())) {
                    updateSmsButton(TYPE_LOGIN);
                } else {
                    updateSmsButton(TYPE_BACK);
                }
                updateLoginButtonState();
            }
        });
        et_check.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Applies the same phone-based label choice from the captcha field, then rechecks
                // the login button, which needs the captcha when verifyState is 1.
                if (!StringUtil.isEmpty(et_phone.getText().toString())) {
                    updateSmsButton(TYPE_LOGIN);
                } else {
                    updateSmsButton(TYPE_BACK);
                }
                updateLoginButtonState();
            }
        });
        et_check_sms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The SMS code affects only the login button, not the get-code label.
                updateLoginButtonState();
            }
        });
        // Guarded by the style check because only style "1" creates the underline views; each
        // listener colors its underline while its field has focus and resets it on blur.
        if (style.equals("1")) {
            et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        vEditNum.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        vEditNum.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });
            et_check.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        vEditCodeIv.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        vEditCodeIv.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });
            et_check_sms.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        vEditCodeSms.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        vEditCodeSms.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });
        }
    }

    private void initDialogs() {
        // Must follow setListener, since setOnClickListener made the button clickable; the
        // watchers make it clickable again once the required fields hold text.
        btn_login.setClickable(false);
        sendDialog = LoadingDialogs.create(this);
        sendDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        sendDialog.setMessage(getString(R.string.sending));
        loginDialog = LoadingDialogs.create(this);
        loginDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loginDialog.setMessage("正在登录");
        // Sets the label's first state; no timer exists yet at this point, so the call takes
        // effect.
        updateSmsButton(TYPE_BACK);
    }

    /**
     * 切换输入控件是否可用。
     *
     * @param isSend true: 允许编辑
     *               false: 请求中，禁止编辑
     */
    private void setInputsEnabled(boolean isSend) {
        // Locks or unlocks the phone, captcha, register and forgot-password views around the login
        // request; the SMS code field and the login button are left as they are. Any exception is
        // logged and swallowed.
        try {
            if (isSend) {
                et_phone.setEnabled(true);
                tv_regist.setEnabled(true);
                tv_forget.setEnabled(true);
                et_check.setEnabled(true);
            } else {
                et_phone.setEnabled(false);
                et_check.setEnabled(false);
                tv_regist.setEnabled(false);
                tv_forget.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新验证码文字及按钮状态
     *
     * @param type 按钮对应的状态
     */
    private void updateSmsButton(int type) {
        // The whole switch is skipped while a countdown runs, so watchers that fire mid-countdown
        // cannot replace the seconds. TYPE_REGIST first writes the full TIME value with the
        // suffix, e.g. 90, and then starts the timer, whose ticks take over.
        if (countDownTimer == null) {
            switch (type) {
                // 发送按钮
                case TYPE_BACK:
                    tv_get_message.setClickable(true);
                    if (style.equals("1")) {
                        tv_get_message.setTextColor(Color.parseColor("#4c9ee8"));
                    } else {
                        tv_get_message.setTextColor(Color.parseColor("#99FFFFFF"));
                    }
                    tv_get_message.setText(R.string.get_sms_code);
                    break;
                // 再次发送按钮
                case TYPE_LOGIN:
                    tv_get_message.setClickable(true);
                    tv_get_message.setTextColor(Color.parseColor("#507daf"));
                    tv_get_message.setText(R.string.get_sms_code);
                    break;
                // 倒计时中
                case TYPE_REGIST:
                    tv_get_message.setClickable(false);
                    if (style.equals("1")) {
                        tv_get_message.setTextColor(Color.parseColor("#554c9ee8"));
                    } else {
                        tv_get_message.setTextColor(Color.WHITE);
                    }
                    tv_get_message.setText(TIME + "秒后重获");
                    startCountDown();
                    break;
            }
        }
    }

    /**
     * 结束登录页
     */
    private void finishActivity() {
        // Opens MainTabActivity only when ActivityStack.hasTopActivity() returns true, then hands
        // result code 1001 to the caller and finishes.
        if (ActivityStack.hasTopActivity()) {
            startActivity(new Intent(this, MainTabActivity.class));
        }
        setResult(1001);
        activity.finish();
    }

    /**
     * 获取验证码：
     */
    private void requestSmsCode(String phoneNum, String verifyCode) {
        // Requests an SMS code with type 2 and the current sessKey. The code entry is null when
        // captcha is off, because validateAndSendSms passes null then. Only ret 0 inside onSuc
        // starts the countdown.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phoneNum);
        map.put("code", verifyCode); // 图形验证码，可为空
        map.put("type", 2); //类型: 2登录
        map.put("sessKey", sessKey);
        HttpManager.getInstance().create(LoginApi.class).sendSmsCode(map).enqueue(new ResponseCallback<BaseEntity<String>>() {

            @Override
            public void onSuc(BaseEntity<String> result) {
                try {
                    if (result.getRet() == 0) {
                        updateSmsButton(TYPE_REGIST);
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int code) {
                Toast.makeText(mContext, "发送失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
                // Closes the sending dialog opened by validateAndSendSms if it is still showing.
                if (sendDialog != null && sendDialog.isShowing()) {
                    sendDialog.dismiss();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<String> result, int code) {

                // Return code 709 sends the user to registration with the typed phone prefilled.
                // For any other code a fresh captcha is fetched with the current sessKey when
                // captcha is on, and the captcha field is cleared, which through its watcher makes
                // the login button inert again while a captcha is required.
                if (code == 709) {
                    navigateToRegist(true);
                } else {
                    if (verifyState == 1) {
                        // 获取图形验证
                        isAllowOpenImageVerify_v5(sessKey);
                    }

                    et_check.setText("");
                }
            }
        });
    }

    /**
     * Validates before sending. In phone mode 1 the number sent is the prefix, a space and the
     * digits, e.g. prefix "+1" and "5550100" give "+1 5550100"; otherwise it is the trimmed digits
     * alone, checked against PhoneUtils.DEFAULT_PREFIX. A failed check shows a warning and sends
     * nothing.
     */
    private void validateAndSendSms() {
        String phoneNum;
        if(ConfigManager.getInstance().getPhoneMode() == 1){ // 开启海外手机号
            phoneNum = tv_phone.getText().toString().trim() + " " + et_phone.getText().toString().trim();
            if (!PhoneUtils.isValid(tv_phone.getText().toString().trim(),et_phone.getText().toString())) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        }else{
            phoneNum = et_phone.getText().toString().trim();
            if (!PhoneUtils.isValid(PhoneUtils.DEFAULT_PREFIX,et_phone.getText().toString())) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }

        }
        String verifyCode = null;
        // Captcha text is sent only when verifyState is 1; otherwise verifyCode stays null.
        if (verifyState == 1) {
            verifyCode = et_check.getText().toString();
            if (StringUtil.isEmpty(verifyCode)) {
                warningView.showWarning(getResources().getString(R.string.check_verify_code));
                return;
            }

        }
        // The old SMS code is cleared before each send, which also makes the login button inert
        // until the new code is typed.
        sendDialog.show();
        et_check_sms.setText("");
        requestSmsCode(phoneNum, verifyCode);
    }

    /**
     * Builds the phone string the same way as validateAndSendSms and keeps the bare prefix in
     * tempPhone (empty outside mode 1) to send as the country code after login. The checks run in
     * this order: number format, empty phone, empty code, then AccountUtil.isPhoneRegistered,
     * whose true result ends the method with no request.
     */
    public final void loginWithSms() {
        String phoneNum;
        String tempPhone = "";
        if (ConfigManager.getInstance().getPhoneMode() == 1) { // 开启海外手机号
            tempPhone = tv_phone.getText().toString().trim();
            phoneNum = tempPhone + " " + et_phone.getText().toString().trim();
        } else {
            phoneNum = et_phone.getText().toString().trim();
        }
        if (ConfigManager.getInstance().getPhoneMode() == 1) { // 开启海外手机号
            if (!PhoneUtils.isValid(tv_phone.getText().toString().trim(), et_phone.getText().toString())) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        } else {
            if (!PhoneUtils.isValid(PhoneUtils.DEFAULT_PREFIX, et_phone.getText().toString())) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        }
        String smsCode = et_check_sms.getText().toString();
        if (StringUtil.isEmpty(phoneNum)) {
            warningView.showWarning("手机号不能为空！");
            return;
        }
        if (StringUtil.isEmpty(smsCode)) {
            warningView.showWarning("验证码不能为空！");
            return;
        }
        String countryCode = tempPhone;
        if (AccountUtil.isPhoneRegistered(context, phoneNum)) {
            return;
        }
        // Confirming this dialog does not call updatePrivacyIcon, unlike the get-code path, so
        // privacyChecked stays false and the checkbox icon is unchanged.
        if (privacyRequired && !privacyChecked) {
            // 需要弹窗
            new PrivacyConfirmDialog(mContext).showConfirm(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    setInputsEnabled(false);
                    loginDialog.show();
                    loginBySms(phoneNum, smsCode, countryCode, tv_country.getText().toString());
                    return null;
                }
            });
        } else {
            setInputsEnabled(false);
            loginDialog.show();
            loginBySms(phoneNum, smsCode, countryCode, tv_country.getText().toString());
        }
    }

    /**
     * Registration modes 1 and 2 open one-click registration when
     * AccountRouteUtil.canUseOneClickLogin allows it and phone identification otherwise, passing
     * the typed phone only when needPhone is true. Any other mode opens RegistUserInfoActivity
     * with canStPrivacy set to true. This activity stays open underneath.
     */
    public final void navigateToRegist(boolean needPhone) {
        if (ConfigManager.getInstance().getRegistMode() == 1 || ConfigManager.getInstance().getRegistMode() == 2){
            Intent intent;
            if (AccountRouteUtil.canUseOneClickLogin(activity)) {
                intent = new Intent(activity, OneClickRegisterActivity.class);
            } else {
                intent = new Intent(activity, RegistIdentifyPhoneActivity.class);
            }
            if (needPhone) {
                intent.putExtra("phone", et_phone.getText().toString());
            }
            startActivity(intent);
        }else{
            startActivity(new Intent(context, RegistUserInfoActivity.class).putExtra("canStPrivacy",true));
        }
    }

    /**
     * Posts the phone string and the SMS code. On ret 0 it waits 1000 ms, then stamps the country
     * name and prefix on the user in mode 1 (empty strings otherwise), saves the session, sets the
     * push alias to the user id and completes sign-in. Failure and other return codes close the
     * login dialog and unlock the inputs.
     */
    public final void loginBySms(final String phoneNum, final String smsCode, final String countryCode, final String countryName) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phoneNum);
        map.put("verifyCode", smsCode);
        HttpManager.getInstance().create(LoginApi.class).post(map).enqueue(new ResponseCallback<BaseEntity<UserDataEntity>>() {

            @Override
            public void onSuc(BaseEntity<UserDataEntity> result) {
                if (result.getRet() == 0) {
                    btn_login.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs through the button's postDelayed, so the view and dialog calls
                            // below happen on the UI thread.
                            final UserDataEntity data = result.getData();
                            if (ConfigManager.getInstance().getPhoneMode() == 1) { // 开启海外手机登录
                                data.setCountry("" + countryName);
                                data.setIntelcode("" + countryCode);
                            } else {
                                data.setCountry("");
                                data.setIntelcode("");
                            }
                            UserSessionUtil.saveUser(context, data, "phone");
                            PushManager.getInstance().setAlias("" + data.getUser_id());
                            // A user still logged in is logged out first, as in the other sign-in
                            // flows. Its success and failure branches run the same
                            // save-and-finish steps, so login completes either way.
                            if (UserManager.getInstance().isLoggedIn()) {
                                AccountUtil.logout(new AccountUtil.LogoutCallback() {
                                    @Override
                                    public void onSuccess() {
                                        AccountUtil.saveLoginType("SMS", data.getUser_id());
                                        AccountUtil.saveUser(data, phoneNum);
                                        AccountUtil.saveUserData(data);
                                        LoginActivity.getImAccount(false, data.getUser_id());
                                        EventBusHelper.getInstance().notifyLoginSuccess();
                                        finishActivity();
                                        loginDialog.dismiss();
                                    }

                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onFailure(String msg) {
                                        AccountUtil.saveUser(data, phoneNum);
                                        AccountUtil.saveLoginType("SMS", data.getUser_id());
                                        AccountUtil.saveUserData(data);
                                        LoginActivity.getImAccount(false, data.getUser_id());
                                        EventBusHelper.getInstance().notifyLoginSuccess();
                                        finishActivity();
                                        loginDialog.dismiss();
                                    }
                                });
                            } else {
                                // The same completion steps as the logout callbacks: save the
                                // user, the login type and the data, fetch the IM account,
                                // broadcast login success, then call finishActivity before
                                // dismissing the dialog.
                                AccountUtil.saveUser(data, phoneNum);
                                AccountUtil.saveLoginType("SMS", data.getUser_id());
                                AccountUtil.saveUserData(data);
                                LoginActivity.getImAccount(false, data.getUser_id());
                                EventBusHelper.getInstance().notifyLoginSuccess();
                                finishActivity();
                                loginDialog.dismiss();
                            }
                        }
                    }, 1000);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int code) {
                setInputsEnabled(true);
                loginDialog.dismiss();
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onOtherRet(BaseEntity<UserDataEntity> result, int code) {
                loginDialog.dismiss();
                setInputsEnabled(true);
            }
        });
    }

    /**
     * Stores the flag and swaps the icon, using the plain image in style "1" and a white-tinted
     * one otherwise, as init does. The Boolean is unboxed, so it must not be null.
     */
    public final void updatePrivacyIcon(Boolean privacyChecked) {
        this.privacyChecked = privacyChecked;
        if (privacyChecked) {
            this.privacyChecked = privacyChecked;
            if ("1".equals(style)) {
                iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
            } else {
                iv_privacy.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_privacy_selected), ContextCompat.getColor(context, R.color.white)));
            }
        } else {
            if ("1".equals(style)) {
                iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
            } else {
                iv_privacy.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_privacy_noselected), ContextCompat.getColor(context, R.color.white)));
            }
        }
    }

    /**
     * ButterKnife routes the three annotated ids here; the other ids arrive because setListener
     * and applyCountryLayout register this activity as their click listener.
     */
    @OnClick({R.id.tv_service, R.id.tv_privacy, R.id.iv_select_privacy_login})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                loginWithSms();
                break;
            case R.id.tv_password_login:
                // Switches to password login, passing fill_account through (true when absent)
                // along with check_login false and isPwd true, then closes this screen.
                Intent intent = new Intent(this, LoginActivity.class);
                if (getIntent() != null) {
                    intent.putExtra("fill_account", getIntent().getBooleanExtra("fill_account", true));
                }
                intent.putExtra("check_login", false);
                intent.putExtra("isPwd", true);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_regist:
            case R.id.tv_regist_login:
                navigateToRegist(false);
                break;
            case R.id.rl_finish:
                finish();
                break;
            case R.id.tv_get_message:
                // The checks run in order: phone present, captcha present when required, then the
                // privacy dialog, whose confirmation also ticks the checkbox before sending.
                if (StringUtil.isEmpty(et_phone.getText().toString())) {
                    Toast.makeText(activity, "请填写手机号", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (verifyState == 1 && StringUtil.isEmpty(et_check.getText().toString())) {
                    Toast.makeText(activity, "请先输入图片验证码", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (privacyRequired && !privacyChecked) {
                    // 需要弹窗
                    new PrivacyConfirmDialog(mContext).showConfirm(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            updatePrivacyIcon(Boolean.TRUE);
                            validateAndSendSms();
                            return null;
                        }
                    });
                } else {
                    validateAndSendSms();
                }
                break;
            case R.id.tv_forget:
                AccountRouteUtil.jumpToFindPassword(this);
                break;
            case R.id.iv_select_privacy_login:
                if (privacyChecked) {
                    updatePrivacyIcon(false);
                } else {
                    updatePrivacyIcon(true);
                }
                break;
            case R.id.rl_country:
                // The chosen country comes back through onEvent rather than as an activity result.
                startActivity(new Intent(this, SelectCountryActivity.class));
                break;
            case R.id.tv_service:
                // 会员服务协议
                IntentHelper.openServiceProvision(mContext);
                break;
            case R.id.tv_privacy:
                // 隐私政策
                IntentHelper.openPrivacyPolicy(mContext);
                break;
            default:
                break;
        }
    }

    /**
     * This EventBusHelper registration is undone in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册事件处理器
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        if (presenter != null) {
            presenter.dismissProgress();
        }
        // Cancelling the timer stops its ticks from writing to the label after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        //注销事件处理器
        EventBusHelper.getInstance().unregister(this);
    }

    /**
     * Closes without setting a result, unlike finishActivity, which sets 1001.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Closes any progress shown by the presenter whenever the screen comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.dismissProgress();
        }

    }


    /**
     * Applies only when ConfigHelper reports a white login status bar: dark icons when
     * LoginActivity.getLoginStyle returns "1", light ones otherwise. It reads that style rather
     * than this class's style field.
     */
    @Override
    public void setAppTheme() {
        if (ConfigHelper.isLoginStatusWhite(this)) {
            if ("1".equals(LoginActivity.getLoginStyle(this))){
                setStatusBarIconDark(true);
            }else {
                setStatusBarIconDark(false);
            }
        }
    }

    /**
     * 切换图片验证
     */

    public void isAllowOpenImageVerify_v5(String sessKey) {

        // The parameter shadows the sessKey field, so the response handler writes through
        // LoginSmsActivity.this.sessKey. The open flag from the response becomes verifyState. When
        // it is 1, the captcha row is shown, the image is decoded from the Base64 text after the
        // JPEG data-URI prefix is stripped, and tapping the image fetches a new captcha with the
        // stored key.
        Map<String, Object> map = new HashMap<>();
        map.put("sessKey", sessKey);
        HttpManager.getInstance().create(LoginApi.class).getImageVerifyCode(map).enqueue(new ResponseCallback<BaseEntity<ImgVerifyCodeEntity>>() {
            @Override
            public void onSuc(BaseEntity<ImgVerifyCodeEntity> result) {
                try {
                    // If a later step throws, e.g. Base64 text that fails to decode, these new
                    // values stay set while the catch only logs the error.
                    LoginSmsActivity.this.sessKey = result.getData()
                            .getSessKey();
                    verifyState = result.getData()
                            .getOpen();
                    if (verifyState == 1) {
                        rl_check.setVisibility(View.VISIBLE);
                        String base64ImageStr = result.getData()
                                .getCaptcha()
                                .replace("data:image/jpeg;base64,", "");
                        byte[] bytes = Base64.decode(base64ImageStr, Base64.DEFAULT);
                        // BitmapFactory returns null for bytes it cannot decode, which leaves the
                        // image view empty.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        imv_check.setImageBitmap(bitmap);
                        imv_check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                isAllowOpenImageVerify_v5(LoginSmsActivity.this.sessKey);
                            }
                        });
                    } else {
                        rl_check.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<ImgVerifyCodeEntity>> call, Throwable t, int code) {

            }

            @Override
            public void onAfter() {
                // Dismisses the loading shown in init; onFail and onOtherRet leave the captcha
                // state as it was.
                mLoadingView.dismissLoadingView();
            }

            @Override
            public void onOtherRet(BaseEntity<ImgVerifyCodeEntity> result, int code) {

            }
        });
    }

    /**
     * A null entity is ignored. Otherwise the country name, the prefix in tv_phone (read by both
     * send and login) and the length limit from PhoneUtils.getMaxLength are updated together.
     */
    public void onEvent(CountryDetailEntity countryDetailEntity) {
        if (countryDetailEntity != null) {
            tv_country.setText(countryDetailEntity.getCountry());
            String mobile_prefix = countryDetailEntity.getMobile_prefix();
            tv_phone.setText(mobile_prefix);
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(PhoneUtils.getMaxLength(mobile_prefix))};
            et_phone.setFilters(filters);
        }
    }
}
