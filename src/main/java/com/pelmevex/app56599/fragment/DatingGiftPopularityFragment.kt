/*
 * Builds a vertical LinearLayout, then fetches the popularity list once per onCreateView and adds
 * one TextView per ranked user. The request passes the uid argument, the type argument and the
 * signed-in user's uid; on success the response's mine entry goes to the listener from
 * setOnUserSendListener. Failures and other ret codes are ignored and leave the list empty.
 */
package com.pelmevex.app56599.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import api.DatingApi
import callback.ResponseCallback
import com.pelmevex.app56599.entity.UserSend
import com.pelmevex.app56599.entity.UserSendList
import com.qianfanyun.base.entity.BaseEntity
import http.HttpManager
import retrofit2.Call
import user.UserManager

/**
 * Gift popularity list of the user "uid": argument type 0 this week, 1 in total. Reports the
 * viewer's own row (or null) to the listener.
 */
class DatingGiftPopularityFragment : Fragment() {
    /**
     * Null until a listener is set; the invoke below is skipped while it is null, so a result that
     * arrives before then is dropped.
     */
    private var onUserSend: ((UserSend?) -> Unit)? = null
    lateinit var listView: LinearLayout

    fun setOnUserSendListener(listener: (UserSend?) -> Unit) {
        onUserSend = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        listView = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        // Missing arguments give type 0, the weekly list; a missing uid is passed on as null.
        val type = arguments?.getInt("type") ?: 0
        HttpManager.getInstance().create(DatingApi::class.java)
            .giftPopularity(arguments?.getString("uid"), type, UserManager.getInstance().uid)
            .enqueue(object : ResponseCallback<BaseEntity<UserSendList>>() {
                override fun onSuc(response: BaseEntity<UserSendList>) {
                    // The reply can arrive after the fragment is removed; returning when it is not
                    // added keeps it from building rows or calling the listener.
                    if (!isAdded) return
                    // A null data or list adds no rows, but the listener below is still called,
                    // with null when data is null.
                    response.data?.list?.forEach {
                        // Example: rank 3, username u, gift_num 12 shows "3  u  12".
                        listView.addView(TextView(listView.context).apply { text = "${it.rank}  ${it.username}  ${it.gift_num}" })
                    }
                    onUserSend?.invoke(response.data?.mine)
                }

                override fun onFail(call: Call<BaseEntity<UserSendList>>, t: Throwable, httpCode: Int) {}

                override fun onOtherRet(response: BaseEntity<UserSendList>, ret: Int) {}

                override fun onAfter() {}
            })
        return listView
    }
}
