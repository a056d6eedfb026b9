// Stand-in for the QQ share SDK wrapper: QQShareManager.
package share;

public class QQShareManager {
    private static final QQShareManager INSTANCE = new QQShareManager();
    public boolean initialised;

    public static QQShareManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        initialised = true;
    }
}
