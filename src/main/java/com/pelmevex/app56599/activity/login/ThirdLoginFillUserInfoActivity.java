/*
 * Collects a username and gender for someone arriving from a third-party login, then sends
 * registerThirdUser, with ThirdLoginCallback handling the reply. The username text and the gender
 * choice decide whether the next button is clickable; choseGender tracks the choice through three
 * selection flags. Tapping next may require the privacy box or a PrivacyConfirmDialog. It then
 * disables the form and runs attemptRegister, which validates the input, reads the intent extras
 * and calls requestRegister. The callback reaches progressDialog and mContext through the public
 * static getters here. The activity registers with EventBusHelper in onCreate and unregisters in
 * onDestroy.
 */
package com.pelmevex.app56599.activity.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.util.IntentHelper;
import com.pelmevex.app56599.util.EventBusHelper;
import com.pelmevex.app56599.wedgit.ClearableEditText;
import com.pelmevex.app56599.wedgit.dialog.PrivacyConfirmDialog;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import com.wangjing.utilslibrary.StringUtil;

import dialog.LoadingDialogs;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import api.LoginApi;
import http.HttpManager;
import device.DeviceIdUtil;

/**
 * Listens to focus changes of the username field to recolor the divider below it.
 */
public class ThirdLoginFillUserInfoActivity extends BaseActivity implements View.OnFocusChangeListener {

    /**
     * Its text, together with the gender flags, decides whether next is clickable.
     */
    @BindView(R.id.et_username)
    ClearableEditText mUsernameEditText;
    @BindView(R.id.btn_next)
    VariableStateButton btn_next;
    @BindView(R.id.icon_regist_female)
    ImageView icon_regist_female;

    @BindView(R.id.icon_regist_male)
    ImageView icon_regist_male;
    @BindView(R.id.icon_regist_baomi)
    ImageView icon_regist_baomi;
    @BindView(R.id.tv_male_label)
    TextView tv_male_label;

    @BindView(R.id.tv_female_label)
    TextView tv_female_label;

    @BindView(R.id.tv_baomi_label)
    TextView tv_baomi_label;

    /**
     * After choseGender with 0, 1 or 2, exactly one of these three flags is true. All start false,
     * so nothing counts as chosen until initView calls choseGender.
     */
    public boolean maleSelected = false;

    public boolean femaleSelected = false;

