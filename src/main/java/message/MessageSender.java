package message;

import com.qianfan.qfim.core.ChatManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.entity.pai.PaiChatEntity;

import java.util.UUID;

import user.UserManager;

/** Sends a greeting the server handed back as a text message in the one-to-one chat with the greeted user. */
public class MessageSender {
    public static final MessageSender sender = new MessageSender();

    public void send(PaiChatEntity.PaiChatData data, ChatManager.SendMessageCallback callback) {
        QfMessage message = new QfMessage(UUID.randomUUID().toString(), 1, String.valueOf(UserManager.getInstance().getUid()),
                String.valueOf(data.getUid()), 1, 0, 0, System.currentTimeMillis(), data.getMessage(), null, 1);
        ChatManager.INSTANCE.getMessageSender().sendTextMessage(1, message, callback);
    }
}
