package api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.user.UserInfoEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Article/user endpoints under HOST + "v5_0/". */
public interface ArticleApi {
    /** The server's view of this device's session (login_status 1 = still logged in). */
    @GET("user/user-info")
    Observable<BaseEntity<UserInfoEntity>> getUserInfo(@Query("device") String deviceId);
}
