package api;

import com.pelmevex.app56599.entity.ZhiBuResponseEntity;
import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Branch ("zhi bu") endpoints. The path is not in the tree: "tribe/branch-list" is a stand-in name. */
public interface ZhiBuService {
    /** One page of branches whose name contains keyword ("" = all). */
    @GET("tribe/branch-list")
    Call<BaseEntity<ZhiBuResponseEntity>> getZhiBuList(@Query("keyword") String keyword, @Query("page") int page, @Query("page_size") int pageSize);
}
