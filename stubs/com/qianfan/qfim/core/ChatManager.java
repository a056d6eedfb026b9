// Stand-in for the maker's IM library (com.qianfan.qfim): ChatManager, the IM client and its listeners.
package com.qianfan.qfim.core;

import android.app.Application;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;
import upload.ImageUploader;
import upload.UploadCallback;

/**
 * Holds the host, app key, account provider, the listeners and whether it is connected. No socket
 * is opened on the JVM: connect logs in at once, and the events the IM server would send are
 * delivered through the fire... methods.
 */
public class ChatManager {
    public static final ChatManager INSTANCE = new ChatManager();

    private final List<MessageListener> messageListeners = new ArrayList<>();
    private final List<ConnectListener> connectListeners = new ArrayList<>();
    private String host;
    private String appKey;
    private AccountProvider accountProvider;
    private boolean connected;

    public interface MessageListener {
        void onMessageReceived(QfMessage message);

        void onMessageRevoked(QfMessage message);

        void onMessageSent(QfMessage message);

        void onSyncFinished();

        void onCmdMessageReceived(QfMessage message);
    }

    public interface AccountProvider {
        String getPassword();

        String getUid();

        String getImUid();

        String getImName();

        String getImToken();
    }

    public interface ConnectListener {
        void onConnectInfo(String info);

        void onLoginSuccess();

        void onUnreadCountChanged();

        void onOtherDeviceLogin(int code, String reason);

        void onMessage(String text);

        void onGetTokenFailure(String text, String url, String response);

        void onConversationInitLocalEnd();

        void onConversationInitLocalStart();

        void onFailure(Throwable reason, Response response);

        void onClosing(int code, String reason);

        void onClosed(int code, String reason);

        void onOpen(Response response);

        void onMessageQueued(QfMessage message);

        void onMessageParseFailure(String reason, String text);

        void onTokenInvalid(int code, String reason);

        void onMessageSendFailure(int code, String reason);

        void onSendToken(String token);

        void onMessageSend(String msg);

        void onMessageStatusChanged(QfMessage message, String stat);
    }

    public interface SendMessageCallback {
        void onFailure(QfMessage message, int code, String reason);

        void onSuccess(QfMessage message);
    }

    private Application application;
    /** The message listener registered just before the last init: the app's own. */
    private MessageListener appListener;

    /**
     * A new init replaces the app's message listener of the earlier init with the one registered
     * just before it. A different Application than at the last init means a new app process: only
     * that listener and the listeners added after it stay.
     */
    public void init(Application application, String host, String appKey, AccountProvider provider, boolean debug) {
        MessageListener last = messageListeners.isEmpty() ? null : messageListeners.get(messageListeners.size() - 1);
        if (this.application != null && this.application != application) {
            messageListeners.clear();
            if (last != null) messageListeners.add(last);
            connectListeners.clear();
        } else if (appListener != last) {
            messageListeners.remove(appListener);
        }
        appListener = last;
        this.application = application;
        this.connected = false;
        this.host = host;
        this.appKey = appKey;
        this.accountProvider = provider;
    }

    public void addMessageListener(MessageListener l) {
        messageListeners.add(l);
    }

    public void removeMessageListener(MessageListener l) {
        messageListeners.remove(l);
    }

    public void addConnectListener(ConnectListener l) {
        connectListeners.add(l);
    }

    public String getHost() {
        return host;
    }

    public String getAppKey() {
        return appKey;
    }

    public AccountProvider getAccountProvider() {
        return accountProvider;
    }

    /** Opens the connection and logs in with the account provider's IM account. */
    public void connect() {
        connected = true;
        for (ConnectListener l : new ArrayList<>(connectListeners)) l.onLoginSuccess();
    }

    public boolean isConnected() {
        return connected;
    }

    /** The server ends the connection: the token is no longer valid. */
    public void fireTokenInvalid(int code, String reason) {
        connected = false;
        for (ConnectListener l : new ArrayList<>(connectListeners)) l.onTokenInvalid(code, reason);
    }

