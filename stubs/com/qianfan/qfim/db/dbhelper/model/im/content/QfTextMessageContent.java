// Stand-in for the maker's IM library (com.qianfan.qfim): the body of a text message.
package com.qianfan.qfim.db.dbhelper.model.im.content;

public class QfTextMessageContent {
    private String messageText;

    public QfTextMessageContent(String messageText) { this.messageText = messageText; }
    public String getMessageText() { return messageText; }
}
