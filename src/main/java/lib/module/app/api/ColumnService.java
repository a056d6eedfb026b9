/*
 * Declares one Retrofit call that fetches a column's module data for a column, channel, page,
 * cursor and keyword.
 */
package lib.module.app.api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** A column's settings (ext: content type, float button) and head modules. */
public interface ColumnService {
    /**
     * Retrofit leaves out the keyword parameter when it is null.
     */
    @GET("column/data")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getColumnData(@Query("col_id") int columnId, @Query("channel_id") int channelId,
                                                                @Query("page") int page, @Query("cursor") int cursor, @Query("keyword") String keyword);
}
