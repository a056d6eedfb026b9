package api

import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.my.FaceAuthResultEntity
import com.qianfanyun.base.entity.my.MakeFriendsData
import com.qianfanyun.base.entity.my.PhotoBackEntity
import com.qianfanyun.base.entity.my.ResultUploadAvatarEntity
import com.qianfanyun.base.entity.my.PayListEntity
import com.qianfanyun.base.entity.user.UserInfoEntity
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Article/user endpoints under HOST + "v5_0/". */
interface ArticleApi {
    /** The server's view of this device's session (login_status 1 = still logged in). */
    @GET("user/user-info")
    fun getUserInfo(@Query("device") deviceId: String?): Observable<BaseEntity<UserInfoEntity>>

    /**
     * The logged-in user's face (real-name) authentication state. The path is not in the tree:
     * "user/face-auth-result" is a stand-in name.
     */
    @GET("user/face-auth-result")
    fun getFaceAuthResult(@Query("type") type: Int): Call<BaseEntity<FaceAuthResultEntity?>?>

    /** A user's content works, page by page; cursor is the one the previous page returned. The path is a stand-in name. */
    @GET("user/content-works")
    fun getPersonArticles(@Query("uid") uid: String?, @Query("page") page: Int, @Query("cursor") cursor: Int): Call<BaseEntity<PayListEntity.DataEntity>>

    /** The user's dating profile with the choices of every row. */
    @GET("meet/make-friends-info")
    fun getMakeFriendsInfo(@Query("uid") uid: Int): Call<BaseEntity<MakeFriendsData>>

    /** Saves the edited dating profile (the fields of EditInfoEntity plus the *_edit flags). */
    @POST("meet/save-make-friends-info")
    fun saveMakeFriendsInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<BaseEntity<PhotoBackEntity.DataEntity>>

    /** Makes the uploaded file key the user's avatar. */
    @POST("user/upload-avatar")
    fun uploadAvatar(@Query("uid") uid: String?, @Query("key") key: String?): Call<BaseEntity<ResultUploadAvatarEntity.AvatarEntity>>
}