    /** The server ends the connection: the account logged in on another device. */
    public void fireOtherDeviceLogin(int code, String reason) {
        connected = false;
        for (ConnectListener l : new ArrayList<>(connectListeners)) l.onOtherDeviceLogin(code, reason);
    }

    public void fireMessageReceived(QfMessage message) {
        for (MessageListener l : new ArrayList<>(messageListeners)) l.onMessageReceived(message);
    }

    public void fireCmdMessageReceived(QfMessage message) {
        for (MessageListener l : new ArrayList<>(messageListeners)) l.onCmdMessageReceived(message);
    }

    private final MessageSender messageSender = new MessageSender();

    public MessageSender getMessageSender() {
        return messageSender;
    }

    /**
     * Sends a message: on the JVM there is no server, so the send succeeds at once. The message is
     * kept in its conversation (the target's), marked sent (send_status 2) and reported to the listeners.
     * A received message (direct 0) is acknowledged as read instead.
     */
    public void sendMessage(QfMessage message) {
        if (message.getDirect() == 0) {
            // A received message handed back is the read receipt to its sender.
            message.setStatus(2);
            return;
        }
        messageSender.send(message.getChat_type(), message, null);
    }

    /** Takes back one's message in a one-to-one chat: it becomes a recall note (type -1) whose content is the IM's notice. */
    public void recallMessage(QfMessage message) {
        message.setType(-1);
        message.setContent(message.getDirect() == 1 ? "你撤回了一条消息" : "对方撤回了一条消息");
        for (MessageListener l : new ArrayList<>(messageListeners)) l.onMessageRevoked(message);
    }

    /** The server reports that the other side took back a message (its id, chat type, from and to): the kept one becomes the recall note. */
    public void fireMessageRevoked(QfMessage report) {
        String peer = report.getChat_type() == 1 ? report.getFrom() : report.getTo();
        for (QfMessage message : ConversationManager.INSTANCE.getConversation(peer, report.getChat_type()).getMessageList()) {
            if (message.getMsg_id().equals(report.getMsg_id())) {
                recallMessage(message);
                return;
            }
        }
    }

    /** Takes back a message in a group chat: it becomes a recall note (type -1). */
    public void recallGroupMessage(QfMessage message) {
        recallMessage(message);
    }

    /** Sends each kind of message (see sendMessage). */
    public class MessageSender {
        public void sendTextMessage(int conversationType, QfMessage message, SendMessageCallback callback) { send(conversationType, message, callback); }

        /** The picture goes to the site's file store first (ImageUploader): sent with its url there, else failed (send status 3). */
        public void sendImageMessage(int conversationType, QfMessage message, SendMessageCallback callback) {
            ImageUploader.INSTANCE.upload(message, new UploadCallback() {
                @Override
                public void onFailure(String error) {
                    message.setSend_status(3);
                    if (callback != null) callback.onFailure(message, 1, error);
                }

                @Override
                public void onProgress(int progress) {
                    if (message.getMessageSendStatusListener() != null) message.getMessageSendStatusListener().onProgress(progress);
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String result) {
                    send(conversationType, message, callback);
                }
            });
        }

        public void sendVoiceMessage(int conversationType, QfMessage message, SendMessageCallback callback) { send(conversationType, message, callback); }

        public void sendVideoMessage(int conversationType, QfMessage message, SendMessageCallback callback) { send(conversationType, message, callback); }

        public void sendFileMessage(int conversationType, QfMessage message, SendMessageCallback callback) { send(conversationType, message, callback); }

        void send(int conversationType, QfMessage message, SendMessageCallback callback) {
            List<QfMessage> list = ConversationManager.INSTANCE.getConversation(message.getTo(), conversationType).getMessageList();
            if (!list.contains(message)) {
                list.add(message);
            }
            message.setSend_status(2);
            if (message.getMessageSendStatusListener() != null) {
                message.getMessageSendStatusListener().onSuccess();
            }
            if (callback != null) {
                callback.onSuccess(message);
            }
            for (MessageListener l : new ArrayList<>(messageListeners)) l.onMessageSent(message);
        }
    }
}
