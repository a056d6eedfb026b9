// Stand-in for the maker's base library (entities): the answer to a collect request.
package com.qianfanyun.base.entity.my;

public class CollectResponse {
    /** The collect folder the content went into. */
    private int favorite;

    public int getFavorite() { return favorite; }
    public void setFavorite(int favorite) { this.favorite = favorite; }
}
