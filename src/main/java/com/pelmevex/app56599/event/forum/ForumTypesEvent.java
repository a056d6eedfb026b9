package com.pelmevex.app56599.event.forum;

import com.pelmevex.app56599.entity.forum.ThemeTypeEntity;

/** The post types of the board whose threads were loaded. */
public class ForumTypesEvent {
    private final ThemeTypeEntity data;

    public ForumTypesEvent(ThemeTypeEntity data) {
        this.data = data;
    }

    public ThemeTypeEntity getData() {
        return data;
    }
}
