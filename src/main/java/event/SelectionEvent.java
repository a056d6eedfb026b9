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
}
