package im;

import com.qianfan.qfim.core.ConversationManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

import user.UserManager;

/**
 * Removes chat messages from the local IM store, and names the signed-in user for IM calls.
 */
public class MessageDeleter {
    public static final MessageDeleter INSTANCE = new MessageDeleter();

    public String getCurrentUid() {
        return String.valueOf(UserManager.getInstance().getUid());
    }

    /** Drops the message from the conversation it belongs to (the peer for a received one-to-one message, else the target). */
    public void delete(QfMessage message) {
        String peer = message.getChat_type() == 1 && message.getDirect() == 0 ? message.getFrom() : message.getTo();
        ConversationManager.INSTANCE.getConversation(peer, message.getChat_type()).getMessageList().remove(message);
    }
}
