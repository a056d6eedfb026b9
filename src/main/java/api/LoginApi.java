package api;

import com.pelmevex.app56599.entity.login.v5_0.ImgVerifyCodeEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.wangjing.dbhelper.model.UserDataEntity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The server's sign-in and registration API. */
public interface LoginApi {
    /** The image code for the session key (a new key when empty). */
    @POST("user/image-verify-code")
    Call<BaseEntity<ImgVerifyCodeEntity>> getImageVerify(@Body Map<String, Object> params);

    /** Password login (username, password): the user with a new session token. */
    @POST("user/login")
    Call<BaseEntity<UserDataEntity>> login(@Body Map<String, Object> params);

    /** The image code, under the name the phone step uses. */
    @POST("user/image-verify-code")
    Call<BaseEntity<ImgVerifyCodeEntity>> getImageVerifyCode(@Body Map<String, Object> params);

    /** Sends the register SMS code to phone ("+CC number"); ret 705 when the phone has an account. */
    @POST("user/send-verify-code")
    Call<BaseEntity<String>> sendRegisterCode(@Body Map<String, Object> params);

    /** Creates an account (username, password, gender, phone, code, sessKey...) and signs it in. */
    @POST("user/register")
    Call<BaseEntity<UserDataEntity>> regist(@Body Map<String, Object> params);

    /** An SMS code for phone (type 2: to sign in, the phone must have an account). */
    @POST("user/send-verify-code")
    Call<BaseEntity<String>> sendSmsCode(@Body Map<String, Object> params);

    /** Signs in with phone + verifyCode (the SMS code sent for it). */
    @POST("user/sms-login")
    Call<BaseEntity<UserDataEntity>> post(@Body Map<String, Object> params);

    /** Password login (username, password Base64 with encode=1, black_box): the user with a new session token. */
    @POST("user/login")
    Call<BaseEntity<UserDataEntity>> loginByPassword(@Body Map<String, Object> params);

    /** Third-party sign-in (thirdPartyType, openId, unionId, nickname); ret 1008: the open id has no account yet. */
    @POST("user/third-login")
    Call<BaseEntity<UserDataEntity>> thirdPartyLogin(@Body Map<String, Object> params);

    /** Checks the SMS code (phone, verifyCode) of a phone to register with or to bind to a third-party account. */
    @POST("user/verify-bind-phone")
    Call<BaseEntity<String>> verifyBindPhone(@Body Map<String, Object> params);

    /** Creates the account of a third-party sign-in (username, gender, phone, thirdPartyType, openId...) and signs it in. */
    @POST("user/third-register")
    Call<BaseEntity<UserDataEntity>> registerThirdUser(@Body Map<String, Object> params);

    /** The IM account (im_uid, im_password, im_name, im_token) of uid, the signed-in user. */
    @POST("user/im-account")
    Call<BaseEntity<com.alibaba.fastjson.JSONObject>> getImAccount(@Body Map<String, Object> params);

    /** Binds thirdPartyType + openId to the account of username and password (Base64 with encode=1) and signs it in. */
    @POST("user/bind-third")
    Call<BaseEntity<UserDataEntity>> bindThirdAccount(@Body Map<String, Object> params);
}
