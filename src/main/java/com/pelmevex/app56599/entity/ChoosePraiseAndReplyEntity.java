/*
 * Serializable pair of flags for whether replies and likes are allowed, both 1 by default.
 */
package com.pelmevex.app56599.entity;

import java.io.Serializable;

public class ChoosePraiseAndReplyEntity implements Serializable {
    /**
     * allow_like : 1
     * allow_reply : 0
     */

    public int allow_reply = 1; //允许评论
    public int allow_like = 1;  //允许点赞
}
