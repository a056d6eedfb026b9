package chat;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

import java.util.ArrayList;
import java.util.List;

/** Conversation list state: messages from others, counted as unread until a screen is resumed. */
public class ConversationManager {
    public static final ConversationManager INSTANCE = new ConversationManager();
    private final List<QfMessage> messages = new ArrayList<>();
    private int unread;
    private int started;

    public void onActivityStarted() {
        started++;
    }

    public void onActivityResumed() {
    }

    public void onNewMessage(QfMessage message) {
        messages.add(message);
        unread++;
    }

    public List<QfMessage> getMessages() {
        return messages;
    }

    public int getUnread() {
        return unread;
    }
}
