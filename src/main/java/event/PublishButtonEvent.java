package event;

/** Hides (type 0) or shows (type 1) the publish button. */
public class PublishButtonEvent {
    private final int type;

    public PublishButtonEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
