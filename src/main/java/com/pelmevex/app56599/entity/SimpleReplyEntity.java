package com.pelmevex.app56599.entity;

/** An answer that carries only its result: ret 0 for success, else the text of the failure. */
public class SimpleReplyEntity {
    private int ret;
    private String text;

    public int getRet() { return ret; }
    public void setRet(int ret) { this.ret = ret; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
