package api

import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.wallet.MyWalletDetailEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** Wallet endpoints under HOST + "v5_0/" (the path is not in the tree: "wallet/detail" is a stand-in name). */
interface WalletService {
    @GET("wallet/detail")
    fun getWalletDetail(): Call<BaseEntity<MyWalletDetailEntity.MyWalletDetailData>>

    /** One page of the asset records of type (0 balance, 1 reward, 2 gold). */
    @GET("wallet/asset-list")
    fun getAssetList(@Query("type") type: Int, @Query("page") page: Int): Call<BaseEntity<com.pelmevex.app56599.entity.my.MyAssetBalanceEntity>>

    /** One page of the rewards the user received. */
    @GET("wallet/reward-list")
    fun getRewardList(@Query("page") page: Int): Call<BaseEntity<com.pelmevex.app56599.entity.my.MyRewardBalanceEntity>>
}
