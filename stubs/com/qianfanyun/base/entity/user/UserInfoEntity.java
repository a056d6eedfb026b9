// Stand-in for the maker's base library (entities): UserInfoEntity, the user/info answer.
package com.qianfanyun.base.entity.user;

public class UserInfoEntity {
    private int login_status;

    public int getLogin_status() { return login_status; }
    public void setLogin_status(int login_status) { this.login_status = login_status; }
}
