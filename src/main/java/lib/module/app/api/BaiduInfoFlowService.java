package lib.module.app.api;

import com.pelmevex.app56599.entity.baiduflow.AccessTokenModel;
import com.pelmevex.app56599.entity.baiduflow.BaiduInfoData;
import com.pelmevex.app56599.entity.baiduflow.BaiduInfoFlowParameter;
import com.pelmevex.app56599.entity.baiduflow.BaseResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/** The news feed: an access token, a page of the feed for a token, and the items' impression links. */
public interface BaiduInfoFlowService {
    @POST("baidu/info-flow")
    Call<BaseResult<BaiduInfoData>> getInfoFlow(@Query("token") String token, @Body BaiduInfoFlowParameter parameter);

    @GET
    Call<Void> report(@Url String url);

    @GET("baidu/access-token")
    Call<AccessTokenModel> getAccessToken();
}
