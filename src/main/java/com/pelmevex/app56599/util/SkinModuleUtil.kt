package com.pelmevex.app56599.util

import android.content.Context
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.qianfanyun.skinlibrary.ConfigProvider
import com.qianfanyun.skinlibrary.bean.config.Module
import com.qianfanyun.skinlibrary.helper.ConfigHelper

/**
 * Skin modules of the app's pages.
 */
object SkinModuleUtil {
    /**
     * The skin module of the channel (user centre) page, or null when the skin config has none;
     * onStatusBarDark learns whether that page wants dark status bar icons (a light bar colour, or
     * the main colour when the module has none).
     */
    fun getChannelModule(context: Context, onStatusBarDark: (Boolean) -> Unit): Module? {
        val module = ConfigProvider.getInstance(context).getModuleByType("my") ?: return null
        val barColor = module.bar_color.firstOrNull { it.isNotEmpty() }
        val color = if (barColor == null) ConfigHelper.getColorMainInt(context) else Color.parseColor(barColor)
        onStatusBarDark(ColorUtils.calculateLuminance(color) > 0.5)
        return module
    }
}
