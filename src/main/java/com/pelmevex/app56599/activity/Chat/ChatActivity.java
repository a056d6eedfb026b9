package com.pelmevex.app56599.activity.Chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.Chat.adapter.ChatActivityAdapter;
import com.qianfan.qfim.core.ChatManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

/**
 * Private chat with a user (extras uid, nickname, headimagename): the conversation's messages,
 * shown by ChatActivityAdapter.
 */
public class ChatActivity extends AppCompatActivity {
    /** The uid of the user this screen chats with (read by the adapter when opening a red packet). */
    public static String toUserUid;

    private LinearLayoutManager layoutManager;
    private ChatActivityAdapter adapter;

    // The adapter's requests to the screen: 2 = refresh the list, 4 = a red packet was tapped.
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                adapter.refreshDelayed();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toUserUid = getIntent().getStringExtra("uid");
        String nickname = getIntent().getStringExtra("nickname");
        String avatar = getIntent().getStringExtra("headimagename");
        RecyclerView list = new RecyclerView(this);
        layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        setContentView(list);
        adapter = new ChatActivityAdapter(this, toUserUid, nickname, nickname, avatar, "", 1, "", handler,
                new ChatManager.SendMessageCallback() {
                    @Override
                    public void onFailure(QfMessage message, int code, String reason) {
                        adapter.scheduleRefresh();
                    }

                    @Override
                    public void onSuccess(QfMessage message) {
                        adapter.scheduleRefresh();
                    }
                }, false);
        list.setAdapter(adapter);
        adapter.scheduleRefresh();
    }

    public LinearLayoutManager getListView() {
        return layoutManager;
    }
}
