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

    /** The user's dating profile: rows are shown texts; list_options holds each row's choices. */
    private int open_meet_app;
    private int is_meet_vip;
    private String nickname;
    private String meet_avatar;
    private java.util.List<String> nickname_recommend;
    private UserInfoStatus list_visible;
    private ProfilePercent profile_percent;
    private java.util.List<PhotoInfoEntity> photos;
    private int sync_avatar;
    private UserInfo list;
    private AudioInfoEntity audio;
    private String declaration;
    private int declaration_status;
    private java.util.List<ListOptionsEntity> list_options;
    private java.util.List<TagsData> tags;
    public int getOpen_meet_app() { return open_meet_app; }
    public void setOpen_meet_app(int open_meet_app) { this.open_meet_app = open_meet_app; }
    public int getIs_meet_vip() { return is_meet_vip; }
    public void setIs_meet_vip(int is_meet_vip) { this.is_meet_vip = is_meet_vip; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getMeet_avatar() { return meet_avatar; }
    public void setMeet_avatar(String meet_avatar) { this.meet_avatar = meet_avatar; }
    public java.util.List<String> getNickname_recommend() { return nickname_recommend; }
    public void setNickname_recommend(java.util.List<String> nickname_recommend) { this.nickname_recommend = nickname_recommend; }
    public UserInfoStatus getList_visible() { return list_visible; }
    public void setList_visible(UserInfoStatus list_visible) { this.list_visible = list_visible; }
    public ProfilePercent getProfile_percent() { return profile_percent; }
    public void setProfile_percent(ProfilePercent profile_percent) { this.profile_percent = profile_percent; }
    public java.util.List<PhotoInfoEntity> getPhotos() { return photos; }
    public void setPhotos(java.util.List<PhotoInfoEntity> photos) { this.photos = photos; }
    public int getSync_avatar() { return sync_avatar; }
    public void setSync_avatar(int sync_avatar) { this.sync_avatar = sync_avatar; }
    public UserInfo getList() { return list; }
    public void setList(UserInfo list) { this.list = list; }
    public AudioInfoEntity getAudio() { return audio; }
    public void setAudio(AudioInfoEntity audio) { this.audio = audio; }
    public String getDeclaration() { return declaration; }
    public void setDeclaration(String declaration) { this.declaration = declaration; }
    public int getDeclaration_status() { return declaration_status; }
    public void setDeclaration_status(int declaration_status) { this.declaration_status = declaration_status; }
    public java.util.List<ListOptionsEntity> getList_options() { return list_options; }
    public void setList_options(java.util.List<ListOptionsEntity> list_options) { this.list_options = list_options; }
    public java.util.List<TagsData> getTags() { return tags; }
    public void setTags(java.util.List<TagsData> tags) { this.tags = tags; }

    /** Shown texts of the profile rows. */
    public static class UserInfo {
        private String gender;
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
        public void setGender(String gender) { this.gender = gender; }
        public String getBirthday() { return birthday; }
        public void setBirthday(String birthday) { this.birthday = birthday; }
        public String getHabitation() { return habitation; }
        public void setHabitation(String habitation) { this.habitation = habitation; }
        public String getHeight() { return height; }
        public void setHeight(String height) { this.height = height; }
        public String getWeight() { return weight; }
        public void setWeight(String weight) { this.weight = weight; }
        public String getEducation() { return education; }
        public void setEducation(String education) { this.education = education; }
        public String getJob() { return job; }
        public void setJob(String job) { this.job = job; }
        public String getIncome() { return income; }
        public void setIncome(String income) { this.income = income; }
        public String getHouse() { return house; }
        public void setHouse(String house) { this.house = house; }
        public String getCar() { return car; }
        public void setCar(String car) { this.car = car; }
        public String getMarital_status() { return marital_status; }
        public void setMarital_status(String marital_status) { this.marital_status = marital_status; }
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

    /** Which optional rows the site shows (1 = shown). */
    public static class UserInfoStatus {
        private int constellation;
        private int weight;
        private int education;
        private int job;
        private int income;
        private int house;
        private int car;
        private int marital_status;
        public int getConstellation() { return constellation; }
        public void setConstellation(int constellation) { this.constellation = constellation; }
        public int getWeight() { return weight; }
        public void setWeight(int weight) { this.weight = weight; }
        public int getEducation() { return education; }
        public void setEducation(int education) { this.education = education; }
        public int getJob() { return job; }
        public void setJob(int job) { this.job = job; }
        public int getIncome() { return income; }
        public void setIncome(int income) { this.income = income; }
        public int getHouse() { return house; }
        public void setHouse(int house) { this.house = house; }
        public int getCar() { return car; }
        public void setCar(int car) { this.car = car; }
        public int getMarital_status() { return marital_status; }
        public void setMarital_status(int marital_status) { this.marital_status = marital_status; }
    }

    /** How complete the profile is, 0-100. */
    public static class ProfilePercent {
        private int percent_int;

        public int getPercent_int() { return percent_int; }
        public void setPercent_int(int percent_int) { this.percent_int = percent_int; }
    }
}
