// Stand-in for the maker's base library entity: the dating voice introduction (status 0 in review, 2 rejected).
package com.qianfanyun.base.entity.my;

import java.io.Serializable;

public class AudioInfoEntity implements Serializable {
    private int attach_time;
    private String url;
    private String txt;
    private int status;
    private int is_delete;

    public int getAttach_time() { return attach_time; }
    public void setAttach_time(int attach_time) { this.attach_time = attach_time; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getTxt() { return txt; }
    public void setTxt(String txt) { this.txt = txt; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getIs_delete() { return is_delete; }
    public void setIs_delete(int is_delete) { this.is_delete = is_delete; }
}
