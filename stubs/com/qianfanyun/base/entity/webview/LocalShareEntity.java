// Stand-in for the maker's base library: the app-side part of a share (favourite state, source plate).
package com.qianfanyun.base.entity.webview;

import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowForumExtEntity;

import java.io.Serializable;

public class LocalShareEntity implements Serializable {
    public String id;
    public String url;
    public int type;
    public int isFavor;
    public boolean fromAllPlat;
    public int childPlatIndex;
    public InfoFlowForumExtEntity forum;

    public LocalShareEntity(String id, String url, int type, int isFavor, boolean fromAllPlat, int childPlatIndex, InfoFlowForumExtEntity forum) {
        this.id = id;
        this.url = url;
        this.type = type;
        this.isFavor = isFavor;
        this.fromAllPlat = fromAllPlat;
        this.childPlatIndex = childPlatIndex;
        this.forum = forum;
    }
}
