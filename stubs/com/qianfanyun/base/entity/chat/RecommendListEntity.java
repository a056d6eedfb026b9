// Stand-in for the maker's base library: recommended keywords of a service chat.
package com.qianfanyun.base.entity.chat;

public class RecommendListEntity {

    public static class KeyWordEntity {
        private String name;

        public String getName() { return name; }

        public void setName(String name) { this.name = name; }
    }
}
