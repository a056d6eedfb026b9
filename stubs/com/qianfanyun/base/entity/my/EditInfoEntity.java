// Stand-in for the maker's base library entity: the dating profile being edited (option rows hold option values).
package com.qianfanyun.base.entity.my;

public class EditInfoEntity {
    private java.util.List<PhotoInfoEntity> photos = new java.util.ArrayList<>();
    private AudioInfoEntity audio;
    private int gender;
    private double birthday;
    private int height;
    private int weight;
    private int education;
    private int job;
    private int income;
    private int house;
    private int car;
    private int marital_status;
    private int want_gender;
    private int want_age;
    private int want_height;
    private int want_income;
    private int sync_avatar;
    private int privacy_status;
    private boolean basicModify;
    private String declaration;
    private String nickname;
    private String meet_avatar;
    private String habitation;
    private String remark;
    private String photo_del_ids;
    private java.util.List<TagsData> tags;

    public java.util.List<PhotoInfoEntity> getPhotos() { return photos; }
    public void setPhotos(java.util.List<PhotoInfoEntity> photos) { this.photos = photos; }
    public AudioInfoEntity getAudio() { return audio; }
    public void setAudio(AudioInfoEntity audio) { this.audio = audio; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public double getBirthday() { return birthday; }
    public void setBirthday(double birthday) { this.birthday = birthday; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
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
    public int getWant_gender() { return want_gender; }
    public void setWant_gender(int want_gender) { this.want_gender = want_gender; }
    public int getWant_age() { return want_age; }
    public void setWant_age(int want_age) { this.want_age = want_age; }
    public int getWant_height() { return want_height; }
    public void setWant_height(int want_height) { this.want_height = want_height; }
    public int getWant_income() { return want_income; }
    public void setWant_income(int want_income) { this.want_income = want_income; }
    public int getSync_avatar() { return sync_avatar; }
    public void setSync_avatar(int sync_avatar) { this.sync_avatar = sync_avatar; }
    public int getPrivacy_status() { return privacy_status; }
    public void setPrivacy_status(int privacy_status) { this.privacy_status = privacy_status; }
    public boolean isBasicModify() { return basicModify; }
    public void setBasicModify(boolean basicModify) { this.basicModify = basicModify; }
    public String getDeclaration() { return declaration; }
    public void setDeclaration(String declaration) { this.declaration = declaration; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getMeet_avatar() { return meet_avatar; }
    public void setMeet_avatar(String meet_avatar) { this.meet_avatar = meet_avatar; }
    public String getHabitation() { return habitation; }
    public void setHabitation(String habitation) { this.habitation = habitation; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getPhoto_del_ids() { return photo_del_ids; }
    public void setPhoto_del_ids(String photo_del_ids) { this.photo_del_ids = photo_del_ids; }
    public java.util.List<TagsData> getTags() { return tags; }
    public void setTags(java.util.List<TagsData> tags) { this.tags = tags; }
}
