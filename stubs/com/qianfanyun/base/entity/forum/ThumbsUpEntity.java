// Stand-in for the maker's base library (entities): ThumbsUpEntity, the answer to a like.
package com.qianfanyun.base.entity.forum;

public class ThumbsUpEntity {
    /** The liked content's like count after the like. */
    private int like_num;

    public int getLike_num() { return like_num; }
    public void setLike_num(int like_num) { this.like_num = like_num; }
}
