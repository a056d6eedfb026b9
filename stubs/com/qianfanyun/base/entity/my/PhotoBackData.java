// Stand-in for the maker's base library entity: one saved dating photo as the server answers it.
package com.qianfanyun.base.entity.my;

public class PhotoBackData {
    private String url;
    private String big_url;
    private String video_url;
    private String key;
    private int width;
    private int height;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getBig_url() { return big_url; }
    public void setBig_url(String big_url) { this.big_url = big_url; }
    public String getVideo_url() { return video_url; }
    public void setVideo_url(String video_url) { this.video_url = video_url; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
}
