package paiapi;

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
}
