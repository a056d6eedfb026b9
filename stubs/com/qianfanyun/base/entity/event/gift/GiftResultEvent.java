// Stand-in for the maker's base library (events): GiftResultEvent, posted when sending a gift ended (1 = success).
package com.qianfanyun.base.entity.event.gift;

public class GiftResultEvent {
    private int isSuccess;

    public GiftResultEvent(int isSuccess) { this.isSuccess = isSuccess; }

    public int getIsSuccess() { return isSuccess; }
}
