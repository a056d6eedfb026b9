/*
 * An immutable carrier: the constructor fixes the board id, its name and its post types, and the
 * getters only read them back.
 */
package event;

import com.pelmevex.app56599.entity.forum.ThemeTypeEntity;

/** The board chosen to publish to: its fid, name and post types. */
public class ForumSelectEvent {
    private final int fid;
    private final String forumName;
    /**
     * Stored as passed, with no null check.
     */
    private final ThemeTypeEntity themeTypeEntity;

    public ForumSelectEvent(int fid, String forumName, ThemeTypeEntity themeTypeEntity) {
        this.fid = fid;
        this.forumName = forumName;
        this.themeTypeEntity = themeTypeEntity;
    }

    public int getFid() { return fid; }
    public String getForumName() { return forumName; }
    public ThemeTypeEntity getThemeTypeEntity() { return themeTypeEntity; }
}