    public boolean secretSelected = false;

    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.iv_privacy_userinfo)
    ImageView iv_isselect_privacy;

    /**
     * Toggled by taps on iv_privacy_userinfo, and consulted only while the service row is visible.
     */
    public boolean privacyChecked = false;
    /**
     * Gender code sent to the server: 1 for the male option, 2 for the female option, 0 for
     * icon_regist_baomi. initView overwrites this default from the intent.
     */
    public int gender = 2;

    /**
     * Created in initView, shown by requestRegister and dismissed by ThirdLoginCallback.
     */
    public ProgressDialog progressDialog;
    /**
     * Username extra from the intent. It prefills the field, is forwarded to BindAccountActivity
     * and is sent as nickname; the request's username comes from the edited field instead.
     */
    public String username;
    @BindView(R.id.tv_bind_account)
    TextView tvBindAccount;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.v_username_divider)
    View v_username_divider;

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and binding must happen before initView
        // touches the bound views.
        setContentView(R.layout.activity_regist_user_info);
        ButterKnife.bind(this);
        setSlideBack();
        initView();
    }

    private void initView() {
        username = getIntent().getStringExtra("third_login_username");
        // The text is set before initListener adds the TextWatcher, so it does not trigger
        // updateNextButtonState. The choseGender call below computes the button state instead.
        mUsernameEditText.setText(username);

        progressDialog = LoadingDialogs.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(R.string.registering));
        // Only the exact value "男" gives 1; null, empty or any other string gives 2. Example: an
        // empty extra and "unknown" both lead to choseGender(2).
        String gender = getIntent().getStringExtra("third_login_gender");
        if (StringUtil.isEmpty(gender)) {
            this.gender = 2;
        } else {
            if (gender.equals("男")) {
                this.gender = 1;
            } else {
                this.gender = 2;
            }
        }
        choseGender(this.gender);
        // Without a phone extra, the bind-account link and the service/privacy row are shown. With
        // one, both are hidden, which also skips the privacy check in onClick.
        if (StringUtil.isEmpty(getIntent().getStringExtra("phone"))) {
            tvBindAccount.setVisibility(View.VISIBLE);
            llService.setVisibility(View.VISIBLE);
        } else {
            tvBindAccount.setVisibility(View.GONE);
            llService.setVisibility(View.GONE);
        }
        // Listeners are attached last, after the initial text and gender are in place.
        initListener();
    }

    private void initListener() {
        mUsernameEditText.setOnFocusChangeListener(this);
        // Each option's icon and its label call choseGender with the same code, so tapping either
        // one selects that option.
        icon_regist_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(1);
            }
        });
        icon_regist_female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(2);
            }
        });
        tv_male_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(1);
            }
        });
        tv_female_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(2);
            }
        });

        icon_regist_baomi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(0);
            }
        });
        tv_baomi_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseGender(0);
            }
        });
        mUsernameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so clearing the field makes next unclickable until text
                // is typed again.
                updateNextButtonState();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.rl_finish, R.id.btn_next, R.id.tv_bind_account, R.id.iv_privacy_userinfo,
            R.id.tv_service
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // The privacy rule applies only while the service row is visible, which initView
                // decides from the phone extra.
                if (llService.getVisibility() == View.VISIBLE) {
                    if (privacyChecked) {
                        // The form is disabled before the request; attemptRegister or
                        // ThirdLoginCallback must re-enable it.
                        setViewEnableStatus(false);
                        attemptRegister();
                    } else {
                        // An unchecked box opens PrivacyConfirmDialog instead of blocking. Its
                        // confirm action disables the form and registers through confirmRegister,
                        // leaving privacyChecked unchanged.
                        new PrivacyConfirmDialog(mContext).showConfirm(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                setViewEnableStatus(false);
                                confirmRegister(ThirdLoginFillUserInfoActivity.this);
                                return null;
                            }
                        });
                    }
                } else {
                    setViewEnableStatus(false);
                    attemptRegister();
                }
                break;
            // Closes the screen without sending anything.
            case R.id.rl_finish:
                finish();
                break;
            case R.id.iv_privacy_userinfo:
                // Flips the flag and swaps the checkbox image to match.
                if (privacyChecked) {
                    privacyChecked = false;
                    iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_noselected);
                } else {
                    privacyChecked = true;
                    iv_isselect_privacy.setImageResource(R.mipmap.ic_privacy_selected);
                }

                break;
            case R.id.tv_service:
                IntentHelper.openServiceProvision(mContext);
                break;
            case R.id.tv_bind_account:
                // Forwards the third-party extras and the original username to
                // BindAccountActivity. This screen is not finished here.
                String type = getIntent().getStringExtra("third_login_type");
                String openId = getIntent().getStringExtra("third_login_open_id");
                String unionId = getIntent().getStringExtra("third_login_unionId");
                String nickname = getIntent().getStringExtra("third_login_nickname");
                String gender = getIntent().getStringExtra("third_login_gender");

                Intent intent = new Intent(mContext, BindAccountActivity.class);
                intent.putExtra("third_login_username", username);
                intent.putExtra("third_login_unionId", unionId);
                intent.putExtra("third_login_open_id", openId);
                intent.putExtra("third_login_type", type);
                intent.putExtra("third_login_nickname", nickname);
                intent.putExtra("third_login_gender", gender);
                mContext.startActivity(intent);

                break;
            default:
                break;
        }
    }

    /**
     * Changes clickability only. Enabled state belongs to setViewEnableStatus. Called from
     * choseGender and after each change to the username text.
     */
    private void updateNextButtonState() {
        // A field holding only spaces still makes the button clickable here, but attemptRegister
        // trims it and shows the input_username toast. Example: female chosen with "abc" typed
        // gives clickable; an empty field gives unclickable whatever the gender.
        if ((maleSelected || femaleSelected || secretSelected) && !StringUtil.isEmpty(mUsernameEditText.getText().toString())) {
            btn_next.setClickable(true);
        } else {
            btn_next.setClickable(false);
        }

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus returns at once, so only losing focus on the username field changes
        // anything.
        if (hasFocus) {
            return;
        }
        switch (v.getId()) {
            case R.id.et_username:
                if (!hasFocus) {
                    if (hasFocus) {
                        v_username_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_selected));
                    } else {
                        // On losing focus, the divider takes the unselected color.
                        v_username_divider.setBackgroundColor(getResources().getColor(R.color.color_divider_unselected));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setAppTheme() {
    }

    /**
     * Toggles the username field, the male and female icons and the next button. The labels and
     * the icon_regist_baomi icon are not touched.
     */
    public void setViewEnableStatus(boolean enable) {
        mUsernameEditText.setEnabled(enable);
        icon_regist_female.setEnabled(enable);
        icon_regist_male.setEnabled(enable);
        btn_next.setEnabled(enable);
    }

    /**
     * These static accessors give ThirdLoginCallback and LoginSuccessListener access to the dialog
     * and context fields.
     */
    public static ProgressDialog getProgressDialog(ThirdLoginFillUserInfoActivity activity) {
        return activity.progressDialog;
    }

    /**
     * Used by the PrivacyConfirmDialog confirm action to run attemptRegister.
     */
    public static void confirmRegister(ThirdLoginFillUserInfoActivity activity) {
        activity.attemptRegister();
    }

    /**
     * Each of these context getters returns the same mContext; callers pick one by purpose.
     */
    public static Context getSessionContext(ThirdLoginFillUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context getSuccessContext(ThirdLoginFillUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context getFailureContext(ThirdLoginFillUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context getSuccessIntentContext(ThirdLoginFillUserInfoActivity activity) {
        return activity.mContext;
    }

    public static Context getErrorDialogContext(ThirdLoginFillUserInfoActivity activity) {
        return activity.mContext;
    }

    /**
     * 尝试发送注册
     */
    private void attemptRegister() {
        // Validation order: a blank trimmed username fails first, then a missing gender. Each
        // failure re-enables the form, because the caller disabled it before calling.
        String username = mUsernameEditText.getText().toString().trim();
        if (StringUtil.isEmpty(username)) {
            Toast.makeText(mContext, getResources().getString(R.string.input_username), Toast.LENGTH_SHORT).show();
            setViewEnableStatus(true);
            return;
        } else if (!(femaleSelected || maleSelected || secretSelected)) {
            Toast.makeText(mContext, getString(R.string.warn_regist_select_gender), Toast.LENGTH_SHORT).show();
            setViewEnableStatus(true);
            return;
        }


        // Reads phone from the extras bundle, the device id for black_box and the third-party
        // extras. It then passes the current gender field and needBindThird as 1 to
        // requestRegister.
        Bundle user = getIntent().getExtras();
        String phone = user.getString("phone");
        String blackBox = DeviceIdUtil.getDeviceId(getApplicationContext());
        String thirdLoginType = getIntent().getStringExtra("third_login_type");
        String thirdLoginOpenId = getIntent().getStringExtra("third_login_open_id");
        String thirdLoginUnionId = getIntent().getStringExtra("third_login_unionId");
        String thirdLoginAvatar = getIntent().getStringExtra("third_login_usericon");
        requestRegister(username, gender, phone, 1,
                thirdLoginType, thirdLoginOpenId, thirdLoginUnionId, thirdLoginAvatar, blackBox);
    }

    public final void requestRegister(final String username, int gender, String phone, int needBindThird, String thirdPartyType,
                                 String openId, String unionId, String thirdLoginAvatar, String blackBox) {
        // Shown before the request; ThirdLoginCallback dismisses it on failure and on responses.
        progressDialog.show();

        Map<String, Object> params = new HashMap<>();

        params.put("username", username);
        params.put("gender", gender);

        // Prefixing "" turns a missing comeType into the text "null", so the equals check cannot
        // throw. At most one of umeng_record_id and phone is sent, and phone is skipped when it is
        // empty or the literal text "null".
        if ("umeng".equals("" + getIntent().getStringExtra("comeType"))) {
            params.put("umeng_record_id", "" + getIntent().getStringExtra("umeng_record_id"));
        } else if (!TextUtils.isEmpty(phone) && !"null".equals(phone)) {
            params.put("phone", "" + phone);
        }
        params.put("needBindThird", needBindThird);
        params.put("thirdPartyType", thirdPartyType);
        params.put("openId", openId);
        params.put("unionId", unionId);
        params.put("black_box", blackBox);
        // nickname is the intent username stored by initView, not the edited field value sent as
        // username.
        String nickname = this.username;
        params.put("nickname", nickname);

        // The callback receives the same type, ids, avatar and gender, so it can save them and
        // forward the avatar and gender to RegistUploadAvatarActivity.
        HttpManager.getInstance().create(LoginApi.class).registerThirdUser(params).enqueue(new ThirdLoginCallback(this,
                thirdPartyType, openId
                , unionId, thirdLoginAvatar, gender
        ));


    }


    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes straight to finish.
        finish();
    }

    /**
     * Stores the code first. For codes 0, 1 and 2 it then sets the flags, icon backgrounds and
     * label colors and recomputes next clickability; any other code changes only this.gender.
     */
    public void choseGender(int gender) {
        this.gender = gender;
        switch (gender) {
            case 1:
                maleSelected = true;
                femaleSelected = false;
                secretSelected = false;
                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_selected);
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_normal);
                icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_normal);
                tv_baomi_label.setTextColor(getResources().getColor(R.color.color_gender_unselected));
                tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_male_selected));
                tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                updateNextButtonState();
                break;
            case 2:
                femaleSelected = true;
                maleSelected = false;
                secretSelected = false;
                icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_normal);
                tv_baomi_label.setTextColor(getResources().getColor(R.color.color_gender_unselected));
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_selected);
                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_normal);
                tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_female_selected));
                tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                updateNextButtonState();
                break;
            case 0:
                femaleSelected = false;
                maleSelected = false;
                secretSelected = true;
                icon_regist_female.setBackgroundResource(R.mipmap.icon_new_regist_female_normal);
                icon_regist_male.setBackgroundResource(R.mipmap.icon_new_regist_male_normal);
                icon_regist_baomi.setBackgroundResource(R.mipmap.icon_new_regist_baomi_selected);
                tv_female_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                tv_male_label.setTextColor(ContextCompat.getColor(mContext, R.color.color_gender_unselected));
                tv_baomi_label.setTextColor(getResources().getColor(R.color.color_4B8DFF));
                updateNextButtonState();
                break;
            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is paired with unregistering in onDestroy.
        EventBusHelper.getInstance().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }
}
