package com.pelmevex.app56599.qfim.entity

import com.alibaba.fastjson.JSONObject

/**
 * A message of the legacy (Huanxin) IM store, as read for migration to QfMessage.
 */
class EmSyncMessage {
    var msgId: String = ""
    /** 0 single chat, other values group chat */
    var msgType: Int = 0
    /** txt, img, file, audio, video, loc, cmd */
    var type: String = ""
    /** 0 sent by this user, 1 received */
    var msgDirection: Int = 0
    var isRead: Int = 0
    var msgTime: Long = 0
    var from: String = ""
    var to: String = ""
    var status: Int = 0
    var body: JSONObject = JSONObject()
    var ext: JSONObject = JSONObject()
}
