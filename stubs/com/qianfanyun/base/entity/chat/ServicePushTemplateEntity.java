// Stand-in for the maker's base library: a template message pushed by a service account (title, date, key/value lines, text, link).
package com.qianfanyun.base.entity.chat;

public class ServicePushTemplateEntity {
    private String title;
    private String date;
    private java.util.List<Setting> setting;
    private String content;
    private String url;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public java.util.List<Setting> getSetting() { return setting; }
    public void setSetting(java.util.List<Setting> setting) { this.setting = setting; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    /** One line of the template: a name and its value. */
    public static class Setting {
        private String key;
        private String value;

        public String getKey() { return key; }
        public void setKey(String key) { this.key = key; }
        public String getValue() { return value; }
        public void setValue(String value) { this.value = value; }
    }
}
