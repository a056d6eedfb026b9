// Stand-in for the maker's base library (entities): PaiPublishPageData, a pai (moment) being written.
package com.qianfanyun.base.entity.pai;

import com.qianfanyun.base.entity.photo.FileEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaiPublishPageData implements Serializable {
    public String content;
    public List<FileEntity> fileEntityList = new ArrayList<>();
}
