package api;

import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.POST;

/** Deleting the logged-in user's account. */
public interface LogoutApi {
    /** Files the request to delete the account (the site reviews it). */
    @POST("user/account-del")
    Call<BaseEntity<String>> applyDeleteAccount();
}
