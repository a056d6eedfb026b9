/*
 * Accepts synced messages whose type is "txt" and turns them into a QfMessage through the base
 * class's toQfMessage.
 */
package converter

import com.pelmevex.app56599.qfim.entity.EmSyncMessage
import com.pelmevex.app56599.qfim.sync.SyncMessageConverter
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage

/**
 * Legacy text messages.
 */
class ImConverter1 : SyncMessageConverter() {
    override fun accepts(emMessage: EmSyncMessage): Boolean = emMessage.type == "txt"

    override fun convert(emMessage: EmSyncMessage): QfMessage = toQfMessage(emMessage)
}
