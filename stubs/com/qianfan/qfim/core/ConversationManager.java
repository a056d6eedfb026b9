// Stand-in for the maker's IM library (com.qianfan.qfim): the conversations kept in memory, per account, one per chat id and type.
package com.qianfan.qfim.core;

import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

import java.util.HashMap;
import java.util.Map;

public class ConversationManager {
    public static final ConversationManager INSTANCE = new ConversationManager();

    /**
     * Each account's conversations, by the uid of ChatManager's account provider: known from sign-in on,
     * while its IM uid is "" until the IM account arrives (or for good, if that fails).
     */
    private final Map<String, Map<String, QfConversation>> accounts = new HashMap<>();

    /** The current account's conversations. */
    private Map<String, QfConversation> conversations() {
        ChatManager.AccountProvider provider = ChatManager.INSTANCE.getAccountProvider();
        return accounts.computeIfAbsent(provider == null ? "" : provider.getUid(), account -> new HashMap<>());
    }

    /** The current account's conversation with this user (type 1) or group (type 2), made empty the first time. */
    public synchronized QfConversation getConversation(String id, int type) {
        return conversations().computeIfAbsent(type + ":" + id, key -> new QfConversation(id, type));
    }

    /** Empties the current account's conversations; the objects stay, so an open chat goes on with its own. */
    public synchronized void clear() {
        for (QfConversation conversation : conversations().values()) {
            conversation.getMessageList().clear();
        }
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
