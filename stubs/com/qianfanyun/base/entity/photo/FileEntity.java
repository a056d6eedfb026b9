// Stand-in for the maker's base library: a picked local file (picture or video).
package com.qianfanyun.base.entity.photo;

import java.io.Serializable;

public class FileEntity implements Serializable {

    public String path;
}
