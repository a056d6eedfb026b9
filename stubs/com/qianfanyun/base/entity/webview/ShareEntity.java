// Stand-in for the maker's base library: content to share (from a web page or a post).
package com.qianfanyun.base.entity.webview;

import java.io.Serializable;

public class ShareEntity implements Serializable {
    public String id;
    public String title;
    public String link;
    public String content;
    public String image;
    public int from;
    public int shareType;
    public int isVideo;
    public int shareWord;
    public String direct;

    public ShareEntity() {
    }

    public ShareEntity(String id, String title, String link, String content, String image, int from, int shareType, int isVideo, int shareWord, String direct) {
        this.id = id;
        this.title = title;
        this.link = link;
        this.content = content;
        this.image = image;
        this.from = from;
        this.shareType = shareType;
        this.isVideo = isVideo;
        this.shareWord = shareWord;
        this.direct = direct;
    }

    public String userName;
    public String userAvatar;
    public int isUser;

    public void setUserName(String userName) { this.userName = userName; }
    public void setUserAvatar(String userAvatar) { this.userAvatar = userAvatar; }
    /** 1 a personal page, 0 a company page. */
    public void setIsUser(int isUser) { this.isUser = isUser; }
}
