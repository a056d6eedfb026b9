/*
 * Base for converters that turn a synced EmSyncMessage into a QfMessage; each subclass says
 * whether it handles a message through accepts and builds the result in convert. toQfMessage maps
 * old numeric and string fields onto new codes and resolves a group target through GroupNameCache.
 * It then builds a new ext JSON from renamed old ext keys, followed by every unmapped old key.
 */
package com.pelmevex.app56599.qfim.sync

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.JSONValidator
import com.pelmevex.app56599.qfim.entity.EmSyncMessage
import com.qianfan.qfim.core.ImMessageHelper
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage

abstract class SyncMessageConverter {

    abstract fun accepts(emMessage: EmSyncMessage): Boolean

    abstract fun convert(emMessage: EmSyncMessage): QfMessage

    /**
     * 仅当旧 ext 中对应值非空时才写入新 ext，不填充任何默认值。
     */
    fun putExtIfPresent(ext: JSONObject, emMessage: EmSyncMessage, newKey: String, oldKey: String) {
        val value = getExtString(emMessage, oldKey)
        if (value.isNotEmpty()) {
            ext[newKey] = value
        }
    }

    /**
     * Returns an empty string when the key is missing, which putExtIfPresent treats as absent.
     */
    fun getExtString(emMessage: EmSyncMessage, key: String): String {
        return if (emMessage.ext.containsKey(key)) {
            emMessage.ext.getString(key)
        } else {
            ""
        }
    }

    /**
     * 保留旧 ext 中除已映射字段外的其余字段；
     * 值为合法 JSON 字符串时解析后写入。
     */
    fun copyExtras(emMessage: EmSyncMessage, ext: JSONObject) {
        val mappedKeys = listOf("fromid", "from", "fheadimg", "theadimg", "to", "groupname")
        for ((key, value) in emMessage.ext) {
            if (key in mappedKeys) continue
            // String values that validate as JSON are parsed, so nested objects are stored as JSON
            // rather than as escaped text.
            if (value is String && JSONValidator.from(value).validate()) {
                ext[key] = JSON.parse(value)
            } else {
                ext[key] = value
            }
        }
    }

    /**
     * 按旧消息字段及旧 ext 转换为 QfMessage。
     */
    fun toQfMessage(emMessage: EmSyncMessage): QfMessage {
        // msgType 0 becomes to-type 1, the one-to-one path that fills to_nickname below; any other
        // value becomes 2, the group path.
        val qfToType = if (emMessage.msgType == 0) 1 else 2

        // Example: both img and file map to 2, and an unknown type such as custom falls back to 1,
        // the same code as txt.
        val qfMsgType = when (emMessage.type) {
            "txt" -> 1
            "img", "file" -> 2
            "audio" -> 3
            "video" -> 4
            "loc" -> 5
            "cmd" -> 0
            else -> 1
        }

        val qfIsSend = if (emMessage.msgDirection == 0) 1 else 0
        val qfStatus = if (emMessage.isRead == 1) 2 else 1
        val qfSendTime = emMessage.msgTime
        val qfContent = if (emMessage.type == "txt") emMessage.body.getString("msg") else ""
        val qfFromUid = emMessage.from

        var qfToUid = emMessage.to
        if (qfToType == 2) {
            // For groups the target is replaced by the cached mapping; with no entry it becomes an
            // empty string, which is also what lands in to_uid.
            qfToUid = GroupNameCache.getGroupName(qfToUid)
        }

        val qfSendStatus = if (emMessage.status == 2) 2 else 3

        val ext = JSONObject()
        putExtIfPresent(ext, emMessage, "from_uid", "fromid")
        putExtIfPresent(ext, emMessage, "from_nickname", "from")
        putExtIfPresent(ext, emMessage, "from_avatar", "fheadimg")
        ext["to_uid"] = qfToUid
        putExtIfPresent(ext, emMessage, "to_avatar", "theadimg")
        if (qfToType == 1) {
            putExtIfPresent(ext, emMessage, "to_nickname", "to")
        } else {
            putExtIfPresent(ext, emMessage, "group_name", "groupname")
            putExtIfPresent(ext, emMessage, "group_avatar", "groupimage")
            if (qfMsgType == 1) {
                // group_at is parsed only for group text messages, since only txt messages carry
                // content.
                ext["group_at"] = ImMessageHelper.parseGroupAt(qfContent)
            }
        }
        // Runs last, so a leftover old key that shares a name with a new key, such as to_uid,
        // overwrites the value set above.
        copyExtras(emMessage, ext)

        return QfMessage(
            emMessage.msgId, qfToType, qfFromUid, qfToUid, qfMsgType,
            qfSendStatus, qfStatus, qfSendTime, qfContent, ext.toJSONString(), qfIsSend
        )
    }
}
