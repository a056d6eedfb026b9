// Stand-in for the maker's skin library: the config file's beans (only the parts the app reads).
package com.qianfanyun.skinlibrary.bean.config;

public class Config {

    private final OtherSetting other_setting = new OtherSetting();

    public OtherSetting getOther_setting() {
        return other_setting;
    }

    public static class OtherSetting {
        private final Copywriting copywriting = new Copywriting();

        public Copywriting getCopywriting() {
            return copywriting;
        }
    }

    public static class Copywriting {
        private String service_provision_content;

        public String getService_provision_content() {
            return service_provision_content;
        }
    }
}
