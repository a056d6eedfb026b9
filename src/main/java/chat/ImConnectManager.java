package chat;

import com.qianfan.qfim.core.ChatManager;

/** Whether the IM connection must be (re)opened, and opening it through the IM client. */
public class ImConnectManager {
    public static final ImConnectManager INSTANCE = new ImConnectManager();

    public boolean needConnect() {
        return !ChatManager.INSTANCE.isConnected();
    }

    public void connect() {
        ChatManager.INSTANCE.connect();
    }
}
