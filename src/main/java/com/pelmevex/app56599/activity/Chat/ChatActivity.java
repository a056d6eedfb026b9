package com.pelmevex.app56599.activity.Chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.Chat.adapter.ChatActivityAdapter;
import com.pelmevex.app56599.util.MessageSummaryUtil;
import com.qianfan.qfim.core.ChatManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.qianfanyun.base.entity.event.chat.RefreshChatEvent;
import com.qianfanyun.base.entity.event.chat.SendClassifyEvent;
import com.qianfanyun.base.entity.photo.FileEntity;

import org.json.JSONObject;

import java.util.List;
import java.util.UUID;

import picker.PhotoPickCallback;
import picker.PhotoPicker;
import user.UserManager;

/**
 * Chat with a user (extras uid, nickname, headimagename; chat_type 2 opens the group uid instead;
 * isShowMeetTips adds the meet safety tips): the conversation's messages, shown by
 * ChatActivityAdapter, and the input that sends text, quotes, @-mentions and pictures.
 */
public class ChatActivity extends AppCompatActivity {
    /** The uid of the user the chat in front chats with (read by the adapter when opening a red packet, and by the classify card's send). */
    public static String toUserUid;
    /** The uid of the user this screen chats with: its messages go to, and its refreshes follow, this one. */
    private String uid;

    private LinearLayoutManager layoutManager;
    private ChatActivityAdapter adapter;
    private int chatType;
    private EditText etContent;
    private View llReference;
    private TextView tvReference;
    /** The message picked with 引用: sent along with the next text. */
    private QfMessage quoteMessage;

