// Stand-in for the maker's IM library (com.qianfan.qfim): one conversation (a chat with a user or a group) and its messages.
package com.qianfan.qfim.db.dbhelper.model.im;

import java.util.ArrayList;
import java.util.List;

public class QfConversation {
    private final String id;
    private final int type;
    private final List<QfMessage> messageList = new ArrayList<>();

    public QfConversation(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getId() { return id; }

    /** 1 = chat with one user, 2 = group chat. */
    public int getType() { return type; }

    /** The live list, oldest first. */
    public List<QfMessage> getMessageList() { return messageList; }

    /** Marks every message that the given user received here as read (status 2). */
    public void markAllMessageRead(String uid) {
        for (QfMessage message : messageList) {
            if (message.getDirect() == 0 && (uid == null || !uid.equals(message.getStringExt("from_uid")))) {
                message.setStatus(2);
            }
        }
    }
}
