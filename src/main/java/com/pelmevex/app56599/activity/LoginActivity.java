package com.pelmevex.app56599.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.fragment.LoginFragment;
import com.pelmevex.app56599.fragment.LoginWxFragment;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Login;
import com.wangjing.utilslibrary.PackageCheckUtils;

import java.util.HashMap;
import java.util.Map;

import api.LoginApi;
import butterknife.ButterKnife;
import callback.ResponseCallback;
import http.HttpManager;
import retrofit2.Call;
import user.UserManager;

/**
 * Login page: hosts LoginFragment (the password form), or LoginWxFragment where WeChat is installed and
 * isPwd is not set, with the screen's extras as its arguments (fill_account, username, canStPrivacy);
 * rl_finish closes it.
 */
public class LoginActivity extends BaseActivity {
    RelativeLayout rlFinish;

    /** The sign-in screens' style from the skin config ("1": no background picture), "" without one. */
    public static String getLoginStyle(Context context) {
        Login login = ConfigProvider.getInstance(context).getConfig().getBase_setting() == null ? null
                : ConfigProvider.getInstance(context).getConfig().getBase_setting().getLogin();
        return login == null || login.getStyle() == null ? "" : login.getStyle();
    }

    /** Fetches the IM account of uid after a sign-in and hands it to the IM client (UserManager's IM credentials). */
    public static void getImAccount(boolean showDialog, final int uid) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        HttpManager.getInstance().create(LoginApi.class).getImAccount(params).enqueue(new ResponseCallback<BaseEntity<JSONObject>>() {
            @Override
            public void onSuc(BaseEntity<JSONObject> response) {
                JSONObject im = response.getData();
                if (UserManager.getInstance().getUid() == uid && im != null) {
                    UserManager.getInstance().login(UserManager.getInstance().getUserDataEntity(), im.getString("im_uid"),
                            im.getString("im_password"), im.getString("im_name"), im.getString("im_token"));
                }
            }

            @Override
            public void onFail(Call<BaseEntity<JSONObject>> call, Throwable t, int httpCode) {
            }

            @Override
            public void onOtherRet(BaseEntity<JSONObject> response, int ret) {
            }

            @Override
            public void onAfter() {
            }
        });
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        rlFinish.setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
            // WeChat sign-in first where WeChat is installed, unless the password page is asked for (isPwd)
            boolean wechat = !args.getBoolean("isPwd", false) && PackageCheckUtils.isAppInstalled(this, getString(R.string.wechat_package_name));
            loadRootFragment(R.id.fl_container, wechat ? LoginWxFragment.newInstance(args) : LoginFragment.newInstance(args));
        }
    }

    /** Shows fragment in place of the current sign-in page. */
    public void switchFragment(Fragment fragment) {
        loadRootFragment(R.id.fl_container, fragment);
    }

    public void finishActivity() {
        finish();
    }
}
