/*
 * Holds the settings of a module title bar. They are filled through Builder and read by
 * BaseModuleTopView.setConfig, which shows the title bar and the description only when showTitle
 * and descStatus are 1.
 */
package com.pelmevex.app56599.activity.infoflowmodule.commonview.ModuleTopView;

/** What a module's title bar shows: the title (if show_title is 1) and the description (if desc_status is 1), which opens direct. */
public class ModuleTopConfig {
    public String title;
    /**
     * An int field defaults to 0, so a config that never sets it keeps its title bar hidden.
     */
    public int showTitle;
    public int descStatus;
    public String descContent;
    public String direct;

    public static class Builder {
        /**
         * The builder fills one instance, and build returns that same object, so setters called
         * after build still change the config already handed out.
         */
        private final ModuleTopConfig config = new ModuleTopConfig();

        public Builder setTitle(String title) {
            config.title = title;
            return this;
        }

        public Builder setShowTitle(int showTitle) {
            config.showTitle = showTitle;
            return this;
        }

        public Builder setDescStatus(int descStatus) {
            config.descStatus = descStatus;
            return this;
        }

        public Builder setDescContent(String descContent) {
            config.descContent = descContent;
            return this;
        }

        public Builder setDirect(String direct) {
            config.direct = direct;
            return this;
        }

        public ModuleTopConfig build() {
            return config;
        }
    }
}
