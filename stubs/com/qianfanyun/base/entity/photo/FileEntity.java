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
}
