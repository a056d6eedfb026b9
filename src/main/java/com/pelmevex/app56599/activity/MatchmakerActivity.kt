/*
 * Shows an account line and a QR code image, both read from ConfigManager in init. A long press on
 * the image asks a QrCodeDialog to save the QR code URL. The dialog is created in init before the
 * listeners are attached, and onQrLongClick reaches it through a safe call, so a null dialog
 * simply skips the save.
 */
package com.pelmevex.app56599.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.pelmevex.app56599.R
import com.pelmevex.app56599.databinding.ActivityMatchmakerBinding
import com.pelmevex.app56599.wedgit.dialog.QrCodeDialog
import com.qianfanyun.base.base.BaseActivity
import imageloader.ImageLoader
import imageloader.ImageOptions
import config.ConfigManager

@SuppressLint("SetTextI18n")
class MatchmakerActivity : BaseActivity() {
    // Inflates the layout and sets it as content on first access
    private val binding: ActivityMatchmakerBinding by lazy {
        val inflated = ActivityMatchmakerBinding.inflate(layoutInflater)
        initExtraViews()
        setContentView(inflated.root)
        inflated
    }

    private var dialog:QrCodeDialog?=null

    fun onBackClick(view: View?){
        finish()
    }

    fun onQrLongClick(url:String,view: View):Boolean{
        dialog?.saveQrCode(url)
        // Returning true consumes the long press, so no normal click follows it.
        return true
    }

    override fun setAppTheme() {
    }

    override fun init(savedInstanceState: Bundle?) {
        // The account line is built as the resource label, a full-width colon, then the configured
        // account.
        binding.tvWxAccount.text = resources.getString(R.string.wx_account)+"："+ConfigManager.getInstance().wxAccount
        val url = ConfigManager.getInstance().qrCodeUrl
        // The placeholder and error images use the same colour, so a failed load looks the same as
        // one still loading.
        ImageLoader.display(binding.ivCodeMatchmaker, url, ImageOptions.builder.create().placeholder(R.color.color_e3e3e3).error(R.color.color_e3e3e3).build())
        dialog= QrCodeDialog(mContext)

        binding.backButton.setOnClickListener { view -> onBackClick(view) }
        // The URL is captured once when init runs, so a later change in ConfigManager does not
        // reach the long-press save.
        binding.ivCodeMatchmaker.setOnLongClickListener { view -> onQrLongClick(url,view) }



    }
}
