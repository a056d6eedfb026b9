/*
 * Requests pages of the like list, with the two-argument-plus-page form defaulting to type 0.
 */
package com.pelmevex.app56599.api;

import com.pelmevex.app56599.base.retrofit.HostManager;
import com.pelmevex.app56599.callback.HttpCallback;
import com.pelmevex.app56599.entity.my.MyLikeEntity;

import okhttp3.HttpUrl;

/** Pages of likes: type 0 the users who like uid, 1 the users uid likes, 2 both ways. */
public class LikeListRequest<T> extends ApiRequestHelper<T> {

    /**
     * Same as the next method with type 0, the users who like uid.
     */
    public void getLikeList(int uid, int page, HttpCallback<T> callback) {
        getLikeList(uid, 0, page, callback);
    }

    /**
     * Sends uid, type and page as query parameters and parses the answer into MyLikeEntity through
     * the inherited get.
     */
    public void getLikeList(int uid, int type, int page, HttpCallback<T> callback) {
        get(HttpUrl.get(HostManager.HOST + "v5_0/user/like-list").newBuilder().addQueryParameter("uid", "" + uid)
                .addQueryParameter("type", "" + type).addQueryParameter("page", "" + page).build(), MyLikeEntity.class, callback);
    }
}
