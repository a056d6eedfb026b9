package upload;

import com.alibaba.fastjson.JSONObject;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.photo.FileEntity;

import java.io.IOException;
import java.util.ArrayList;

import api.PublishApi;
import draft.DraftManager;
import event.ForumPublishEvent;

/**
 * Uploads a forum post's pictures/videos (those of its blocks, gathered afresh for each try) and attachments, then
 * posts the thread with its type (target_sid) and the thread it edits (target_id, 0 for a new one).
 */
public class ForumPublishTask extends UploadTask {
    public PublishForumPageData pageData;
    /** The post's entry in the draft box; it leaves the box once the post is published. */
    public Long draftId;

    public ForumPublishTask(PublishForumPageData pageData) {
        this.pageData = pageData;
        pageData.uploadFiles = new ArrayList<>();
        for (ForumItemEntity block : pageData.items_data) {
            for (int i = 0; block.attaches != null && i < block.attaches.size(); i++) {
                CommonAttachEntity attach = block.attaches.get(i);
                FileEntity file = new FileEntity();
                file.setPath(attach.getUrl());
                file.setType(attach.getType());
                pageData.uploadFiles.add(file);
            }
        }
        addFiles(pageData.uploadFiles);
        addFiles(pageData.fujianFiles);
    }

    @Override
    protected BaseEntity<Integer> publish(PublishApi api) throws IOException {
        StringBuilder content = new StringBuilder();
        for (ForumItemEntity block : pageData.items_data) content.append(block.content).append('\n');
        JSONObject body = new JSONObject();
        body.put("fid", pageData.target_fid);
        body.put("target_sid", pageData.target_sid);
        body.put("target_id", pageData.target_id);
        body.put("title", pageData.title);
        body.put("content", content.toString().trim());
        body.put("images", keys(pageData.uploadFiles));
        body.put("attaches", keys(pageData.fujianFiles));
        BaseEntity<Integer> r = api.publishForum(body).execute().body();
        if (r != null && r.getRet() == 0) DraftManager.deleteDraft(draftId);
        return r;
    }

    @Override
    protected Object finishedEvent() {
        return new ForumPublishEvent(this);
    }
}
