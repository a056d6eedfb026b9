/*
 * Callback that reports a single pass or fail result through onResult.
 */
package com.pelmevex.app56599.qfim.sync

interface SyncCallback {
    fun onResult(isSuccess: Boolean)
}
