/*
 * Shows a full-width bottom sheet that asks the logged-in user to confirm their avatar, nickname
 * and formatted mobile, under a title built from the app name. It also has a privacy checkbox and
 * a link that opens a bundled agreement page. Callers attach their own handlers to the cancel and
 * ok buttons and read the checkbox through getPrivacyChecked. Agreement name and description must
 * be set before showing, because onStart copies them into the views. The binding inflates lazily
 * and sets itself as content on first access, which initView triggers during construction.
 */
package com.pelmevex.app56599.wedgit.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.pelmevex.app56599.R
import com.pelmevex.app56599.databinding.DialogCcbWhiteConfirmBinding
import com.pelmevex.app56599.webviewlibrary.SystemWebviewActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qianfanyun.base.util.ImageHelper
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.PlatformInstallUtil
import com.wangjing.utilslibrary.StringUtil
import user.UserManager

/**
 * @Desc:建行用户信息确认弹窗
 */
class CcbWhiteConfirmDialog(context: Context) :BottomSheetDialog(context){
    private val peekHeight = DensityUtil.dp2px(context,375f)
    /**
     * The constructor context must be an Activity; any other context fails this cast with
     * ClassCastException.
     */
    private val activity: Activity= context as Activity
    private var behavior: BottomSheetBehavior<FrameLayout>? = null
    private var privacyChecked = false
    val binding by lazy {
        DialogCcbWhiteConfirmBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    private var h5Name = ""
    private var des = ""
    init {
        initView()
    }
    @SuppressLint("SetTextI18n")
    private fun initView() {
        ImageHelper.load(binding.imvAvatar, UserManager.getInstance().faceurl)
        binding.tvUserName.text = UserManager.getInstance().nickname
        binding.tvPhone.text = StringUtil.format(UserManager.getInstance().mobile)
        binding.tvTitle.text = PlatformInstallUtil.getAppName(R.string.app_name) + "用户信息"
        // The Material container frame exists once the binding access above has set the content,
        // so its background can be cleared and its behavior reached.
        val bottomSheetDialog = delegate.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        bottomSheetDialog.setBackgroundColor(context.resources.getColor(R.color.transparent))
        behavior = BottomSheetBehavior.from(bottomSheetDialog)
        setCanceledOnTouchOutside(false)
        binding.imvPrivacy.setOnClickListener {
            if (privacyChecked){
                binding.imvPrivacy.setImageResource(R.mipmap.ic_privacy_noselected)
            }else{
                binding.imvPrivacy.setImageResource(R.mipmap.ic_privacy_selected)
            }
            // The flag flips after the icon is chosen, so the icon shows the new state: unchecked
            // becomes the selected icon.
            privacyChecked=!privacyChecked
        }

        binding.tvAgreement.setOnClickListener {
            SystemWebviewActivity.jump(
                context,
                "file:///android_asset/ccbagreement.html",
                "",
                false,
                false,
                true,
                0,
                false,
                ""
            )

        }
    }

    fun getBtnCancel() = binding.btnCancel
    fun getBtnOk() = binding.btnOk

    fun getPrivacyChecked() = privacyChecked

    /**
     * This changes only the flag, not the checkbox icon.
     */
    fun setPrivacyChecked(privacyChecked:Boolean) {
        this.privacyChecked = privacyChecked
    }

    fun setAgreementInfo(h5Name:String,des:String) {
        this.h5Name = h5Name
        this.des = des
    }


    override fun onContentChanged() {
        super.onContentChanged()
        val display = activity.windowManager.defaultDisplay
        val layoutParams = window?.attributes
        // Stretches the window to the full display width each time the content changes.
        layoutParams?.width = display.width
        window?.attributes = layoutParams
    }

    override fun onStart() {
        super.onStart()
        behavior?.peekHeight = peekHeight
        binding.tvH5Name.text = h5Name
        binding.tvDes.text = des
    }
}
