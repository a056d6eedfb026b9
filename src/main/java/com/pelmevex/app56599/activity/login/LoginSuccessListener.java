/*
 * Continues a third-party registration once AccountUtil.logout reports back; ThirdLoginCallback
 * uses it when a user is already logged in. onSuccess and onFailure run the same steps: save the
 * new user data with the platform ids, save it again without them, request the IM account, then
 * open RegistUploadAvatarActivity with the avatar, the gender and type "third". Only the context
 * getter differs, so registration goes on whatever the logout outcome.
 */
package com.pelmevex.app56599.activity.login;

import android.content.Intent;

import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.util.AccountUtil;
import com.wangjing.dbhelper.model.UserDataEntity;

public class LoginSuccessListener implements AccountUtil.LogoutCallback {

    /**
     * Supplies the platform type, ids, avatar, gender and activity used for saving and navigation.
     */
    public final ThirdLoginCallback callback;
    public final UserDataEntity userData;

    public LoginSuccessListener(ThirdLoginCallback callback, UserDataEntity userData) {
        this.callback = callback;
        this.userData = userData;
    }

    @Override
    public void onSuccess() {
        AccountUtil.saveUserData(userData, callback.thirdLoginType
                , callback.openId, callback.unionId
        );

        AccountUtil.saveUserData(userData);
        LoginActivity.getImAccount(false, userData.getUser_id());
        Intent intent = new Intent(ThirdLoginFillUserInfoActivity.getSuccessContext(callback.activity), RegistUploadAvatarActivity.class);
        intent.putExtra("THIRD_AVATER", callback.avatar);
        intent.putExtra("regist_key_gender", callback.gender); //性别
        intent.putExtra("type", "third");
        callback.activity.startActivity(intent);
    }

    @Override
    public void onFailure(String msg) {

        AccountUtil.saveUserData(userData, callback.thirdLoginType
                , callback.openId, callback.unionId
        );

        AccountUtil.saveUserData(userData);
        LoginActivity.getImAccount(false, userData.getUser_id());
        Intent intent = new Intent(ThirdLoginFillUserInfoActivity.getFailureContext(callback.activity), RegistUploadAvatarActivity.class);
        intent.putExtra("THIRD_AVATER", callback.avatar);
        intent.putExtra("regist_key_gender", callback.gender); //性别
        intent.putExtra("type", "third");
        callback.activity.startActivity(intent);
    }

    /**
     * Nothing needs doing when logout starts.
     */
    @Override
    public void onStart() {

    }
}
