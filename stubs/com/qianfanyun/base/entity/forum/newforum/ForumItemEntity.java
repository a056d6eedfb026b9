// Stand-in for the maker's base library (entities): ForumItemEntity, one block of a post (type 7: text with its pictures).
package com.qianfanyun.base.entity.forum.newforum;

import com.qianfanyun.base.entity.common.CommonAttachEntity;

import java.io.Serializable;
import java.util.List;

public class ForumItemEntity implements Serializable {
    private int type;
    /** The text (with its @ and topic marks) and the same as plain text. */
    public String content = "";
    public String contentWithOutHtml = "";
    public List<CommonAttachEntity> attaches;

    public int getItemType() { return type; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
