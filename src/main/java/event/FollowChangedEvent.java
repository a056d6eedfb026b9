package event;

/** The follow state of the logged-in user to uid is now state (1 following). */
public class FollowChangedEvent {
    private final int uid;
    private final int state;

    public FollowChangedEvent(int uid, int state) {
        this.uid = uid;
        this.state = state;
    }

    public int getUid() { return uid; }
    public int getState() { return state; }
}
