/*
 * No-op send callback: both the success and failure results are ignored.
 */
package com.pelmevex.app56599.util

import com.qianfan.qfim.core.ChatManager
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage

class SendCallback : ChatManager.SendMessageCallback {

    override fun onFailure(message: QfMessage, code: Int, reason: String) {

    }

    override fun onSuccess(message: QfMessage) {

    }
}
