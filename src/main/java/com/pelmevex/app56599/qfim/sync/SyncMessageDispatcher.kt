/*
 * Holds the ordered converter list, built on first use, and routes each synced message through it.
 */
package com.pelmevex.app56599.qfim.sync

import com.pelmevex.app56599.qfim.entity.EmSyncMessage
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage
import converter.ImConverter1
import converter.ImConverter2
import converter.ImConverter3
import converter.ImConverter4
import converter.ImConverter5
import converter.ImFallbackConverter

object SyncMessageDispatcher {

    var converters = mutableListOf<SyncMessageConverter>()
    var fallback: ImFallbackConverter = ImFallbackConverter()

    /**
     * Registration order matters, because a later match overrides an earlier one in dispatch.
     */
    init {
        converters.add(ImConverter1())
        converters.add(ImConverter2())
        converters.add(ImConverter3())
        converters.add(ImConverter4())
        converters.add(ImConverter5())

        converters.add(ImFallbackConverter())
    }

    fun dispatch(emMessage: EmSyncMessage): QfMessage? {
        var qfMsg: QfMessage? = null
        // Every accepting converter runs and overwrites qfMsg, so the last match in list order
        // wins; the result is null when none accepts.
        converters.forEach {
            if (it.accepts(emMessage)) {
                qfMsg = it.convert(emMessage)
            }
        }
        return qfMsg
    }
}
