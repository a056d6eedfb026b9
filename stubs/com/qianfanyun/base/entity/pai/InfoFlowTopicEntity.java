// Stand-in for the maker's base library (entities): InfoFlowTopicEntity, a topic that can be added to a post.
package com.qianfanyun.base.entity.pai;

public class InfoFlowTopicEntity {
    private int id;
    private String name;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
