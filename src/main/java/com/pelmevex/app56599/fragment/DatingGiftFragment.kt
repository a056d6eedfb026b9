package com.pelmevex.app56599.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.DatingApi
import com.pelmevex.app56599.activity.My.PersonHomeActivity
import com.pelmevex.app56599.databinding.FragmentSentGiftBinding
import com.pelmevex.app56599.databinding.ItemSendDatinggiftBinding
import com.pelmevex.app56599.entity.UserSend
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.util.ImageHelper
import http.HttpManager
import retrofit2.Call

/**
 * A list of the user's dating gifts: argument type (0 received, 1 sent), one row per other user
 * (avatar, name and gifts); a row opens the user's home page.
 */
class DatingGiftFragment : PagedListFragment<List<UserSend>, UserSend>() {
    override fun request(page: Int): Call<BaseEntity<List<UserSend>>> =
        HttpManager.getInstance().create(DatingApi::class.java).myGifts(requireArguments().getInt("type"), page)

    override fun rowsOf(data: List<UserSend>?) = data

    override fun rowText(row: UserSend) = "${row.username}  ${row.gift_num}"

    override fun open(row: UserSend) = startActivity(Intent(context, PersonHomeActivity::class.java).putExtra("uid", "${row.uid}"))

    override fun createPage(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = FragmentSentGiftBinding.inflate(inflater, container, false)
        recyclerView = binding.rvContent
        refreshLayout = binding.swipeRefreshLayout
        // the pull starts only with the list at its top (the layout's own child is the column holding it)
        refreshLayout.setOnChildScrollUpCallback { _, _ -> recyclerView.canScrollVertically(-1) }
        return binding.root
    }

    override fun createRow(parent: ViewGroup): View = ItemSendDatinggiftBinding.inflate(LayoutInflater.from(parent.context), parent, false).root

    override fun bindRow(view: View, row: UserSend) {
        val item = ItemSendDatinggiftBinding.bind(view)
        item.tvSendDatinggift.text = rowText(row)
        ImageHelper.INSTANCE.loadAvatar(item.ivSendDatinggift, row.avatar)
    }
}
