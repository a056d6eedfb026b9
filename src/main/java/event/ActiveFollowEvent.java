/*
 * A mutable carrier that the sender fills through setters and the receiver reads back through
 * getters; it has no logic of its own. Every int starts at 0 and both source flags start false
 * until set.
 */
package event;

/** The follow state of the user at position in a 24-hour or total active-users list changed (from that user's home page). */
public class ActiveFollowEvent {
    /**
     * An unset position stays 0, which is the same as the first row.
     */
    private int position;
    private int followState;
    private int beFollowed;
    private int userListHowLong;
    private int userListWho;
    /**
     * Independent of fromTotalActive; the receiver checks each flag to know which list the
     * position refers to.
     */
    private boolean from24Active;
    private boolean fromTotalActive;

    public boolean isFrom24Active() { return from24Active; }
    public void setFrom24Active(boolean v) { this.from24Active = v; }
    public boolean isFromTotalActive() { return fromTotalActive; }
    public void setFromTotalActive(boolean v) { this.fromTotalActive = v; }

    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public int getFollowState() { return followState; }
    public void setFollowState(int followState) { this.followState = followState; }
    public int getBeFollowed() { return beFollowed; }
    public void setBeFollowed(int beFollowed) { this.beFollowed = beFollowed; }
    public int getUserListHowLong() { return userListHowLong; }
    public void setUserListHowLong(int v) { this.userListHowLong = v; }
    public int getUserListWho() { return userListWho; }
    public void setUserListWho(int v) { this.userListWho = v; }
}
