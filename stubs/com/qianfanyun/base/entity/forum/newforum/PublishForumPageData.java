// Stand-in for the maker's base library (entities): PublishForumPageData, a forum post being written.
package com.qianfanyun.base.entity.forum.newforum;

import com.qianfanyun.base.entity.photo.FileEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PublishForumPageData implements Serializable {
    public int fid;
    public String title;
    public String content;
    /** Pictures and videos of the post. */
    public List<FileEntity> uploadFiles = new ArrayList<>();
    /** Attachments. */
    public List<FileEntity> fujianFiles = new ArrayList<>();
}
