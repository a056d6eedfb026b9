package com.pelmevex.app56599.entity.infoflowmodule.base;

import java.util.List;

/**
 * Data of a module with a title bar (title, description, the description's link) and its items
 * (T). Most module entities are this shape with items of Item.
 */
public class ModuleItemBaseData<T> {
    private int show_title;
    private String title;
    private int desc_status;
    private String desc_content;
    private String direct;
    private List<T> items;

    public int getShow_title() { return show_title; }
    public void setShow_title(int show_title) { this.show_title = show_title; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getDesc_status() { return desc_status; }
    public void setDesc_status(int desc_status) { this.desc_status = desc_status; }
    public String getDesc_content() { return desc_content; }
    public void setDesc_content(String desc_content) { this.desc_content = desc_content; }
    public String getDirect() { return direct; }
    public void setDirect(String direct) { this.direct = direct; }
    public List<T> getItems() { return items; }
    public void setItems(List<T> items) { this.items = items; }

    /** One item of a module: a titled link, with a picture where the module shows one. */
    public static class Item {
        private String title;
        private String icon;
        private String direct;
        private int need_login;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
        public String getDirect() { return direct; }
        public void setDirect(String direct) { this.direct = direct; }
        public int getNeed_login() { return need_login; }
        public void setNeed_login(int need_login) { this.need_login = need_login; }
    }
}
