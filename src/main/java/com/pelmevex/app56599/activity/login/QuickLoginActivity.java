/*
 * Runs the phone-and-SMS-code login screen. Before an SMS can be requested, an optional image code
 * may have to be filled in, and QQ, Weixin and Weibo buttons appear according to build resources.
 * initView binds the views, wires the clicks, lays out the third-party row and the text watchers,
 * then asks the server whether the image code is on. The answer lands in imageVerifyOpen, which
 * the watchers and sendSmsCode both read. The watchers drive the SMS button through
 * setSmsButtonState, and a running countdown locks that button. A login the server accepts
 * replaces the stored user session, posts a LoginEvent and closes the screen.
 */
package com.pelmevex.app56599.activity.login;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.bean.SHARE_MEDIA;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.api.ApiRequestHelper;
import com.pelmevex.app56599.base.BaseActivity;
import imageloader.ImageLoader;
import com.pelmevex.app56599.callback.HttpCallback;
import com.pelmevex.app56599.http.config.UrlConfig;
import com.qianfanyun.base.entity.event.LoginEvent;
import com.pelmevex.app56599.entity.SimpleReplyEntity;
import com.pelmevex.app56599.entity.UsersEntity;
import com.pelmevex.app56599.entity.login.VerifyCodeEntiry;
import com.pelmevex.app56599.js.system.SystemCookieUtil;
import com.pelmevex.app56599.util.IntentHelper;
import com.wangjing.utilslibrary.StringUtil;
import com.pelmevex.app56599.util.ThirdPartyLoginHelper;
import com.wangjing.utilslibrary.PlatformInstallUtil;
import com.wangjing.utilslibrary.PackageCheckUtils;
import com.pelmevex.app56599.util.EventBusHelper;
import user.UserManager;
import com.dd.processbutton.iml.ActionProcessButton;
import okhttp3.Request;
import config.ConfigManager;
import com.pelmevex.app56599.util.AccountUtil;
import com.pelmevex.app56599.activity.LoginActivity;
import com.qianfanyun.base.util.UserSessionUtil;
import com.wangjing.dbhelper.model.UserDataEntity;

/**
 * 快速登录页
 */
