package com.pelmevex.app56599.entity.chat;

/**
 * Whether the user may create another group: data holds the group quota.
 */
public class GroupCanCreateEntity {

    public static class GroupCanCreateData {
        /** Members a new group may have. */
        public int limit;
        /** Groups the user may create. */
        public int max;
        /** Groups the user has created. */
        public int now;
    }
}
