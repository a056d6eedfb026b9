package setting;

/**
 * The server's base setting of the app (register mode, share limits, wallet notice); defaults until
 * it is loaded.
 */
public class BaseSettingManager {

    private static final BaseSettingManager INSTANCE = new BaseSettingManager();

    private boolean settingLoaded;
    private int registerMode;
    private int shareLimit;
    private String shareLimitTip = "";
    private String clearWalletUrl = "";

    public static BaseSettingManager getInstance() {
        return INSTANCE;
    }

    public boolean isSettingLoaded() {
        return settingLoaded;
    }

    /** 1 and 2: register by phone number (one-click when possible), otherwise by user name. */
    public int getRegisterMode() {
        return registerMode;
    }

    public int getShareLimit() {
        return shareLimit;
    }

    public String getShareLimitTip() {
        return shareLimitTip;
    }

    public String getClearWalletUrl() {
        return clearWalletUrl;
    }

    /** Reports whether the base setting is loaded. */
    public void requestSetting(BaseSettingListener listener) {
        listener.onBaseSettingReceived(settingLoaded);
    }
}