public class QuickLoginActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_password_login)
    TextView tv_password_login;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_regist)
    TextView tv_regist;
    @BindView(R.id.tv_forget)
    TextView tv_forget;
    @BindView(R.id.btn_sms)
    Button btn_sms;
    @BindView(R.id.et_verify_code)
    EditText et_verify_code;
    @BindView(R.id.icon_phone)
    ImageView icon_phone;
    @BindView(R.id.icon_code)
    ImageView icon_code;
    @BindView(R.id.btn_login)
    ActionProcessButton btn_login;
    @BindView(R.id.btn_qq)
    ImageView btnQq;
    @BindView(R.id.btn_weibo)
    ImageView btnWeibo;
    @BindView(R.id.btn_weixin)
    ImageView btnWeixin;
    @BindView(R.id.view_left)
    View view_left;
    @BindView(R.id.view_right)
    View view_right;
    @BindView(R.id.con)
    RelativeLayout rl_thirdlogin_tip;
    @BindView(R.id.ll_third)
    LinearLayout ll_third;
    @BindView(R.id.rl_check)
    RelativeLayout rl_check;
    @BindView(R.id.view_check)
    View view_check;
    @BindView(R.id.imv_check)
    ImageView imv_check;
    @BindView(R.id.et_check)
    EditText et_check;
    @BindView(R.id.icon_check)
    ImageView icon_check;

    /**
     * Non-null only while the 90-second resend countdown runs; setSmsButtonState ignores every
     * request while it is set, and onFinish clears it before re-enabling the button.
     */
    private CountDownTimer countDownTimer;
    /**
     * Kept so onDestroy can dismiss its progress; each tap on a third-party button that reaches
     * the SDK branch replaces it with a new helper.
     */
    private ThirdPartyLoginHelper thirdPartyLogin;
    /**
     * Created once in initLoginViews and reused for every SMS request.
     */
    private ApiRequestHelper<SimpleReplyEntity> smsRequest;
    private ApiRequestHelper<VerifyCodeEntiry> verifyCodeRequest;

    /**
     * Server flag for the image code: 0 until the state request answers, 1 when the code is
     * required; sendSmsCode treats any other value like 0, while the phone watcher treats it like
     * 1.
     */
    private int  imageVerifyOpen = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setIsShowLoadingView(false);

        setContentView(R.layout.activity_quick_login);
        ButterKnife.bind(this);
        setSlidrCanBack();
        EventBusHelper.getInstance().register(this);
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Removes the toolbar's start and end content insets so its custom layout reaches both
        // edges.
        toolbar.setContentInsetsAbsolute(0, 0);

        // In ENDLESS mode the progress values set by setFormEnabled switch an indeterminate
        // animation on and off rather than fill a bar.
        btn_login.setMode(ActionProcessButton.Mode.ENDLESS);
        bindClickListeners();
        initLoginViews();
        // Called last, after the watchers exist; until the reply arrives imageVerifyOpen stays 0,
        // so an 11-character phone number alone enables the SMS button.
        isAllowOpenImageVerify();
    }

    /**
     * 是否需要显示验证码
     */
    public void isAllowOpenImageVerify() {
        verifyCodeRequest = new ApiRequestHelper<>();
        // The state arrives asynchronously; the callback both sets the shared flag and shows or
        // hides the image-code row with its accompanying view.
        verifyCodeRequest.getImageVerifyState(new HttpCallback<VerifyCodeEntiry>(){
            @Override
            public void onSuccess(VerifyCodeEntiry response) {
                super.onSuccess(response);
                try {
                    // A null response or data object throws here; the catch prints it and skips
                    // everything after, including dismissing the loading view.
                    imageVerifyOpen = response.getData().getOpen();

                    if (imageVerifyOpen == 1){
                        rl_check.setVisibility(View.VISIBLE);
                        view_check.setVisibility(View.VISIBLE);
                        imv_check.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Tapping the image loads a new one, with a new code.
                                loadVerifyImage();
                            }
                        });
                        // Loads the first image as soon as the row is shown.
                        loadVerifyImage();
                    }else {
                        rl_check.setVisibility(View.GONE);
                        view_check.setVisibility(View.GONE);
                    }

                    mLoadingView.dismissLoadingView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 加载验证码图片
     */
    private void loadVerifyImage(){
        // a fresh address each time, so the image loader fetches a new picture instead of the one it keeps
        ImageLoader.INSTANCE.loadImage(imv_check, UrlConfig.getUrl(UrlConfig.IMAGE_VERIFY_CODE) + "?t=" + System.currentTimeMillis());
    }

    /**
     * 根据配置显示第三方登录按钮，并设置输入框监听
     */
    private void initLoginViews() {
        boolean hasQQ = PlatformInstallUtil.getBoolean(R.string.has_qq);
        boolean hasWeixin = PlatformInstallUtil.getBoolean(R.string.has_weixin);
        boolean hasWeibo = PlatformInstallUtil.getBoolean(R.string.has_weibo);

        // With no platform enabled, both the tip row and the button row are removed.
        if (!hasQQ && !hasWeixin && !hasWeibo) {
            rl_thirdlogin_tip.setVisibility(View.GONE);
            ll_third.setVisibility(View.GONE);
        } else {
            rl_thirdlogin_tip.setVisibility(View.VISIBLE);
            ll_third.setVisibility(View.VISIBLE);
            if (!hasQQ) {
                btnQq.setVisibility(View.GONE);
            } else {
                btnQq.setVisibility(View.VISIBLE);
            }

            // view_right is shown and hidden together with the Weixin button, as view_left is with
            // the Weibo button.
            if (!hasWeixin) {
                btnWeixin.setVisibility(View.GONE);
                view_right.setVisibility(View.GONE);
            } else {
                btnWeixin.setVisibility(View.VISIBLE);
                view_right.setVisibility(View.VISIBLE);
            }

            if (!hasWeibo) {
                btnWeibo.setVisibility(View.GONE);
                view_left.setVisibility(View.GONE);
            } else {
                btnWeibo.setVisibility(View.VISIBLE);
                view_left.setVisibility(View.VISIBLE);
            }

            // With QQ hidden and only one other button left, that button's paired view is hidden
            // too: Weibo alone hides view_left, Weixin alone hides view_right; if both remain,
            // both views stay visible.
            if (btnQq.getVisibility() == View.GONE) {
                if (btnWeibo.getVisibility() == View.VISIBLE &&
                        btnWeixin.getVisibility() == View.GONE) {
                    view_left.setVisibility(View.GONE);
                } else if (btnWeibo.getVisibility() == View.GONE &&
                        btnWeixin.getVisibility() == View.VISIBLE) {
                    view_right.setVisibility(View.GONE);
                }
            }
        }

        smsRequest = new ApiRequestHelper<>();

        // Starts unclickable until the watchers see valid input.
        setSmsButtonState(1);

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // With the image code off, the trimmed phone text must be exactly 11 characters,
                // so " 12345678901 " enables the button and a 10- or 12-character entry disables
                // it; otherwise the image field must also hold exactly 4 characters.
                if (imageVerifyOpen == 0) {
                    if (editable.toString().trim().length() == 11) {
                        setSmsButtonState(2);
                    } else {
                        setSmsButtonState(1);
                    }
                }else {
                    if (editable.toString().trim().length() == 11
                            && et_check.getText().toString().length() == 4) {
                        setSmsButtonState(2);
                    } else {
                        setSmsButtonState(1);
                    }
                }

                // The icon only reflects empty versus non-empty text, separately from the button
                // logic.
                if (StringUtil.isEmpty(editable.toString())) {
                    icon_phone.setBackgroundResource(R.mipmap.ic_quick_phone_normal);
                } else {
                    icon_phone.setBackgroundResource(R.mipmap.ic_quick_phone_enable);
                }
            }
        });
        et_verify_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only swaps the icon; this field plays no part in enabling the SMS button.
                if (StringUtil.isEmpty(editable.toString())) {
                    icon_code.setBackgroundResource(R.mipmap.ic_quick_code_normal);
                } else {
                    icon_code.setBackgroundResource(R.mipmap.ic_quick_code_enable);
                }
            }
        });

        et_check.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtil.isEmpty(editable.toString())) {
                    icon_check.setBackgroundResource(R.mipmap.ic_quick_pic_normal);
                } else {
                    icon_check.setBackgroundResource(R.mipmap.ic_quick_pic_enable);
                }

                // Mirrors the phone watcher's image-code case so typing in either field can
                // complete the pair: 4 trimmed image-code characters plus an 11-character phone
                // text enable the button.
                if (editable.toString().trim().length() == 4
                        && et_phone.getText().toString().length() == 11) {
                    setSmsButtonState(2);
                } else {
                    setSmsButtonState(1);
                }
            }
        });
    }

    /**
     * 注册点击事件
     */
    private void bindClickListeners() {
        // All nine views route to the single onClick below, which switches on the view id.
        tv_password_login.setOnClickListener(this);
        tv_regist.setOnClickListener(this);
        rl_finish.setOnClickListener(this);
        tv_forget.setOnClickListener(this);
        btn_sms.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        btnQq.setOnClickListener(this);
        btnWeibo.setOnClickListener(this);
        btnWeixin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_qq:
                // A resource value of exactly "true" opens a configured web page instead of
                // starting the SDK login.
                if (getString(R.string.qq_web).equals("true")) {
                    String url = mContext.getString(R.string.qq_web_url);
                    IntentHelper.openWebUrl(mContext, url, null);
                } else {
                    String config = getString(R.string.support_sso_qq);
                    // Boolean.valueOf is true only for "true" in any letter case, so any other
                    // value makes isClient false and the helper receives true as its third
                    // argument.
                    boolean isClient = Boolean.valueOf(config);
                    thirdPartyLogin = new ThirdPartyLoginHelper(SHARE_MEDIA.QQ, mContext, !isClient, this);
                    thirdPartyLogin.requestPlatformInfo();
                }
                break;
            case R.id.btn_weixin:
                if (getString(R.string.weixin_web).equals("true")) {
                    String url = mContext.getString(R.string.weixin_web_url);
                    IntentHelper.openWebUrl(mContext, url, null);
                } else if (!PackageCheckUtils.isAppInstalled(mContext, mContext.getString(R.string.wechat_package_name))) {
                    Toast.makeText(mContext, "" + mContext.getString(R.string.remind_install_wechat),
                            Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    String config = getString(R.string.support_sso_weixin);
                    boolean isClient = Boolean.valueOf(config);
                    thirdPartyLogin = new ThirdPartyLoginHelper(SHARE_MEDIA.WEIXIN, mContext, !isClient, this);
                    thirdPartyLogin.requestPlatformInfo();
                }
                break;
            case R.id.btn_weibo:
                if (getString(R.string.weibo_web).equals("true")) {
                    String url = mContext.getString(R.string.weibo_web_url);
                    IntentHelper.openWebUrl(mContext, url, null);
                } else {
                    String config = getString(R.string.support_sso_weibo);
                    boolean isClient = Boolean.valueOf(config);
                    thirdPartyLogin = new ThirdPartyLoginHelper(SHARE_MEDIA.SINA, mContext, !isClient, this);
                    thirdPartyLogin.requestPlatformInfo();
                }
                break;
            case R.id.btn_login:
                submitLogin();
                break;
            case R.id.rl_finish:
                finish();
                break;
            case R.id.btn_sms:
                sendSmsCode();
                break;
            case R.id.tv_regist:
                Intent registIntent = new Intent(this, RegistIdentifyPhoneActivity.class);
                startActivity(registIntent);
                break;
            // Closes this screen, returning to whatever activity lies below it in the back stack.
            case R.id.tv_password_login:
                finish();
                break;
            case R.id.tv_forget:
                Bundle bundle = new Bundle();
                bundle.putBoolean("type_find_password", true);
                IntentHelper.openWebUrl(this, getResources().getString(R.string.find_password_url), bundle);
                break;
            default:
        }
    }

    /**
     * 登录提交
     */
    private void submitLogin() {
        // Both fields are trimmed and only checked for emptiness; each failure shows a toast and
        // sends nothing.
        String phoneNum = et_phone.getText().toString().trim();
        String verifyCode = et_verify_code.getText().toString().trim();
        if (StringUtil.isEmpty(phoneNum)) {
            Toast.makeText(mContext, "手机号不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (StringUtil.isEmpty(verifyCode)) {
            Toast.makeText(mContext, "验证码不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }

        // Locks the inputs and starts the button animation before the request; loginWithCode
        // unlocks them when the login is refused or the request fails.
        setFormEnabled(false);

        loginWithCode(phoneNum, verifyCode);
    }

    /**
     * 使用手机号、验证码登录
     */
    private void loginWithCode(String phoneNum, String verifyCode) {
        ApiRequestHelper<UsersEntity> loginRequest = new ApiRequestHelper<>();
        loginRequest.loginByPhone(phoneNum, verifyCode, new HttpCallback<UsersEntity>() {
            @Override
            public void onSuccess(final UsersEntity usersEntity) {
                super.onSuccess(usersEntity);
                // The result is handled one second later on the UI thread, through the login
                // button's message queue.
                btn_login.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (null != usersEntity) {
                            if (usersEntity.getRet() == 0) {
                                // The previous user's login, cookies, forum list and cached config
                                // are cleared before the new user is saved, so this clean-up
                                // cannot erase the new data.
                                UserManager.getInstance().clearLogin();
                                SystemCookieUtil.removeCookie();
                                MyApplication.getParentForumsList().clear();
                                ConfigManager.getInstance().clearUserCache();

                                UserDataEntity userDataEntity = usersEntity.getData();
                                AccountUtil.saveUserData(userDataEntity);
                                // The user is stored both through AccountUtil and as a session
                                // tagged with the string "phone".
                                UserSessionUtil.saveUser(mContext, userDataEntity, "phone");
                                LoginActivity.getImAccount(false, userDataEntity.getUser_id());
                                LoginEvent userLoginEvent = new LoginEvent();
                                userLoginEvent.setUid(userDataEntity.getUser_id());
                                // The LoginEvent carries the new user id to subscribers of the
                                // application bus.
                                MyApplication.getBus().post(userLoginEvent);
                                finish();
                            } else {
                                // A non-zero ret keeps the screen open and unlocks the form for
                                // another try.
                                setFormEnabled(true);
                            }
                        }
                    }
                }, 1000);
            }

            @Override
            public void onError(Request call, Exception e, int id) {
                // A failed request also unlocks the form; nothing is shown to the user here.
                setFormEnabled(true);
            }

        });

    }

    /**
     * 请求获取验证码
     */
    private void sendSmsCode() {
        // The untrimmed text must be exactly 11 characters; anything else shows a toast and sends
        // nothing.
        String phoneNum = et_phone.getText().toString();
        if (phoneNum.length() != 11) {
            Toast.makeText(mContext, getResources().getString(R.string.mobile_num_no_full), Toast.LENGTH_SHORT).show();
            return;
        }
        // Stays null when the image code is off, so null is passed as the image code.
        String imageCode = null;
        if (imageVerifyOpen == 1){
            imageCode = et_check.getText().toString();
            if (StringUtil.isEmpty(imageCode)) {
                Toast.makeText(mContext, getResources().getString(R.string.check_verify_code), Toast.LENGTH_LONG).show();
                return;
            }
        }

        smsRequest.sendSmsCode(phoneNum, imageCode, new HttpCallback<SimpleReplyEntity>() {
            @Override
            public void onSuccess(SimpleReplyEntity response) {
                super.onSuccess(response);
                try {
                    if (response.getRet() == 0) {
                        // A zero ret starts the 90-second countdown through state 3.
                        setSmsButtonState(3);
                    } else {
                        // a refusal (a wrong image code, say) shows the server's text
                        Toast.makeText(mContext, response.getText(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 显示/控制 发送验证码按钮UI
     *
     * @param step 1为不可点击，2为可点击，3为90秒倒计时
     */
    private void setSmsButtonState(int step) {
        // While a countdown runs every step is ignored, so text changes cannot make the button
        // clickable before the timer ends.
        if (countDownTimer == null) {
            switch (step) {
                case 1:
                    btn_sms.setClickable(false);
                    btn_sms.setBackgroundResource(R.drawable.selector_btn_send_sms);
                    btn_sms.setText(R.string.get_sms_code);
                    break;
                case 2:
                    btn_sms.setClickable(true);
                    btn_sms.setBackgroundResource(R.drawable.selector_btn_send_sms);
                    btn_sms.setText(R.string.get_sms_code);
                    break;
                case 3:
                    btn_sms.setClickable(false);
                    btn_sms.setBackgroundResource(R.drawable.shape_btn_sending_sms);
                    // Shows the full 90 seconds at once; onTick then updates the text each second.
                    btn_sms.setText("(" + 90 + ")" + "重新发送");
                    startCountDown();
                    break;
            }
        }
    }

    private void startCountDown() {
        // 90,000 ms in total, ticking every 1,000 ms; onTick shows whole seconds left by integer
        // division, so 45,600 ms remaining reads "(45)".
        countDownTimer = new CountDownTimer(90000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btn_sms.setText("(" + millisUntilFinished / 1000 + ")" + "重新发送");
            }

            @Override
            public void onFinish() {
                // Cleared first because setSmsButtonState does nothing while the field is set; the
                // button then becomes clickable whatever the fields hold.
                countDownTimer = null;
                setSmsButtonState(2);
            }
        };
        countDownTimer.start();
    }

    /**
     * Any failure on a view is only printed; a progress of 1 starts the login button's animation
     * and 0 returns it to normal.
     */
    private void setFormEnabled(boolean enabled) {
        try {
            if (enabled) {
                btn_login.setProgress(0);
                toolbar.setEnabled(true);
                et_phone.setEnabled(true);
                et_check.setEnabled(true);
                et_verify_code.setEnabled(true);
                tv_regist.setEnabled(true);
                tv_forget.setEnabled(true);
                btnQq.setEnabled(true);
                btnWeibo.setEnabled(true);
                btnWeixin.setEnabled(true);
            } else {
                btn_login.setProgress(1);
                toolbar.setEnabled(false);
                et_phone.setEnabled(false);
                et_check.setEnabled(false);
                et_verify_code.setEnabled(false);
                tv_regist.setEnabled(false);
                tv_forget.setEnabled(false);
                btnQq.setEnabled(false);
                btnWeibo.setEnabled(false);
                btnWeixin.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly through finish.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBusHelper.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the event bus, stops the countdown so its callbacks no longer touch the
        // views, and dismisses any third-party login progress.
        EventBusHelper.getInstance().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (thirdPartyLogin != null) {
            thirdPartyLogin.dismissProgress();
        }
    }

    @Override
    protected void setAppTheme() {
    }

}
