/*
 * Builds vertical slide animations for a view: slideIn moves it from an offset back to its
 * laid-out position, and slideOut moves it from there out to an offset. Each is wrapped in an
 * AnimationSet that keeps its end state and runs for 350 ms. Either method returns null if
 * building the animation throws.
 */
package com.pelmevex.app56599.wedgit.channel

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation

object SlideAnimations {
    const val DURATION_IN = 350
    const val DURATION_OUT = 350

    fun slideIn(context: Context, fromYDelta: Int): Animation? {
        try {
            val mMenuIn = AnimationSet(context, null)
            mMenuIn.fillAfter = true //动画结束时保持结束状态
            // fromYDelta：动画开始的点离当前 View Y 轴上的坐标
            val mMenuInAnim: Animation = TranslateAnimation(0F, 0F, fromYDelta.toFloat(), 0F)
            mMenuInAnim.duration = DURATION_IN.toLong()
            mMenuIn.addAnimation(mMenuInAnim)
            return mMenuIn
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun slideOut(context: Context, toYDelta: Int): Animation? {
        try {
            val mMenuOut = AnimationSet(context, null)
            mMenuOut.fillAfter = true
            // The offset is in pixels relative to the view, so a positive toYDelta moves it down.
            val mMenuOutAnim: Animation = TranslateAnimation(0F, 0F, 0F, toYDelta.toFloat())
            mMenuOutAnim.duration = DURATION_OUT.toLong()
            mMenuOut.addAnimation(mMenuOutAnim)
            return mMenuOut
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
