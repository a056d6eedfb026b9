package paiapi;

import com.pelmevex.app56599.entity.NoticeEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app56599.entity.pai.PaiFriendChooseEntity;
import com.pelmevex.app56599.entity.pai.PaiFriendMeetEntity;
import com.pelmevex.app56599.entity.pai.PaiHiEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.pai.PaiChatEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Greetings ("say hi") between users. */
public interface PaiService {
    /** The greetings the user may send to uid. */
    @GET("side/hi-list")
    Call<BaseEntity<List<PaiHiEntity.PaiHiData>>> getHiList(@Query("uid") int uid);

    /** Sends greeting notifytextId to uid; the answer is the IM message to deliver. */
    @GET("side/say-hi")
    Call<BaseEntity<PaiChatEntity.PaiChatData>> sayHi(@Query("uid") int uid, @Query("notifytext_id") int notifytextId, @Query("type") int type);

    /** Uploads the user's position for matching; answers the meet notice. */
    @GET("meet/notice")
    Call<BaseEntity<NoticeEntity.NoticeEntityData>> getNotice(@Query("longitude") String longitude, @Query("latitude") String latitude);

    /** The next page of match cards after user lastUserId. */
    @GET("meet/meet-list")
    Call<BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData>> getPaiMeetList(@Query("page") int page, @Query("last_user_id") int lastUserId);

    /** The cards again after a refresh (the passed users), by page. */
    @GET("meet/meet-list-again")
    Call<BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData>> getPaiMeetListAgain(@Query("page") int page);

    /** Likes (type 1) or passes (type 0) userId; source 2 after a refresh, else 1. */
    @GET("meet/choose")
    Call<BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>> getPairChoice(@Query("user_id") int userId, @Query("type") int type, @Query("is_card") int isCard, @Query("source") int source);

    /** The newest pais of tag tagId, or of user uid (when not 0), one page; blocked users' pais left out. */
    @GET("side/pai-list")
    Call<BaseEntity<List<InfoFlowPaiEntity>>> getPaiList(@Query("tag_id") String tagId, @Query("uid") int uid, @Query("page") int page);
}
