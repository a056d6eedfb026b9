// Stand-in for the maker's base library: the user's coupons grouped by kind.
package com.qianfanyun.base.entity;

import java.util.List;

public class CouponEntity {

    /** 1: the user may confirm (redeem) coupons, so the scanner is offered. */
    public int confirm_status;
    public List<Group> group;
    /** The coupons of the group asked for, one page. */
    public List<CouponBean> list;

    public static class Group {
        public String type_name;
        public String num;
        public Integer type;
    }
}
