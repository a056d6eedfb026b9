/*
 * Shows a guide screen whose single wired control, the view bound as c, closes it. The binding is
 * lazy, so init's first read inflates the layout and sets it as the content.
 */
package com.pelmevex.app56599.activity.My

import android.os.Bundle
import android.view.View
import com.pelmevex.app56599.databinding.ActivityPersonInfoGuideBinding
import com.qianfanyun.base.base.BaseActivity

class PersonInfoGuideActivity : BaseActivity() {

    val binding by lazy {
        val binding = ActivityPersonInfoGuideBinding.inflate(layoutInflater)
        initExtraViews()
        setContentView(binding.root)
        binding
    }

    fun onBackClick(view: View) {
        finish()
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.c.setOnClickListener(this::onBackClick)
    }

    override fun setAppTheme() {}
}
