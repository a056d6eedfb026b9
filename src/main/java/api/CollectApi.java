package api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.CollectFolderEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The logged-in user's collect (favourites) folders. The paths are stand-in names. */
public interface CollectApi {
    @GET("collect/folder-list")
    Call<BaseEntity<List<CollectFolderEntity>>> getFolderList();

    @POST("collect/folder-delete")
    Call<BaseEntity<Void>> deleteFolder(@Query("favorite_id") int favoriteId);
}
