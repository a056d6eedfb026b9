// Stand-in for the maker's base library: Webview_ThirdWebLoginEvent, posted when a web page finished a third-party sign-in.
package com.qianfanyun.base.entity.event.webview.oldwebview;

public class Webview_ThirdWebLoginEvent {
    private final String fromType, thirdLoginPlatType, thirdLoginOpenId, thirdLoginUnionId, username;

    public Webview_ThirdWebLoginEvent(String fromType, String platType, String openId, String unionId, String username) {
        this.fromType = fromType;
        this.thirdLoginPlatType = platType;
        this.thirdLoginOpenId = openId;
        this.thirdLoginUnionId = unionId;
        this.username = username;
    }

    public String getFromType() { return fromType; }
    public String getThirdLoginPlatType() { return thirdLoginPlatType; }
    public String getThirdLoginOpenId() { return thirdLoginOpenId; }
    public String getThirdLoginUnionId() { return thirdLoginUnionId; }
    public String getUsername() { return username; }
}
