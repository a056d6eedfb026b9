/*
 * Checks the big-emoji long-press menu in ChatActivity against a local ApiServer. A received
 * message is put into ConversationManager's conversation with user 2002 before the activity opens,
 * and its row is built and bound by calling the adapter directly. Long presses open a PopupWindow
 * whose entries popup and texts read back. After the first menu's add entry succeeds, a second
 * long press must offer a menu without it.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.Chat.ChatActivity;
import com.pelmevex.app56599.activity.Chat.adapter.ChatActivityAdapter;
import com.qianfan.qfim.core.ConversationManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

/** A long press on a received big emoji asks the server whether it is a favourite; "添加到表情" adds it once. */
@RunWith(RobolectricTestRunner.class)
public class ChatBigEmojiTest {
    private ApiServer server;

    @After
    public void stop() {
        // The server is started inside the test, so it may still be null here. The conversation
        // store is a shared singleton and is cleared so the message doesn't carry over into other
        // tests.
        if (server != null) server.stop();
        ConversationManager.INSTANCE.clear();
    }

    @Test
    public void bigEmojiCanBeAddedToFavouritesOnce() throws Exception {
        server = TestSupport.startServer();
        QfMessage emoji = new QfMessage("e1", 1, "2002", "1001", 2, 2, 2, System.currentTimeMillis(),
                "{\"url\":\"http://img/bigface/1.gif\",\"width\":60,\"height\":60}", "{\"from_uid\":\"2002\"}", 0);
        // The message must be in the conversation before setup, since the adapter's items come
        // from this list.
        ConversationManager.INSTANCE.getConversation("2002", 1).getMessageList().add(emoji);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("uid", "2002")).setup().get();
        ChatActivityAdapter adapter = (ChatActivityAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals(1, adapter.getItemCount());
        // The holder is created with a throwaway FrameLayout parent and bound by hand, so the
        // row's views exist without a RecyclerView layout pass.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);

        holder.itemView.findViewById(R.id.iv_receive_Picture).performLongClick();
        TestSupport.waitUntil(() -> popup() != null);
        assertEquals("[添加到表情, 引用, 保存, 删除]", texts(popup()).toString());
        ((ViewGroup) popup().getContentView()).getChildAt(0).performClick();
        // The tap on the menu's first entry, the add entry checked above, must end in the success
        // toast.
        TestSupport.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // Keeping the first popup lets the wait below detect the new popup opened by the second
        // long press.
        PopupWindow first = popup();
        holder.itemView.findViewById(R.id.iv_receive_Picture).performLongClick();
        TestSupport.waitUntil(() -> popup() != first);
        assertEquals("[引用, 保存, 删除]", texts(popup()).toString());
    }

    private static PopupWindow popup() {
        // Null until some popup window has been shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static List<String> texts(PopupWindow popup) {
        // Every child of the popup's content view is read as a TextView; any other view type would
        // throw ClassCastException.
        ViewGroup row = (ViewGroup) popup.getContentView();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            texts.add(((TextView) row.getChildAt(i)).getText().toString());
        }
        return texts;
    }
}
