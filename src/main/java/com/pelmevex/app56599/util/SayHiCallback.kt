/*
 * Adapts the response callback to one lambda with a status code: 0 on success, 1 on another ret
 * with the response, and 2 on failure with a null entity.
 */
package com.pelmevex.app56599.util

import callback.ResponseCallback
import com.pelmevex.app56599.entity.pai.PaiHiEntity
import com.qianfanyun.base.entity.BaseEntity
import retrofit2.Call

class SayHiCallback(private val successResult: (entity: BaseEntity<List<PaiHiEntity.PaiHiData>>?, type: Int) -> Unit) : ResponseCallback<BaseEntity<List<PaiHiEntity.PaiHiData>>>() {

    override fun onOtherRet(response: BaseEntity<List<PaiHiEntity.PaiHiData>>?, ret: Int) {
        successResult(response, 1)
    }

    override fun onSuc(response: BaseEntity<List<PaiHiEntity.PaiHiData>>?) {
        successResult(response, 0)
    }
    /**
     * The failure path passes no throwable or HTTP code on to the caller.
     */
    override fun onFail(call: Call<BaseEntity<List<PaiHiEntity.PaiHiData>>>?, t: Throwable?, httpCode: Int) {
        successResult(null, 2)
    }

    override fun onAfter() {

    }

}
