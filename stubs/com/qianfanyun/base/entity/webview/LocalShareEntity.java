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

    public boolean inBlacklist;
    public String remarkName;
    public String userName;
    public int reportBelongId;
    public int reportType;
    public int reportUid;

    /** The app-side part of sharing a user's page (uid, whether blacklisted, remark and name). */
    public LocalShareEntity(String url, int type, String id, boolean inBlacklist, String remarkName, String userName, InfoFlowForumExtEntity forum) {
        this(id, url, type, 0, false, 0, forum);
        this.inBlacklist = inBlacklist;
        this.remarkName = remarkName;
        this.userName = userName;
    }

    public void setInBlacklist(boolean inBlacklist) { this.inBlacklist = inBlacklist; }
    public void setReportBelongId(int id) { this.reportBelongId = id; }
    /** 1 a personal page, 2 a company page. */
    public void setReportType(int type) { this.reportType = type; }
    public void setReportUid(int uid) { this.reportUid = uid; }
}
