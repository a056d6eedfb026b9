// Stand-in for the maker's base library (events): GiftResultEvent, the outcome of sending a gift.
package com.qianfanyun.base.entity.event.gift;

public class GiftResultEvent {
    private final int isSuccess;

    public GiftResultEvent(int isSuccess) { this.isSuccess = isSuccess; }

    /** 1 when the gift was sent. */
    public int getIsSuccess() { return isSuccess; }
}
