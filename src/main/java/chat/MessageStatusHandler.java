package chat;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

import java.util.HashMap;
import java.util.Map;

/** Keeps the last status reported for each message id. */
public class MessageStatusHandler {
    public static final MessageStatusHandler INSTANCE = new MessageStatusHandler();
    private final Map<String, String> statuses = new HashMap<>();

    public void handle(QfMessage message, String status) {
        statuses.put(message.getMsg_id(), status);
    }

    public String getStatus(String msgId) {
        return statuses.get(msgId);
    }
}
