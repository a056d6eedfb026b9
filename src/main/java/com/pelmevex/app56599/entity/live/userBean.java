/*
 * Represents one user row with eleven public fields, all set together by the only constructor. id
 * and user_id are nullable Integers. gender, level, vip, is_follow, contribution and rank are held
 * as Strings.
 */
package com.pelmevex.app56599.entity.live;

/** A user shown in a ranking row (a live room's or a post's rewarders). */
public class userBean {
    public Integer id;
    public Integer user_id;
    public String avatar;
    public String nickname;
    public String gender;
    public String level;
    public String vip;
    public String badge;
    public String is_follow;
    public String contribution;
    public String rank;

    /**
     * Arguments map one to one onto the fields, in declaration order.
     */
    public userBean(Integer id, Integer user_id, String avatar, String nickname, String gender, String level, String vip,
                    String badge, String is_follow, String contribution, String rank) {
        this.id = id;
        this.user_id = user_id;
        this.avatar = avatar;
        this.nickname = nickname;
        this.gender = gender;
        this.level = level;
        this.vip = vip;
        this.badge = badge;
        this.is_follow = is_follow;
        this.contribution = contribution;
        this.rank = rank;
    }
}
