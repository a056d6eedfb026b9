/*
 * Fetches the collect folders through CollectApi on each loadData() call and publishes the outcome
 * on two LiveData: loadState (Loading, Error, Empty, Success) and collectFolderList. The mutable
 * holders stay private, so only the callbacks here write them, and callers observe the read-only
 * getters.
 */
package com.pelmevex.app56599.activity.My.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.CollectApi
import com.qianfanyun.base.base.kt.LoadState
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.my.CollectFolderEntity
import http.HttpManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Loads the user's collect folders from the server into collectFolderList, with the load state. */
class MyCollectFolderViewModel : ViewModel() {
    private val loadState = MutableLiveData<LoadState>()
    private val collectFolderList = MutableLiveData<List<CollectFolderEntity>>()

    fun getLoadState(): LiveData<LoadState> = loadState

    fun getCollectFolderList(): LiveData<List<CollectFolderEntity>> = collectFolderList

    fun loadData() {
        // Loading shows only before the first result. A reload while a list is present keeps the
        // old rows without a loading state.
        if (collectFolderList.value == null) loadState.value = LoadState.Loading
        HttpManager.getInstance().create(CollectApi::class.java).getFolderList()
            .enqueue(object : Callback<BaseEntity<List<CollectFolderEntity>>> {
                override fun onResponse(call: Call<BaseEntity<List<CollectFolderEntity>>>, response: Response<BaseEntity<List<CollectFolderEntity>>>) {
                    val body = response.body()
                    // A missing body or any ret other than 0 is an error. The server's text is
                    // shown when it has one, else a fixed message.
                    if (body == null || body.ret != 0) {
                        loadState.value = LoadState.Error(body?.text ?: "加载失败")
                        // On error the rows stay as they were, but a first failure still sets an
                        // empty list, so list observers always get a value.
                        collectFolderList.value = collectFolderList.value ?: emptyList()
                        return
                    }
                    val list = body.data ?: emptyList()
                    // A null data list becomes empty and so counts as Empty. For example, data
                    // null gives emptyList, then Empty. The state is set before the list.
                    loadState.value = if (list.isEmpty()) LoadState.Empty else LoadState.Success
                    collectFolderList.value = list
                }

                override fun onFailure(call: Call<BaseEntity<List<CollectFolderEntity>>>, t: Throwable) {
                    loadState.value = LoadState.Error("网络异常")
                    collectFolderList.value = collectFolderList.value ?: emptyList()
                }
            })
    }
}
