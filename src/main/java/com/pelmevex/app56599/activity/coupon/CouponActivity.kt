/*
 * Lists the user's coupons in tabs, one tab for each group returned by a single coupon-list
 * request. init shows the loading view and calls getData(false), which hands the answer to
 * showData to build the fragments, pager and tabs. A pull to refresh in any page calls
 * getData(true), which only rewrites the tab titles with fresh counts. Any failure goes to
 * showFail, whose retry handler runs the full load again.
 */
package com.pelmevex.app56599.activity.coupon

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import api.CouponService
import callback.ResponseCallback
import com.pelmevex.app56599.activity.adapter.CouponPagerAdapter
import com.pelmevex.app56599.activity.photo.CaptureActivity
import com.pelmevex.app56599.databinding.ActivityCouponBinding
import com.pelmevex.app56599.fragment.coupon.AllCouponFragment
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.entity.CouponEntity
import com.wangjing.utilslibrary.ClickUtil
import http.HttpManager
import retrofit2.Call

class CouponActivity : BaseActivity() {
    // Inflated on first access; also installs the layout as the content view.
    val binding: ActivityCouponBinding by lazy {
        val viewBinding = ActivityCouponBinding.inflate(layoutInflater)
        initExtraViews()
        setContentView(viewBinding.root)
        viewBinding
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onScanClicked(view: View) {
        // Returns early on a rapid repeat tap, so the capture screen is not started twice.
        if (ClickUtil.isFastClick()) {
            return
        }

        val it = Intent(mContext, CaptureActivity::class.java)
        it.putExtra("type", 0)
        // Unlike the confirm screen's scan button, this one leaves the list open underneath.
        startActivity(it)
    }

    private fun onRetryClicked(view: View) {
        // The loading state replaces the failed one, so the answer's dismissLoadingView takes it away.
        mLoadingView.showLoading(true)
        getData(false)
    }

    /**
     * isHead picks the path: true updates the titles in place, while false rebuilds the whole
     * pager.
     */
    fun getData(isHead: Boolean) {
        HttpManager.getInstance().create(CouponService::class.java)
            .getCouponList(0, 0, 1)
            .enqueue(object : ResponseCallback<BaseEntity<CouponEntity>>() {
                override fun onSuc(response: BaseEntity<CouponEntity>?) {
                    // A header refresh starts with no loading view shown, so this dismiss matters
                    // only after init or a retry.
                    if (mLoadingView != null && mLoadingView.isShowing()) {
                        mLoadingView.dismissLoadingView()
                    }
                    if (isHead) {
                        response?.let { resp ->
                            resp.data.let { entity ->
                                entity?.group?.let { group ->
                                    for (i in group.indices) {
                                        // Tabs are addressed by group position, so the titles land
                                        // on the right tabs only when the group count and order
                                        // match those the pager was built with; type_name "A" with
                                        // num 3 gives "A(3)".
                                        binding.tabLayout.getTitleView(i).text =
                                            "${group[i].type_name}(${group[i].num})"
                                    }
                                }
                            }
                        }
                    } else {
                        showData(response?.data)
                    }
                }

                override fun onAfter() {

                }

                override fun onFail(call: Call<BaseEntity<CouponEntity>>?, t: Throwable?, httpCode: Int) {
                    showFail(httpCode)
                }

                override fun onOtherRet(response: BaseEntity<CouponEntity>?, ret: Int) {
                    showFail(ret)
                }

            })
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener {
            onBackClicked(it)
        }
        binding.ivScan.setOnClickListener {
            onScanClicked(it)
        }
        mLoadingView.showLoading(true)
        getData(false)
    }

    override fun setAppTheme() {
    }

    fun showData(data: CouponEntity?) {
        val titles = arrayListOf<String>()
        val fragments = arrayListOf<Fragment>()
        // A null answer or group list gives zero pages and an empty pager.
        for (i in 0 until (data?.group?.size ?: 0)) {
            val bean = data?.group?.get(i)
            // A null num shows as 0 here, whereas the header refresh prints num unchanged.
            titles.add("${bean?.type_name}(${bean?.num?.toInt() ?: 0})")
            val fragment = AllCouponFragment()
            // Types 0 to 3 also store an empty string keyed by the group's type_name, and type 4
            // gets only its type; any other or null type leaves the fragment without arguments.
            bean?.type?.let {
                if (it in 0..3) {
                    val bundle = Bundle()
                    bundle.putInt("type", it)
                    bundle.putString(bean.type_name, "")
                    fragment.arguments = bundle
                } else if (it == 4) {
                    val bundle = Bundle()
                    bundle.putInt("type", 4)
                    fragment.arguments = bundle
                }
            }
            // Every page's refresh reloads the same list but only retitles the tabs, so the pages
            // are not rebuilt.
            fragment.setOnRefreshListener {
                getData(true)
            }
            fragments.add(fragment)
        }
        val adapter = CouponPagerAdapter(supportFragmentManager, fragments, titles)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager)

        // The scan icon appears only when confirm_status is 1; any other value or a null answer
        // hides it.
        if (data?.confirm_status == 1) {
            binding.ivScan.visibility = View.VISIBLE
        } else {
            binding.ivScan.visibility = View.GONE
        }
    }

    fun showFail(code: Int) {
        // Used both for network failures, with the HTTP code, and for non-success returns, with
        // ret.
        mLoadingView.showFailed(false, code)
        mLoadingView.setOnFailedClickListener {
            onRetryClicked(it)
        }
    }
}
