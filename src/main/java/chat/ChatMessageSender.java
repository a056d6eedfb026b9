package chat;

import com.qianfan.qfim.core.ChatManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.entity.pai.PaiChatEntity;

import java.util.UUID;

import user.UserManager;

/** Sends chat messages made from server answers. */
public class ChatMessageSender {
    /** Sends the hi greeting as a one-to-one text message (chat type 1) to the greeted user. */
    public static void sendHiMessage(PaiChatEntity.PaiChatData data, ChatManager.SendMessageCallback callback) {
        QfMessage message = new QfMessage();
        message.setMsg_id(UUID.randomUUID().toString());
        message.setChat_type(1);
        message.setFrom(UserManager.getInstance().getImUid());
        message.setTo(data.getTo_im_uid() != null ? data.getTo_im_uid() : String.valueOf(data.getTo_uid()));
        message.setType(1);
        message.setIs_send(1);
        message.setTime(System.currentTimeMillis());
        message.setContent(data.getMessage());
        ChatManager.INSTANCE.getMessageSender().sendTextMessage(1, message, callback);
    }
}
