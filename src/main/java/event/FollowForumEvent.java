/*
 * A mutable carrier for one board's follow change: the sender sets the board's fid, name and logo,
 * and where the change came from, through setters.
 */
package event;

/** A board was followed (followStatus 1) or unfollowed (0) from the share panel. */
public class FollowForumEvent {
    private int followStatus;
    /**
     * Every field keeps its default (false, 0 or null) unless its setter is called.
     */
    private boolean fromAllPlat;
    private int childPlatIndex;
    private int fid;
    private String name;
    private String logo;

    public void setFollowStatus(int followStatus) { this.followStatus = followStatus; }
    public void setFromAllPlat(boolean fromAllPlat) { this.fromAllPlat = fromAllPlat; }
    public void setChildPlatIndex(int childPlatIndex) { this.childPlatIndex = childPlatIndex; }
    public void setFid(int fid) { this.fid = fid; }
    public void setName(String name) { this.name = name; }
    public void setLogo(String logo) { this.logo = logo; }
}
