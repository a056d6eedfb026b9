// Stand-in for the maker's base library: LoginEvent, posted on the bus when a user has logged in.
package com.qianfanyun.base.entity.event;

public class LoginEvent {
    private int uid;

    public LoginEvent() {
    }

    public LoginEvent(int uid) {
        this.uid = uid;
    }

    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
}
