// Stand-in for the maker's base library (entities): PublishForumPageData, a forum post being written.
package com.qianfanyun.base.entity.forum.newforum;

import com.pelmevex.app56599.entity.forum.ThemeTypeEntity;
import com.pelmevex.app56599.newforum.utils.ForumPublishDataManager;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.photo.FileEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PublishForumPageData implements Serializable {
    public String title;
    /** Pictures and videos of the post. */
    public List<FileEntity> uploadFiles = new ArrayList<>();
    /** Attachments. */
    public List<FileEntity> fujianFiles = new ArrayList<>();

    /** The editor's blocks, the board (target_fid), the edited thread (target_id) and the chosen type (target_sid). */
    public List<ForumItemEntity> items_data = new ArrayList<>();
    public int target_fid;
    public int target_type;
    public int target_id;
    public int target_sid;
    public String forum_name;
    public ThemeTypeEntity themeTypeEntity;
    /** Who may see the post (a ShowRangeBean type). */
    public String show_range = "0";
    public String address;
    public String latitude;
    public String longitude;
    public MusicBean music = new MusicBean();
    public String summary;
    /** The cover chosen from attaches; -1 for none. */
    public int show_type = -1;
    public ArrayList<CommonAttachEntity> attaches;

    public static class MusicBean implements Serializable {
        public String url = "";
    }

    /** The name of show_range among the board's choices. */
    public String getShow_range_Name() {
        if (ForumPublishDataManager.getInstance().publishInitConfig != null && ForumPublishDataManager.getInstance().publishInitConfig.show_range != null) {
            for (ShowRangeBean bean : ForumPublishDataManager.getInstance().publishInitConfig.show_range) {
                if (bean.type.equals(show_range)) return bean.name;
            }
        }
        return "";
    }

    /** Whether the post has a title and some content. */
    public boolean judgeIsPublishEnable(int mode) {
        return unablePublishTip(mode).isEmpty();
    }

    /** Why the post cannot be published yet ("" when it can). */
    public String unablePublishTip(int mode) {
        if (title == null || title.trim().isEmpty()) return "请输入标题";
        for (ForumItemEntity item : items_data) {
            if ((item.content != null && !item.content.trim().isEmpty()) || (item.attaches != null && !item.attaches.isEmpty())) return "";
        }
        return "请输入内容";
    }
}
