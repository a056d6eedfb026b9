/*
 * Retrofit endpoint that sends a list of group IDs as repeated huanxin_group_ids[] query
 * parameters and returns a wrapped GroupIdsEntity.
 */
package com.pelmevex.app56599.qfim.sync

import com.pelmevex.app56599.qfim.entity.GroupIdsEntity
import com.qianfanyun.base.entity.BaseEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 接口：chatgroup/im-group-ids
 */
interface GroupIdsApi {
    @GET("chatgroup/im-group-ids")
    fun fetchGroupIds(@Query("huanxin_group_ids[]") ids: Array<String>): Call<BaseEntity<GroupIdsEntity>>
}
