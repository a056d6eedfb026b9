// Stand-in for the maker's skin library (site layout config bean): Config.
package com.qianfanyun.skinlibrary.bean.config;

public class Config {
    private LayoutSetting layout_setting = new LayoutSetting();
    private BaseSetting base_setting = new BaseSetting();

    public LayoutSetting getLayout_setting() { return layout_setting; }
    public void setLayout_setting(LayoutSetting s) { this.layout_setting = s; }
    public BaseSetting getBase_setting() { return base_setting; }
    public void setBase_setting(BaseSetting s) { this.base_setting = s; }
}
