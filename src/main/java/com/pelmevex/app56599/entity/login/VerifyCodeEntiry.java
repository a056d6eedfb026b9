package com.pelmevex.app56599.entity.login;

import com.pelmevex.app56599.entity.login.v5_0.ImgVerifyCodeEntity;

/** The image-code state answer of the older screens: ret, text and the code's state (open 1: on). */
public class VerifyCodeEntiry {
    private int ret;
    private String text;
    private ImgVerifyCodeEntity data;

    public int getRet() { return ret; }
    public void setRet(int ret) { this.ret = ret; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public ImgVerifyCodeEntity getData() { return data; }
    public void setData(ImgVerifyCodeEntity data) { this.data = data; }
}
