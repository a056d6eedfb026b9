package com.pelmevex.app56599.util;

import com.wangjing.dbhelper.model.UserDataEntity;

import db.UserDataStore;
import user.UserManager;

/** Keeps the stored user's avatar in step with the server. */
public class AvatarUtil {
    /** Stores the new avatar URL; isAvatarVerify 1 means the avatar waits for review (kept as given). */
    public static void updateAvatar(int isAvatarVerify, String avatar) {
        UserDataEntity user = UserManager.getInstance().getUserDataEntity();
        if (user != null) {
            user.setAvatar(avatar);
            UserDataStore.getInstance().update(user);
        }
    }
}
