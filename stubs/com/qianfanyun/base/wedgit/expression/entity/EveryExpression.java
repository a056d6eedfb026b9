// Stand-in for the maker's base library: one expression of a pack.
package com.qianfanyun.base.wedgit.expression.entity;

public class EveryExpression {
    private String name;
    private String localSmilePath;

    public EveryExpression(String name, String localSmilePath) {
        this.name = name;
        this.localSmilePath = localSmilePath;
    }

    public String getName() {
        return name;
    }

    public String getLocalSmilePath() {
        return localSmilePath;
    }
}
