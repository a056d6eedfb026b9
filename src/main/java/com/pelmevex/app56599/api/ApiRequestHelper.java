package com.pelmevex.app56599.api;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app56599.base.retrofit.HostManager;
import com.pelmevex.app56599.callback.HttpCallback;
import com.pelmevex.app56599.entity.forum.ForumResultEntity;
import com.pelmevex.app56599.entity.SimpleReplyEntity;
import com.pelmevex.app56599.entity.UsersEntity;
import com.pelmevex.app56599.entity.login.VerifyCodeEntiry;
import com.pelmevex.app56599.entity.forum.ForumListActivityEntity;
import com.pelmevex.app56599.entity.forum.Forum_48HotActivityEntity;
import com.pelmevex.app56599.entity.pai.PaiTopicListEntity;
import com.qianfanyun.base.entity.forum.ResultAllForumEntity;

import java.io.IOException;

import http.HttpManager;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Requests of the older screens: GET (or POST of a JSON body) on the site API, each answer parsed into its entity class. */
public class ApiRequestHelper<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** A page of the 48-hour click ranking, ordered by sort (e.g. "hits"). */
    public void loadHotList(int page, String sort, HttpCallback<T> callback) {
        get(HttpUrl.get(HostManager.HOST + "v5_0/forum/hot-list").newBuilder()
                .addQueryParameter("page", "" + page).addQueryParameter("sort", sort).build(), Forum_48HotActivityEntity.class, callback);
    }

    /** A board's detail: the board, its masters and active users. */
    public void request(String fid, HttpCallback<T> callback) {
        get(HttpUrl.get(HostManager.HOST + "v5_0/forum/forum-detail").newBuilder()
                .addQueryParameter("fid", fid).build(), ForumResultEntity.class, callback);
    }

    /** Follows (favor 1) or unfollows (0) board fid. */
    public void collectForum(String fid, int favor, HttpCallback<T> callback) {
        get(HttpUrl.get(HostManager.HOST + "v5_0/forum/collect").newBuilder()
                .addQueryParameter("fid", fid).addQueryParameter("is_favor", "" + favor).build(), SimpleReplyEntity.class, callback);
    }

    /** A page of board fid's threads of typeId (0: all) on tab tabId in order sortId; page 1 without a cursor. */
    public void forumThreads(String fid, int typeId, int tabId, int sortId, String cursor, HttpCallback<T> callback) {
        get(HttpUrl.get(HostManager.HOST + "v5_0/forum/plate").newBuilder().addQueryParameter("fid", fid)
                .addQueryParameter("page", cursor == null ? "1" : "2").addQueryParameter("typeid", "" + typeId)
                .addQueryParameter("tab_id", "" + tabId).addQueryParameter("sortid", "" + sortId)
                .addQueryParameter("cursor", cursor == null ? "" : cursor).build(), ForumListActivityEntity.class, callback);
    }

    /** The boards one can publish to: fid, name and post types of each. */
    public void publishForums(HttpCallback<T> callback) {
        get(HttpUrl.get(HostManager.HOST + "v5_0/forum/publish-forums"), com.alibaba.fastjson.JSONObject.class, callback);
    }

    /** The board tree: the parent boards with their boards, each with whether the user follows it. */
    public void allForums(HttpCallback<T> callback) {
        get(HttpUrl.get(HostManager.HOST + "v5_0/forum/all-forums"), ResultAllForumEntity.class, callback);
    }

    /** The users the logged-in user follows: uid, nickname, avatar of each. */
    public void followList(HttpCallback<T> callback) {
        get(HttpUrl.get(HostManager.HOST + "v5_0/user/follow-list"), com.alibaba.fastjson.JSONObject.class, callback);
    }

    /** The topics of the topic square: type 0 ranked by posts, 1 the newest first. */
    public void topicList(int type, HttpCallback<T> callback) {
        get(HttpUrl.get(HostManager.HOST + "v5_0/side/topic-list").newBuilder()
                .addQueryParameter("type", "" + type).build(), PaiTopicListEntity.class, callback);
    }

    /** Whether the image code is on (data.open 1) and a session key for it. */
    public void getImageVerifyState(HttpCallback<T> callback) {
        post("user/image-verify-code", new JSONObject(), VerifyCodeEntiry.class, callback);
    }

    /** Sends the SMS code to sign in with to phone (with the image code when it is on). */
    public void sendSmsCode(String phone, String imageCode, HttpCallback<T> callback) {
        JSONObject body = new JSONObject();
        body.put("phone", phone);
        body.put("code", imageCode);
        body.put("type", 2);
        post("user/send-verify-code", body, SimpleReplyEntity.class, callback);
    }

    /** Signs in with phone and the SMS code sent to it. */
    public void loginByPhone(String phone, String code, HttpCallback<T> callback) {
        JSONObject body = new JSONObject();
        body.put("phone", phone);
        body.put("verifyCode", code);
        post("user/sms-login", body, UsersEntity.class, callback);
    }

    private void post(String path, JSONObject body, Class<?> type, HttpCallback<T> callback) {
        send(new Request.Builder().url(HostManager.HOST + "v5_0/" + path)
                .post(RequestBody.create(MediaType.get("application/json"), body.toJSONString())).build(), type, callback);
    }

    protected void get(HttpUrl url, final Class<?> type, final HttpCallback<T> callback) {
        send(new Request.Builder().url(url).build(), type, callback);
    }

    @SuppressWarnings("unchecked")
    private void send(final Request request, final Class<?> type, final HttpCallback<T> callback) {
        callback.onBefore(request);
        HttpManager.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> {
                    callback.onError(request, e, -1);
                    callback.onAfter();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String body = response.body() == null ? "" : response.body().string();
                MAIN.post(() -> {
                    if (response.isSuccessful()) {
                        T entity;
                        try {
                            entity = (T) JSON.parseObject(body, type);
                        } catch (RuntimeException e) {
                            callback.onError(request, new IOException(e), code);
                            callback.onAfter();
                            return;
                        }
                        callback.onSuccess(entity);
                    } else {
                        callback.onError(request, new IOException("HTTP " + code), code);
                    }
                    callback.onAfter();
                });
            }
        });
    }
}
