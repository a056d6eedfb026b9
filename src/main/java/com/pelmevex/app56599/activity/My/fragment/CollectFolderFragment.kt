/*
 * Shows the user's collect folders in a pull-to-refresh list backed by MyCollectFolderViewModel.
 * init registers on the bus, ties the view model's load state to the loading view, and builds the
 * adapter: row taps open CollectFolderItemsActivity and menu taps open CollectFolderMenuDialog. It
 * then observes the folder list and makes the first load. Swipes and edit, move or remove events
 * all reload through refreshData, and each list result replaces the adapter's whole data and stops
 * the spinner.
 */
package com.pelmevex.app56599.activity.My.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmevex.app56599.R
import com.pelmevex.app56599.activity.My.CollectFolderItemsActivity
import com.pelmevex.app56599.activity.My.adapter.MyCollectFolderAdapter
import com.pelmevex.app56599.activity.My.viewmodel.MyCollectFolderViewModel
import com.pelmevex.app56599.databinding.FragmentCollectFolderBinding
import com.qianfanyun.base.base.BaseBindingFragment
import com.qianfanyun.base.base.kt.LoadState
import com.qianfanyun.base.entity.event.my.EditCollectFolderEvent
import com.qianfanyun.base.entity.event.my.MoveCollectFolderEvent
import com.qianfanyun.base.entity.event.my.RemoveCollectEvent
import com.qianfanyun.base.entity.my.CollectFolderEntity
import com.qianfanyun.base.util.BusUtil
import com.qianfanyun.base.wedgit.dialog.collect.CollectFolderMenuDialog

class CollectFolderFragment :
    BaseBindingFragment<FragmentCollectFolderBinding, MyCollectFolderViewModel>() {

    /**
     * Null until init runs; onAdapterItemClick relies on this with !!, since row taps can only
     * arrive after init has attached the adapter.
     */
    var adapter: MyCollectFolderAdapter? = null

    /**
     * 初始化布局
     */
    override fun init() {
        BusUtil.INSTANCE.register(this)
        getBinding().run {
            srlCollectFolder.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light, R.color.holo_orange_light, R.color.holo_red_light)
            srlCollectFolder.setOnRefreshListener { refreshData() }
            getViewModel().getLoadState().observe(this@CollectFolderFragment, Observer {
                when (it) {
                    is LoadState.Loading -> mLoadingView.showLoading()
                    is LoadState.Success -> mLoadingView.dismissLoadingView(false)
                    is LoadState.Error -> mLoadingView.showFailed(false, it.msg)
                    is LoadState.Empty -> mLoadingView.showEmpty(false)
                }
            })
            adapter = MyCollectFolderAdapter().apply {
                // Plain row taps go to onAdapterItemClick, while taps on the menu frame inside the
                // row reach itemClickListener below.
                setOnRecyclerViewItemClickListener(::onAdapterItemClick)
                // Each menu tap builds a new dialog for the tapped folder and shows it under
                // childFragmentManager with an empty tag.
                itemClickListener = { data:CollectFolderEntity,position:Int ->
                    CollectFolderMenuDialog(data).apply {
                        setOnDeleteListener {
                            // Removes the folder the menu was opened for, wherever it now is;
                            // nothing if the list no longer holds it. No reload is made.
                            adapter?.let { a -> a.data.indexOf(data).takeIf { it >= 0 }?.let { a.remove(it) } }
                        }
                    }.show(childFragmentManager, "")
                }
            }
            rvCollectFolder.adapter = adapter
            val linearLayoutManager = LinearLayoutManager(mContext)
            rvCollectFolder.layoutManager = linearLayoutManager
            // Runs for every result of loadData, so this is also where a spinner started by a
            // swipe or by an edit event is turned off.
            getViewModel().getCollectFolderList().observe(this@CollectFolderFragment, Observer {
                adapter?.setNewData(it)
                srlCollectFolder.isRefreshing = false
            })
            refreshData()
        }
    }

    private fun refreshData() {
        getViewModel().loadData()
    }

    private fun onAdapterItemClick(view: View?, position: Int) {
        // position indexes the adapter's current data, and the cast fixes the element type. The
        // folder's id and name are passed as "favorite_id" and "favorite_name".
        val itemData = adapter!!.data[position] as CollectFolderEntity
        startActivity(Intent(mContext, CollectFolderItemsActivity::class.java).apply {
            putExtra("favorite_id", itemData.id)
            putExtra("favorite_name", itemData.name)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call at the start of init.
        BusUtil.INSTANCE.unregister(this)
    }

    fun onEvent(event: EditCollectFolderEvent) {
        // Unlike move and remove events, an edit shows the spinner before reloading; the list
        // observer clears it again.
        getBinding().srlCollectFolder.isRefreshing = true
        refreshData()
    }

    fun onEvent(event: MoveCollectFolderEvent) {
        refreshData()
    }

    fun onEvent(event: RemoveCollectEvent) {
        refreshData()
    }
}
