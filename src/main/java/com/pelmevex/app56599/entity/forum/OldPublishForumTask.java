/*
 * Works as an upload task for an old-style post. The constructor registers each block's image
 * paths, and publish later reads the same blocks to build the request. publish sends fid, title,
 * joined text and image keys through PublishApi, and finishedEvent wraps the task in a
 * ForumUploadEvent.
 */
package com.pelmevex.app56599.entity.forum;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app56599.newforum.entity.NewAddImgTextEntity;
import com.pelmevex.app56599.newforum.entity.OldPublishForumPageData;
import com.qianfanyun.base.entity.BaseEntity;

import java.io.IOException;

import api.PublishApi;
import event.ForumUploadEvent;
import upload.UploadTask;

/** Uploads the pictures of every block of an old-style forum post, then posts the thread. */
public class OldPublishForumTask extends UploadTask {
    public OldPublishForumPageData pageData;

    public OldPublishForumTask(OldPublishForumPageData pageData) {
        this.pageData = pageData;
        // The files are registered once, here, so blocks added to mAddList afterwards are not
        // registered.
        for (NewAddImgTextEntity block : pageData.mAddList) addFiles(block.getImagePath());
    }

    @Override
    protected BaseEntity<Integer> publish(PublishApi api) throws IOException {
        StringBuilder content = new StringBuilder();
        JSONArray images = new JSONArray();
        for (NewAddImgTextEntity block : pageData.mAddList) {
            // Null texts are skipped and each kept text ends with a newline. For example, texts
            // "a", null, "b" give "a\nb\n", which trim() below turns into "a\nb".
            if (block.getText() != null) content.append(block.getText()).append('\n');
            images.addAll(keys(block.getImagePath()));
        }
        JSONObject body = new JSONObject();
        body.put("fid", pageData.fid);
        body.put("title", pageData.title);
        body.put("content", content.toString().trim());
        body.put("images", images);
        return api.publishForum(body).execute().body();
    }

    @Override
    protected Object finishedEvent() {
        return new ForumUploadEvent(this);
    }
}
