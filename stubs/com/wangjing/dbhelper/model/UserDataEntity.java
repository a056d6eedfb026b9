// Stand-in for the maker's database library: UserDataEntity, the stored user.
package com.wangjing.dbhelper.model;

public class UserDataEntity {
    private int user_id;
    private String username, nickname, avatar, phone, sign, birthday, email;
    private int gender;

    public int getUser_id() { return user_id; }
    public void setUser_id(int user_id) { this.user_id = user_id; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    /** The gender code as text (the dating editor sets it as text, finds no option of that name and asks for one). */
    public String getGender() { return String.valueOf(gender); }
    public void setGender(int gender) { this.gender = gender; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    /** The user's branch (tribe), 0 for none. */
    private int tribe_id;
    public int getTribe_id() { return tribe_id; }
    public void setTribe_id(int tribe_id) { this.tribe_id = tribe_id; }
    private String token;
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }

    private String country, intelcode;

    public String getCountry() { return country; }

    public void setCountry(String country) { this.country = country; }

    public String getIntelcode() { return intelcode; }

    public void setIntelcode(String intelcode) { this.intelcode = intelcode; }
}
