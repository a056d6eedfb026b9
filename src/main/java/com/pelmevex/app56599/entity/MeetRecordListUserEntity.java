package com.pelmevex.app56599.entity;

import com.pelmevex.app56599.entity.home.DatingHomeHeaderEntity;

import java.io.Serializable;

/** A user of a meet list (visitors, my meets): the user's dating profile. */
public class MeetRecordListUserEntity implements Serializable {
    private DatingHomeHeaderEntity data;

    public DatingHomeHeaderEntity getData() { return data; }
    public void setData(DatingHomeHeaderEntity data) { this.data = data; }
}
