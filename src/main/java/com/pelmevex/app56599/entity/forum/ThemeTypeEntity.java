/*
 * Serializable wrapper around a TypesBean list. ForumListActivityEntity's board holds one in its
 * type field, and the list is null until set.
 */
package com.pelmevex.app56599.entity.forum;

import com.wangjing.dbhelper.model.TypesBean;

import java.io.Serializable;
import java.util.List;

/** The post types (themes) of a forum. */
public class ThemeTypeEntity implements Serializable {
    private List<TypesBean> types;

    public List<TypesBean> getTypes() {
        return types;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }
}
