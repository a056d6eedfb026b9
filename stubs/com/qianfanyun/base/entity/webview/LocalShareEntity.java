// Stand-in for the maker's base library: the app-side part of a share, read by the share panel's actions.
package com.qianfanyun.base.entity.webview;

import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowForumExtEntity;

import java.io.Serializable;

public class LocalShareEntity implements Serializable {
    /** What is shared: 0 a forum thread, 1 a pai, 2 a user's home page, 6 a board. */
    private int from;
    /** The shared thread, pai, user or board id. */
    private String tid;
    private String link;
    private int isCollect;
    private boolean fromSourceByAllPlat;
    private int childPlatIndex;
    private InfoFlowForumExtEntity headForumInfo;
    private boolean intoBlackList;
    private String remarkName;
    private String otherName;
    private int reportBelongId;
    private int reportType;
    private int reportUid;
    private int authorId;
    private String tTitle;
    private int fid;
    private int pid;
    private int redPacketStatus;
    private boolean viewMaster;
    private boolean orderDesc;
    private String shareWord;
    private String allowEditUrl;
    private int videoAllow;
    private String videoUrl;

    public LocalShareEntity(String id, String url, int type, int isFavor, boolean fromAllPlat, int childPlatIndex, InfoFlowForumExtEntity forum) {
        this.tid = id;
        this.link = url;
        this.from = type;
        this.isCollect = isFavor;
        this.fromSourceByAllPlat = fromAllPlat;
        this.childPlatIndex = childPlatIndex;
        this.headForumInfo = forum;
    }

    /** The share of a user's home page: whether that user is in one's blacklist, their remark and name. */
    public LocalShareEntity(String url, int type, String id, boolean inBlacklist, String remarkName, String userName, InfoFlowForumExtEntity forum) {
        this.link = url;
        this.from = type;
        this.tid = id;
        this.intoBlackList = inBlacklist;
        this.remarkName = remarkName;
        this.otherName = userName;
        this.headForumInfo = forum;
    }

    public int getFrom() { return from; }
    public String getTid() { return tid; }
    public String getLink() { return link; }
    public int getIsCollect() { return isCollect; }
    public void setIsCollect(int isCollect) { this.isCollect = isCollect; }
    public boolean isFromSourceByAllPlat() { return fromSourceByAllPlat; }
    public int getChildPlatIndex() { return childPlatIndex; }
    public InfoFlowForumExtEntity getHeadForumInfo() { return headForumInfo; }
    public boolean isIntoBlackList() { return intoBlackList; }
    public String getRemarkName() { return remarkName; }
    public String getOtherName() { return otherName; }
    public int getReportBelongId() { return reportBelongId; }
    public void setReportBelongId(int id) { this.reportBelongId = id; }
    public int getReportType() { return reportType; }
    public void setReportType(int type) { this.reportType = type; }
    public int getReportUid() { return reportUid; }
    public void setReportUid(int uid) { this.reportUid = uid; }
    public int getAuthorId() { return authorId; }
    public void setAuthorId(int uid) { this.authorId = uid; }
    public String gettTitle() { return tTitle; }
    public int getFid() { return fid; }
    public int getPid() { return pid; }
    public int getRedPacketStatus() { return redPacketStatus; }
    public void setRedPacketStatus(int redPacketStatus) { this.redPacketStatus = redPacketStatus; }
    public boolean isViewMaster() { return viewMaster; }
    public void setViewMaster(boolean viewMaster) { this.viewMaster = viewMaster; }
    public boolean isOrderDesc() { return orderDesc; }
    public void setOrderDesc(boolean orderDesc) { this.orderDesc = orderDesc; }
    public String getShareWord() { return shareWord; }
    public String getAllowEditUrl() { return allowEditUrl; }
    public int getVideoAllow() { return videoAllow; }
    public void setVideoAllow(int videoAllow) { this.videoAllow = videoAllow; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
}
