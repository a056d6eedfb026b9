package com.pelmevex.app56599.util;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfTextMessageContent;

/** One line that stands for a chat message (its text, or its kind in brackets). */
public class MessageSummaryUtil {

    public static String getSummary(QfMessage message) {
        switch (message.getType()) {
            case 2: return "[图片]";
            case 3: return "[语音]";
            case 4: return "[视频]";
            case 5: return "[位置]";
            default: return ((QfTextMessageContent) message.getContentObject()).getMessageText();
        }
    }
}
