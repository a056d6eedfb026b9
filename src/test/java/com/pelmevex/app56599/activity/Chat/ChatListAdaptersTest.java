/*
 * Robolectric tests for four small adapters: the @me message list with its footer, the
 * letter-grouped @ member picker, the service-account list and the keyword chips. Each adapter is
 * built on a bare Activity, and row creates and binds a holder in a shared parent. The tests check
 * the bound text and visibility, and what a tap starts, returns, sends to a Handler or reports to
 * a listener.
 */
package com.pelmevex.app56599.activity.Chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.Chat.adapter.MessageAtAdapter;
import com.pelmevex.app56599.activity.Chat.adapter.PickAtUserAdapter;
import com.pelmevex.app56599.activity.Chat.adapter.RecommendKeysAdapter;
import com.pelmevex.app56599.activity.Chat.adapter.ServiceAccountListAdapter;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.entity.chat.ChatMessageEntity;
import com.pelmevex.app56599.entity.chat.EnterServiceListEntity;
import com.pelmevex.app56599.entity.chat.GroupSelectContactsEntity;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.entity.chat.RecommendListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The small chat lists: @me messages, the @-member picker, service accounts and keyword chips. */
@RunWith(RobolectricTestRunner.class)
public class ChatListAdaptersTest {

    /**
     * JUnit makes a new test object for each test, so every test gets its own activity and parent.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout parent = new FrameLayout(activity);

    /**
     * Creates the holder for the position's view type, binds it and returns it.
     */
    private RecyclerView.ViewHolder row(RecyclerView.Adapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void atMessagesPageWithFooterRetryAndLoginGate() {
        List<Integer> sent = new ArrayList<>();
        // Records the what of each message posted to it, so the test can see what the footer sent.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                sent.add(msg.what);
            }
        };
        MessageAtAdapter adapter = new MessageAtAdapter(activity, new ArrayList<>(), handler);
        ChatMessageEntity.ChatMessageData data = new ChatMessageEntity.ChatMessageData();
        data.setId(7);
        data.setUser_name("Ann");
        data.setImg_text("pic text");
        // One item plus the footer makes 2 rows, and getLastId gives the id of the last item, 7.
        adapter.addData(Arrays.asList(data));
        assertEquals(2, adapter.getItemCount());
        assertEquals(7, adapter.getLastId());

        View item = row(adapter, 0).itemView;
        assertEquals("Ann", ((TextView) item.findViewById(R.id.message_at_name)).getText().toString());
        // An item with no reply text shows the placeholder "回复内容为空".
        assertEquals("回复内容为空", ((TextView) item.findViewById(R.id.message_at_replay)).getText().toString());
        // With img_text set and no image, the text label shows and the image view is hidden.
        assertEquals(View.VISIBLE, item.findViewById(R.id.message_like_txt).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.message_like_img).getVisibility());
        item.findViewById(R.id.ca_avatar).performClick();
        // A tap on the avatar opens the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Adding an empty page switches the footer to the no-more state.
        adapter.addData(new ArrayList<>());
        View footer = row(adapter, 1).itemView;
        assertEquals(View.VISIBLE, footer.findViewById(R.id.tv_footer_nomore).getVisibility());
        adapter.setFooterState(MessageAtAdapter.STATE_AGAIN);
        footer = row(adapter, 1).itemView;
        // In the retry state, a tap on the footer posts STATE_LOADING to the handler; the idle
        // delivers it.
        footer.findViewById(R.id.tv_footer_again).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(MessageAtAdapter.STATE_LOADING), sent);
    }

    @Test
    public void pickerGroupsMembersUnderLettersAndReturnsThePick() {
        PickAtUserAdapter adapter = new PickAtUserAdapter(activity);
        // Two letters and their three members give 5 rows: A, Amy, Al, C and Cid.
        adapter.setContacts(Arrays.asList(group("A", "Amy", "Al"), group("C", "Cid")));
        assertEquals(5, adapter.getCount());
        // The section "D" maps to position 4, the last row, Cid.
        assertEquals(4, adapter.getPositionForSection(Arrays.asList((Object[]) adapter.getSections()).indexOf("D")));
        ListView list = new ListView(activity);
        assertEquals("A", ((TextView) adapter.getView(0, null, list).findViewById(R.id.tv_letter)).getText().toString());
        View amy = adapter.getView(1, null, list);
        // Amy's short divider shows because Al follows her in the same group; it is hidden on Al,
        // the last of group A.
        assertEquals(View.VISIBLE, amy.findViewById(R.id.divider_short).getVisibility());
        assertEquals(View.GONE, adapter.getView(2, null, list).findViewById(R.id.divider_short).getVisibility());

        // A tap on a member returns it as the "entity" extra with RESULT_OK and finishes the
        // picker.
        amy.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Amy", ((ContactsDetailEntity) shadowOf(activity).getResultIntent().getSerializableExtra("entity")).getNickname());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serviceAccountTapOpensChatAndKeywordTapReportsText() {
        ServiceAccountListAdapter accounts = new ServiceAccountListAdapter(activity);
        EnterServiceListEntity.DataEntity account = new EnterServiceListEntity.DataEntity();
        account.setUid(42);
        account.setUsername("Help desk");
        account.setAvatar("http://img/a.png");
        accounts.setData(Arrays.asList(account), false);
        // The later call with null leaves the one account in place.
        accounts.setData(null, true);
        assertEquals(1, accounts.getItemCount());
        row(accounts, 0).itemView.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("Help desk", chat.getStringExtra("nickname"));

        RecommendKeysAdapter keys = new RecommendKeysAdapter(activity);
        List<String> clicked = new ArrayList<>();
        // The listener gets the name of the tapped keyword.
        keys.setClickListener(clicked::add);
        RecommendListEntity.KeyWordEntity word = new RecommendListEntity.KeyWordEntity();
        word.setName("refund");
        keys.setKeywords(Arrays.asList(word));
        RecyclerView.ViewHolder holder = row(keys, 0);
        holder.itemView.performClick();
        assertEquals(Arrays.asList("refund"), clicked);
        // The row's view is itself tv_key_word.
        assertSame(holder.itemView, holder.itemView.findViewById(R.id.tv_key_word));
    }

    /**
     * Builds one letter group whose contacts carry the given nicknames and an avatar url made from
     * each name.
     */
    private static GroupSelectContactsEntity.ContactsEntity group(String letter, String... names) {
        GroupSelectContactsEntity.ContactsEntity group = new GroupSelectContactsEntity.ContactsEntity();
        group.setLetter(letter);
        List<ContactsDetailEntity> list = new ArrayList<>();
        for (String name : names) {
            ContactsDetailEntity contact = new ContactsDetailEntity();
            contact.setNickname(name);
            contact.setAvatar("http://img/" + name);
            list.add(contact);
        }
        group.setList(list);
        return group;
    }
}
