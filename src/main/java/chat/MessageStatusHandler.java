package chat;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

/** Told of each status the IM reports for a message; the chat screens read the message itself, so nothing is kept. */
public class MessageStatusHandler {
    public static final MessageStatusHandler INSTANCE = new MessageStatusHandler();

    public void handle(QfMessage message, String status) {
    }
}
