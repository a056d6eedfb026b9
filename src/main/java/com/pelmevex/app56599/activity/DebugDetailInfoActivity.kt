/*
 * Shows one page of diagnostic label/value rows, picked by the "type" intent extra, in a vertical
 * RecyclerView backed by DebugDetailInfoAdapter. init reads the type and fills the shared list for
 * build and host info (1), device info (2) or push status (3), then hands the list to the adapter.
 * For type 4 it starts a permission check instead. The location callback or the no-permission path
 * then appends rows later and passes the same list to setData again. Rows only ever accumulate in
 * that list and are never cleared.
 */
package com.pelmevex.app56599.activity

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmevex.app56599.MyApplication
import com.pelmevex.app56599.R
import com.pelmevex.app56599.activity.adapter.DebugDetailInfoAdapter
import com.pelmevex.app56599.databinding.ActivityDebuginfoDetailBinding
import com.pelmevex.app56599.entity.DebugBean
import com.pelmevex.app56599.util.ActionRouter
import com.qianfanyun.base.util.PermissionUtil
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.entity.LocationResultEntity
import com.qianfanyun.base.util.DeviceInfoUtil
import com.qianfanyun.base.util.PhoneInfoUtil
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.NotificationUtil
import com.wangjing.utilslibrary.PlatformInstallUtil
import location.LocationCallback
import location.LocationHelper
import com.pelmevex.app56599.base.retrofit.HostManager
import device.DeviceIdUtil
import kotlin.properties.Delegates

class DebugDetailInfoActivity : BaseActivity() {
    // Inflates the layout and sets it as content on first access
    private val binding: ActivityDebuginfoDetailBinding by lazy {
        // The first read of binding, which happens inside init, is what calls initExtraViews and
        // setContentView, so nothing is on screen until init touches it.
        val inflated = ActivityDebuginfoDetailBinding.inflate(layoutInflater)
        initExtraViews()
        setContentView(inflated.root)
        inflated
    }
    /**
     * The notNull delegate throws IllegalStateException if type is read before the assignment in
     * init.
     */
    var type: Int by Delegates.notNull<Int>()
    var infoAdapter: DebugDetailInfoAdapter? = null
    /**
     * This one list is shared by every branch and by the asynchronous location callbacks, and rows
     * are appended to it but never removed.
     */
    var list = mutableListOf<DebugBean>()
    override fun setAppTheme() {
    }

