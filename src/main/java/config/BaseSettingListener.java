package config;

/** Told when the site settings request ends (true: fresh settings were stored). */
public interface BaseSettingListener {
    void onBaseSettingReceived(boolean success);
}
