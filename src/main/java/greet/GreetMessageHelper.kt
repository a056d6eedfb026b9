/*
 * Builds a QfMessage from the greeting data and the signed-in uid and hands it to the chat
 * manager's sender, which reports the outcome through the callback.
 */
package greet

import com.qianfan.qfim.core.ChatManager
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage
import com.qianfanyun.base.entity.pai.PaiChatEntity
import user.UserManager

/** Sends the greeting the server accepted as a one-to-one text IM message to its receiver. */
object GreetMessageHelper {
    fun sendGreetMessage(data: PaiChatEntity.PaiChatData, callback: ChatManager.SendMessageCallback) {
        val message = QfMessage()
        // A random UUID gives each outgoing message its own id.
        message.msg_id = java.util.UUID.randomUUID().toString()
        message.chat_type = 1
        message.from = "" + UserManager.getInstance().uid
        message.to = data.to_uid
        message.type = 1
        message.content = data.message
        // Stamped with the phone's clock in milliseconds at the moment of sending.
        message.time = System.currentTimeMillis()
        message.is_send = 1
        ChatManager.INSTANCE.messageSender.sendTextMessage(1, message, callback)
    }
}
