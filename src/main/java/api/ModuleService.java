package api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Module feed endpoints. The path is not in the tree: "tribe/dangzhibu-feed" is a stand-in name. */
public interface ModuleService {
    /** One page of a party-branch tab's feed modules, after cursor. */
    @GET("tribe/dangzhibu-feed")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getDangZhiBuData(@Query("tribe_id") int tribeId, @Query("tab_id") String tabId, @Query("page") String page, @Query("cursor") String cursor);
}
