package com.pelmevex.app56599.activity.My.wallet

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResponseCallback
import com.qianfanyun.base.entity.BaseEntity
import retrofit2.Call
import java.util.function.Consumer
import java.util.function.Function
import java.util.function.IntConsumer
import java.util.function.IntFunction

/**
 * A wallet record list: the server's records a page at a time as the list reaches its end, into an
 * adapter whose footer shows 1103 loading, 1104 more, 1105 no more or 1106 failed; the footer's
 * retry (a message to [retry]) asks for the page again. D is the reply's data, T a record.
 */
class RecordPager<D, T>(
    private val request: IntFunction<Call<BaseEntity<D>>>,
    private val rowsOf: Function<D, MutableList<T>?>,
    private val setData: Consumer<MutableList<T>>,
    private val addData: Consumer<MutableList<T>>,
    private val setFooterState: IntConsumer,
) {
    val retry = Handler(Looper.getMainLooper()) { load(); true }
    private var page = 1
    private var footerState = 1103
    private var loading = false

    /** The list showing [adapter]; page 1 is asked for. */
    fun attach(context: Context, adapter: RecyclerView.Adapter<*>): View {
        val layoutManager = LinearLayoutManager(context)
        val list = RecyclerView(context)
        list.layoutManager = layoutManager
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (footerState == 1104 && layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1) load()
            }
        })
        load()
        return FrameLayout(context).apply { addView(list) }
    }

    private fun footer(state: Int) {
        footerState = state
        setFooterState.accept(state)
    }

    private fun load() {
        if (loading) return
        loading = true
        footer(1103)
        request.apply(page).enqueue(object : ResponseCallback<BaseEntity<D>>() {
            override fun onSuc(response: BaseEntity<D>) {
                val rows = response.data?.let { rowsOf.apply(it) } ?: ArrayList()
                if (page == 1) setData.accept(rows) else addData.accept(rows)
                page++
                footer(if (rows.size < 10) 1105 else 1104)
            }

            override fun onFail(call: Call<BaseEntity<D>>, t: Throwable, httpCode: Int) = footer(1106)

            override fun onOtherRet(response: BaseEntity<D>, ret: Int) = footer(1106)

            override fun onAfter() {
                loading = false
            }
        })
    }
}
