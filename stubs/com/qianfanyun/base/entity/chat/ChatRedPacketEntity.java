// Stand-in for the maker's base library: a red packet to open from a chat message.
package com.qianfanyun.base.entity.chat;

public class ChatRedPacketEntity {
    private String emMessageId;
    private String eid;
    private int targetType;
    private int uid;
    private String userName;
    private String userAvatar;
    private int pid;
    private int status;
    private String msg;
    private String failureMsg;

    public String getEmMessageId() { return emMessageId; }
    public void setEmMessageId(String emMessageId) { this.emMessageId = emMessageId; }
    public String getEid() { return eid; }
    public void setEid(String eid) { this.eid = eid; }
    public int getTargetType() { return targetType; }
    public void setTargetType(int targetType) { this.targetType = targetType; }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserAvatar() { return userAvatar; }
    public void setUserAvatar(String userAvatar) { this.userAvatar = userAvatar; }
    public int getPid() { return pid; }
    public void setPid(int pid) { this.pid = pid; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getFailureMsg() { return failureMsg; }
    public void setFailureMsg(String failureMsg) { this.failureMsg = failureMsg; }
}
