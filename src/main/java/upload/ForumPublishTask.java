package upload;

import com.alibaba.fastjson.JSONObject;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;

import java.io.IOException;

import api.PublishApi;
import event.ForumPublishEvent;

/** Uploads a forum post's pictures/videos and attachments, then posts the thread. */
public class ForumPublishTask extends UploadTask {
    public PublishForumPageData pageData;

    public ForumPublishTask(PublishForumPageData pageData) {
        this.pageData = pageData;
        addFiles(pageData.uploadFiles);
        addFiles(pageData.fujianFiles);
    }

    @Override
    protected BaseEntity<Integer> publish(PublishApi api) throws IOException {
        JSONObject body = new JSONObject();
        body.put("fid", pageData.fid);
        body.put("title", pageData.title);
        body.put("content", pageData.content);
        body.put("images", keys(pageData.uploadFiles));
        body.put("attaches", keys(pageData.fujianFiles));
        return api.publishForum(body).execute().body();
    }

    @Override
    protected Object finishedEvent() {
        return new ForumPublishEvent(this);
    }
}
