package event;

/** The logged-in user followed (state 1) or unfollowed (0) uid; needHandle asks the profile page to apply it. */
public class UserFollowEvent {
    private final String uid;
    private final int followState;
    private final boolean needHandle;

    public UserFollowEvent(String uid, int followState, boolean needHandle) {
        this.uid = uid;
        this.followState = followState;
        this.needHandle = needHandle;
    }

    public String getUid() { return uid; }
    public int getFollowState() { return followState; }
    public boolean isNeedHandle() { return needHandle; }
}
