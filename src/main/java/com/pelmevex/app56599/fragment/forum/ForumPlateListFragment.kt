package com.pelmevex.app56599.fragment.forum

import android.os.Bundle
import android.view.View
import api.ThumbsUpApi
import com.alibaba.fastjson.JSONObject
import com.pelmevex.app56599.MyApplication
import com.pelmevex.app56599.fragment.PagedListFragment
import com.pelmevex.app56599.util.IntentHelper
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity
import event.ForumPlateRefreshEvent
import event.ForumPlateSortEvent
import event.ForumTypeSelectEvent
import event.RefreshFinishEvent
import http.HttpManager
import retrofit2.Call

/**
 * The threads of one forum plate tab (arguments fid, typeid, tab_id, sortid, position), page by page
 * from forum/plate; later pages go on from the cursor the previous page returned. The plate's own
 * pull-to-refresh reloads the page of its current tab (ForumPlateRefreshEvent); a post type picked in
 * the plate's type popup reloads every tab with that type, a sort picked in its filter the current tab.
 * A pick lasts while the page lives, and the pager sets it on pages it makes later (typeId, sortId); a
 * recreated plate starts again from its arguments, as its title does.
 */
class ForumPlateListFragment : PagedListFragment<ModuleDataEntity.DataEntity, ModuleItemEntity>() {
    private var cursor: String? = null
    private var refreshing = false
    var typeId: Int? = null
    var sortId: Int? = null

    override fun request(page: Int): Call<BaseEntity<ModuleDataEntity.DataEntity>> {
        val args = requireArguments()
        return HttpManager.getInstance().create(ThumbsUpApi::class.java).getForumPlate(page, typeId ?: args.getInt("typeid"),
            args.getString("fid"), args.getInt("tab_id"), sortId ?: args.getInt("sortid"), if (page == 1) null else cursor)
    }

    override fun rowsOf(data: ModuleDataEntity.DataEntity?): List<ModuleItemEntity>? {
        cursor = data?.cursor
        return data?.feed
    }

    override fun rowText(row: ModuleItemEntity): CharSequence = (row.data as JSONObject).getString("subject")

    override fun open(row: ModuleItemEntity) = startActivity(IntentHelper.createSystemPostIntent((row.data as JSONObject).getString("tid"), null, null))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        refreshLayout.isEnabled = false
        MyApplication.getBus().register(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        MyApplication.getBus().unregister(this)
        super.onDestroyView()
    }

    fun onEvent(event: ForumPlateRefreshEvent) {
        if (event.tabId == requireArguments().getInt("tab_id")) {
            refreshing = true
            load(1)
        }
    }

    fun onEvent(event: ForumTypeSelectEvent) {
        typeId = event.typeId
        load(1)
    }

    fun onEvent(event: ForumPlateSortEvent) {
        if (event.tab == requireArguments().getInt("position")) {
            sortId = event.sortId
            load(1)
        }
    }

    override fun onLoadEnd() {
        if (refreshing) MyApplication.getBus().post(RefreshFinishEvent())
        refreshing = false
    }

    fun scrollToTop() {
        recyclerView.scrollToPosition(0)
    }
}
