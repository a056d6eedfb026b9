/*
 * Link data with an h5 string and a nested WechatBean holding appid, page, mini_direct, gid and
 * qrcode strings.
 */
package com.pelmevex.app56599.entity;

public class WaiMaiLinkEntity {

    public String h5;
    public WechatBean wechat;

    public static class WechatBean {

        public String appid;
        public String page;
        public String mini_direct;
        public String gid;
        public String qrcode;


    }
}
