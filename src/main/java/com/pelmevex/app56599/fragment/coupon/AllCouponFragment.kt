package com.pelmevex.app56599.fragment.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * The coupons of one group (argument type); a pull-to-refresh tells the host to reload.
 */
class AllCouponFragment : Fragment() {

    private var onRefreshListener: (() -> Unit)? = null

    fun setOnRefreshListener(listener: () -> Unit) {
        onRefreshListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context)
    }
}
