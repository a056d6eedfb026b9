// Stand-in for the maker's base library: a text pushed by a service account.
package com.qianfanyun.base.entity.chat;

public class ServicePushTextEntity {
    private String content;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
