// Stand-in for the maker's base library entity: an uploaded file's key (name) and size.
package com.qianfanyun.base.entity.common;

import java.io.Serializable;

public class FileResponse implements Serializable {
    public String name;
    public int w;
    public int h;
}
