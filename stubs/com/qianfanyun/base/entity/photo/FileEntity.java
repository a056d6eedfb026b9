// Stand-in for the maker's base library (entities): FileEntity, a picked file (picture or video).
package com.qianfanyun.base.entity.photo;

import java.io.Serializable;

public class FileEntity implements Serializable {
    public String path;
    private int type;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }

    private long size, dateModified, videoId, duration;
    private int width, height;
    private String uriString;
    private boolean hasEdited;

    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public long getDateModified() { return dateModified; }
    public void setDateModified(long dateModified) { this.dateModified = dateModified; }
    public long getVideoId() { return videoId; }
    public void setVideoId(long videoId) { this.videoId = videoId; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public String getUriString() { return uriString; }
    public void setUriString(String uriString) { this.uriString = uriString; }
    public boolean isHasEdited() { return hasEdited; }
    public void setHasEdited(boolean hasEdited) { this.hasEdited = hasEdited; }

    /** Cover image of a video, its uploaded keys, and the upload state (2 = uploaded). */
    private String coverImage;
    private int uploadState;
    private com.qianfanyun.base.entity.common.FileResponse fileResponse;
    private com.qianfanyun.base.entity.common.FileResponse coverImageResponse;

    public String getCoverImage() { return coverImage; }
    public void setCoverImage(String coverImage) { this.coverImage = coverImage; }
    public int getUploadState() { return uploadState; }
    public void setUploadState(int uploadState) { this.uploadState = uploadState; }
    public com.qianfanyun.base.entity.common.FileResponse getFileResponse() { return fileResponse; }
    public void setFileResponse(com.qianfanyun.base.entity.common.FileResponse fileResponse) { this.fileResponse = fileResponse; }
    public com.qianfanyun.base.entity.common.FileResponse getCoverImageResponse() { return coverImageResponse; }
    public void setCoverImageResponse(com.qianfanyun.base.entity.common.FileResponse coverImageResponse) { this.coverImageResponse = coverImageResponse; }
    /** 0 not uploaded, 1 uploading, 2 uploaded (aliyun key in uploadKey), 3 failed. */
    private String uploadKey;

    public String getUploadKey() { return uploadKey; }
    public void setUploadKey(String uploadKey) { this.uploadKey = uploadKey; }
}
