// Stand-in for the maker's IM SDK (qfim): no IM server here; its records are ConversationManager's conversations.
package com.qianfan.qfim.core;

public class IMCore {

    /** Clears the IM SDK's own message records. */
    public static void clearRecords() {
        ConversationManager.INSTANCE.clear();
    }
}
