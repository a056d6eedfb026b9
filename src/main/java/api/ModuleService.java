package api;

import com.pelmevex.app56599.entity.ChannelModuleEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Module feed endpoints. The paths are not in the tree: "tribe/dangzhibu-feed" and "channel/modules" are stand-in names. */
public interface ModuleService {
    /** One page of a party-branch tab's feed modules, after cursor. */
    @GET("tribe/dangzhibu-feed")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getDangZhiBuData(@Query("tribe_id") int tribeId, @Query("tab_id") String tabId, @Query("page") String page, @Query("cursor") String cursor);

    /** One page of channel cid's modules: head and feed on page 1, further feed after it. */
    @GET("channel/modules")
    Call<BaseEntity<ChannelModuleEntity>> getChannelModules(@Query("cid") String cid, @Query("page") int page);
}