    // The adapter's requests to the screen: 2 = refresh the list (4, sent when a red packet is tapped, carries nothing and asks nothing here).
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                adapter.refreshDelayed();
            }
        }
    };

    private final ChatManager.SendMessageCallback sendListener = new ChatManager.SendMessageCallback() {
        @Override
        public void onFailure(QfMessage message, int code, String reason) {
            adapter.refreshDelayed();
        }

        @Override
        public void onSuccess(QfMessage message) {
            adapter.refreshDelayed();
        }
    };

    /** A message received or recalled in this chat shows at once. */
    private final ChatManager.MessageListener messageListener = new ChatManager.MessageListener() {
        @Override
        public void onMessageReceived(QfMessage message) {
            refreshFor(message);
        }

        @Override
        public void onMessageRevoked(QfMessage message) {
            refreshFor(message);
        }

        @Override
        public void onMessageSent(QfMessage message) {
        }

        @Override
        public void onSyncFinished() {
        }

        @Override
        public void onCmdMessageReceived(QfMessage message) {
        }
    };

    private void refreshFor(QfMessage message) {
        if (message.getChat_type() == chatType && (TextUtils.equals(uid, message.getFrom()) || TextUtils.equals(uid, message.getTo()))) {
            adapter.refreshDelayed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        uid = getIntent().getStringExtra("uid");
        chatType = getIntent().getIntExtra("chat_type", 1);
        String nickname = getIntent().getStringExtra("nickname");
        String avatar = getIntent().getStringExtra("headimagename");
        ((TextView) findViewById(R.id.tv_title)).setText(nickname);
        RecyclerView list = findViewById(R.id.recyclerView);
        etContent = findViewById(R.id.et_content);
        llReference = findViewById(R.id.ll_reference);
        tvReference = findViewById(R.id.tv_reference);
        layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        adapter = new ChatActivityAdapter(this, uid, nickname, nickname, avatar, "", chatType, "", handler,
                sendListener, getIntent().getBooleanExtra("isShowMeetTips", false));
        list.setAdapter(adapter);
        adapter.setMessageListener(message -> {
            quoteMessage = message;
            tvReference.setText(message.getStringExt("from_nickname") + "：" + MessageSummaryUtil.getSummary(message));
            llReference.setVisibility(View.VISIBLE);
        });
        adapter.setActionSheet((uid, name) -> etContent.getText().insert(etContent.getSelectionStart(), "@" + name + " "));
        adapter.setQuoteListener(this::sendText);
        findViewById(R.id.tv_reference_close).setOnClickListener(v -> clearQuote());
        findViewById(R.id.btn_send).setOnClickListener(v -> {
            String text = etContent.getText().toString();
            if (!TextUtils.isEmpty(text.trim())) {
                sendText(text);
                etContent.setText("");
            }
        });
        findViewById(R.id.tv_picture).setOnClickListener(v -> PhotoPicker.getInstance().setType(0).setMaxCount(9)
                .setShowCamera(true).start(new PhotoPickCallback() {
                    @Override
                    public void onResult(List<FileEntity> imgList) {
                        for (FileEntity file : imgList) {
                            sendPicture(file);
                        }
                    }
                }));
        MyApplication.getBus().register(this);
        ChatManager.INSTANCE.addMessageListener(messageListener);
        adapter.refreshDelayed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        toUserUid = uid;
        ChatActivityAdapter.appContext = this;
    }

    @Override
    protected void onDestroy() {
        ChatManager.INSTANCE.removeMessageListener(messageListener);
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }

    public LinearLayoutManager getListView() {
        return layoutManager;
    }

    /** A new message of this user to the chat's target; the sender's uid, name and avatar go in its ext. */
    private QfMessage newMessage(int type, String content) {
        UserManager user = UserManager.getInstance();
        QfMessage message = new QfMessage(UUID.randomUUID().toString(), chatType, "" + user.getUid(), uid, type, 1, 1,
                System.currentTimeMillis(), content, null, 1);
        message.putExt("from_uid", "" + user.getUid());
        message.putExt("from_nickname", user.getUserName());
        message.putExt("from_avatar", user.getFaceurl());
        return message;
    }

    /** Sends a text, with the quoted message (if any) as its reference_message. */
    private void sendText(String text) {
        QfMessage message = newMessage(1, text);
        if (quoteMessage != null) {
            message.putExt("reference_message", JSON.toJSONString(quoteMessage));
            clearQuote();
        }
        ChatManager.INSTANCE.getMessageSender().sendTextMessage(chatType, message, sendListener);
    }

    private void clearQuote() {
        quoteMessage = null;
        llReference.setVisibility(View.GONE);
    }

    /** The picture row is added while the IM sends it (uploading the file first). */
    private void sendPicture(FileEntity file) {
        QfImageMessageContent body = new QfImageMessageContent();
        body.setLocal_path(file.getPath());
        body.setWidth(file.getWidth());
        body.setHeight(file.getHeight());
        QfMessage message = newMessage(2, JSON.toJSONString(body));
        List<QfMessage> messages = adapter.getConversation().getMessageList();
        messages.add(message);
        adapter.refreshDelayed();
        ChatManager.INSTANCE.getMessageSender().sendImageMessage(chatType, message, sendListener);
    }

    /** The records were cleared (or a sign-in made them new): the list is read again. */
    public void onEvent(RefreshChatEvent event) {
        adapter.refreshDelayed();
    }

    /** The local classify card's send button (tapped in the chat in front): its classify_temp goes out as a classify_info message. */
    public void onEvent(SendClassifyEvent event) {
        if (!TextUtils.equals(uid, toUserUid)) {
            return;
        }
        List<QfMessage> messages = adapter.getConversation().getMessageList();
        for (int i = messages.size() - 1; i >= 0; i--) {
            QfMessage temp = messages.get(i);
            if (temp.containsKey("classify_temp")) {
                JSONObject classify = temp.getJsonObjectExt("classify_temp");
                messages.remove(i);
                QfMessage message = newMessage(1, classify == null ? "" : classify.optString("classify_info_content"));
                message.putExt("classify_info", classify == null ? "{}" : classify.toString());
                ChatManager.INSTANCE.getMessageSender().sendTextMessage(chatType, message, sendListener);
                return;
            }
        }
    }
}
