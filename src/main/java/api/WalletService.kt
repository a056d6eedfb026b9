package api

import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.wallet.MyWalletDetailEntity
import retrofit2.Call
import retrofit2.http.GET

/** Wallet endpoints under HOST + "v5_0/" (the path is not in the tree: "wallet/detail" is a stand-in name). */
interface WalletService {
    @GET("wallet/detail")
    fun getWalletDetail(): Call<BaseEntity<MyWalletDetailEntity.MyWalletDetailData>>
}
