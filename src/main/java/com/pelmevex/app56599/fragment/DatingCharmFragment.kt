/*
 * Fills the PagedListFragment hooks for a charm rank: request fetches one page from
 * DatingApi.charmRank with the type argument, rowsOf passes each page's list through unchanged,
 * rowText formats a row, and open starts PersonHomeActivity. createPage inflates the layout and
 * hands its list and refresh views to the base class fields.
 */
package com.pelmevex.app56599.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.DatingApi
import com.pelmevex.app56599.activity.My.PersonHomeActivity
import com.pelmevex.app56599.databinding.FragmentGiftWeekListBinding
import com.pelmevex.app56599.entity.UserSend
import com.qianfanyun.base.entity.BaseEntity
import http.HttpManager
import retrofit2.Call

/**
 * A charm rank list: argument type (0 week, 1 total), the users ranked by the gifts they received;
 * a row opens the user's home page.
 */
class DatingCharmFragment : PagedListFragment<List<UserSend>, UserSend>() {
    /**
     * requireArguments throws if the fragment has no arguments, so a type must be set before the
     * first request.
     */
    override fun request(page: Int): Call<BaseEntity<List<UserSend>>> =
        HttpManager.getInstance().create(DatingApi::class.java).charmRank(requireArguments().getInt("type"), page)

    override fun rowsOf(data: List<UserSend>?) = data

    /**
     * Example: rank 2, username u, gift_num 15 gives "2  u  15".
     */
    override fun rowText(row: UserSend) = "${row.rank}  ${row.username}  ${row.gift_num}"

    /**
     * uid goes in as a String extra, so 12 becomes "12".
     */
    override fun open(row: UserSend) = startActivity(Intent(context, PersonHomeActivity::class.java).putExtra("uid", "${row.uid}"))

    override fun createPage(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = FragmentGiftWeekListBinding.inflate(inflater, container, false)
        recyclerView = binding.rvContent
        refreshLayout = binding.srfRefresh
        return binding.root
    }
}
