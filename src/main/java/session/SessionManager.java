package session;

import prefs.SharedPrefs;

/** The server session kept on this device (see UserSessionUtil.saveUser). */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /** Forgets the session token and how the user signed in. */
    public void clearUserData() {
        SharedPrefs.getInstance().putString("session_token", "");
        SharedPrefs.getInstance().putString("login_type", "");
    }
}
