// Stand-in for the share/sign-in SDK (com.umeng.socialize, not served): the platforms the app signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ("qq"), WEIXIN("wxsession"), SINA("sina");

    private final String name;

    SHARE_MEDIA(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
