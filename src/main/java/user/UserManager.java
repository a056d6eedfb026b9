package user;

/**
 * The logged-in user of the app (uid 0: nobody is logged in).
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private int uid;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public static UserManager getUser() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return uid > 0;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void clearLogin() {
        uid = 0;
    }
}
