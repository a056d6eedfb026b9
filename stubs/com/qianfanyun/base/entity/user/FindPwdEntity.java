// Stand-in for the maker's base library: FindPwdEntity, the sign-in tip the server sends (HTML).
package com.qianfanyun.base.entity.user;

public class FindPwdEntity {
    private String login_tip;

    public String getLogin_tip() { return login_tip; }
    public void setLogin_tip(String login_tip) { this.login_tip = login_tip; }
}
