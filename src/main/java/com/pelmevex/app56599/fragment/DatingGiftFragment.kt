package com.pelmevex.app56599.fragment

import api.DatingApi
import com.pelmevex.app56599.entity.UserSend
import com.qianfanyun.base.entity.BaseEntity
import http.HttpManager
import retrofit2.Call

/**
 * A list of the user's dating gifts: argument type (0 received, 1 sent), one row per other user.
 */
class DatingGiftFragment : PagedListFragment<List<UserSend>, UserSend>() {
    override fun request(page: Int): Call<BaseEntity<List<UserSend>>> =
        HttpManager.getInstance().create(DatingApi::class.java).myGifts(requireArguments().getInt("type"), page)

    override fun rowsOf(data: List<UserSend>?) = data

    override fun rowText(row: UserSend) = "${row.username}  ${row.gift_num}"
}
