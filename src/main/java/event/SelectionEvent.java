package event;

/**
 * A choice picked in a list dialog: type names the question, content the picked text and
 * position the picked row (the first row is 1).
 */
public class SelectionEvent {
    private int type;
    private String content;
    private int position;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
    /** The picked text (same as content). */
    public String getText() {
        return content;
    }

    /** The picked value (same as position). */
    public int getValue() {
        return position;
    }

    /** A file path or URL the event carries (deleted photo, chosen avatar). */
    private String path;
    private com.qianfanyun.base.entity.my.PhotoInfoEntity photo;
    private java.util.List<com.qianfanyun.base.entity.my.PhotoInfoEntity> photos;
    private com.qianfanyun.base.entity.my.AudioInfoEntity audio;
    private com.pelmevex.app56599.entity.my.BasicInfoEntity basicInfo;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public com.qianfanyun.base.entity.my.PhotoInfoEntity getPhoto() { return photo; }
    public void setPhoto(com.qianfanyun.base.entity.my.PhotoInfoEntity photo) { this.photo = photo; }
    public java.util.List<com.qianfanyun.base.entity.my.PhotoInfoEntity> getPhotos() { return photos; }
    public void setPhotos(java.util.List<com.qianfanyun.base.entity.my.PhotoInfoEntity> photos) { this.photos = photos; }
    public com.qianfanyun.base.entity.my.AudioInfoEntity getAudio() { return audio; }
    public void setAudio(com.qianfanyun.base.entity.my.AudioInfoEntity audio) { this.audio = audio; }
    public com.pelmevex.app56599.entity.my.BasicInfoEntity getBasicInfo() { return basicInfo; }
    public void setBasicInfo(com.pelmevex.app56599.entity.my.BasicInfoEntity basicInfo) { this.basicInfo = basicInfo; }
}
