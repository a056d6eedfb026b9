/*
 * A mutable bean describing one follow change of a board; each field is set and read through a
 * getter and setter pair.
 */
package com.pelmevex.app56599.event;

/** A board was followed (isFavor 1) or unfollowed (0), with its fid, name and logo. */
public class ForumCollectEvent {
    private int isFavor;
    /**
     * false unless setFromAllPlat(true) is called.
     */
    private boolean fromAllPlat;
    private int fid;
    private String name;
    private String logo;
    /**
     * Starts at -1 rather than 0, so an event that never calls setChildPlatIndex is told apart
     * from one pointing at index 0.
     */
    private int childPlatIndex = -1;

    public int getIsFavor() { return isFavor; }
    public void setIsFavor(int isFavor) { this.isFavor = isFavor; }
    public boolean isFromAllPlat() { return fromAllPlat; }
    public void setFromAllPlat(boolean fromAllPlat) { this.fromAllPlat = fromAllPlat; }
    public int getFid() { return fid; }
    public void setFid(int fid) { this.fid = fid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }
    public int getChildPlatIndex() { return childPlatIndex; }
    public void setChildPlatIndex(int childPlatIndex) { this.childPlatIndex = childPlatIndex; }
}
