/*
 * Nests one group's data two levels deep: MyGroupList wraps MyGroupData, which carries only the
 * group's gid and name.
 */
package com.pelmevex.app56599.entity.chat;

public class MyGroupEntity {
    public static class MyGroupList {
        public static class MyGroupData {
            private String gid;
            private String name;

            public String getGid() { return gid; }
            public void setGid(String gid) { this.gid = gid; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
        }
    }
}
