// Stand-in for the maker's base library entity: the answer to setting a new avatar.
package com.qianfanyun.base.entity.my;

public class ResultUploadAvatarEntity {
    public static class AvatarEntity {
        private String avatar;
        private int is_avatar_verify;
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public int getIs_avatar_verify() { return is_avatar_verify; }
        public void setIs_avatar_verify(int is_avatar_verify) { this.is_avatar_verify = is_avatar_verify; }
    }
}
