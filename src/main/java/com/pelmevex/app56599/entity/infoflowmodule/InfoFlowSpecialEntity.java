/*
 * Holds a special collection: id, title, a link direct with its need_login flag, and items. Each
 * item is a ModuleItemEntity, so a special nests whole modules rather than simple rows.
 */
package com.pelmevex.app56599.entity.infoflowmodule;

import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.List;

/** A special (topic collection) module: its id, title, modules (items) and where its "view all" row leads. */
public class InfoFlowSpecialEntity {
    private int id;
    private String direct;
    private int need_login;
    private String title;
    /**
     * items is null until set, so an absent list is distinct from an empty one.
     */
    private List<ModuleItemEntity> items;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getDirect() { return direct; }
    public void setDirect(String direct) { this.direct = direct; }
    public int getNeed_login() { return need_login; }
    public void setNeed_login(int need_login) { this.need_login = need_login; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public List<ModuleItemEntity> getItems() { return items; }
    public void setItems(List<ModuleItemEntity> items) { this.items = items; }
}
