/*
 * Runs the phone-binding step that follows a third-party login: the user enters a phone number,
 * gets an SMS code (first passing an image captcha when the server turns it on), and submits both
 * to bind the phone before moving on to ThirdLoginFillUserInfoActivity with the third-party
 * identity read from the launching intent. init loads the base settings if needed, then asks the
 * server whether the captcha is on; that reply fills the shared sessKey and verifyMode fields,
 * which every later SMS send and captcha refresh reads. The code-send button leads to
 * sendSmsCode2, whose success starts a 90-second countdown; while countDownTimer is non-null,
 * every label change from the text watchers is ignored. Event-bus handlers swap the country prefix
 * and reset the captcha.
 */
package com.pelmevex.app56599.activity.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.entity.login.CountryDetailEntity;
import com.pelmevex.app56599.entity.login.v5_0.ImgVerifyCodeEntity;
import com.pelmevex.app56599.util.AgreementLinkUtil;
import com.pelmevex.app56599.util.EventBusHelper;
import com.pelmevex.app56599.util.IntentHelper;
import com.pelmevex.app56599.util.PhoneUtils;
import com.pelmevex.app56599.wedgit.PhoneBindDialog;
import com.pelmevex.app56599.wedgit.WarningView;
import com.pelmevex.app56599.wedgit.dialog.PrivacyConfirmDialog;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.user.FindPwdEntity;
import com.qianfanyun.base.util.ContentFormatUtil;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.PlatformInstallUtil;
import com.wangjing.utilslibrary.StringUtil;

import dialog.LoadingDialogs;

import callback.ResponseCallback;

import http.HttpManager;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import api.LoginApi;

import service.LoginTipApi;

import config.BaseSettingListener;
import config.ConfigManager;

import event.CaptchaResetEvent;

import retrofit2.Call;

/**
 * The two onEvent methods are handlers taking bus events; the activity registers with
 * MyApplication's bus in init and with EventBusHelper in onCreate, and leaves both in onDestroy.
 */
public class ThirdLoginBindPhoneActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key under which the bound phone string goes to ThirdLoginFillUserInfoActivity.
     */
    public static final String KEY_PHONE = "phone";
    public static final int PHONE_LENGTH = 11;

    /**
     * 倒计时
     */
    public static final int COUNTDOWN_SECONDS = 90;
    /**
     * 发送验证码
     */
    public static final int STATE_SEND_CODE = 1;
    /**
     * 重新发送
     */
    public static final int STATE_RESEND_CODE = 2;
    /**
     * 倒计时中
     */
    public static final int STATE_COUNTDOWN = 3;
    @BindView(R.id.rl_country)
    RelativeLayout rlCountry;
    @BindView(R.id.country_divider)
    View countryDivider;
    @BindView(R.id.tv_country_name)
    TextView tvCountryName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_check_sms)
    EditText etChecksms;
    @BindView(R.id.tv_get_message)
    TextView tvGetMessage;
    @BindView(R.id.btn_next)
    VariableStateButton btnNext;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.tv_sms_code)
    TextView tvSmsCode;
    @BindView(R.id.tv_bind_account)
    TextView tvBindAccount;
    @BindView(R.id.warningview)
    WarningView warningView;
    @BindView(R.id.et_check)
    EditText etCheck;
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;
    @BindView(R.id.imv_check)
    ImageView imv_check;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.v_phone_divider)
    View v_phone_divider;
    @BindView(R.id.v_check_divider)
    View v_check_divider;
    @BindView(R.id.v_sms_divider)
    View v_sms_divider;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.iv_select_privacy_login)
    ImageView iv_privacy;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    /**
     * Non-null only while a countdown runs. updateGetMessageButton does nothing while it is set,
     * so typing can't re-enable the button early; onFinish sets it back to null.
     */
    public CountDownTimer countDownTimer;
    public PhoneBindDialog messageDialog;
    public ProgressDialog sendingDialog;
    public ProgressDialog requestDialog;
    /**
     * 0 means no image captcha, 1 means the captcha row is shown and its text is needed before an
     * SMS can be sent. It is overwritten by each captcha response.
     */
    public int verifyMode = 0;
    /**
     * These identity fields come from the intent extras in init and are passed on unchanged to
     * BindAccountActivity and ThirdLoginFillUserInfoActivity.
     */
    public String userIcon;
    public String nickname;
    public String loginType;
    public String openId;
    public String unionId;
    public String username;
    public String gender;
    /**
     * Session key from the latest captcha response. It is sent with each SMS request and each
     * captcha refresh, so it stays null until the first response arrives.
     */
    public String sessKey;
    /**
     * Set by the checkbox toggle or by confirming PrivacyConfirmDialog. Sending an SMS and binding
     * both check it first.
     */
    public boolean privacyAgreed = false;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_regist_identify_phone);
        setSlideBack();

        // Must come before initView, which uses the bound views right away.
        ButterKnife.bind(this);

        // The check stops a second register call on this bus if init runs again on the same
        // instance.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }

        initView();
        unionId = getIntent().getStringExtra("third_login_unionId");
        LogUtil.e("ThirdLoginBindPhoneActivity", "init===>>mUnionId: " + unionId);
        username = getIntent().getStringExtra("third_login_username");
        loginType = getIntent().getStringExtra("third_login_type");
        openId = getIntent().getStringExtra("third_login_open_id");
        nickname = getIntent().getStringExtra("third_login_nickname");
        gender = getIntent().getStringExtra("third_login_gender");
        userIcon = getIntent().getStringExtra("third_login_usericon");
        LogUtil.e("ThirdLoginBindPhoneActivity", "init===>mNickname==>" + nickname + "\nthird_login_gender===>" + gender);
        // updatePhoneHint reads the phone mode from the base settings, so the captcha check waits
        // until they are loaded.
        if (ConfigManager.getInstance().isBaseSettingLoaded()) {
            imgCodeCheck();
        } else {
            mLoadingView.showLoading(true);
            ConfigManager.getInstance().requestBaseSetting(new BaseSettingListener() {
                @Override
                public void onBaseSettingReceived(boolean isSuc) {
                    mLoadingView.dismissLoadingView();
                    // Runs whether or not the settings request succeeded, so the screen always
                    // leaves the loading state and moves on.
                    imgCodeCheck();
                }
            });
        }
        // Fetches the login tip alongside the captcha check; the two requests don't depend on each
        // other.
        getTip(this);
    }

    /**
     * Makes the next button clickable only when both the phone and the SMS code fields are
     * non-empty. The two verifyMode branches apply the same test, so the image-captcha text never
     * matters here. Example: phone filled and SMS code empty gives not clickable; typing one code
     * digit makes it clickable.
     */
    private void updateNextButtonState() {
        String content = "" + etPhone.getText().toString();
        String imgcode = "" + etCheck.getText().toString();
        String messagecode = "" + etChecksms.getText().toString();

        if (verifyMode == 0) {
            if (StringUtil.isEmpty(content) || StringUtil.isEmpty(messagecode)) {
                btnNext.setClickable(false);
            } else {
                btnNext.setClickable(true);
            }
        } else {
            if (StringUtil.isEmpty(content) || StringUtil.isEmpty(messagecode)) {
                btnNext.setClickable(false);
            } else {
                btnNext.setClickable(true);
            }
        }
    }

    //查询图片验证码开关并更新手机号输入提示
    private void imgCodeCheck() {
        // The loading indicator is closed by the captcha callbacks (onSuc and onOtherRet), or
        // changed to a failed view by onFail.
        mLoadingView.showLoading();
        getAllowOpenImageVerify_v5("");
        // In phone mode 1 this keeps the country prefix shown in tvPhone and only sets the hint,
        // the code label and the phone keyboard.
        updatePhoneHint();
    }

    /**
     * Phone mode 1 shows the country picker with the configured default country and prefix. Any
     * other mode hides the picker, shows a fixed account label and limits length by
     * PhoneUtils.DEFAULT_PREFIX.
     */
    private void initCountrySection() {
        if (ConfigManager.getInstance().getPhoneMode() == 1) {
            rlCountry.setVisibility(View.VISIBLE);
            countryDivider.setVisibility(View.VISIBLE);
            tvCountryName.setText(ConfigManager.getInstance().getDefaultCountryName());
            tvPhone.setText(ConfigManager.getInstance().getDefaultCountryCode());
            tvCountryName.setOnClickListener(this);
            // The limit starts from the default prefix. Picking another country in onEvent
            // updates it.
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(PhoneUtils.getMaxLength(ConfigManager.getInstance().getDefaultCountryCode()))};
            etPhone.setFilters(filters);
        } else {
            // Without the country row, later validation in submitPhoneCheck also uses
            // DEFAULT_PREFIX, so the length limit and the check agree.
            rlCountry.setVisibility(View.GONE);
            countryDivider.setVisibility(View.GONE);
            tvPhone.setText(PlatformInstallUtil.getString(R.string.login_sms_account));
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(PhoneUtils.getMaxLength(PhoneUtils.DEFAULT_PREFIX))};
            etPhone.setFilters(filters);
        }
    }

    /**
     * Maps a STATE_* value to the label's clickability, colour and text. Every call is ignored
     * while a countdown runs, and unknown values change nothing.
     */
    private void updateGetMessageButton(int tag) {
        if (countDownTimer == null) {
            switch (tag) {
                case STATE_SEND_CODE:
                    tvGetMessage.setClickable(true);
                    tvGetMessage.setTextColor(Color.parseColor("#507daf"));
                    tvGetMessage.setText(R.string.get_sms_code_with_space);
                    break;
                case STATE_RESEND_CODE:
                    tvGetMessage.setClickable(true);
                    tvGetMessage.setTextColor(Color.parseColor("#507DAF"));
                    tvGetMessage.setText(R.string.get_sms_code_with_space);
                    break;
                case STATE_COUNTDOWN:
                    tvGetMessage.setClickable(false);
                    tvGetMessage.setTextColor(Color.parseColor("#507daf"));
                    // Shows the full 90 right away, because CountDownTimer's first onTick may come
                    // a little later.
                    tvGetMessage.setText(COUNTDOWN_SECONDS + "秒后重获");
                    startCountDown();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Counts 90000 ms in 1000 ms steps. Each tick shows millisUntilFinished / 1000 through integer
     * division, so 89400 ms remaining shows "89".
     */
    private void startCountDown() {
        countDownTimer = new CountDownTimer(COUNTDOWN_SECONDS * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                tvGetMessage.setText((millisUntilFinished / 1000) + "秒后重获");
            }

            @Override
            public void onFinish() {
                // Must be cleared before the next call; otherwise updateGetMessageButton would see
                // a running timer and skip the reset to the resend state.
                countDownTimer = null;
                updateGetMessageButton(STATE_RESEND_CODE);
            }
        }.start();
    }

    /**
     * Sets the starting state: privacy unchecked, next button disabled, captcha row hidden until
     * the server reports it, both progress dialogs built, code button enabled. It then wires the
     * country row, the text watchers and the focus dividers.
     */
    private void initView() {
        iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
        AgreementLinkUtil.INSTANCE.bindAgreementLinks(tvRead, tvPrivacy, tvService); //隐私协议跳转

        messageDialog = new PhoneBindDialog(mContext);
        btnNext.setClickable(false);
        rl_check.setVisibility(View.GONE);
        sendingDialog = LoadingDialogs.create(mContext);
        sendingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        sendingDialog.setMessage(getString(R.string.sending));
        requestDialog = LoadingDialogs.create(mContext);
        requestDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        requestDialog.setMessage("请求中...");
        // countDownTimer is still null here, so this call takes effect.
        updateGetMessageButton(STATE_SEND_CODE);
        initCountrySection();
        rlFinish.setOnClickListener(this);
        // The phone field watcher. It only warns about non-digit input and does not remove it; the
        // real check comes in submitPhoneCheck.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //只允许是数字
                if (!ContentFormatUtil.isAllDigits(s.toString())) {
                    Toast.makeText(mContext, "手机号码必须为纯数字", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both verifyMode branches do the same thing: empty phone gives the send state,
                // any text gives the resend state. Both look the same, and neither has any effect
                // during a countdown.
                if (verifyMode == 0) {
                    if (StringUtil.isEmpty(s.toString())) {
                        updateGetMessageButton(STATE_SEND_CODE);
                    } else {
                        updateGetMessageButton(STATE_RESEND_CODE);
                    }
                } else {
                    if (StringUtil.isEmpty(s.toString())) {
                        updateGetMessageButton(STATE_SEND_CODE);
                    } else {
                        updateGetMessageButton(STATE_RESEND_CODE);
                    }
                }
                updateNextButtonState();
            }


        });

        // Captcha field watcher. It picks the send state only when the phone is empty and
        // verifyMode is not 0; otherwise it picks resend.
        etCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isEmpty(etPhone.getText().toString()) && verifyMode != 0) {

                    updateGetMessageButton(STATE_SEND_CODE);
                } else {
                    updateGetMessageButton(STATE_RESEND_CODE);
                }
                updateNextButtonState();
            }


        });
        // The SMS code affects only whether the next button can be clicked.
        etChecksms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButtonState();
            }


        });
        // These three focus listeners only colour the divider under the focused field.
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_phone_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_phone_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });
        etCheck.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_check_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_check_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });

        etChecksms.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v_sms_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                } else {
                    v_sms_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                }
            }
        });

    }

    /**
     * In phone mode 1 tvPhone keeps showing the country prefix, which submitPhoneCheck later reads
     * back, so it is replaced only in the other modes.
     */
    private void updatePhoneHint() {
        if (ConfigManager.getInstance().getPhoneMode() != 1) {
            tvPhone.setText(getString(R.string.verify_phone));
        }
        etPhone.setHint("输入" + getString(R.string.verify_phone));
        tvSmsCode.setText("短信验证码");
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    @Override
    public void onBackPressed() {
        // Closes the screen without passing the back press to the superclass.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    @OnClick({R.id.tv_get_message, R.id.btn_next, R.id.tv_bind_account, R.id.tv_country_name, R.id.iv_select_privacy_login, R.id.tv_privacy, R.id.tv_service})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_message:

                // A phone number is needed before anything else is checked.
                if (StringUtil.isEmpty(etPhone.getText().toString())) {
                    Toast.makeText(mContext, "请填写手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Captcha mode needs the captcha text before the privacy check. Confirming the
                // dialog ticks the checkbox and then sends. Any verifyMode other than 0 or 1 does
                // nothing here.
                if (verifyMode == 1) {
                    if (StringUtil.isEmpty(etCheck.getText().toString())) {
                        Toast.makeText(mContext, "请先输入图片验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (privacyAgreed) {
                        sendSmsCodeWithImgVerifyCode();
                    } else {
                        new PrivacyConfirmDialog(mContext).showConfirm(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                privacyAgreed = true;
                                iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                                sendSmsCodeWithImgVerifyCode();
                                return null;
                            }
                        });
                    }

                } else if (verifyMode == 0) {
                    if (privacyAgreed) {
                        sendSmsCode();
                    } else {
                        new PrivacyConfirmDialog(mContext).showConfirm(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                privacyAgreed = true;
                                iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                                sendSmsCode();
                                return null;
                            }
                        });
                    }

                }
                break;
            case R.id.btn_next:
                submitPhoneCheck();
                break;
            case R.id.rl_finish:
                finish();
                break;
            case R.id.tv_country_name:
                // No activity result is read here; a chosen country comes back through
                // onEvent(CountryDetailEntity).
                startActivity(new Intent(this, SelectCountryActivity.class));
                break;

            case R.id.iv_select_privacy_login:
                // Flips the agreement flag and keeps the checkbox image in step with it.
                if (privacyAgreed) {
                    privacyAgreed = false;
                    iv_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                } else {
                    privacyAgreed = true;
                    iv_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                }
                break;
            case R.id.tv_privacy:

                IntentHelper.openPrivacyPolicy(mContext);
                break;
            case R.id.tv_service:
                IntentHelper.openServiceProvision(mContext);
                break;

            case R.id.tv_bind_account:
                // Hands the third-party identity to BindAccountActivity, which binds an existing
                // account instead of a phone.
                Intent intent = new Intent(mContext, BindAccountActivity.class);
                intent.putExtra("third_login_username", username);
                intent.putExtra("third_login_unionId", unionId);
                intent.putExtra("third_login_open_id", openId);
                intent.putExtra("third_login_type", loginType);
                intent.putExtra("third_login_nickname", nickname);
                intent.putExtra("third_login_gender", gender);
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * Builds the phone string, in mode 1 as prefix + space + number (prefix "+44" and number
     * "7700900123" give "+44 7700900123"), then validates it with PhoneUtils.isValid, checks for
     * empty values and asks for privacy agreement if needed. Confirming the dialog here binds
     * without setting privacyAgreed, so the next submit asks again.
     */
    private void submitPhoneCheck() {
        String phone = ConfigManager.getInstance().getPhoneMode() == 1 ? tvPhone.getText().toString()
                .trim() + " " + etPhone.getText().toString().trim() : etPhone.getText().toString().trim();
        String smsCode = etChecksms.getText().toString();
        if (ConfigManager.getInstance().getPhoneMode() == 1) {
            boolean isTrue = PhoneUtils.isValid(tvPhone.getText().toString().trim(), etPhone.getText().toString());
            if (!isTrue) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        } else {
            boolean isTrue = PhoneUtils.isValid(PhoneUtils.DEFAULT_PREFIX, etPhone.getText().toString());
            if (!isTrue) {
                warningView.showWarning(getResources().getString(R.string.mobile_num_no_full));
                return;
            }
        }
        // In mode 1 the built string always holds the prefix, so this check can trigger only in
        // the other modes.
        if (StringUtil.isEmpty(phone)) {
            warningView.showWarning("手机号不能为空！");
            return;
        }
        if (StringUtil.isEmpty(smsCode)) {
            warningView.showWarning("验证码不能为空！");
            return;
        }

        if (privacyAgreed) {
            bindPhoneAccount(phone, smsCode);
        } else {
            new PrivacyConfirmDialog(mContext).showConfirm(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    bindPhoneAccount(phone, smsCode);
                    return null;
                }
            });
        }
    }

    /**
     * The no-captcha send path. It shows sendingDialog, which sendSmsCode2's onAfter closes, and
     * passes true so failures don't refresh the captcha.
     */
    public final void sendSmsCode() {
        String phone = ConfigManager.getInstance().getPhoneMode() == 1 ? tvPhone.getText().toString()
                .trim() + " " + etPhone.getText().toString().trim() : etPhone.getText().toString().trim();
        String smsCode = etChecksms.getText().toString();
        sendingDialog.show();
        sendSmsCode2(phone, smsCode, true);
    }

    //发送短信
    public final void sendSmsCodeWithImgVerifyCode() {
        // The captcha text travels as the request's code. The SMS field is cleared first, and
        // false makes any error reply fetch a new captcha.
        String phone = ConfigManager.getInstance().getPhoneMode() == 1 ? tvPhone.getText().toString()
                .trim() + " " + etPhone.getText().toString().trim() : etPhone.getText().toString().trim();
        String smsCode = etCheck.getText().toString();
        if (StringUtil.isEmpty(smsCode)) {
            warningView.showWarning("请先填写图片验证码");
            return;
        } else {
            etChecksms.setText("");
            sendingDialog.show();
            sendSmsCode2(phone, smsCode, false);
        }
    }

    /**
     * Posts phone, code, type 0 and the current sessKey. isShowToast is false only on the captcha
     * path; in that case every non-zero ret refreshes the captcha. Only a success reply with ret 0
     * starts the countdown, and a network failure just shows a toast.
     */
    public final void sendSmsCode2(final String phone, String smsCode, final boolean isShowToast) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("phone", phone);
        map.put("code", smsCode);
        map.put("type", 0);
        map.put("sessKey", sessKey);
        HttpManager.getInstance().create(LoginApi.class).sendSmsCode(map).enqueue(new ResponseCallback<BaseEntity<String>>() {
            @Override
            public void onOtherRet(BaseEntity<String> datas, int ret) {
                String msg = datas.getText();
                // 705 shows the server text, or a fallback when it is empty, in a dialog. On the
                // captcha path a new captcha is fetched right away and again when OK is pressed,
                // where the phone and both code fields are also cleared.
                if (ret == 705) {
                    if (StringUtil.isEmpty(msg)) {
                        msg = "该手机已被注册";
                    }
                    messageDialog.showWithOkButton(msg, "确定");
                    messageDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            etPhone.setText("");
                            messageDialog.dismiss();//隐藏dialog
                            if (!isShowToast) {
                                getAllowOpenImageVerify_v5(sessKey);
                                etChecksms.setText("");
                                etCheck.setText("");
                            }
                        }
                    });
                    if (!isShowToast) {
                        getAllowOpenImageVerify_v5(sessKey);
                    }
                } else {
                    //出现其他错误需要刷新图片验证码
                    if (!isShowToast) {
                        getAllowOpenImageVerify_v5(sessKey);
                        etChecksms.setText("");
                        etCheck.setText("");
                    }
                }
            }

            @Override
            public void onSuc(BaseEntity<String> data) {
                if (data.getRet() == 0) {
                    // The countdown starts only here. From then on the text watchers cannot change
                    // the label until onFinish.
                    updateGetMessageButton(STATE_COUNTDOWN);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable arg0, int errCode) {
                Toast.makeText(mContext, "发送失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
                // Runs after every outcome, so the dialog opened by either caller always closes.
                sendingDialog.dismiss();
            }
        });
    }

    /**
     * pwd is the SMS code, sent as verifyCode. On ret 0 it stores is_logined in shared prefs and
     * opens ThirdLoginFillUserInfoActivity with the phone under KEY_PHONE and all identity extras;
     * this activity stays open.
     */
    public final void bindPhoneAccount(final String phone, String pwd) {
        requestDialog.show();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("phone", phone);
        map.put("verifyCode", pwd);
        HttpManager.getInstance().create(LoginApi.class).verifyBindPhone(map).enqueue(new ResponseCallback<BaseEntity<String>>() {
                                                       @Override
                                                       public void onOtherRet(BaseEntity<String> data, int ret) {
                            // Any non-zero reply fetches a new captcha and clears only its text;
                            // the SMS code stays so it can be submitted again.
                            getAllowOpenImageVerify_v5(sessKey);
                            etCheck.setText("");
                                                       }

                                                       @Override
                                                       public void onSuc(BaseEntity<String> data) {
                                                           if (data.getRet() == 0) {
                                                               prefs.SharedPrefs.getInstance().putBoolean("is_logined", true);

                                                               Intent intent = new Intent(mContext, ThirdLoginFillUserInfoActivity.class);
                                                               intent.putExtra("comeType", "phone");
                                                               intent.putExtra(KEY_PHONE, phone);
                                                               intent.putExtra("third_login_unionId", unionId);
                                                               intent.putExtra("third_login_open_id", openId);
                                                               intent.putExtra("third_login_type", loginType);
                                                               intent.putExtra("third_login_username", username);
                                                               intent.putExtra("third_login_nickname", nickname);
                                                               intent.putExtra("third_login_gender", gender);
                                                               intent.putExtra("third_login_usericon", userIcon);
                                                               startActivity(intent);
                                                           }
                                                       }

                                                       @Override
                                                       public void onFail(Call<BaseEntity<String>> call, Throwable arg0, int errCode) {

                                                       }

                                                       @Override
                                                       public void onAfter() {
                                                           // Closes the dialog opened at the start of this
                                                           // method, whatever the outcome.
                                                           requestDialog.dismiss();
                                                       }
                                                   }

        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from both buses so no events reach a destroyed activity.
        MyApplication.getBus().unregister(this);
        if (countDownTimer != null) {
            // Cancelling stops further onTick calls that would write to a destroyed view.
            countDownTimer.cancel();
        }
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the bus that is paired with the unregister in onDestroy.
        EventBusHelper.getInstance().register(this);
    }

    /**
     * Updates the country name, the prefix in tvPhone and the length limit for that prefix.
     * LengthFilter limits only later edits, so digits already typed past the new limit stay.
     */
    public void onEvent(CountryDetailEntity countryDetailEntity) {
        if (countryDetailEntity != null) {
            tvCountryName.setText(countryDetailEntity.getCountry());
            String phoneNumber = countryDetailEntity.getMobile_prefix();
            tvPhone.setText(phoneNumber);
            etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PhoneUtils.getMaxLength(phoneNumber))});
        }
    }

    @Override
    public void setAppTheme() {
    }


    //查询是否开启图片验证
    public void getAllowOpenImageVerify_v5(String sessionKey) {
        // Sends the given session key and stores the returned sessKey and open flag. With open
        // equal to 1 it removes the "data:image/jpeg;base64," prefix, Base64-decodes the rest into
        // a bitmap and makes a tap on the image fetch a new one. Any exception, such as missing
        // data, is only printed, and the loading view stays up if it comes before the dismiss.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("sessKey", sessionKey);

        HttpManager.getInstance().create(LoginApi.class).getImageVerifyCode(map).enqueue(new ResponseCallback<BaseEntity<ImgVerifyCodeEntity>>() {

            @Override
            public void onSuc(BaseEntity<ImgVerifyCodeEntity> data) {
                try {
                    sessKey = data.getData().getSessKey();
                    verifyMode = data.getData().getOpen();
                    if (verifyMode == 1) {
                        rl_check.setVisibility(View.VISIBLE);
                        byte[] bytes = Base64.decode(data.getData().getCaptcha().replace("data:image/jpeg;base64,", ""), Base64.DEFAULT);
                        imv_check.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                        imv_check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getAllowOpenImageVerify_v5(sessKey);
                            }
                        });
                    } else {
                        rl_check.setVisibility(View.GONE);
                    }
                    mLoadingView.dismissLoadingView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ImgVerifyCodeEntity> data, int ret) {
                mLoadingView.dismissLoadingView();
            }

            @Override
            public void onFail(Call<BaseEntity<ImgVerifyCodeEntity>> call, Throwable arg0, int errCode) {
                try {
                    if (mLoadingView != null) {
                        // Shows the failed state with a retry that repeats this request using the
                        // current sessKey.
                        mLoadingView.showFailed(errCode);
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getAllowOpenImageVerify_v5(sessKey);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {

            }


        });
    }


    /**
     * Fetches a login tip and, when it is non-empty, renders it as HTML with clickable links. The
     * second setMovementMethod replaces the scrolling one. An empty tip leaves its space blank,
     * and errors are ignored.
     */
    public void getTip(final Context context) {
        HttpManager.getInstance().create(LoginTipApi.class).getLoginTip().enqueue(new ResponseCallback<BaseEntity<FindPwdEntity>>() {


            @Override
            public void onSuc(BaseEntity<FindPwdEntity> data) {
                if (!TextUtils.isEmpty(data.getData().getLogin_tip())) {
                    tv_tip.setVisibility(View.VISIBLE);
                    tv_tip.setMovementMethod(ScrollingMovementMethod.getInstance());
                    tv_tip.setMovementMethod(LinkMovementMethod.getInstance());
                    tv_tip.setText(Html.fromHtml(data.getData().getLogin_tip()));
                } else {
                    tv_tip.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onOtherRet(BaseEntity<FindPwdEntity> data, int ret) {

            }

            @Override
            public void onFail(Call<BaseEntity<FindPwdEntity>> call, Throwable arg0, int errCode) {

            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * Fetches a new captcha with the current sessKey and clears both code fields so no stale code
     * is sent with it.
     */
    public void onEvent(CaptchaResetEvent event) {
        getAllowOpenImageVerify_v5(sessKey);
        etCheck.setText("");
        etChecksms.setText("");
    }
}
