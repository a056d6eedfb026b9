package com.pelmevex.app56599.util

import android.app.Activity
import com.pelmevex.app56599.MainTabActivity

/**
 * Switches the running main screen to one of its tabs.
 */
object TabJumper {
    @JvmStatic
    fun jumpToTab(activity: Activity, index: Int) {
        (activity as? MainTabActivity)?.setCurrentTab(index)
    }
}
