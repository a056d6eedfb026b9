// Stand-in for the maker's base library: a big emoji saved to the user's favourites.
package com.qianfanyun.base.wedgit.expression.entity;

public class EveryBigSmileExpression {
    private int id;
    private String url;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
