// Stand-in for the maker's skin library (site layout config bean): Config, only the parts the app reads.
package com.qianfanyun.skinlibrary.bean.config;

public class Config {
    private LayoutSetting layout_setting = new LayoutSetting();
    private BaseSetting base_setting = new BaseSetting();
    private OtherSetting other_setting = new OtherSetting();

    public LayoutSetting getLayout_setting() { return layout_setting; }
    public void setLayout_setting(LayoutSetting s) { this.layout_setting = s; }
    public BaseSetting getBase_setting() { return base_setting; }
    public void setBase_setting(BaseSetting s) { this.base_setting = s; }
    public OtherSetting getOther_setting() { return other_setting; }
    public void setOther_setting(OtherSetting s) { this.other_setting = s; }

    public static class OtherSetting {
        private Copywriting copywriting = new Copywriting();
        private Global_icon global_icon;

        public Global_icon getGlobal_icon() { return global_icon; }
        public void setGlobal_icon(Global_icon g) { this.global_icon = g; }

        public Copywriting getCopywriting() { return copywriting; }
        public void setCopywriting(Copywriting c) { this.copywriting = c; }
    }

    public static class Copywriting {
        private String service_provision_content;

        public String getService_provision_content() { return service_provision_content; }
        public void setService_provision_content(String v) { this.service_provision_content = v; }
    }
}
