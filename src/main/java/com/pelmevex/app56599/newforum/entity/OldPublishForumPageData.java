package com.pelmevex.app56599.newforum.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** An old-style forum post being written: board, title and text/picture blocks. */
public class OldPublishForumPageData implements Serializable {
    public int fid;
    public String title;
    public List<NewAddImgTextEntity> mAddList = new ArrayList<>();
}
