package event;

/** Bus event of a given type (2: a meet record was deleted from the list). */
public class BusEvent {
    private final int type;

    public BusEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
