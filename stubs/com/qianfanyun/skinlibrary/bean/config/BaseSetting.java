// Stand-in for the maker's skin library (site layout config bean): BaseSetting.
package com.qianfanyun.skinlibrary.bean.config;

public class BaseSetting {
    private String app_start_ad_logo_bottom;
    private Login login;

    public Login getLogin() { return login; }
    public void setLogin(Login login) { this.login = login; }

    public String getApp_start_ad_logo_bottom() { return app_start_ad_logo_bottom; }
    public void setApp_start_ad_logo_bottom(String s) { this.app_start_ad_logo_bottom = s; }
}
