/*
 * Edits the reward text and saves it to the server. initView loads the current text from
 * MyApplication, using an empty string when reading throws or the value is blank, and styles the
 * save button to match the field. Tapping save runs submitReward. It rejects blank input, shows a
 * spinner dialog and sends the text through ArticleApi.saveRewardText. On success it stores the
 * text back in MyApplication and closes the screen. The finish row and the back key both close
 * without saving.
 */
package com.pelmevex.app56599.activity.Setting;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.skinlibrary.resource.ResourcesHelper;
import com.wangjing.utilslibrary.StringUtil;

import dialog.LoadingDialogs;

import callback.ResponseCallback;

import api.ArticleApi;

import http.HttpManager;

import retrofit2.Call;

public class SettingRewardActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;

    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;

    @BindView(R.id.btn_save)
    Button btn_save;

    @BindView(R.id.reward_content)
    EditText reward_content;

    /**
     * 进度框
     */
    private ProgressDialog progressDialog;

    /**
     * Holds the text loaded at start, and later the text being submitted. The success callback
     * copies this field into MyApplication.
     */
    private String rewardText;

    public static void navToActivity(Context mContext) {
        Intent intent = new Intent(mContext, SettingRewardActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_reward);
        ButterKnife.bind(this);
        setSlideBack();
        initView();
        initListener();
    }

    private void initListener() {
        rl_finish.setOnClickListener(this);
        btn_save.setOnClickListener(this);
    }

    private void initView() {
        try {
            rewardText = MyApplication.getRewardTxt(); // 获取打赏文案
        } catch (Exception e) {
            rewardText = "";
        }
        // Whitespace-only text, such as three spaces, is replaced by an empty string, so the field
        // opens empty.
        if (StringUtil.isEmpty(rewardText) || StringUtil.isEmpty(rewardText.trim())) {
            rewardText = "";
        }

        reward_content.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Only an empty field gets the grey style. Whitespace-only text counts as non-empty
            // here and gets the active style, though submitReward still rejects it.
            public void afterTextChanged(Editable s) {
                if (StringUtil.isEmpty(s.toString())) {
                    btn_save.setBackgroundResource(R.drawable.bg_pai_detail_coner);
                    btn_save.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                } else {
                    btn_save.setBackgroundResource(R.drawable.shape_can_send_btn);
                    btn_save.setBackground(ResourcesHelper.getSkinDrawableByAppResId(mContext, R.drawable.shape_can_send_btn));
                    btn_save.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                }
            }
        });
        // This is set after the watcher is attached, so afterTextChanged runs once and the button
        // starts with the style that matches the loaded text.
        reward_content.setText(rewardText);
        progressDialog = LoadingDialogs.create(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在修改...");
        tv_toolbar_title.setText("打赏设置");
        btn_save.setText("保存");
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.btn_save:
                submitReward();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void submitReward() {
        rewardText = reward_content.getText().toString();
        // Same blank rule as initView: empty or whitespace-only input shows a toast and nothing is
        // sent.
        if (StringUtil.isEmpty(rewardText) || StringUtil.isEmpty(rewardText.trim())) {
            Toast.makeText(mContext, "请输入文案", Toast.LENGTH_SHORT).show();
            return;
        }
        // A dialog that is already showing is dismissed and shown again, so repeated taps still
        // leave one spinner visible.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog.show();
        }
        ArticleApi accountApi = HttpManager.getInstance().create(ArticleApi.class);
        accountApi.saveRewardText(rewardText).enqueue(new ResponseCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> baseEntity) {
                // On success the saved text becomes the app-wide reward text and the screen
                // closes.
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    MyApplication.setRewardTxt(rewardText);
                    finish();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<String> baseEntity, int errCode) {

            }

            @Override
            public void onAfter() {
                // Checks both for a null dialog and for one that onSuc has already dismissed.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int errCode) {

            }
        });
    }
}
