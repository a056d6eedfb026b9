package service;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.user.FindPwdEntity;

import retrofit2.Call;
import retrofit2.http.GET;

/** The tip the site shows on the sign-in and register screens. */
public interface LoginTipApi {
    @GET("user/login-tip")
    Call<BaseEntity<FindPwdEntity>> getLoginTip();
}
