package com.pelmevex.app56599.util

import android.content.Context
import com.qianfanyun.skinlibrary.bean.config.Module

/**
 * Skin modules of the app's pages.
 */
object SkinModuleUtil {
    /**
     * The skin module of the channel (user centre) page, or null when the skin config has none;
     * onStatusBarDark learns whether that page wants dark status bar icons.
     */
    fun getChannelModule(context: Context, onStatusBarDark: (Boolean) -> Unit): Module? {
        return null
    }
}
