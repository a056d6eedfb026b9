package com.pelmevex.app56599.entity.infoflowmodule;

/** A special (topic collection) module: its id and where its "view all" row leads. */
public class InfoFlowSpecialEntity {
    private int id;
    private String direct;
    private int need_login;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getDirect() { return direct; }
    public void setDirect(String direct) { this.direct = direct; }
    public int getNeed_login() { return need_login; }
    public void setNeed_login(int need_login) { this.need_login = need_login; }
}
