// Stand-in for the maker's IM library (com.qianfan.qfim): the conversations kept in memory, one per chat id and type.
package com.qianfan.qfim.core;

import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

import java.util.HashMap;
import java.util.Map;

public class ConversationManager {
    public static final ConversationManager INSTANCE = new ConversationManager();

    private final Map<String, QfConversation> conversations = new HashMap<>();

    /** The conversation with this user (type 1) or group (type 2), made empty the first time. */
    public synchronized QfConversation getConversation(String id, int type) {
        String key = type + ":" + id;
        QfConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new QfConversation(id, type);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    public synchronized void clear() {
        conversations.clear();
    }

    /** An app screen came to the foreground (no socket to keep alive on the JVM). */
    public void onActivityStarted() {
    }

    public void onActivityResumed() {
    }

    /** Keeps a message from someone else in its conversation: the sender's, or the group's. */
    public void onNewMessage(QfMessage message) {
        String peer = message.getChat_type() == 1 ? message.getFrom() : message.getTo();
        getConversation(peer, message.getChat_type()).getMessageList().add(message);
    }
}
