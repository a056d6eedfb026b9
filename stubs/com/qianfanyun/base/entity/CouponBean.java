// Stand-in for the maker's base library (entities): CouponBean, one coupon a user holds (for checking off).
package com.qianfanyun.base.entity;

public class CouponBean {
    public int user_coupon_id;
    public String name;
    /** 1 unused, 2 used (checked off), 3 expired. */
    public Integer user_get_status;
    public User user;

    public static class User {
        public String username;
    }
}
