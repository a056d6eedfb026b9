// Stand-in for the maker's base library (entities): ResultAllForumEntity, the forum tree.
package com.qianfanyun.base.entity.forum;

import java.util.List;

public class ResultAllForumEntity {
    public static class DataEntity {
        public static class ForumsEntity {
            private List<SubforumEntity> subforum;

            public List<SubforumEntity> getSubforum() { return subforum; }
            public void setSubforum(List<SubforumEntity> subforum) { this.subforum = subforum; }

            public static class SubforumEntity {
                private String fid;
                private int isfavor;

                public String getFid() { return fid; }
                public void setFid(String fid) { this.fid = fid; }
                public int getIsfavor() { return isfavor; }
                public void setIsfavor(int isfavor) { this.isfavor = isfavor; }
            }
        }
    }
}
