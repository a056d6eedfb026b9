/*
 * Collects a phone number for registration, checks it and an optional image captcha, and asks the
 * server to send an SMS code, then opens the code-entry screen with the number. init picks a
 * layout from the configured login style, binds views and, once base settings are available, runs
 * initData, which builds the views, attaches listeners, loads the captcha state and sets texts.
 * The captcha response fills imageVerifyOpen and imageSessKey; the text watchers, submitPhone and
 * sendSmsCode read them. countryCode comes from the configured default or from a country event,
 * and submitPhone checks the number against it. Pressing next runs submitPhone only after the
 * privacy box is ticked or the privacy dialog is confirmed.
 */
package com.pelmevex.app56599.activity.login;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.entity.login.CountryDetailEntity;
import com.pelmevex.app56599.entity.login.v5_0.ImgVerifyCodeEntity;
import com.pelmevex.app56599.util.PhoneUtils;
import com.pelmevex.app56599.util.IntentHelper;
import com.pelmevex.app56599.util.LoginBgLoader;
import com.pelmevex.app56599.util.AgreementLinkUtil;
import com.pelmevex.app56599.util.EventBusHelper;
import com.pelmevex.app56599.wedgit.WarningView;
import com.pelmevex.app56599.wedgit.dialog.PrivacyConfirmDialog;
import com.pelmevex.app56599.wedgit.PhoneBindDialog;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.user.FindPwdEntity;
import com.qianfanyun.base.util.DrawableTintUtils;
import com.qianfanyun.base.util.ContentFormatUtil;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Login;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.StringUtil;

import dialog.LoadingDialogs;

import callback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import api.LoginApi;

import service.LoginTipApi;

import config.BaseSettingListener;
import config.ConfigManager;

import http.HttpManager;

import event.CaptchaResetEvent;

import retrofit2.Call;

/**
 * 验证手机号码
 */
public class RegistIdentifyPhoneActivity extends BaseActivity {

    public static final String KEY_ID = "id";
    public static final String KEY_TYPE = "type";
    public static final String KEY_NAME = "name";
    public static final String KEY_UNIONID = "unionid";
    /**
     * Initial countryCode; a configured default country code or a selected country replaces it in
     * country mode.
     */
    public static final String CN_CODE = "86";
    public static final int PHONE_LENGTH = 11;
    public static final int CODE_LENGTH = 6;
    public static final int COUNTDOWN_SECONDS = 60;

