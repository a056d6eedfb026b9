/*
 * Each ItemsBean carries a title, its link direct and a need_login int. Unlike the
 * ModuleItemBaseData modules, this one has no icon and no title bar.
 */
package com.pelmevex.app56599.entity.infoflowmodule;

import java.util.List;

/** Text entrances module (type 205): a row of short links. */
public class InfoFlowTxtEntranceEntity {
    /**
     * items is null until set.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() { return items; }
    public void setItems(List<ItemsBean> items) { this.items = items; }

    public static class ItemsBean {
        private String title;
        private String direct;
        private int need_login;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getDirect() { return direct; }
        public void setDirect(String direct) { this.direct = direct; }
        public int getNeed_login() { return need_login; }
        public void setNeed_login(int need_login) { this.need_login = need_login; }
    }
}
