// Stand-in for the maker's base library (entities): TopicEntity, the topics a post is tagged with.
package com.qianfanyun.base.entity.pai;

public class TopicEntity {

    public static class DataEntity {
        private String name;
        private String direct;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getDirect() { return direct; }
        public void setDirect(String direct) { this.direct = direct; }
    }
}
