package com.pelmevex.app56599.entity.home;

/** The meeting notice of the dating page (feed item type 2108): its text and the link it opens. */
public class DatingAnnouncementEntity {
    private String content;
    private String direct;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getDirect() { return direct; }
    public void setDirect(String direct) { this.direct = direct; }
}
