// Stand-in for the maker's red-packet (payment) module: opening a red packet from a chat message.
package com.qianfanyun.base.util;

import com.qianfanyun.base.entity.chat.ChatRedPacketEntity;

public class RedPacketHelper {
    /** The packet last handed to the module (the payment screens are not part of this build). */
    public static ChatRedPacketEntity lastOpened;

    public static void openRedPacket(ChatRedPacketEntity entity) {
        lastOpened = entity;
    }
}