    /**
     * Submit button; the text watchers turn its clickable state on and off, so taps reach onClick
     * only after the required fields hold text.
     */
    @BindView(R.id.next)
    VariableStateButton next;
    /**
     * Phone field shown in country-selection mode (phoneMode 1), next to the country code label.
     */
    @BindView(R.id.et_national_phone)
    EditText mPhoneEditText;
    /**
     * Phone field shown when phoneMode is not 1.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.giv_bg)
    ImageView givBg;
    @BindView(R.id.rl_select_country)
    RelativeLayout rl_select_country;
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.rl_national_phone)
    RelativeLayout rl_national_phone;
    @BindView(R.id.et_check)
    EditText et_check;
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;
    @BindView(R.id.imv_check)
    ImageView imv_check;
    @BindView(R.id.tv_country_code)
    TextView tv_country_code;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.warningview)
    WarningView mWarningView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_isselect_privacy_register)
    ImageView iv_isselect_privacy;
    @BindView(R.id.tv_des_privacy)
    TextView tv_des_privacy;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    /**
     * Set from the captcha response; when 1, the captcha row is shown and submitPhone and the
     * watchers require text in et_check.
     */
    public int imageVerifyOpen = 0; // 图片验证模式，1是开启 0是关闭
    public boolean privacyChecked = false;
    public TextView tvPhone;
    public LinearLayout llPhone;
    public View vEditNum;
    public View vEditNationalNum;
    public View lineEditCode;
    public View vEditCode;
    /**
     * Trimmed number read by submitPhone from whichever phone field phoneMode selects.
     */
    public String inputPhone;
    /**
     * Country code digits without "+", passed to PhoneUtils.isValid; for example "+852" is stored
     * as "852".
     */
    public String countryCode = CN_CODE;
    /**
     * Created in initView and shown when the SMS request answers with type 705.
     */
    public PhoneBindDialog phoneBindDialog;
    /**
     * Read from ConfigManager in initView; it decides which phone field is visible and which one
     * submitPhone reads.
     */
    public int phoneMode; // 1 为可选择国家的手机号模式
    public ProgressDialog progressDialog;
    /**
     * Replaced by the configured style in init; the divider views and tvPhone/llPhone exist only
     * in the style "1" layout, so every use of them is guarded by this value.
     */
    public String loginStyle = "2";// 登录样式，"1" 使用无背景布局
    /**
     * Returned with each captcha, sent back when the captcha is refreshed and included in the SMS
     * request along with the typed code.
     */
    public String imageSessKey = ""; // 图片验证码的 sessKey
    /**
     * Error dialog most recently shown by sendSmsCode; dismissHandler closes it.
     */
    public AlertDialog alertDialog;
    /**
     * Handler created with the activity; a message with what 1 closes alertDialog, and sendSmsCode
     * posts one 2000 ms after showing an error, so the dialog closes about two seconds later.
     */
    public Handler dismissHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        }
    };

    @Override
    public void init(Bundle savedInstanceState) {
        try {
            // Any null along this config chain throws, and the catch falls back to the default
            // layout with loginStyle left at "2".
            Login login = ConfigProvider.getInstance(this).getConfig().getBase_setting().getLogin();
            if (login != null) {
                if (login.getStyle() != null) {
                    loginStyle = login.getStyle();
                }
                // Only the no-background layout has the extra phone label and divider views, so
                // they are looked up only here and stay null otherwise.
                if (loginStyle.equals("1")) {
                    setContentView(R.layout.activity_regist_nobg);
                    llPhone = findViewById(R.id.ll_phone);
                    tvPhone = findViewById(R.id.tv_phone);
                    vEditNum = findViewById(R.id.v_edit_num);
                    lineEditCode = findViewById(R.id.line_edit_code);
                    vEditNationalNum = findViewById(R.id.v_edit_nnum);
                    vEditCode = findViewById(R.id.v_edit_code);
                } else {
                    setContentView(R.layout.activity_regist);
                }
            } else {
                setContentView(R.layout.activity_regist);
            }
        } catch (Exception e) {
            e.printStackTrace();
            setContentView(R.layout.activity_regist);
        }
        setSlideBack();
        ButterKnife.bind(this);
        // Registration is checked first to avoid registering twice; onDestroy unregisters from
        // this bus.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        // initData reads phone mode and default country from ConfigManager, so it waits for base
        // settings; meanwhile a loading view with a back button is shown, and the callback clears
        // it and continues.
        if (ConfigManager.getInstance().isBaseSettingLoaded()) {
            initData();
        } else {
            mLoadingView.showBack(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }, 0);
            mLoadingView.showLoading(false);
            ConfigManager.getInstance().requestBaseSetting(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean refreshAd) {
                    mLoadingView.dismissLoadingView();
                    mLoadingView.hideBack();
                    initData();
                }
            });
        }

        // The tip request is sent whether or not base settings were already loaded.
        getTip(RegistIdentifyPhoneActivity.this);
    }

    /**
     * Views are set up before listeners are attached; the loading view shown here is closed by the
     * captcha callback, or turned into a retry screen if that request fails.
     */
    private void initData() {
        initView();
        setListener();
        mLoadingView.showLoading(false);
        // The first captcha request sends an empty sessKey; later refreshes send the stored
        // imageSessKey.
        getAllowOpenImageVerify_v5("");
        updateTexts();
    }

    private void openLoginPage() {
        // Opens the login screen with "check_login" set to false; called from the
        // already-registered dialog.
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("check_login", false);
        startActivity(intent);
    }

    /**
     * 发送验证码并打开填写验证码页面
     */
    private void submitPhone(){
        // Takes the number from the field matching phoneMode, so a number typed into the hidden
        // field is ignored.
        if (phoneMode == 1) {
            inputPhone = mPhoneEditText.getText().toString().trim();
        } else {
            inputPhone = etPhone.getText().toString().trim();
        }

        // Stops with a warning if the number is empty or fails PhoneUtils.isValid for the current
        // countryCode.
        if (StringUtil.isEmpty(inputPhone)) {
            mWarningView.showWarning(getResources().getString(R.string.input_phone));
            return;
        } else {
            //验证电话号码是否正确
            if (!PhoneUtils.isValid(countryCode, inputPhone)) {
                mWarningView.showWarning(getString(R.string.mobile_num_no_full));
                return;
            }
        }

        //图验模式
        if (imageVerifyOpen == 1) {
            if (StringUtil.isEmpty(et_check.getText().toString())) {
                mWarningView.showWarning(getResources().getString(R.string.input_image_code));
                return;
            }
        }

        // An empty country code label sends the bare number; otherwise label and number are joined
        // by a space, e.g. "+852" and "12345678" become "+852 12345678".
        sendSmsCode(StringUtil.isEmpty(tv_country_code.getText().toString()) ? inputPhone : tv_country_code.getText().toString() + " " + inputPhone);
    }

    /**
     * Builds the title and button text from string resources; style "1" uses a different phone
     * hint, and both use the phone keypad input type.
     */
    private void updateTexts() {
        tvTitle.setText(String.format("输入%s", getString(R.string.verify_phone)));
        if (loginStyle.equals("1")) {
            etPhone.setHint(getString(R.string.input_phone));
        }else {
            etPhone.setHint(getString(R.string.verify_phone));
        }
        next.setText(String.format("获取%s验证码", getString(R.string.sms)));
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /**
     * 获取图片验证码
     */
    private void getAllowOpenImageVerify_v5(String sessKey) {
        // The sessKey passed in is sent so the server can issue a new image for the same session.
        Map<String, Object> map = new HashMap<>();
        map.put("sessKey", sessKey);
        HttpManager.getInstance().create(LoginApi.class).getImageVerifyCode(map).enqueue(new ResponseCallback<BaseEntity<ImgVerifyCodeEntity>>() {
            @Override
            public void onFail(Call<BaseEntity<ImgVerifyCodeEntity>> call, Throwable t, int type) {
                // On failure the loading view shows a retry screen whose click repeats the request
                // with the current imageSessKey.
                try {
                    if (mLoadingView != null) {
                        mLoadingView.showFailed(false, type);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getAllowOpenImageVerify_v5(imageSessKey);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuc(BaseEntity<ImgVerifyCodeEntity> entity) {
                try {
                    // Key and open flag are stored first, since submitPhone, the watchers and
                    // sendSmsCode read them.
                    imageSessKey = entity.getData().getSessKey();
                    imageVerifyOpen = entity.getData().getOpen();

                    if (imageVerifyOpen == 1) {
                        rl_check.setVisibility(View.VISIBLE);
                        String imgData = entity.getData().getCaptcha();
                        // Removes the JPEG data-URL prefix so only the Base64 payload is decoded
                        // (flag 0 is Base64.DEFAULT) into a bitmap.
                        imgData = imgData.replace("data:image/jpeg;base64,", "");
                        byte[] decodedByte = Base64.decode(imgData, 0);
                        Bitmap icon = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
                        imv_check.setImageBitmap(icon);
                        // Tapping the image loads a new captcha with the same session key.
                        imv_check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getAllowOpenImageVerify_v5(imageSessKey);
                            }
                        });
                    } else {
                        // With captcha off, the captcha row is hidden and et_check stays empty.
                        rl_check.setVisibility(View.GONE);
                    }
                    mLoadingView.dismissLoadingView();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onOtherRet(BaseEntity<ImgVerifyCodeEntity> entity, int type) {
                // A non-success reply only closes the loading view; the captcha row keeps its
                // current visibility.
                mLoadingView.dismissLoadingView();
            }

            @Override
            public void onAfter() {

            }
        });
    }


    /**
     * Sets up the privacy text, background, phone fields for the configured mode, the privacy icon
     * and an optional prefilled number.
     */
    private void initView() {
        tv_des_privacy.setText("我已阅读并同意");

        LoginBgLoader.loadLoginBackground(givBg);
        // next starts unclickable; the text watchers or a prefilled phone number enable it.
        next.setClickable(false);

        phoneBindDialog = new PhoneBindDialog(mContext);

        phoneMode = ConfigManager.getInstance().getPhoneMode();
        // Country mode hides the plain phone field (and, in style "1", its label and divider) and
        // shows the country picker with the configured default country.
        if (phoneMode == 1) {
            etPhone.setVisibility(View.GONE);
            if (loginStyle.equals("1")) {
                llPhone.setVisibility(View.GONE);
                vEditNum.setVisibility(View.GONE);
            }
            rl_select_country.setVisibility(View.VISIBLE);
            rl_national_phone.setVisibility(View.VISIBLE);
            tv_country.setText(ConfigManager.getInstance().getDefaultCountryName());
            tv_country_code.setText(ConfigManager.getInstance().getDefaultCountryCode());
            if (!StringUtil.isEmpty(ConfigManager.getInstance().getDefaultCountryCode())) {
                // Strips "+" from the default code, e.g. "+86" becomes "86"; an empty default
                // leaves countryCode at CN_CODE.
                countryCode = ConfigManager.getInstance().getDefaultCountryCode().replace("+", "");
            }

            // Both phone fields get the same maximum length, taken from the default country's
            // code. A country picked later sets the limit from its own code (onEvent).
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(PhoneUtils.getMaxLength(ConfigManager.getInstance().getDefaultCountryCode()))};
            etPhone.setFilters(filters);
            mPhoneEditText.setFilters(filters);
        } else {
            etPhone.setVisibility(View.VISIBLE);
            rl_select_country.setVisibility(View.GONE);
            rl_national_phone.setVisibility(View.GONE);
            if (loginStyle.equals("1")) {
                tvPhone.setVisibility(View.VISIBLE);
                lineEditCode.setVisibility(View.GONE);
                vEditNationalNum.setVisibility(View.GONE);
            }
            // Without country mode, the length limit comes from PhoneUtils.DEFAULT_PREFIX.
            InputFilter[] filters2 = new InputFilter[]{new InputFilter.LengthFilter(PhoneUtils.getMaxLength(PhoneUtils.DEFAULT_PREFIX))};
            etPhone.setFilters(filters2);
            mPhoneEditText.setFilters(filters2);
        }

        // Style "1" uses the unselected icon as is; other styles tint it white.
        if ("1".equals(loginStyle)) {
            iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
        } else {
            iv_isselect_privacy.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_noselected), ContextCompat.getColor(mContext, R.color.white)));
        }

        // A "phone" extra is put into etPhone; setListener has not run yet, so no watcher reacts
        // and the button is enabled by hand.
        Intent intent = getIntent();
        if (intent != null) {
            String phone = intent.getStringExtra("phone");
            if (!TextUtils.isEmpty(phone)) {
                etPhone.setText(phone);
                next.setClickable(true);
            }
        }
        // Links the privacy and service agreement texts.
        AgreementLinkUtil.INSTANCE.bindAgreementLinks(tv_des_privacy, tvPrivacy, tv_service);
    }

    /**
     * The watchers recompute whether next is clickable after every edit; the focus listeners
     * recolor dividers in style "1" only.
     */
    private void setListener() {

        // Watcher for the country-mode phone field.
        mPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A toast appears on each change while the text holds any non-digit; the text
                // itself is left unchanged.
                if (!ContentFormatUtil.isAllDigits(s.toString())) {
                    Toast.makeText(mContext, "手机号码必须为纯数字", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clickable needs a non-blank number and, in captcha mode, a non-empty captcha
                // field.
                if (s.toString().trim().length() > 0) {
                    if (imageVerifyOpen == 1) {
                        if (et_check.getText().toString().length() > 0) {
                            next.setClickable(true);
                        } else {
                            next.setClickable(false);
                        }
                    } else {
                        next.setClickable(true);
                    }

                } else {
                    next.setClickable(false);
                }
            }
        });

        // Watcher for the captcha field.
        et_check.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int checkCode = s.toString().trim().length();
                int textMateLength = mPhoneEditText.getText().toString().length();
                int textPhoneLength = etPhone.getText().toString().length();
                // Both phone fields are checked because only one is visible per mode; e.g. captcha
                // on, etPhone "123" and captcha text "ab" enables next, and clearing the captcha
                // disables it. With captcha off it is always enabled here.
                if ((checkCode > 0 && textMateLength > 0) || (checkCode > 0 && textPhoneLength > 0) || imageVerifyOpen == 0) {
                    next.setClickable(true);
                } else {
                    next.setClickable(false);
                }
            }
        });

        // Same checks as the country-mode watcher, for the plain phone field.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!ContentFormatUtil.isAllDigits(s.toString())) {
                    Toast.makeText(mContext, "手机号码必须为纯数字", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    if (imageVerifyOpen == 1) {
                        if (et_check.getText().toString().length() > 0) {
                            next.setClickable(true);
                        } else {
                            next.setClickable(false);
                        }
                    } else {
                        next.setClickable(true);
                    }

                } else {
                    next.setClickable(false);
                }
            }
        });

        // Focus listeners that switch each divider between the highlight color and the unselected
        // color; the divider views exist only in the style "1" layout.
        if (loginStyle.equals("1")) {
            mPhoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        vEditNationalNum.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        vEditNationalNum.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });
            et_check.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        vEditCode.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        vEditCode.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });
            etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        vEditNum.setBackgroundColor(getResources().getColor(R.color.color_4c9ee8));
                    } else {
                        vEditNum.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void setAppTheme() {
        if (ConfigHelper.isLoginStatusWhite(this)) {
            if ("1".equals(LoginActivity.getLoginStyle(this))) {
                setStatusBarIconDark(true);
            } else {
                setStatusBarIconDark(false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Also registers with EventBusHelper; onDestroy unregisters from both buses.
        super.onCreate(savedInstanceState);
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        EventBusHelper.getInstance().unregister(this);
    }

    @OnClick({R.id.iv_isselect_privacy_register, R.id.next, R.id.rl_finish, R.id.rl_select_country, R.id.tv_privacy, R.id.tv_service})
    public void onClick(View view) {
        // Dispatches clicks on the privacy box, next, close, country picker and agreement links.
        switch (view.getId()) {
            case R.id.iv_isselect_privacy_register:
                // Flips privacyChecked and swaps the icon, tinted white except in style "1".
                if (privacyChecked) {
                    privacyChecked = false;
                    if ("1".equals(loginStyle)) {
                        iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                    } else {
                        iv_isselect_privacy.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_noselected), ContextCompat.getColor(mContext, R.color.white)));
                    }
                } else {
                    privacyChecked = true;
                    if ("1".equals(loginStyle)) {
                        iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                    } else {
                        iv_isselect_privacy.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_privacy_selected), ContextCompat.getColor(mContext, R.color.white)));
                    }
                }
                break;
            case R.id.rl_finish:
                finish();
                break;

            case R.id.rl_select_country:
                // The chosen country is applied by onEvent(CountryDetailEntity) when that event
                // arrives.
                startActivity(new Intent(RegistIdentifyPhoneActivity.this, SelectCountryActivity.class));
                break;
            case R.id.next:
                // If the box is unticked, PrivacyConfirmDialog is shown and submitPhone runs from
                // its confirm callback; the Kotlin Function0 returns null to satisfy Unit from
                // Java.
                if (privacyChecked) {
                    submitPhone();
                } else {
                    //弹框
                    PrivacyConfirmDialog privacyDialog = new PrivacyConfirmDialog(mContext);
                    privacyDialog.showConfirm(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            submitPhone();
                            return null;
                        }
                    });
                }
                break;

            case R.id.tv_privacy:
                IntentHelper.openPrivacyPolicy(mContext);
                break;
            case R.id.tv_service:
                IntentHelper.openServiceProvision(mContext);
                break;
        }
    }

    /**
     * Shows the picked country and prefix; only a non-empty prefix updates countryCode and the
     * length limit of both phone fields, e.g. "+852" sets countryCode "852" and the limit from
     * PhoneUtils.getMaxLength("+852").
     */
    public void onEvent(CountryDetailEntity entity) {
        if (entity != null) {
            tv_country.setText(entity.getCountry());
            String mobile_prefix = entity.getMobile_prefix();
            tv_country_code.setText(mobile_prefix);

            if (!StringUtil.isEmpty(mobile_prefix)) {
                countryCode = mobile_prefix.replace("+", "");
                InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(PhoneUtils.getMaxLength(mobile_prefix))};
                etPhone.setFilters(filters);
                mPhoneEditText.setFilters(filters);
            }
        }
    }

    /**
     * Loads a new captcha with the current session key and clears the typed code.
     */
    public void onEvent(CaptchaResetEvent event) {
        getAllowOpenImageVerify_v5(imageSessKey);
        et_check.setText("");
    }

    /**
     * 发送手机验证码
     */
    public final void sendSmsCode(final String cellphone) {
        // The captcha text is read and sent even when captcha mode is off, where et_check is
        // normally empty.
        String verify_code = et_check.getText().toString();
        // The progress dialog is created once and reused on later sends.
        if (progressDialog == null) {
            progressDialog = LoadingDialogs.create(mContext);
            progressDialog.setMessage(getString(R.string.sending));
        }
        progressDialog.show();
        Map<String, Object> map = new HashMap<>();
        // cellphone carries the country code label prefix when one is shown, as built in
        // submitPhone.
        map.put("phone", cellphone);
        map.put("code", verify_code);
        map.put("type", 0);
        // The session key is sent with the typed code and identifies which captcha image that code
        // belongs to.
        map.put("sessKey", imageSessKey);
        HttpManager.getInstance().create(LoginApi.class).sendRegisterCode(map).enqueue(new ResponseCallback<BaseEntity<String>>() {
            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int type) {
                Toast.makeText(mContext, "发送失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuc(BaseEntity<String> entity) {
                try {
                    // Only ret 0 proceeds: the code screen gets the number as "regist_phone" and
                    // this screen finishes.
                    if (entity.getRet() == 0) {
                        // 发送成功
                        Intent intent = new Intent(RegistIdentifyPhoneActivity.this, RegistFillCodeActivity.class);
                        intent.putExtra("regist_phone", cellphone);
                        startActivity(intent);
                        finish();
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<String> entity, int type) {
                String errmsg = entity.getText() + "";
                // Type 705 shows a dialog offering login or cancel; the default message is used
                // only if the reply text is empty.
                if (type == 705) {
                    if (StringUtil.isEmpty(errmsg)) {
                        errmsg = "该手机已被注册";
                    }
                    phoneBindDialog.showWithThreeButtons(errmsg, "前去登录", "取消");
                    phoneBindDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            phoneBindDialog.dismiss();
                        }
                    });
                    // The login button opens LoginActivity, finishes this screen and closes the
                    // dialog.
                    phoneBindDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openLoginPage();
                            finish();
                            phoneBindDialog.dismiss();
                        }
                    });
                    // Whenever the dialog closes, the captcha is reloaded and the country-mode
                    // phone field and captcha field are cleared.
                    phoneBindDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            getAllowOpenImageVerify_v5(imageSessKey);
                            mPhoneEditText.setText("");
                            et_check.setText("");
                        }
                    });
                } else if (type != 1009) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(RegistIdentifyPhoneActivity.this);
                    builder.setMessage(errmsg);
                    alertDialog = builder.create();
                    alertDialog.show();

                    dismissHandler.sendEmptyMessageDelayed(1, 2000);
                    getAllowOpenImageVerify_v5(imageSessKey);
                    et_check.setText("");
                }
            }

            @Override
            public void onAfter() {
                // Closes the progress dialog shown at the start of sendSmsCode.
                progressDialog.dismiss();
            }
        });
    }

    public void getTip(Context context) {
        // Requests the tip text; failures and other return codes leave tv_tip unchanged.
        HttpManager.getInstance().create(LoginTipApi.class).getLoginTip().enqueue(new ResponseCallback<BaseEntity<FindPwdEntity>>() {
            @Override
            public void onSuc(BaseEntity<FindPwdEntity> entity) {
                // A non-empty tip is shown as HTML with newlines turned into <br />; the second
                // setMovementMethod replaces the first, so LinkMovementMethod is the one in
                // effect. An empty tip is made INVISIBLE, which keeps its space.
                if (!TextUtils.isEmpty(entity.getData().getLogin_tip())) {
                    tv_tip.setVisibility(View.VISIBLE);
                    tv_tip.setMovementMethod(ScrollingMovementMethod.getInstance());
                    tv_tip.setMovementMethod(LinkMovementMethod.getInstance());
                    tv_tip.setText(Html.fromHtml(entity.getData().getLogin_tip().replace("\n", "<br />")));
                } else {
                    tv_tip.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<FindPwdEntity>> call, Throwable t, int type) {
            }

            @Override
            public void onOtherRet(BaseEntity<FindPwdEntity> entity, int type) {

            }

            @Override
            public void onAfter() {

            }
        });
    }
}
