package session;

import config.ConfigManager;

/** Brings the signed-in user's server-side state up to date after a login: the site settings are fetched again for that user. */
public class SessionRefresher {
    private static final SessionRefresher INSTANCE = new SessionRefresher();

    public static SessionRefresher getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        ConfigManager.getInstance().requestBaseSetting(success -> {
        });
    }
}
