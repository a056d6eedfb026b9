// Stand-in for the maker's base library entity MakeFriendsData (dating profile options).
package com.qianfanyun.base.entity.my;

public class MakeFriendsData {

    /**
     * One choice of an option group; enable 1 marks the chosen one.
     */
    public static class OptionsEntity {
        private String name;
        private String desc;
        private String text;
        private int enable;
        /** The value sent back to the server when this choice is picked. */
        private String val;

        public String getVal() { return val; }
        public void setVal(String val) { this.val = val; }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }
    }

    /** One option group of the dating filter: its key name, shown desc and choices. */
    public static class ListOptionsEntity {
        private String name;
        private String desc;
        private java.util.List<OptionsEntity> options;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }
        public java.util.List<OptionsEntity> getOptions() { return options; }
        public void setOptions(java.util.List<OptionsEntity> options) { this.options = options; }
    }

    /**
     * A dating profile as shown to the viewer: the owner's join state (join_status: 1 joined, 0/2
     * not joined or blocked) and the viewer's (join_status_me), relation (is_friend: 1 mutual, 2
     * blocked), privacy (privacy_status: 0 public, 1 friends only, 2 hidden), the viewer's own
     * review state, VIP rules, and the profile content.
     */
    private int join_status;
    private int join_status_me;
    private int is_friend;
    private int privacy_status;
    private int review_status_me = -1;
    private int admin_need_vip;
    private int is_meet_vip;
    private UserTagEntity auths;
    private java.util.List<PhotoInfoEntity> photos;
    private int photos_num;
    private String declaration;
    private AudioInfoEntity audio;
    private java.util.List<TagsData> tags;
    private UserInfo list;
    private UserInfoStatus list_visible;
    private String distance;
    private int open_meet_app;
    private String nickname;
    private String meet_avatar;
    private java.util.List<String> nickname_recommend;
    private ProfilePercent profile_percent;
    private int sync_avatar;
    private int declaration_status;
    private java.util.List<ListOptionsEntity> list_options;

    public int getJoin_status() { return join_status; }
    public void setJoin_status(int v) { this.join_status = v; }
    public int getJoin_status_me() { return join_status_me; }
    public void setJoin_status_me(int v) { this.join_status_me = v; }
    public int getIs_friend() { return is_friend; }
    public void setIs_friend(int v) { this.is_friend = v; }
    public int getPrivacy_status() { return privacy_status; }
    public void setPrivacy_status(int v) { this.privacy_status = v; }
    public int getReview_status_me() { return review_status_me; }
    public void setReview_status_me(int v) { this.review_status_me = v; }
    public int getAdmin_need_vip() { return admin_need_vip; }
    public void setAdmin_need_vip(int v) { this.admin_need_vip = v; }
    public int getIs_meet_vip() { return is_meet_vip; }
    public void setIs_meet_vip(int v) { this.is_meet_vip = v; }
    public UserTagEntity getAuths() { return auths; }
    public void setAuths(UserTagEntity v) { this.auths = v; }
    public java.util.List<PhotoInfoEntity> getPhotos() { return photos; }
    public void setPhotos(java.util.List<PhotoInfoEntity> v) { this.photos = v; }
    public int getPhotos_num() { return photos_num; }
    public void setPhotos_num(int v) { this.photos_num = v; }
    public String getDeclaration() { return declaration; }
    public void setDeclaration(String v) { this.declaration = v; }
    /** Never null: a voice entry with an empty url when the profile has none. */
    public AudioInfoEntity getAudio() {
        if (audio == null) {
            audio = new AudioInfoEntity();
            audio.setUrl("");
        }
        return audio;
    }
    public void setAudio(AudioInfoEntity v) { this.audio = v; }
    public java.util.List<TagsData> getTags() { return tags; }
    public void setTags(java.util.List<TagsData> v) { this.tags = v; }
    public UserInfo getList() { return list; }
    public void setList(UserInfo v) { this.list = v; }
    public UserInfoStatus getList_visible() { return list_visible; }
    public void setList_visible(UserInfoStatus v) { this.list_visible = v; }
    public String getDistance() { return distance; }
    public void setDistance(String v) { this.distance = v; }
    public int getOpen_meet_app() { return open_meet_app; }
    public void setOpen_meet_app(int open_meet_app) { this.open_meet_app = open_meet_app; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getMeet_avatar() { return meet_avatar; }
    public void setMeet_avatar(String meet_avatar) { this.meet_avatar = meet_avatar; }
    public java.util.List<String> getNickname_recommend() { return nickname_recommend; }
    public void setNickname_recommend(java.util.List<String> nickname_recommend) { this.nickname_recommend = nickname_recommend; }
    public ProfilePercent getProfile_percent() { return profile_percent; }
    public void setProfile_percent(ProfilePercent profile_percent) { this.profile_percent = profile_percent; }
    public int getSync_avatar() { return sync_avatar; }
    public void setSync_avatar(int sync_avatar) { this.sync_avatar = sync_avatar; }
    public int getDeclaration_status() { return declaration_status; }
    public void setDeclaration_status(int declaration_status) { this.declaration_status = declaration_status; }
    public java.util.List<ListOptionsEntity> getList_options() { return list_options; }
    public void setList_options(java.util.List<ListOptionsEntity> list_options) { this.list_options = list_options; }

    /** The profile rows as display texts. */
    public static class UserInfo {
        private String gender;
        private String age;
        private String constellation;
        private String birthday;
        private String habitation;
        private String height;
        private String weight;
        private String education;
        private String job;
        private String income;
        private String house;
        private String car;
        private String marital_status;
        private String want_gender;
        private String want_age;
        private String want_height;
        private String want_income;
        private String remark;

        public String getGender() { return gender; }
        public void setGender(String v) { this.gender = v; }
        public String getAge() { return age; }
        public void setAge(String v) { this.age = v; }
        public String getConstellation() { return constellation; }
        public void setConstellation(String v) { this.constellation = v; }
        public String getBirthday() { return birthday; }
        public void setBirthday(String v) { this.birthday = v; }
        public String getHabitation() { return habitation; }
        public void setHabitation(String v) { this.habitation = v; }
        public String getHeight() { return height; }
        public void setHeight(String v) { this.height = v; }
        public String getWeight() { return weight; }
        public void setWeight(String v) { this.weight = v; }
        public String getEducation() { return education; }
        public void setEducation(String v) { this.education = v; }
        public String getJob() { return job; }
        public void setJob(String v) { this.job = v; }
        public String getIncome() { return income; }
        public void setIncome(String v) { this.income = v; }
        public String getHouse() { return house; }
        public void setHouse(String v) { this.house = v; }
        public String getCar() { return car; }
        public void setCar(String v) { this.car = v; }
        public String getMarital_status() { return marital_status; }
        public void setMarital_status(String v) { this.marital_status = v; }
        public String getWant_gender() { return want_gender; }
        public void setWant_gender(String want_gender) { this.want_gender = want_gender; }
        public String getWant_age() { return want_age; }
        public void setWant_age(String want_age) { this.want_age = want_age; }
        public String getWant_height() { return want_height; }
        public void setWant_height(String want_height) { this.want_height = want_height; }
        public String getWant_income() { return want_income; }
        public void setWant_income(String want_income) { this.want_income = want_income; }
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
    }

    /** Which rows the owner shows (1) or hides (0). */
    public static class UserInfoStatus {
        private int constellation = 1;
        private int weight = 1;
        private int education = 1;
        private int job = 1;
        private int income = 1;
        private int house = 1;
        private int car = 1;
        private int marital_status = 1;

        public int getConstellation() { return constellation; }
        public void setConstellation(int v) { this.constellation = v; }
        public int getWeight() { return weight; }
        public void setWeight(int v) { this.weight = v; }
        public int getEducation() { return education; }
        public void setEducation(int v) { this.education = v; }
        public int getJob() { return job; }
        public void setJob(int v) { this.job = v; }
        public int getIncome() { return income; }
        public void setIncome(int v) { this.income = v; }
        public int getHouse() { return house; }
        public void setHouse(int v) { this.house = v; }
        public int getCar() { return car; }
        public void setCar(int v) { this.car = v; }
        public int getMarital_status() { return marital_status; }
        public void setMarital_status(int v) { this.marital_status = v; }
    }

    /** A user who liked the profile. */
    public static class Liker {
        private int uid;
        private String username;
        private String avatar;

        public int getUid() { return uid; }
        public void setUid(int v) { this.uid = v; }
        public String getUsername() { return username; }
        public void setUsername(String v) { this.username = v; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String v) { this.avatar = v; }
    }

    /** How complete the profile is, 0-100. */
    public static class ProfilePercent {
        private int percent_int;

        public int getPercent_int() { return percent_int; }
        public void setPercent_int(int percent_int) { this.percent_int = percent_int; }
    }
}
