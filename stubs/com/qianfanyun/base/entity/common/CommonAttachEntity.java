// Stand-in for the maker's base library (entities): CommonAttachEntity, a picture or video of a post (type 0 picture, 1 video).
package com.qianfanyun.base.entity.common;

import java.io.Serializable;

public class CommonAttachEntity implements Serializable {
    private int type;
    private String url;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
