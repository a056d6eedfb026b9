package api

import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity
import com.qianfanyun.base.entity.my.CompanyActivityEntity
import com.qianfanyun.base.entity.my.FaceAuthResultEntity
import com.qianfanyun.base.entity.my.MakeFriendsData
import com.qianfanyun.base.entity.my.PhotoBackEntity
import com.qianfanyun.base.entity.my.ResultUploadAvatarEntity
import com.qianfanyun.base.entity.my.PayListEntity
import com.qianfanyun.base.entity.my.PrivateStatusEntity
import com.qianfanyun.base.entity.my.SettingEMChatEntity
import com.qianfanyun.base.entity.user.UserInfoEntity
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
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
    /** A user's album, page by page. The path is a stand-in name. */
    @GET("user/album")
    fun getAlbum(@Query("uid") uid: Int, @Query("page") page: Int): Call<BaseEntity<List<com.pelmevex.app56599.entity.AlbumContentEntity>>>

    /** A user's content of one home-page tab type (1, 4, 5), page by page. The path is a stand-in name. */
    @GET("user/blend")
    fun getBlend(@Query("uid") uid: Int, @Query("type") type: Int, @Query("page") page: Int): Call<BaseEntity<List<com.pelmevex.app56599.entity.infoflowmodule.InfoFlowListEntity>>>

    /** The account-deletion agreement and its link. */
    @GET("user/private-status")
    fun getPrivateStatus(): Call<BaseEntity<PrivateStatusEntity.Data>>

    /** Saves the logged-in user's reward (打赏) text. */
    @FormUrlEncoded
    @POST("user/set-reward-text")
    fun saveRewardText(@Field("reward_text") text: String): Call<BaseEntity<String>>

    /** Turns the logged-in user's notices of one kind off (ignore_notice 1) or on (0). */
    @FormUrlEncoded
    @POST("user/set-notice-setting")
    fun setNoticeSetting(@Field("item") item: Int, @Field("ignore_notice") ignoreNotice: Int): Call<BaseEntity<SettingEMChatEntity>>

    /** A user's home page: ext (owner, tabs, share), head and top modules. */
    @GET("user/user-home")
    fun getUserHome(@Query("uid") uid: String?): Call<BaseEntity<CompanyActivityEntity.DataEntity>>

    /** Follows (isFollow 1) or unfollows (0) uid. */
    @GET("user/follow")
    fun followUser(@Query("uid") uid: String?, @Query("type") isFollow: Int): Call<BaseEntity<String>>

    /** Removes fanUid from the fans of uid (type 2: from a home page). */
    @GET("user/remove-fans")
    fun removeFans(@Query("uid") uid: String?, @Query("type") type: Int, @Query("fan_uid") fanUid: Int): Call<BaseEntity<String>>

    /** The dating profile of uid as the logged-in user may see it. */
    @GET("meet/make-friends-info")
    fun getMakeFriendsInfo(@Query("uid") uid: Int): Call<BaseEntity<MakeFriendsData>>

    /** Saves the edited dating profile (the fields of EditInfoEntity plus the *_edit flags). */
    @POST("meet/save-make-friends-info")
    fun saveMakeFriendsInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<BaseEntity<PhotoBackEntity.DataEntity>>

    /** Makes the uploaded file key the user's avatar. */
    @POST("user/upload-avatar")
    fun uploadAvatar(@Query("uid") uid: String?, @Query("key") key: String?): Call<BaseEntity<ResultUploadAvatarEntity.AvatarEntity>>

    /** Sets the logged-in user's gender (0 secret, 1 male, 2 female) and birthday (yyyy-MM-dd). The path is a stand-in name. */
    @POST("user/set-basic-info")
    fun saveBasicInfo(@Query("gender") gender: Int, @Query("birthday") birthday: String?): Call<BaseEntity<String>>

    /** The forum posts the logged-in user replied to, one page of post modules. */
    @GET("forum/my-reply-list")
    fun getMyReplyForumList(@Query("type") type: Int, @Query("page") page: Int, @Query("cursor") cursor: Long): Call<BaseEntity<ModuleDataEntity.DataEntity>>
}
