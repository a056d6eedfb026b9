// Stand-in for the maker's base library: whether a big emoji is in the user's favourites (status 0 = not yet).
package com.qianfanyun.base.wedgit.expression.entity;

public class ExpressionCollectionState {
    private int status;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
