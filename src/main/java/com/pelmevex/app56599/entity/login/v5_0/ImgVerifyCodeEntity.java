package com.pelmevex.app56599.entity.login.v5_0;

/** The image-code answer: the session key the code belongs to, whether the code is on (1), and the image as a data URI. */
public class ImgVerifyCodeEntity {
    private String sessKey;
    private int open;
    private String captcha;

    public String getSessKey() { return sessKey; }
    public void setSessKey(String sessKey) { this.sessKey = sessKey; }
    public int getOpen() { return open; }
    public void setOpen(int open) { this.open = open; }
    public String getCaptcha() { return captcha; }
    public void setCaptcha(String captcha) { this.captcha = captcha; }
}
