package relationevent;

/** The relation (follow state) of the logged-in user to targetId changed to state. */
public class RelationChangeEvent {
    private final int targetId;
    private final int state;

    public RelationChangeEvent(int targetId, int state) {
        this.targetId = targetId;
        this.state = state;
    }

    public int getTargetId() { return targetId; }
    public int getState() { return state; }
}
