/*
 * Holds the icon entries as items, each with title, icon, direct and need_login, plus num_per_line
 * for how many icons fill a row.
 */
package com.pelmevex.app56599.entity.infoflowmodule;

import java.util.List;

/** Icon entrances module (type 201): a grid of icons with titles, so many a row. */
public class InfoFlowIconEntranceEntity {
    /**
     * This stays 5 unless set. Nothing here clamps it, so a 0 or negative value set explicitly is
     * returned unchanged.
     */
    private int num_per_line = 5;
    private List<ItemsBean> items;

    public int getNum_per_line() { return num_per_line; }
    public void setNum_per_line(int num_per_line) { this.num_per_line = num_per_line; }
    public List<ItemsBean> getItems() { return items; }
    public void setItems(List<ItemsBean> items) { this.items = items; }

    public static class ItemsBean {
        private String title;
        private String icon;
        private String direct;
        /**
         * need_login is an int flag per item and reads 0 when unset.
         */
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
