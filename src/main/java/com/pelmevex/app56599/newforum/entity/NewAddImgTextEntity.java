package com.pelmevex.app56599.newforum.entity;

import com.qianfanyun.base.entity.photo.FileEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One block of an old-style forum post: a text and its pictures. */
public class NewAddImgTextEntity implements Serializable {
    private String text;
    private List<FileEntity> imagePath = new ArrayList<>();

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public List<FileEntity> getImagePath() { return imagePath; }
    public void setImagePath(List<FileEntity> imagePath) { this.imagePath = imagePath; }
}