    override fun init(savedInstanceState: Bundle?) {
        setSlideBack()
        binding.toolbar.setContentInsetsAbsolute(0, 0)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = linearLayoutManager
        infoAdapter = DebugDetailInfoAdapter(this)
        binding.recyclerView.adapter = infoAdapter
        // A missing extra falls back to 1. Any value other than 1–4 matches no branch, so the
        // adapter gets an empty list and the title stays as it is in the layout.
        type = intent.getIntExtra("type", 1)
        when (type) {
            1 -> {
                binding.tvTitle.text = "基础信息"
                list.add(DebugBean("内部版本号:", PlatformInstallUtil.getString(R.string.inner_version)))
                list.add(DebugBean("外部版本号:", PlatformInstallUtil.getString(R.string.versionName)))
                list.add(DebugBean("渠道号:", ActionRouter.getChannel()))
                list.add(DebugBean("当前host地址:", HostManager.HOST))

                list.add(DebugBean("当前聊天服务:", "千信"))
                val cloudContentOpen: Int
                cloudContentOpen = resources.getInteger(R.integer.cloud_content_open)
                // The integer resource maps 0, 1 and 2 to fixed labels, and any other value shows
                // "All"; for example, 3 gives "All".
                val openString = when (cloudContentOpen) {
                    0 -> "无"
                    1 -> "云小说"
                    2 -> "云视频-云内容"
                    else -> "All"
                }
                list.add(DebugBean("当前穿山甲集成:", openString))
            }
            2 -> {
                binding.tvTitle.text = "设备信息"
                list.add(DebugBean("安卓版本:", Build.VERSION.SDK_INT.toString()))
                list.add(DebugBean("操作系统:", PhoneInfoUtil.getOsVersion()))
                list.add(DebugBean("手机厂商名称:", PhoneInfoUtil.getManufacturer()))
                list.add(DebugBean("是否支持64位：", DensityUtil.isSupport64Bit().toString()))
                list.add(DebugBean("设备号：", DeviceIdUtil.getDeviceId()))
                list.add(DebugBean("UMID：", DeviceInfoUtil.getUmid()))
            }
            3 -> {
                binding.tvTitle.text = "友盟信息"
                list.add(DebugBean("友盟的DeviceToken:", DeviceInfoUtil.getDeviceToken(), true))
                list.add(DebugBean("", "", false, DeviceInfoUtil.getDeviceToken()))
                val deviceCanPush: Boolean
                // Push counts as enabled only when MyApplication.pushStatus is true and system
                // notifications are allowed; if either is false, the row shows the reason text.
                deviceCanPush = MyApplication.pushStatus && NotificationUtil.isNotificationEnabled(mContext)
                var deviceStatusReason: String? = MyApplication.pushErrStr
                // When notifications are off, a prefix is put before pushErrStr; otherwise the
                // reason is pushErrStr alone.
                if (!NotificationUtil.isNotificationEnabled(mContext)) {
                    deviceStatusReason = "手机系统通知权限未开启  " + MyApplication.pushErrStr
                }
                list.add(DebugBean("设备推送开启状态:", if (deviceCanPush) "开启" else "关闭 ==>$deviceStatusReason"))
                // An empty or null vendor token takes the else branch, and there the string
                // concatenation renders a null thirdPushTokenErr as the text null.
                if (!TextUtils.isEmpty(MyApplication.thirdPushToken)) {
                    list.add(DebugBean("设备对厂商推送的支持情况:", "支持"))
                    list.add(DebugBean("厂商推送平台的token:", MyApplication.thirdPushToken, true))
                    list.add(DebugBean("", "", false, MyApplication.thirdPushToken))
                } else {
                    list.add(DebugBean("设备对厂商推送的支持情况:", "" + MyApplication.thirdPushTokenErr))
                }
            }
            4 -> {
                //检查百度地图的权限
                checkLocationPermission()
            }
        }
        // For type 4 the list is still empty here, and its rows arrive later through
        // requestBaiduLocation or showNoLocationPermission.
        infoAdapter?.setData(list)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * 检查百度地图的权限
     */
    private fun checkLocationPermission() {
        PermissionUtil.checkPermission(this, "",
            object : PermissionUtil.PermissionCallback {
                override fun hasPermission() {
                    //授权完成，开始百度定位
                    requestBaiduLocation()
                }

                override fun noPermission() {
                    showNoLocationPermission()
                }
            })
    }
    /**
     * 开启百度定位
     */
    private fun requestBaiduLocation() {
        binding.tvTitle.text = "百度定位"
        // locationError is left empty, so a failed request leaves only the title change and no
        // rows.
        LocationHelper.getInstance().requestLocation(mContext, object : LocationCallback {
            override fun locationError(errorMessage: String?) {
            }

            override fun locationSuccess(resultEntity: LocationResultEntity?) {
                // Each success appends a coordinates row and an address row. A null result shows
                // null for every field, and a repeated callback adds the rows again.
                list?.run {
                    list.add(
                        DebugBean(
                            "经纬度:",
                            "经度Longitude=>${resultEntity?.longitude}\n纬度Latitude=>${resultEntity?.latitude}",
                            true
                        )
                    )
                    list.add(
                        DebugBean(
                            "地址Address",
                            "${resultEntity?.address}",
                            true
                        )
                    )
                }
                infoAdapter?.run {
                    setData(list)
                }
            }
        }, true)
    }
    /**
     * 没有百度定位的权限
     */
    private fun showNoLocationPermission() {
        binding.tvTitle.text = "百度定位"
        // The message row has an empty value, and because nothing clears the list it is appended
        // after any rows already present.
        list.add(DebugBean("没有定位权限，请先打开定位权限~~", ""))
        infoAdapter?.setData(list)
    }
    fun viewClick(view: View?) {
        // Only the close row's id is handled; a null view or any other id does nothing.
        when (view?.id) {
            R.id.rl_finish_debuginfo_detail -> {
                finish()
            }
        }
    }
}
