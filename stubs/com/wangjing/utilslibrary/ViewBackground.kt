// Stand-in for the maker's utility library (com.wangjing.utilslibrary): rounded-background extensions on View.
package com.wangjing.utilslibrary

import android.view.View

/** A rounded background in color with a stroke of strokeWidth px in strokeColor. */
fun View.setBackgroundConfig(color: Int, radius: Int, strokeColor: Int, strokeWidth: Int) =
    BackgroundUtil.setStrokeBackground(this, color, radius, strokeColor, strokeWidth)

/** A filled rounded background in the theme colour given. */
fun View.setBackgroundTheme(color: Int, radius: Int) = BackgroundUtil.setRoundBackground(this, color, radius)
