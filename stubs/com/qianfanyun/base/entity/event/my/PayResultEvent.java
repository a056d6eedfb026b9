// Stand-in for the maker's base library: bus event posted when a payment ends (result code 9000 = paid).
package com.qianfanyun.base.entity.event.my;

public class PayResultEvent {
    private int resultCode;

    public PayResultEvent() {
    }

    public PayResultEvent(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
