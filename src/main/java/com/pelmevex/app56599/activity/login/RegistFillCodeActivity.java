/*
 * Shows the phone the code went to, checks the entered SMS code against the server, and moves on
 * only when the server accepts it. The phone is read once in init and reused both in the request
 * and in the extra handed to the next screen. Rejections and network errors stay on this screen in
 * the warning view.
 */
package com.pelmevex.app56599.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.WarningView;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;

import java.util.HashMap;
import java.util.Map;

import api.LoginApi;
import callback.ResponseCallback;
import http.HttpManager;
import retrofit2.Call;

/**
 * Registration step 2: the SMS code sent to extra regist_phone is checked against the server, then
 * the account form (RegistUserInfoActivity) opens with that phone (regist_key_phone_number) and this step closes.
 */
public class RegistFillCodeActivity extends BaseActivity {
    String phone;
    EditText etCode;
    WarningView warningView;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_regist_fill_code);
        phone = getIntent().getStringExtra("regist_phone");
        etCode = findViewById(R.id.et_code);
        warningView = findViewById(R.id.warningview);
        ((TextView) findViewById(R.id.tv_phone)).setText("验证码已发送至 " + phone);
        findViewById(R.id.rl_finish).setOnClickListener(v -> finish());
        findViewById(R.id.btn_next).setOnClickListener(v -> checkCode());
    }

    private void checkCode() {
        // Trimmed, so " 1234 " is sent as "1234"; an empty or all-blank code shows a prompt and
        // sends nothing.
        String code = etCode.getText().toString().trim();
        if (code.isEmpty()) {
            warningView.showWarning("请输入验证码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("verifyCode", code);
        HttpManager.getInstance().create(LoginApi.class).verifyBindPhone(map).enqueue(new ResponseCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> response) {
                // The phone is passed on under a different key than the one it arrived with, and
                // finishing keeps this step off the back stack.
                startActivity(new Intent(RegistFillCodeActivity.this, RegistUserInfoActivity.class)
                        .putExtra("regist_key_phone_number", phone));
                finish();
            }

            @Override
            public void onOtherRet(BaseEntity<String> response, int ret) {
                // Any ret other than success shows the server's message and leaves the screen open
                // for another try.
                warningView.showWarning(response.getText());
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int httpCode) {
                warningView.showWarning("网络错误");
            }

            @Override
            public void onAfter() {
            }
        });
    }
}
