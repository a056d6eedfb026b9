/*
 * Accepts synced messages whose type is "img" or "file", and converts both kinds the same way,
 * through the base class's toQfMessage.
 */
package converter

import com.pelmevex.app56599.qfim.entity.EmSyncMessage
import com.pelmevex.app56599.qfim.sync.SyncMessageConverter
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage

/**
 * Legacy image and file messages.
 */
class ImConverter2 : SyncMessageConverter() {
    override fun accepts(emMessage: EmSyncMessage): Boolean = emMessage.type == "img" || emMessage.type == "file"

    override fun convert(emMessage: EmSyncMessage): QfMessage = toQfMessage(emMessage)
}
