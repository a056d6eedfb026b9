/*
 * Builds the start-live screen's view binding by calling the generated inflate(LayoutInflater)
 * through reflection. It then runs initExtraViews and sets the inflated root as the content view.
 * Each invocation therefore installs a fresh layout on the activity.
 */
package com.pelmevex.app56599.activity.live

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.pelmevex.app56599.databinding.ActivityStartliveBinding
import com.qianfanyun.base.base.BaseActivity

class StartLiveBinding(private val activity: BaseActivity) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        val binding =
            ActivityStartliveBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, activity.layoutInflater) as ActivityStartliveBinding
        activity.initExtraViews()
        activity.setContentView(binding.root)
        return binding
    }
}
