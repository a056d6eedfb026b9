/*
 * A mutable carrier with the same list-position and follow fields as ActiveFollowEvent, but with a
 * single fromZan flag that marks the liked-users list as the source of the change.
 */
package event;

/** The follow state of the user at position in the liked-users list changed (from that user's home page). */
public class ZanActiveFollowEvent {
    /**
     * An unset position stays 0, the same as the first row.
     */
    private int position;
    private int followState;
    private int beFollowed;
    private int userListHowLong;
    private int userListWho;
    /**
     * False until set, so a receiver checks it before treating position as a row of the
     * liked-users list.
     */
    private boolean fromZan;

    public boolean isFromZan() { return fromZan; }
    public void setFromZan(boolean v) { this.fromZan = v; }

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
