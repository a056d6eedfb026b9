/*
 * Shows a full-width bottom sheet asking the logged-in user to confirm their avatar, nickname and
 * formatted mobile, under a title built from the app name. It has no privacy checkbox or agreement
 * link. Callers attach their own handlers to the buttons from getBtnCancel and getBtnOk. Texts
 * passed to setAgreementInfo appear only when onStart runs, so they must be set before show.
 */
package com.pelmevex.app56599.wedgit.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.pelmevex.app56599.R
import com.pelmevex.app56599.databinding.DialogWhiteConfirmBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qianfanyun.base.util.ImageHelper
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.PlatformInstallUtil
import com.wangjing.utilslibrary.StringUtil
import user.UserManager

class WhiteConfirmDialog(context: Context) :BottomSheetDialog(context){
    private val peekHeight = DensityUtil.dp2px(context,375f)
    /**
     * Requires an Activity context, since onContentChanged reads its display size.
     */
    private val activity: Activity= context as Activity
    private var behavior: BottomSheetBehavior<FrameLayout>? = null
    val binding by lazy {
        DialogWhiteConfirmBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    /**
     * These are held until onStart, because the views are filled only there; empty strings clear
     * the texts.
     */
    private var h5Name = ""
    private var des = ""
    init {
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        ImageHelper.load(binding.imvAvatar, UserManager.getInstance().faceurl)
        binding.tvName.text = UserManager.getInstance().nickname
        binding.tvPhone.text = StringUtil.format(UserManager.getInstance().mobile)
        binding.tvTitle.text = PlatformInstallUtil.getAppName(R.string.app_name) + "用户信息"
        val bottomSheetDialog = delegate.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        bottomSheetDialog.setBackgroundColor(context.resources.getColor(R.color.transparent))
        behavior = BottomSheetBehavior.from(bottomSheetDialog)
        setCanceledOnTouchOutside(false)
    }

    fun getBtnCancel() = binding.btnCancel
    fun getBtnOk() = binding.btnOk

    fun setAgreementInfo(h5Name:String,des:String) {
        this.h5Name = h5Name
        this.des = des
    }


    override fun onContentChanged() {
        super.onContentChanged()
        val display = activity.windowManager.defaultDisplay
        val layoutParams = window?.attributes
        layoutParams?.width = display.width
        window?.attributes = layoutParams
    }

    override fun onStart() {
        super.onStart()
        // The peek height of 375 dp, converted to pixels at construction, is applied again on
        // every start.
        behavior?.peekHeight = peekHeight
        binding.tvH5Name.text = h5Name
        binding.tvDes.text = des
    }
}
