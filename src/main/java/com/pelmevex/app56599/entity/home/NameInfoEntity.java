package com.pelmevex.app56599.entity.home;

import java.util.List;

/** Whether the user's dating nickname must be changed (need_change 1), the current one and suggestions. */
public class NameInfoEntity {
    private int need_change;
    private String nickname;
    private List<String> list;

    public int getNeed_change() { return need_change; }
    public void setNeed_change(int need_change) { this.need_change = need_change; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public List<String> getList() { return list; }
    public void setList(List<String> list) { this.list = list; }
}
