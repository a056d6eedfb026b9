package com.pelmevex.app56599.fragment

import api.DatingApi
import com.pelmevex.app56599.entity.UserSend
import com.qianfanyun.base.entity.BaseEntity
import http.HttpManager
import retrofit2.Call

/**
 * A charm rank list: argument type (0 week, 1 total), the users ranked by the gifts they received.
 */
class DatingCharmFragment : PagedListFragment<List<UserSend>, UserSend>() {
    override fun request(page: Int): Call<BaseEntity<List<UserSend>>> =
        HttpManager.getInstance().create(DatingApi::class.java).charmRank(requireArguments().getInt("type"), page)

    override fun rowsOf(data: List<UserSend>?) = data

    override fun rowText(row: UserSend) = "${row.rank}  ${row.username}  ${row.gift_num}"
}
