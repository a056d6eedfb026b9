package event;

/** Bus event: screens of this flow close (type tells which flow). */
public class CloseEvent {
    private final int type;

    public CloseEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
