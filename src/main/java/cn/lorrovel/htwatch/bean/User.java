/*
 * Plain holder of one user's profile with a getter and setter per field. UserInfoActivity edits it
 * and stores it through UserManager. DeviceManager uses its guestId as the key of the stored
 * function config.
 */
package cn.lorrovel.htwatch.bean;

/**
 * A user of the app. guestId is the server account, 0 for a local user.
 */
public class User {

    private int guestId;
    private String nickName;
    private String avatar;
    /** yyyy-MM-dd */
    private String birthday;
    /** 0 male, 1 female */
    private int sex;
    /** cm */
    private int height;
    /** kg */
    private int weight;
    /**
     * Systolic value the user picks in UserInfoActivity, between 50 and 200; it is shown there
     * only while privacyTag is non-zero.
     */
    private int systolicNum;
    /**
     * Diastolic value, picked between 20 and 120 in UserInfoActivity.
     */
    private int diastolicNum;
    /** 0: blood pressure from the defaults; otherwise from systolicNum and diastolicNum */
    private int privacyTag;
    private boolean flagTemperature;

    public int getGuestId() {
        return guestId;
    }

    public void setGuestId(int guestId) {
        this.guestId = guestId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * UserInfoActivity uses this as an index into the sex string array, so a value outside that
     * array's range would throw there.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Always kilograms; UserInfoActivity converts to pounds only for display.
     */
    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getSystolicNum() {
        return systolicNum;
    }

    public void setSystolicNum(int systolicNum) {
        this.systolicNum = systolicNum;
    }

    public int getDiastolicNum() {
        return diastolicNum;
    }

    public void setDiastolicNum(int diastolicNum) {
        this.diastolicNum = diastolicNum;
    }

    public int getPrivacyTag() {
        return privacyTag;
    }

    public void setPrivacyTag(int privacyTag) {
        this.privacyTag = privacyTag;
    }

    public boolean isFlagTemperature() {
        return flagTemperature;
    }

    public void setFlagTemperature(boolean flagTemperature) {
        this.flagTemperature = flagTemperature;
    }
}
