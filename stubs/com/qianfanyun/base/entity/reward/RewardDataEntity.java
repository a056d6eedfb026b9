// Stand-in for the maker's base library (entities): RewardDataEntity, whom and what a reward goes to.
package com.qianfanyun.base.entity.reward;

import java.io.Serializable;

public class RewardDataEntity implements Serializable {
    private int toUid;
    /** 1 a forum thread, 2 a pai. */
    private int targetType;
    private String targetLink;
    private int targetTid;
    private int targetSource;
    private boolean needUrl;

    public void setToUid(int toUid) { this.toUid = toUid; }
    public void setTargetType(int targetType) { this.targetType = targetType; }
    public void setTargetLink(String targetLink) { this.targetLink = targetLink; }
    public void setTargetTid(int targetTid) { this.targetTid = targetTid; }
    public void setTargetSource(int targetSource) { this.targetSource = targetSource; }
    public void setNeedUrl(boolean needUrl) { this.needUrl = needUrl; }
}
