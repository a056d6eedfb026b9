package chat;

/** Whether the IM connection must be (re)opened, and opening it. */
public class ImConnectManager {
    public static final ImConnectManager INSTANCE = new ImConnectManager();
    private boolean connected;
    private int connectCount;

    public boolean needConnect() {
        return !connected;
    }

    public void connect() {
        connected = true;
        connectCount++;
    }

    public void disconnect() {
        connected = false;
    }

    public int getConnectCount() {
        return connectCount;
    }
}
