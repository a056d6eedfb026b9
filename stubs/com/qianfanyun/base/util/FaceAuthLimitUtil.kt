// Stand-in for the maker's base library: publishing limits until face authentication (none set here).
package com.qianfanyun.base.util

object FaceAuthLimitUtil {
    fun isLimited(type: Int): Boolean = false
}
