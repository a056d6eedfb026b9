/*
 * Extends UploadTask: the constructor hands the pai's files to addFiles, and publish posts the pai
 * as a JSON body of its content and the keys of those files. finishedEvent wraps this task in a
 * PaiPublishEvent.
 */
package com.pelmevex.app56599.entity.pai;

import com.alibaba.fastjson.JSONObject;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.pai.PaiPublishPageData;

import java.io.IOException;

import api.PublishApi;
import event.PaiPublishEvent;
import upload.UploadTask;

/** Uploads a pai's pictures/video, then posts the pai. */
public class PaiPublishTask extends UploadTask {
    public PaiPublishPageData uploadData;

    public PaiPublishTask(PaiPublishPageData uploadData) {
        this.uploadData = uploadData;
        addFiles(uploadData.fileEntityList);
    }

    @Override
    protected BaseEntity<Integer> publish(PublishApi api) throws IOException {
        JSONObject body = new JSONObject();
        body.put("content", uploadData.content);
        // Reads the same fileEntityList that the constructor gave to addFiles.
        body.put("images", keys(uploadData.fileEntityList));
        // In Retrofit, execute() runs the call synchronously on the calling thread and body() is
        // null for a non-success response, so the result may be null; an IOException passes up.
        return api.publishPai(body).execute().body();
    }

    @Override
    protected Object finishedEvent() {
        return new PaiPublishEvent(this);
    }
}
