/*
 * Shows one coupon, looked up by the url passed in the launching intent, and lets the user mark it
 * as used or switch to scanning instead. init reads the url, wires the buttons, shows the loading
 * view and calls loadCouponInfo. That answer fills the labels and stores userCouponId, which
 * confirmCoupon later sends with the same url. A failed lookup closes the screen, while a failed
 * confirmation keeps it open.
 */
package com.pelmevex.app56599.activity.coupon

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import api.CouponService
import callback.ResponseCallback
import com.pelmevex.app56599.activity.photo.CaptureActivity
import com.pelmevex.app56599.databinding.ActivityConfirmCouponBinding
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.CouponBean
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.setBackgroundConfig
import com.wangjing.utilslibrary.setBackgroundTheme
import http.HttpManager
import retrofit2.Call

class ConfirmCouponActivity : BaseActivity() {
    // Inflated on first access; also installs the layout as the content view.
    val binding: ActivityConfirmCouponBinding by lazy {
        val viewBinding = ActivityConfirmCouponBinding.inflate(layoutInflater)
        initExtraViews()
        setContentView(viewBinding.root)
        viewBinding
    }
    /**
     * Taken from the "url" extra in init, or empty when the extra is missing; both network calls
     * send it unchanged.
     */
    var url: String = ""
    /**
     * Stays 0 until loadCouponInfo succeeds with an id, and confirmCoupon sends whatever value is
     * held when the button is tapped.
     */
    var userCouponId: Int = 0

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onConfirmClicked(view: View) {
        confirmCoupon()
    }

    private fun onScanClicked(view: View) {
        val i = Intent(mContext, CaptureActivity::class.java)
        i.putExtra("type", 0)
        startActivity(i)
        // The capture screen replaces this one rather than stacking on it, so backing out of
        // capture does not return here.
        finish()
    }

    override fun init(savedInstanceState: Bundle?) {
        intent?.let {
            url = it.getStringExtra("url") ?: ""
        }
        // This first read of binding inflates the layout and sets the content view, so it comes
        // before any other view access.
        binding.ivBack.setOnClickListener {
            onBackClicked(it)
        }
        binding.btConfirmCoupon.setBackgroundConfig(
            Color.WHITE,
            DensityUtil.dp2px(mContext, 22F),
            Color.parseColor("#FD4F2D"),
            DensityUtil.dp2px(mContext, 0.5F)
        )
        binding.btScanCoupon.setBackgroundTheme(
            Color.parseColor("#FD4F2D"),
            DensityUtil.dp2px(mContext, 22F)
        )
        binding.btConfirmCoupon.setOnClickListener {
            onConfirmClicked(it)
        }
        binding.btScanCoupon.setOnClickListener {
            onScanClicked(it)
        }
        // The loading view stays up until loadCouponInfo's onAfter dismisses it.
        mLoadingView.showLoading(true)
        loadCouponInfo()
    }

    fun confirmCoupon() {
        HttpManager.getInstance().create(CouponService::class.java)
            .confirmCoupon(url, userCouponId).enqueue(object : ResponseCallback<BaseEntity<String>>() {
                override fun onSuc(response: BaseEntity<String>?) {
                    Toast.makeText(mContext, "核销成功", Toast.LENGTH_SHORT).show()
                    // The screen closes only on success. The failure callbacks leave it open and
                    // show a message.
                    finish()
                }

                override fun onAfter() {

                }

                override fun onFail(call: Call<BaseEntity<String>>, t: Throwable, httpCode: Int) {
                    Toast.makeText(mContext, "核销失败", Toast.LENGTH_SHORT).show()
                }

                override fun onOtherRet(response: BaseEntity<String>?, ret: Int) {
                    Toast.makeText(mContext, "核销失败", Toast.LENGTH_SHORT).show()
                }

            })
    }

    fun loadCouponInfo() {
        HttpManager.getInstance().create(CouponService::class.java)
            .getCouponInfo(url).enqueue(object : ResponseCallback<BaseEntity<CouponBean>>() {
                override fun onSuc(response: BaseEntity<CouponBean>?) {
                    // data may be null here; every read below is null-safe, so a missing body
                    // leaves the labels blank and the id at 0.
                    response?.data.let { data ->
                        userCouponId = data?.user_coupon_id ?: 0
                        binding.tvUserName.text = data?.user?.username
                        binding.tvCouponName.text = data?.name
                        // Only a status of 2 gets the first label; null or any other value gets
                        // the second.
                        if (data?.user_get_status != null &&
                            2 == data.user_get_status
                        ) {
                            binding.tvStatus.text = "已核销"
                        } else {
                            binding.tvStatus.text = "未核销"
                        }
                    }
                }

                override fun onAfter() {
                    mLoadingView.dismissLoadingView()
                }

                // Both a network failure and a non-success return code close the screen without a
                // message.
                override fun onFail(call: Call<BaseEntity<CouponBean>>?, t: Throwable?, httpCode: Int) {
                    finish()
                }

                override fun onOtherRet(response: BaseEntity<CouponBean>?, ret: Int) {
                    finish()
                }
            })
    }

    override fun setAppTheme() {
    }
}
