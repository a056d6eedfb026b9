/*
 * Sends the old and new passwords together as form fields of one POST and answers a BaseEntity
 * carrying a string.
 */
package api;

import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The logged-in user's password. */
public interface PasswordApi {
    @FormUrlEncoded
    @POST("user/change-password")
    Call<BaseEntity<String>> changePassword(@Field("old_password") String oldPassword, @Field("new_password") String newPassword);
}
