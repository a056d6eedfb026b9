// Stand-in for the maker's base library (events): PaiGreetEvent, a greeting picked in a say-hi dialog.
package com.qianfanyun.base.entity.event.pai;

public class PaiGreetEvent {
    private final String tag;
    private final int uid;
    private final int notifytext_id;

    /** tag: the screen that opened the dialog; uid: who is greeted; notifytextId: the greeting. */
    public PaiGreetEvent(String tag, int uid, int notifytextId) {
        this.tag = tag;
        this.uid = uid;
        this.notifytext_id = notifytextId;
    }

    public String getTag() { return tag; }
    public int getUid() { return uid; }
    public int getNotifytext_id() { return notifytext_id; }
}
