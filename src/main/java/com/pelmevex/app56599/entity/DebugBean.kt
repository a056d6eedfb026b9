package com.pelmevex.app56599.entity

/**
 * A row of the debug detail list: a label and its value; canCopy makes the value selectable, and a
 * copyContent gives the row a copy button for that text.
 */
data class DebugBean(
    val title: String,
    val content: String?,
    val canCopy: Boolean = false,
    val copyContent: String? = null
)
