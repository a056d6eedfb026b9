/*
 * Collects a user name and password, sends them to the bind endpoint together with the third-party
 * type, open id and union id taken from the launching intent, and on success stores the returned
 * user through several session and account helpers before closing. init only looks up views and
 * wires the close and bind clicks. bind does the input check, builds the request map and enqueues
 * the call. Its callback runs after bind has returned and shows any non-success result or network
 * failure in the warning view, leaving the screen open.
 */
package com.pelmevex.app56599.activity.login;

import android.os.Bundle;
import android.util.Base64;
import android.widget.EditText;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.util.AccountUtil;
import com.pelmevex.app56599.wedgit.WarningView;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.UserSessionUtil;
import com.wangjing.dbhelper.model.UserDataEntity;

import java.util.HashMap;
import java.util.Map;

import api.LoginApi;
import callback.ResponseCallback;
import http.HttpManager;
import retrofit2.Call;

/**
 * Binds a third-party sign-in (extras third_login_type, third_login_open_id, third_login_unionId)
 * to an existing account: its user name and password sign it in with the platform bound.
 */
public class BindAccountActivity extends BaseActivity {
    EditText etUsername;
    EditText etPassword;
    WarningView warningView;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bind_account);
        etUsername = findViewById(R.id.et_username);
        etPassword = findViewById(R.id.et_password);
        warningView = findViewById(R.id.warningview);
        findViewById(R.id.rl_finish).setOnClickListener(v -> finish());
        findViewById(R.id.btn_bind).setOnClickListener(v -> bind());
    }

    /**
     * The name is trimmed but the password is not, so "  bob " is sent as "bob" while spaces in or
     * around the password are kept; either one empty stops here before any request.
     */
    private void bind() {
        String name = etUsername.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (name.isEmpty() || password.isEmpty()) {
            warningView.showWarning("请输入用户名和密码");
            return;
        }
        // Read into finals because the anonymous callback below still uses them after bind
        // returns; a missing extra goes into the map as null.
        final String type = getIntent().getStringExtra("third_login_type");
        final String openId = getIntent().getStringExtra("third_login_open_id");
        final String unionId = getIntent().getStringExtra("third_login_unionId");
        Map<String, Object> map = new HashMap<>();
        map.put("username", name);
        // Base64.DEFAULT does not set NO_WRAP, so the encoded password ends with a line break;
        // encode is sent as 1 beside it.
        map.put("password", Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
        map.put("encode", 1);
        map.put("thirdPartyType", type);
        map.put("openId", openId);
        map.put("unionId", unionId);
        HttpManager.getInstance().create(LoginApi.class).bindThirdAccount(map).enqueue(new ResponseCallback<BaseEntity<UserDataEntity>>() {
            @Override
            public void onSuc(BaseEntity<UserDataEntity> response) {
                UserDataEntity user = response.getData();
                // Stores the returned user in this order, then asks for the IM account with the
                // new user id, and only then closes the screen.
                UserSessionUtil.saveUser(BindAccountActivity.this, user, type);
                AccountUtil.saveUserData(user, type, openId, unionId);
                AccountUtil.saveLoginType(type, user.getUser_id());
                AccountUtil.saveUserData(user);
                LoginActivity.getImAccount(false, user.getUser_id());
                finish();
            }

            @Override
            public void onOtherRet(BaseEntity<UserDataEntity> response, int ret) {
                // Any ret other than success shows the server's own text for it.
                warningView.showWarning(response.getText());
            }

            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int httpCode) {
                warningView.showWarning("网络错误");
            }

            @Override
            public void onAfter() {
            }
        });
    }
}
