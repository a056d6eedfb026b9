// Stand-in for the maker's IM SDK chat-record store: the records are the IM stand-in's conversations.
package chatrecord;

import com.qianfan.qfim.core.ConversationManager;

/**
 * Clears the chat records on the device (clearLocal) and on the IM server (clearRemote). The IM
 * stand-in has no server: the conversations it keeps in memory are both, so each empties them.
 */
public class ChatRecordManager {

    public static void clearLocal() {
        ConversationManager.INSTANCE.clear();
    }

    public static void clearRemote() {
        ConversationManager.INSTANCE.clear();
    }
}
