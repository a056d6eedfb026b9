package setting;

public interface BaseSettingListener {
    /** dataState: whether the base setting is loaded. */
    void onBaseSettingReceived(boolean dataState);
}
