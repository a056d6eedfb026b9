// Stand-in for the maker's base library: one image of a preview gallery.
package com.qianfanyun.base.entity.photo;

import java.io.Serializable;

public class PhotoPreviewEntity implements Serializable {
    public String src;
}
