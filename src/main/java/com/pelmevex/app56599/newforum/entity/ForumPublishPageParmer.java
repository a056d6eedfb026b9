package com.pelmevex.app56599.newforum.entity;

import com.qianfanyun.base.entity.photo.FileEntity;
import com.wangjing.dbhelper.model.NewDraftEntity;

import java.io.Serializable;
import java.util.List;

/**
 * How the post editor was entered: 2 from a draft (myDraftEntity), 3 editing thread forumId, 4 a
 * new post in board fid (of type sid, with files picked from the album).
 */
public class ForumPublishPageParmer implements Serializable {
    public int forumPublishEnterFrom;
    public int forumId;
    public int fid;
    public int sid;
    public List<FileEntity> files;
    public NewDraftEntity myDraftEntity;
}
