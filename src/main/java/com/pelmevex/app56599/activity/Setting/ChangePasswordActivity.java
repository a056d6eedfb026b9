/*
 * Changes the logged-in user's password. Three fields share one TextWatcher that enables the
 * submit button when all three are non-empty, and focus listeners highlight a divider under the
 * focused field. A submit click runs local checks in a fixed order (empty fields, digits-only or
 * letters-only new password, mismatch with the confirmation, same as the old one, length) and
 * stops at the first failure with a warning. When every check passes, submitPasswordChange sends
 * the request; on success the saved account gets the new password, the session is logged out and a
 * non-cancellable dialog leads to the main tab screen with a login flag.
 */
package com.pelmevex.app56599.activity.Setting;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pelmevex.app56599.MainTabActivity;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.WarningView;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.AccountRouteUtil;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.wangjing.utilslibrary.StringUtil;

import user.UserManager;

import dialog.LoadingHelper;
import dialog.LoadingDialogs;

import callback.ResponseCallback;

import api.PasswordApi;

import http.HttpManager;

import retrofit2.Call;

import db.UserDataStore;

import com.pelmevex.app56599.util.AccountUtil;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "ChangePasswordActivity";
    public View divider;//old passwod line
    public View confirmDivider;//password confirm line
    public View confirmAgainDivider;//password confirm again line
    public EditText oldPasswordEt;//old password editText
    public EditText newPasswordEt;//new password editText
    public EditText againPasswordEt;
    public VariableStateButton nextBtn;//submit button
    public LinearLayout findPasswordLayout;//no old password linearlayout
    public WarningView warningView;
    public ProgressDialog progressDialog;
    public InputMethodManager inputMethodManager;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_password);
        setSlideBack();

        initViews();
        bindFocusListeners();
    }

    @Override
    public void setAppTheme() {

    }

    /**
     * Shared by all three password fields, so an edit to any of them re-evaluates the submit
     * button.
     */
    public TextWatcher textWatcher = new TextWatcher() {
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
    };


    /**
     * init view submit button status
     */
    private void updateNextButtonState() {
        // Only emptiness is checked here. Example: old "abc", new "abc123", confirmation empty
        // gives a disabled button at 0.8 alpha; filling the confirmation enables it at full alpha.
        if (TextUtils.isEmpty(oldPasswordEt.getText()) || TextUtils.isEmpty(newPasswordEt.getText())|| TextUtils.isEmpty(againPasswordEt.getText())) {
            nextBtn.setAlpha(0.8f);
            nextBtn.setEnabled(false);
        } else {
            nextBtn.setAlpha(1f);
            nextBtn.setEnabled(true);
        }
    }


    /**
     * Must run after initViews, because every view it touches is assigned there.
     */
    private void bindFocusListeners() {
        nextBtn.setOnClickListener(this);
        findPasswordLayout.setOnClickListener(this);
        oldPasswordEt.addTextChangedListener(textWatcher);
        newPasswordEt.addTextChangedListener(textWatcher);
        againPasswordEt.addTextChangedListener(textWatcher);

        oldPasswordEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    divider.setBackgroundResource(R.color.color_divider_selected);
                } else {
                    divider.setBackgroundResource(R.color.color_divider_unselected);
                }
            }
        });

        newPasswordEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    confirmAgainDivider.setBackgroundResource(R.color.color_divider_selected);
                } else {
                    confirmAgainDivider.setBackgroundResource(R.color.color_divider_unselected);
                }
            }
        });
        againPasswordEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    confirmDivider.setBackgroundResource(R.color.color_divider_selected);
                } else {
                    confirmDivider.setBackgroundResource(R.color.color_divider_unselected);
                }
            }
        });
    }

    private void initViews() {
        divider = findViewById(R.id.v_password_divider);
        confirmDivider = findViewById(R.id.v_confirm);
        confirmAgainDivider=findViewById(R.id.v_confirm_again);
        oldPasswordEt = findViewById(R.id.et_password_old);
        newPasswordEt = findViewById(R.id.et_password_new);
        againPasswordEt = findViewById(R.id.et_password_again);
        warningView = findViewById(R.id.warningview);
        nextBtn = findViewById(R.id.btn_next);
        findPasswordLayout = findViewById(R.id.ll_find_password);
        // Starts disabled until the TextWatcher sees all three fields filled.
        nextBtn.setEnabled(false);

        // The forgot-password entry is shown only when AccountRouteUtil reports the feature
        // enabled; otherwise it is removed from the layout.
        if (AccountRouteUtil.isFindPasswordEnabled(ChangePasswordActivity.this)) {
            findPasswordLayout.setVisibility(View.VISIBLE);
        } else {
            findPasswordLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_next) {
            // Disabled at once, and it stays disabled after any failed check until the next edit
            // calls updateNextButtonState.
            nextBtn.setEnabled(false);
            String oldPassword = oldPasswordEt.getText().toString();
            String newPassword = newPasswordEt.getText().toString();
            String againPassword = againPasswordEt.getText().toString();
            // The new password has no emptiness check of its own; an empty one is caught by the
            // digits-only pattern below, because "[0-9]*" matches "".
            if (TextUtils.isEmpty(oldPassword)) {
                nextBtn.setEnabled(false);
                warningView.showWarning("密码输入不能为空");
                return;
            }
            if (TextUtils.isEmpty(againPassword)) {
                nextBtn.setEnabled(false);
                warningView.showWarning("密码输入不能为空");
                return;
            }
            // Rejects a new password made only of digits, such as "123456", and also an empty one.
            if (newPassword.matches("[0-9]*")) {
                warningView.showWarning(getResources().getString(R.string.password_style_msg));
                return;
            }
            // Rejects letters-only passwords such as "abcdef"; a mix such as "abc123" passes both
            // patterns.
            if (newPassword.matches("[a-zA-Z]+")) {
                warningView.showWarning(getResources().getString(R.string.password_style_msg));
                return;
            }
            if (!newPassword.equals(againPassword)){
                nextBtn.setEnabled(false);
                warningView.showWarning("两次密码输入不一致");
                return;
            }
            if (oldPassword.equals(newPassword)){
                nextBtn.setEnabled(false);
                warningView.showWarning("新密码不能和旧密码一致哦");
                return;
            }
            // The warning states a range of 6 to 16 characters; the actual bounds are applied by
            // StringUtil.isPasswordLengthValid.
            if (!StringUtil.isPasswordLengthValid(newPassword)) {
                nextBtn.setEnabled(false);
                warningView.showWarning("密码输入在6位到16位之间");
                return;
            }
            // The button is enabled again right after the asynchronous request is queued, not when
            // it completes.
            submitPasswordChange(oldPassword, newPassword);
            nextBtn.setEnabled(true);
        } else if (id == R.id.ll_find_password) {
            // Before leaving for the find-password flow the submit button is disabled.
            nextBtn.setEnabled(false);
            AccountRouteUtil.jumpToFindPassword(ChangePasswordActivity.this);
        }
    }

    /**
     * The progress dialog is created on the first submit and reused after that. The fail and
     * other-return callbacks only dismiss it and show no message.
     */
    public final void submitPasswordChange(final String oldPassword, final String newPassword) {
        if (progressDialog == null) {
            progressDialog = LoadingDialogs.create(mContext);
        }
        progressDialog.setMessage("正在提交中。。。");
        progressDialog.show();
        HttpManager.getInstance().create(PasswordApi.class).changePassword(oldPassword, newPassword).enqueue(new ResponseCallback<BaseEntity<String>>() {

            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int errorType) {
                progressDialog.dismiss();
            }

            @Override
            public void onOtherRet(BaseEntity<String> result, int code) {
                progressDialog.dismiss();
            }

            @Override
            public void onSuc(BaseEntity<String> result) {
                progressDialog.dismiss();
                // The saved account matching the current uid gets the new password; if none is
                // saved, nothing is written.
                UserLoginEntity userLoginEntity = AccountUtil.findAccount(UserManager.getInstance().getUid());
                if (userLoginEntity != null) {
                    userLoginEntity.setUserPassword(newPassword);
                    UserDataStore.getInstance().update(userLoginEntity);
                }
                // Logout runs with empty callbacks, and the dialog below is shown at once without
                // waiting for it to finish.
                AccountUtil.logout(new AccountUtil.LogoutCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
                LoadingHelper dialog = new LoadingHelper(mContext);
                // Non-cancellable, so the dialog closes only through its confirm button, which
                // starts MainTabActivity with should_login set to true.
                dialog.setCancelable(false);
                dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ChangePasswordActivity.this, MainTabActivity.class);
                        intent.putExtra("should_login", true);
                        startActivity(intent);
                    }
                });
                dialog.showMessage("修改登录密码成功之后,需要重新登录哟~", "确定");
            }
        });
    }

    public void backClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * On touch down, hides the soft keyboard when a focused view has a window token, fetching the
     * InputMethodManager the first time it is needed. Returning false lets the touch carry on to
     * the view.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (ChangePasswordActivity.this.getCurrentFocus() != null && ChangePasswordActivity.this.getCurrentFocus().getWindowToken() != null) {
                    if (inputMethodManager == null) {
                        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    }
                    inputMethodManager.hideSoftInputFromWindow(ChangePasswordActivity.this
                            .getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
            return false;
        }
    };
}
