package info;

/** A piece of the shown user's info (type 3: the distance text in content). */
public class UserInfoEvent {
    private int type;
    private String content;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
