package api;

import com.alibaba.fastjson.JSONObject;
import com.qianfanyun.base.entity.BaseEntity;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** File upload and post publishing used by the upload tasks. The paths are stand-in names. */
public interface PublishApi {
    /** Stores the file's bytes; data is the key the post refers to the file by. */
    @POST("upload/file")
    Call<BaseEntity<String>> uploadFile(@Query("name") String name, @Query("type") int type, @Body RequestBody bytes);

    /** Posts a forum thread: fid, title, content, images and attaches (file keys); data is the new tid. */
    @POST("forum/publish")
    Call<BaseEntity<Integer>> publishForum(@Body JSONObject body);

    /** Posts a pai (moment): content and images (file keys); data is the new id. */
    @POST("side/publish")
    Call<BaseEntity<Integer>> publishPai(@Body JSONObject body);
}
