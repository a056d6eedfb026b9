package api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.forum.ThumbsUpEntity;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.forum.newforum.PublishInitConfig;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.my.CollectResponse;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Forum plate endpoints. The paths are not in the tree: "forum/plate", "forum/thumbs-up-list", "forum/publish-page", "forum/publish-config" and the others are stand-in names. */
public interface ThumbsUpApi {
    /** A forum plate's head modules, ads and ext (tabs, forum info, share), for a type and sort. */
    @GET("forum/plate")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getForumPlate(@Query("page") int page, @Query("typeid") int typeId, @Query("fid") String fid,
                                                                @Query("tab_id") int tabId, @Query("sortid") int sortId, @Query("cursor") String cursor);

    /** Collects (isCollect 1) or uncollects (0) thread tid; answers the collect folder. */
    @GET("forum/collect-thread")
    Call<BaseEntity<CollectResponse>> collectThread(@Query("tid") int tid, @Query("is_collect") int isCollect);

    /** Deletes thread tid of board fid. */
    @GET("forum/delete-thread")
    Call<BaseEntity<Void>> deleteThread(@Query("tid") String tid, @Query("fid") String fid);

    /** Follows (isFavor 1) or unfollows (0) board fid. */
    @GET("forum/collect")
    Call<BaseEntity<Void>> followForum(@Query("fid") String fid, @Query("is_favor") int isFavor);

    /** Likes (liked 1) or unlikes (0) thread targetId of authorUid; from: where the like was given. */
    @GET("forum/thumbs-up")
    Call<BaseEntity<ThumbsUpEntity>> thumbsUp(@Query("type") int liked, @Query("author_uid") String authorUid, @Query("tid") String targetId,
                                              @Query("content") String content, @Query("from") int from);

    /** The users who liked a forum post (tid), page by page. */
    @GET("forum/thumbs-up-list")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getThumbsUpList(@Query("tid") int tid, @Query("page") int page);

    /** Thread tid as the post editor's page (board, title, blocks). */
    @GET("forum/publish-page")
    Observable<BaseEntity<PublishForumPageData>> getPublishForumPage(@Query("type") int type, @Query("tid") int tid);

    /** The publish settings of board fid: its name, post types and who-may-see choices. */
    @GET("forum/publish-config")
    Observable<BaseEntity<PublishInitConfig>> getPublishInitConfig(@Query("fid") int fid, @Query("sid") int sid, @Query("type") int type);
}
