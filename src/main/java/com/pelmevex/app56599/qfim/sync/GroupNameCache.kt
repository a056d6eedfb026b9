/*
 * Shared lookup map; getGroupName returns the mapped string, or empty when the map is unset or
 * lacks the key.
 */
package com.pelmevex.app56599.qfim.sync

/**
 * 环信群 ID 映射缓存
 */
object GroupNameCache {
    var groupNames: Map<String, String>? = null
    fun getGroupName(emGroupId: String): String {
        val map = groupNames ?: return ""
        return if (map.containsKey(emGroupId)) map[emGroupId]!! else ""
    }
}
