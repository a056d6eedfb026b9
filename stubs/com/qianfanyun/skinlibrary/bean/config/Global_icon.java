// Stand-in for the maker's skin library (site config bean): Global_icon, switches of the app-wide icons.
package com.qianfanyun.skinlibrary.bean.config;

public class Global_icon {
    private Chat chat;

    public Chat getChat() { return chat; }
    public void setChat(Chat chat) { this.chat = chat; }
}
