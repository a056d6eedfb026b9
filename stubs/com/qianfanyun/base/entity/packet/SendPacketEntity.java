// Stand-in for the maker's base library: what a red packet is sent to (chat, group, post, pai).
package com.qianfanyun.base.entity.packet;

import java.io.Serializable;

public class SendPacketEntity implements Serializable {

    public static class RedPacketTargetType {
        public static final int RED_PACKET_TARGET_TYPE_CHAT = 1;
        public static final int RED_PACKET_TARGET_TYPE_GROUP = 2;
        public static final int RED_PACKET_TARGET_TYPE_POST = 3;
        public static final int RED_PACKET_TARGET_TYPE_PAI = 4;
    }

    private int targetType;
    private int targetId;

    public SendPacketEntity() {
    }

    public SendPacketEntity(int targetType, int targetId) {
        this.targetType = targetType;
        this.targetId = targetId;
    }

    public int getTargetType() { return targetType; }
    public void setTargetType(int targetType) { this.targetType = targetType; }
    public int getTargetId() { return targetId; }
    public void setTargetId(int targetId) { this.targetId = targetId; }
}
