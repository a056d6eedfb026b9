// Stand-in for the maker's base library: where a red packet is sent.
package com.qianfanyun.base.entity.packet;

public class SendPacketEntity {

    public static class RedPacketTargetType {
        public static final int RED_PACKET_TARGET_TYPE_CHAT = 1;
        public static final int RED_PACKET_TARGET_TYPE_GROUP = 2;
    }
}
