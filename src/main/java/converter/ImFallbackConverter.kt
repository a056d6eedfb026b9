/*
 * Accepts every synced message that the five type-specific converters turn down, and converts it
 * with the same toQfMessage.
 */
package converter

import com.pelmevex.app56599.qfim.entity.EmSyncMessage
import com.pelmevex.app56599.qfim.sync.SyncMessageConverter
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage

/**
 * Legacy messages of any other type (cmd and unknown ones).
 */
class ImFallbackConverter : SyncMessageConverter() {
    /**
     * Must list exactly the types the other converters accept; otherwise a type would be taken by
     * two converters, or by none.
     */
    private val handledTypes = listOf("txt", "img", "file", "audio", "video", "loc")

    override fun accepts(emMessage: EmSyncMessage): Boolean = emMessage.type !in handledTypes

    override fun convert(emMessage: EmSyncMessage): QfMessage = toQfMessage(emMessage)
}
