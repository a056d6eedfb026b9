// Stand-in for the maker's base library: one keyword a service account offers as a reply.
package com.qianfanyun.base.entity.chat;

public class KeyWordReplyEntity {
    private String name;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
