package api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.pai.PaiChatEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Pai (side) endpoints. The path is not in the tree: "side/say-hi" is a stand-in name. */
public interface PaiApi {
    /** Greets user uid with greeting notifytext_id; the answer holds the text to send in chat. */
    @GET("side/say-hi")
    Call<BaseEntity<PaiChatEntity.PaiChatData>> sayHi(@Query("uid") int uid, @Query("notifytext_id") int notifytextId, @Query("type") int type);
}
