// Stand-in for the maker's base library (entities): CollectFolderEntity, one collect (favourites) folder.
package com.qianfanyun.base.entity.my;

import java.io.Serializable;

public class CollectFolderEntity implements Serializable {
    private int id;
    private String name;
    private int total;
    /** 1 for the user's default folder. */
    private int is_default;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    public int getIsDefault() { return is_default; }
    public void setIsDefault(int isDefault) { this.is_default = isDefault; }
    public int getIs_default() { return is_default; }
    public void setIs_default(int isDefault) { this.is_default = isDefault; }
}
