package com.pelmevex.app56599.entity.forum;

import java.io.Serializable;

/** One sort order offered by a forum plate's filter (sortid, shown as name). */
public class ForumPlateFilterEntity implements Serializable {
    private int sortid;
    private String name;

    public int getSortid() {
        return sortid;
    }

    public void setSortid(int sortid) {
        this.sortid = sortid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
