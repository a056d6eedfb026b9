// Stand-in for the maker's skin library (site config bean): Chat, the chat switches (say_hi 1 = say-hi shown).
package com.qianfanyun.skinlibrary.bean.config;

public class Chat {
    private int say_hi;

    public int getSay_hi() { return say_hi; }
    public void setSay_hi(int say_hi) { this.say_hi = say_hi; }
}
