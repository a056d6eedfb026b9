// Stand-in for the maker's skin library (site config bean): Global_icon, site-wide icon switches.
package com.qianfanyun.skinlibrary.bean.config;

public class Global_icon {
    private Chat chat;

    public Chat getChat() { return chat; }
    public void setChat(Chat chat) { this.chat = chat; }
}
