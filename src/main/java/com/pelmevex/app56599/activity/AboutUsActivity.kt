/*
 * Builds an "about" screen whose content comes entirely from the view model's LiveData streams.
 * `init` registers one observer per stream; each observer copies a value into a view or shows or
 * hides a group of views. `init` then calls `setListener`, whose click handlers pass taps back to
 * the view model. The load-state observer only shows or dismisses the base class's loading view
 * and never touches content.
 */
package com.pelmevex.app56599.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import com.pelmevex.app56599.R
import com.pelmevex.app56599.databinding.ActivityAboutUsBinding
import com.binding.AboutUsViewModel
import com.qianfanyun.base.base.BaseBindingActivity
import com.qianfanyun.base.base.kt.LoadState
import com.qianfanyun.base.util.TextColorUtil

class AboutUsActivity : BaseBindingActivity<ActivityAboutUsBinding, AboutUsViewModel>() {
    override fun init(savedInstanceState: Bundle?) {
        // Zeroing the toolbar's start and end content insets lets its custom children span the
        // full width.
        binding.toolbar.setContentInsetsAbsolute(0, 0)
        viewModel.aboutUsData().observe(this) { entity ->
            if (TextUtils.isEmpty(entity.bottom_text)) {
                binding.tvBottomText.setText(R.string.about_copyright)
            } else {
                binding.tvBottomText.text = Html.fromHtml(entity.bottom_text)
                binding.tvBottomText.movementMethod = LinkMovementMethod.getInstance()
                // `Color.parseColor` throws `IllegalArgumentException` for a malformed string, so
                // this literal must stay a valid hex colour.
                TextColorUtil.setTextColor(binding.tvBottomText, Color.parseColor("#0055ad"))
            }
        }
        // One boolean drives five views as a block: the title, the version and three extra
        // buttons. `GONE` removes them from layout instead of leaving blank space.
        viewModel.extraInfoVisible().observe(this) { visible ->
            if (visible) {
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvVersion.visibility = View.VISIBLE
                binding.btnExtraOption.visibility = View.VISIBLE
                binding.btnInputHost.visibility = View.VISIBLE
                binding.btnExtraAction.visibility = View.VISIBLE
            } else {
                binding.tvTitle.visibility = View.GONE
                binding.tvVersion.visibility = View.GONE
                binding.btnExtraOption.visibility = View.GONE
                binding.btnInputHost.visibility = View.GONE
                binding.btnExtraAction.visibility = View.GONE
            }
        }
        viewModel.titleText().observe(this) { title ->
            binding.tvTitle.text = title
        }
        viewModel.hostText().observe(this) { host ->
            binding.tvHost.text = host
        }
        viewModel.versionText().observe(this) { version ->
            binding.tvVersion.text = version
        }
        // The host label and its button are always toggled together.
        viewModel.hostVisible().observe(this) { visible ->
            if (visible) {
                binding.tvHost.visibility = View.VISIBLE
                binding.btnHost.visibility = View.VISIBLE
            } else {
                binding.tvHost.visibility = View.GONE
                binding.btnHost.visibility = View.GONE
            }
        }
        viewModel.infoText().observe(this) { text ->
            binding.tvInfo.text = text
        }
        // Empty, Error and Success all dismiss the loading view.
        viewModel.loadState().observe(this) { state ->
            when (state) {
                is LoadState.Loading -> mLoadingView.showLoading()
                is LoadState.Empty -> mLoadingView.dismissLoadingView()
                is LoadState.Error -> mLoadingView.dismissLoadingView()
                is LoadState.Success -> mLoadingView.dismissLoadingView()
            }
        }
        setListener()
    }

    /**
     * Left empty, so this screen sets no theme of its own here.
     */
    override fun setAppTheme() {
    }

    /**
     * Every handler delegates to the view model. The update and bottom-text taps are first gated
     * by the view model's enabled checks, so while those return false the tap does nothing.
     */
    fun setListener() {
        binding.back.setOnClickListener { onBackPressed() }
        binding.titleBar.setOnClickListener { viewModel.onTitleBarClick() }
        binding.itemUpdate.setOnClickListener { if (viewModel.isUpdateEnabled()) viewModel.checkUpdate() }
        binding.btnExtraOption.setOnClickListener { viewModel.onExtraOptionClick() }
        // The button view itself is handed to `inputHost`.
        binding.btnInputHost.setOnClickListener { viewModel.inputHost(binding.btnInputHost) }
        binding.btnExtraAction.setOnClickListener { viewModel.onExtraActionClick() }
        binding.btnHost.setOnClickListener { viewModel.onHostClick() }
        binding.itemAgreement.setOnClickListener { viewModel.openAgreement() }
        binding.itemPrivacy.setOnClickListener { viewModel.openPrivacy() }
        binding.tvBottomText.setOnClickListener { if (viewModel.isBottomLinkEnabled()) viewModel.openBottomLink() }
    }
}
