package com.pelmevex.app56599.entity.photo;

import com.qianfanyun.base.entity.photo.FileEntity;

import java.util.List;

/** One folder of the album: its directory, shown name, cover picture and files. */
public class FolderBean {
    private String dir;
    private String name;
    private String firstImgPath;
    private int count;
    private boolean video;
    private List<FileEntity> allFile;

    public String getDir() { return dir; }

    /** The shown name is the directory's last segment unless set. */
    public void setDir(String dir) {
        this.dir = dir;
        this.name = dir.substring(dir.lastIndexOf('/') + 1);
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getFirstImgPath() { return firstImgPath; }
    public void setFirstImgPath(String firstImgPath) { this.firstImgPath = firstImgPath; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public boolean isVideo() { return video; }
    public void setVideo(boolean video) { this.video = video; }
    public List<FileEntity> getAllFile() { return allFile; }
    public void setAllFile(List<FileEntity> allFile) { this.allFile = allFile; }
}
