/*
 * Receives the server reply to registerThirdUser and finishes registration for
 * ThirdLoginFillUserInfoActivity. onFail, onOtherRet and onSuc each close the activity's progress
 * dialog; onFail does so only when the dialog exists and is showing. onFail and most non-zero ret
 * codes re-enable the form so the user can retry. Ret 10004 instead shows a dialog whose confirm
 * finishes the screen. On ret 0 the user is stored; if someone is already logged in, logout runs
 * first and LoginSuccessListener completes the same save-and-navigate steps.
 */
package com.pelmevex.app56599.activity.login;

import android.content.Intent;

import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.util.AccountUtil;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.UserSessionUtil;
import com.wangjing.dbhelper.model.UserDataEntity;

import dialog.LoadingHelper;

import callback.ResponseCallback;

import retrofit2.Call;

import user.UserManager;

public class ThirdLoginCallback extends ResponseCallback<BaseEntity<UserDataEntity>> {

    /**
     * 所属的 Activity.
     */
    public final ThirdLoginFillUserInfoActivity activity;

    /**
     * 第三方平台类型，可能的值有： wechat、qq、sinaweibo.
     */
    public final String thirdLoginType;

    /**
     * 第三方平台的用户 id.
     */
    public final String openId;

    /**
     * 第三方平台的用户 id.
     */
    public final String unionId;

    /**
     * 头像 Url.
     */
    public final String avatar;

    /**
     * 性别。
     */
    public final int gender;


    /**
     * The values are captured when the request is enqueued. LoginSuccessListener reads them
     * through this object as well.
     */
    public ThirdLoginCallback(ThirdLoginFillUserInfoActivity activity, String thirdLoginType, String openId, String unionId, String avatar, int gender) {
        this.activity = activity;
        this.thirdLoginType = thirdLoginType;
        this.openId = openId;
        this.unionId = unionId;
        this.avatar = avatar;
        this.gender = gender;
    }

    @Override
    public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int id) {
        // Re-enabling comes first, so the user can retry even when no dialog is showing.
        activity.setViewEnableStatus(true);
        if (ThirdLoginFillUserInfoActivity.getProgressDialog(activity) != null && ThirdLoginFillUserInfoActivity.getProgressDialog(activity).isShowing()) {
            ThirdLoginFillUserInfoActivity.getProgressDialog(activity).dismiss();
        }
    }

    @Override
    public void onAfter() {

    }

    @Override
    public void onOtherRet(BaseEntity<UserDataEntity> response, int ret) {
        ThirdLoginFillUserInfoActivity.getProgressDialog(activity).dismiss();
        // Ret 10004 keeps the form disabled. Its message sends the user back to get a new
        // verification code, and DismissDialogClickListener then closes the dialog and the screen.
        if (ret == 10004) {
            LoadingHelper inputRegistInfo = new LoadingHelper(ThirdLoginFillUserInfoActivity.getErrorDialogContext(activity));
            inputRegistInfo.showInfo("", "验证码已失效，请返回重新获取", "返回去获取");
            inputRegistInfo.getConfirmButton().setOnClickListener(new DismissDialogClickListener(this, inputRegistInfo));
            return;
        }
        activity.setViewEnableStatus(true);
    }

    /**
     * 注册成功
     */
    @Override
    public void onSuc(BaseEntity<UserDataEntity> data) {
        int ret = data.getRet();
        ThirdLoginFillUserInfoActivity.getProgressDialog(activity).dismiss();
        if (ret == 0) {
            // Maps the platform name to the session label: qq and wechat pass through unchanged,
            // sinaweibo becomes sina, and any other value leaves an empty string.
            String thirdPartyType = "";
            if ("qq".equals(thirdLoginType)) {
                thirdPartyType = "qq";

            } else if ("wechat".equals(thirdLoginType)) {
                thirdPartyType = "wechat";
            } else if ("sinaweibo".equals(thirdLoginType)) {
                thirdPartyType = "sina";
            }
            UserDataEntity userData = data.getData();
            UserSessionUtil.saveUser(ThirdLoginFillUserInfoActivity.getSessionContext(activity), userData, thirdPartyType);
            // With an existing login, the new account is saved only after logout reports back,
            // through LoginSuccessListener. Otherwise the same steps run here at once.
            if (UserManager.getInstance().isLogin()) {
                AccountUtil.logout(new LoginSuccessListener(this, userData));
            } else {
                // Saving with the platform ids comes before the plain save and the IM account
                // request. Navigation to the avatar screen comes last, the same order
                // LoginSuccessListener uses.
                AccountUtil.saveUserData(userData, thirdLoginType
                        , openId, unionId
                );
                AccountUtil.saveUserData(userData);
                LoginActivity.getImAccount(false, userData.getUser_id());
                Intent intent = new Intent(ThirdLoginFillUserInfoActivity.getSuccessIntentContext(activity), RegistUploadAvatarActivity.class);
                intent.putExtra("THIRD_AVATER", avatar);
                intent.putExtra("regist_key_gender", gender); //性别
                intent.putExtra("type", "third");
                activity.startActivity(intent);
            }
        }
    }


}
