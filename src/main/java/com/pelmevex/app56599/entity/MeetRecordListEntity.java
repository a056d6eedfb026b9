/*
 * A plain record of one visit, read and written through getters and setters. It implements
 * Serializable, so it can go into a Bundle or Intent extra provided every value it holds is
 * serializable.
 */
package com.pelmevex.app56599.entity;

import java.io.Serializable;

/** One visitor ("footprint") record: the visitor's profile and the visit texts. */
public class MeetRecordListEntity implements Serializable {
    private String times_desc;
    private String last_access_desc;
    /**
     * The visitor's profile sits one level deeper, so callers reach it as getUser().getData().
     */
    private MeetRecordListUserEntity user;

    public String getTimes_desc() { return times_desc; }
    public void setTimes_desc(String times_desc) { this.times_desc = times_desc; }
    public String getLast_access_desc() { return last_access_desc; }
    public void setLast_access_desc(String last_access_desc) { this.last_access_desc = last_access_desc; }
    public MeetRecordListUserEntity getUser() { return user; }
    public void setUser(MeetRecordListUserEntity user) { this.user = user; }
}
