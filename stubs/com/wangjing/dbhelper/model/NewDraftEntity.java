// Stand-in for the maker's database models: NewDraftEntity, a saved draft (its id, its list preview's title and text, and the post as JSON).
package com.wangjing.dbhelper.model;

import java.io.Serializable;

public class NewDraftEntity implements Serializable {
    private Long draftId;
    private String title;
    private String content;
    private String publishJson;

    public Long getDraftId() { return draftId; }
    public void setDraftId(Long draftId) { this.draftId = draftId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getPublishJson() { return publishJson; }
    public void setPublishJson(String publishJson) { this.publishJson = publishJson; }
}
