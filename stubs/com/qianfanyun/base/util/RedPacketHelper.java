// Stand-in for the maker's red-packet (payment) module: opening a red packet from a chat message.
package com.qianfanyun.base.util;

import com.qianfanyun.base.entity.chat.ChatRedPacketEntity;

public class RedPacketHelper {
    /** The payment screens are not part of this build: nothing opens. */
    public static void openRedPacket(ChatRedPacketEntity entity) {
    }
}
