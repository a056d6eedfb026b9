// Stand-in for the maker's base library: RequestLoader, the dating profile save and avatar requests.
package com.qianfanyun.base.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.EditInfoEntity;
import com.qianfanyun.base.entity.my.PhotoBackEntity;
import com.qianfanyun.base.entity.my.ResultUploadAvatarEntity;

import api.ArticleApi;
import callback.ResponseCallback;
import http.HttpManager;

public class RequestLoader<T> {

    /** Sends editInfo with flags telling which reviewed parts (avatar, declaration, audio) changed. */
    public void saveMakeFriendsInfo(boolean meetAvatarEdit, boolean declarationEdit, boolean audioEdit, EditInfoEntity editInfo,
                                    ResponseCallback<BaseEntity<PhotoBackEntity.DataEntity>> callback) {
        JSONObject body = (JSONObject) JSON.toJSON(editInfo);
        body.put("meet_avatar_edit", meetAvatarEdit ? 1 : 0);
        body.put("declaration_edit", declarationEdit ? 1 : 0);
        body.put("audio_edit", audioEdit ? 1 : 0);
        HttpManager.getInstance().create(ArticleApi.class).saveMakeFriendsInfo(body).enqueue(callback);
    }

    public void uploadAvatar(String uid, String key, ResponseCallback<BaseEntity<ResultUploadAvatarEntity.AvatarEntity>> callback) {
        HttpManager.getInstance().create(ArticleApi.class).uploadAvatar(uid, key).enqueue(callback);
    }
}
