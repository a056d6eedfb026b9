// Stand-in for the maker's database models: NewDraftEntity, a saved draft (its id and the post as JSON).
package com.wangjing.dbhelper.model;

import java.io.Serializable;

public class NewDraftEntity implements Serializable {
    private Long draftId;
    private String publishJson;

    public Long getDraftId() { return draftId; }
    public void setDraftId(Long draftId) { this.draftId = draftId; }
    public String getPublishJson() { return publishJson; }
    public void setPublishJson(String publishJson) { this.publishJson = publishJson; }
}
