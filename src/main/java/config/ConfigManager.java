package config;

/**
 * The app's settings from the server's app config; 0 or empty until that config is loaded.
 */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private int enterpriseFlag;
    private int searchMode;
    private String searchForumId = "";
    private int publishMode;
    private int matchmakerType;
    private int matchmakerUid;
    private String matchmakerNickname = "";
    private String matchmakerAvatar = "";
    private int maxPhotoCount = 9;
    private String defaultFid = "0";
    private int meetMode;
    private String wxAccount = "";
    private String qrCodeUrl = "";

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** 1: enterprise edition, in which the dating (encounter) pages are off. */
    public int getEnterpriseFlag() {
        return enterpriseFlag;
    }

    public void setEnterpriseFlag(int enterpriseFlag) {
        this.enterpriseFlag = enterpriseFlag;
    }

    /** 1: forum search screen, 2: powerful search, 3: the search forum {@link #getSearchForumId()}. */
    public int getSearchMode() {
        return searchMode;
    }

    public void setSearchMode(int searchMode) {
        this.searchMode = searchMode;
    }

    public String getSearchForumId() {
        return searchForumId;
    }

    /** 0: ForumPublishActivity, 1: NewForumPublish2Activity. */
    public int getPublishMode() {
        return publishMode;
    }

    /** 1: the matchmaker page, otherwise a chat with the matchmaker account. */
    public int getMatchmakerType() {
        return matchmakerType;
    }

    public int getMatchmakerUid() {
        return matchmakerUid;
    }

    public String getMatchmakerNickname() {
        return matchmakerNickname;
    }

    public String getMatchmakerAvatar() {
        return matchmakerAvatar;
    }

    public int getMaxPhotoCount() {
        return maxPhotoCount;
    }

    public String getDefaultFid() {
        return defaultFid;
    }

    /** WeChat account of the matchmaker. */
    public String getWxAccount() {
        return wxAccount;
    }

    /** QR code image of the matchmaker's WeChat. */
    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    /** 1: the dating lists have request types and special reminders. */
    public int getMeetMode() {
        return meetMode;
    }
}
