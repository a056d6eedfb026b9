package com.pelmevex.app56599.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import callback.ResponseCallback
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.wedgit.LoadingView
import retrofit2.Call

/**
 * A tab page of server rows: page 1 when shown and on a pull-to-refresh, the next page once the
 * list is scrolled to its end, the empty view when there are no rows and the failed view (a tap
 * retries) when page 1 fails; a tap on a row opens what it names. R is the reply's data, T a row.
 */
abstract class PagedListFragment<R, T> : Fragment() {
    lateinit var recyclerView: RecyclerView
    lateinit var refreshLayout: SwipeRefreshLayout
    lateinit var loadingView: LoadingView
    val rows = ArrayList<T>()
    private var page = 1
    private var loading = false
    private var hasMore = true
    private var generation = 0

    /** The request of page [page]. */
    abstract fun request(page: Int): Call<BaseEntity<R>>

    /** The rows of a reply. */
    abstract fun rowsOf(data: R?): List<T>?

    abstract fun rowText(row: T): CharSequence

    /** Opens what a tapped row names. */
    abstract fun open(row: T)

    /** The page holding the list: sets [recyclerView] and [refreshLayout]; by default the list in a pull-to-refresh layout. */
    open fun createPage(inflater: LayoutInflater, container: ViewGroup?): View {
        recyclerView = RecyclerView(inflater.context)
        refreshLayout = SwipeRefreshLayout(inflater.context)
        refreshLayout.addView(recyclerView)
        return refreshLayout
    }

    /** A row's view, by default a text that [bindRow] fills with [rowText]. */
    open fun createRow(parent: ViewGroup): View = TextView(parent.context).apply { setPadding(32, 32, 32, 32) }

    open fun bindRow(view: View, row: T) {
        (view as TextView).text = rowText(row)
    }

    /** Called on a pull-to-refresh, after page 1 is asked for again. */
    open fun onRefresh() {}

    /** Called when a page's reply (or failure) has been handled. */
    open fun onLoadEnd() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val pageView = createPage(inflater, container)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(createRow(parent)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val row = rows[position]
                bindRow(holder.itemView, row)
                holder.itemView.setOnClickListener { open(row) }
            }

            override fun getItemCount() = rows.size
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                if (!loading && hasMore && rows.isNotEmpty() && !view.canScrollVertically(1)) load(page + 1)
            }
        })
        refreshLayout.setOnRefreshListener {
            load(1)
            onRefresh()
        }
        loadingView = LoadingView(context)
        return FrameLayout(context).apply {
            addView(pageView)
            addView(loadingView, FrameLayout.LayoutParams(-1, -1))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingView.showLoading(true)
        load(1)
    }

    /** Asks for page [next]; page 1 replaces the rows, later pages add to them. */
    fun load(next: Int) {
        loading = true
        val current = ++generation
        request(next).enqueue(object : ResponseCallback<BaseEntity<R>>() {
            override fun onSuc(response: BaseEntity<R>) {
                if (view == null || current != generation) return
                val list = rowsOf(response.data).orEmpty()
                if (next == 1) rows.clear()
                rows.addAll(list)
                page = next
                hasMore = list.isNotEmpty()
                recyclerView.adapter!!.notifyDataSetChanged()
                if (rows.isEmpty()) loadingView.showEmpty(true) else loadingView.dismissLoadingView()
            }

            override fun onFail(call: Call<BaseEntity<R>>, t: Throwable, httpCode: Int) {
                if (current == generation) failed(next, httpCode)
            }

            override fun onOtherRet(response: BaseEntity<R>, ret: Int) {
                if (current == generation) failed(next, ret)
            }

            override fun onAfter() {
                if (current == generation) {
                    loading = false
                    if (view != null) refreshLayout.isRefreshing = false
                }
                onLoadEnd()
            }
        })
    }

    /** A failed page 1 shows the failed view; a later page is asked for again at the next scroll. */
    private fun failed(next: Int, code: Int) {
        if (view == null || next != 1) return
        loadingView.showFailed(true, code)
        loadingView.setOnFailedClickListener {
            loadingView.showLoading(true)
            load(1)
        }
    }
}
