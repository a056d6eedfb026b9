/*
 * Robolectric tests that build a real ChatActivity over conversations seeded in the shared
 * ConversationManager, then check its ChatActivityAdapter by binding rows by hand. They assert
 * view types, bound text, the intents that taps start and the contents of the long-press popup. A
 * message is put into a conversation before its screen is built; settle or an idle of the main
 * looper then runs what the screen queued, and bind creates a fresh holder, so a row always shows
 * current data. ConversationManager keeps its state across tests, so clear empties it after each
 * one. Tests that start a local server stop it in finally.
 */
package com.pelmevex.app56599.activity.Chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.TestSupport;
import com.pelmevex.app56599.activity.DatingGiftActivity;
import com.pelmevex.app56599.activity.Chat.adapter.ChatActivityAdapter;
import com.pelmevex.app56599.activity.My.PersonHomeActivity;
import com.pelmevex.app56599.activity.Pai.VideoPlayActivity;
import com.pelmevex.app56599.activity.photo.PhotoSeeAndSaveChatActivity;
import com.pelmevex.app56599.wedgit.dialog.DisplayTextDialog;
import com.qianfan.qfim.core.ChatManager;
import com.qianfan.qfim.core.ConversationManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.wangjing.utilslibrary.ClickUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import config.ConfigManager;
import picker.PhotoPicker;
import server.ApiServer;
import user.UserManager;

/** The chat screen lists a conversation's rows by kind and direction; taps open their screens; the long-press menu copies, saves, recalls and deletes. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityAdapterTest {

    /**
     * Builds a message in which sent == 1 makes 1001 the sender and 2002 the receiver, and sent ==
     * 0 reverses them; the ext JSON's from_uid always matches the sender, and sent is passed
     * through as the last argument.
     */
    private static QfMessage message(String id, int type, int sent, String content) {
        return new QfMessage(id, 1, sent == 1 ? "1001" : "2002", sent == 1 ? "2002" : "1001", type, 2, 2,
                System.currentTimeMillis(), content, "{\"from_uid\":\"" + (sent == 1 ? "1001" : "2002") + "\"}", sent);
    }

    /**
     * Opens a one-to-one chat with 2002 and keeps only its adapter.
     */
    private ChatActivityAdapter open(List<QfMessage> messages) {
        return open(messages, 1).adapter();
    }

    /**
     * Chat type 1 opens the conversation with 2002 and any other type opens the group g7. The
     * messages are added to that conversation before the activity is built, so they are already in
     * the list when the screen sets up. The extras supply the title nickname "Bob", and settle
     * runs the first queued refresh.
     */
    private static Screen open(List<QfMessage> messages, int chatType) {
        String id = chatType == 1 ? "2002" : "g7";
        ConversationManager.INSTANCE.getConversation(id, chatType).getMessageList().addAll(messages);
        Intent intent = new Intent().putExtra("uid", id).putExtra("nickname", "Bob").putExtra("headimagename", "").putExtra("chat_type", chatType);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        settle();
        return new Screen(activity);
    }

    /**
     * Wraps a live activity; each accessor looks its view up again, so it reflects the screen's
     * current state.
     */
    private static final class Screen {
        final ChatActivity activity;

        Screen(ChatActivity activity) {
            this.activity = activity;
        }

        ChatActivityAdapter adapter() {
            return (ChatActivityAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        }

        EditText input() {
            return activity.findViewById(R.id.et_content);
        }

        /**
         * Types the text, taps send and settles, so the row is on the list once this returns.
         */
        void send(String text) {
            input().setText(text);
            activity.findViewById(R.id.btn_send).performClick();
            settle();
        }

        /**
         * Taps the picture button, then plays the picker's part: it puts the file into the
         * PhotoPicker singleton's selection and calls complete, which hands the pick back to the
         * screen.
         */
        void pick(String path) {
            activity.findViewById(R.id.tv_picture).performClick();
            FileEntity file = new FileEntity();
            file.setPath(path);
            PhotoPicker.getInstance().selectedList.add(file);
            PhotoPicker.getInstance().complete();
        }

        /**
         * The adapter's conversation list is read directly, so this throws on an empty chat.
         */
        QfMessage last() {
            List<QfMessage> list = adapter().getConversation().getMessageList();
            return list.get(list.size() - 1);
        }
    }

    @Test
    public void sendAndQuoteText() {
        QfMessage theirs = message("t1", 1, 0, "their words");
        theirs.putExt("from_nickname", "Bob");
        Screen screen = open(new ArrayList<>(java.util.Arrays.asList(theirs)), 1);
        // The title comes from the nickname extra that open passes.
        assertEquals("Bob", ((TextView) screen.activity.findViewById(R.id.tv_title)).getText().toString());

        screen.send("hello");
        // The sent text adds a second row, and type 1 is the sent-text type, as
        // rowsOfEachKindAndDirection also shows.
        assertEquals(2, screen.adapter().getItemCount());
        assertEquals(1, screen.adapter().getItemViewType(1));
        assertEquals("hello", screen.last().getContent());
        // Status 2 is the state the tests wait for after a send; failed sends show 3.
        assertEquals(2, screen.last().getSend_status());
        assertEquals("hello", ((TextView) bind(screen.adapter(), 1).findViewById(R.id.tv_chatcontent)).getText().toString());
        // The input is cleared after a send, so the later sends start from empty text.
        assertEquals("", screen.input().getText().toString());

        // 引用 shows the quoted message above the input; the next text carries it and the bar goes.
        bind(screen.adapter(), 0).findViewById(R.id.tv_chatcontent).performLongClick();
        // Quoting the received row makes the bar's label from the from_nickname ext set above, a
        // full-width colon, and the content.
        menuItem("引用").performClick();
        View bar = screen.activity.findViewById(R.id.ll_reference);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Bob：their words", ((TextView) bar.findViewById(R.id.tv_reference)).getText().toString());
        // The reply is sent while the bar is visible, so it carries the quote, and the send hides
        // the bar.
        screen.send("reply");
        assertEquals(View.GONE, bar.getVisibility());
        View row = bind(screen.adapter(), 2);
        assertEquals(View.VISIBLE, row.findViewById(R.id.fl_chat_reference).getVisibility());
        // The sent row at position 2 shows the same nickname-and-content label in its own
        // reference frame.
        assertEquals("Bob：their words", ((TextView) row.findViewById(R.id.tv_reference)).getText().toString());
        screen.send("plain");
        // The quote applies to one send only: the following text has no reference_message key.
        assertFalse(screen.last().containsKey("reference_message"));
    }

    @Test
    public void aTextSentFromTheFirstOfTwoOpenChatsGoesToItsOwnPartnerAndShowsThere() {
        // The chat with 2002 is built and paused, and the chat with 3003 is built after it and
        // paused; resuming the first makes it the front screen while both activities exist.
        org.robolectric.android.controller.ActivityController<ChatActivity> first = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("uid", "2002")).setup().pause();
        Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("uid", "3003")).setup().pause();
        Screen screen = new Screen(first.resume().get());
        screen.send("hello");
        // The message goes to the resumed chat's partner, not to 3003, which was opened later.
        assertEquals("2002", screen.last().getTo());
        assertEquals(1, screen.adapter().getItemCount());
        // The static toUserUid follows the screen that was resumed last.
        assertEquals("2002", ChatActivity.toUserUid);
        // its menu is made on its own screen, not on the chat opened after it
        bind(screen.adapter(), 0).findViewById(R.id.tv_chatcontent).performLongClick();
        // The menu's items were inflated with the first activity as their context.
        assertSame(screen.activity, menuItem("复制").getContext());
    }

    @Test
    public void groupAvatarMentionsAndKeywordReplySends() {
        // A group message from 2002 to g7 whose ext carries the sender's nickname, used for the @
        // mention.
        QfMessage group = new QfMessage("g1", 2, "2002", "g7", 1, 2, 2, System.currentTimeMillis(), "hi all",
                "{\"from_uid\":\"2002\",\"from_nickname\":\"Bob\"}", 0);
        // showType 300 with a showData list of keyword names makes a keyword-reply row.
        QfMessage keywords = new QfMessage("k1", 2, "2002", "g7", 1, 2, 2, System.currentTimeMillis(), "",
                "{\"from_uid\":\"2002\",\"showType\":300,\"showData\":\"[{\\\"name\\\":\\\"price\\\"}]\"}", 0);
        Screen screen = open(new ArrayList<>(java.util.Arrays.asList(group, keywords)), 2);

        screen.input().setText("hey ");
        // With the cursor at 4, just after "hey ", a long press on the avatar inserts "@Bob "
        // there, giving "hey @Bob ".
        screen.input().setSelection(4);
        bind(screen.adapter(), 0).findViewById(R.id.iv_userhead).performLongClick();
        assertEquals("hey @Bob ", screen.input().getText().toString());

        // The showType 300 message binds as view type 39.
        assertEquals(39, screen.adapter().getItemViewType(1));
        RecyclerView keywordList = ((ViewGroup) bind(screen.adapter(), 1)).findViewById(R.id.rlv_keyword_list);
        // The inner keyword list has to be measured and laid out before it creates a child row;
        // without this, getChildAt(0) returns null.
        keywordList.measure(0, 0);
        keywordList.layout(0, 0, 400, 400);
        keywordList.getChildAt(0).performClick();
        // The send from a keyword tap is queued on the main looper, so it is run here before the
        // last message is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The keyword's name is sent as a text to the group g7 with chat type 2.
        assertEquals("price", screen.last().getContent());
        assertEquals(2, screen.last().getChat_type());
        assertEquals("g7", screen.last().getTo());
    }

    @Test
    public void classifyCardAndPictureAreSent() throws Exception {
        QfMessage temp = message("c0", 1, 1, "");
        // classify_temp holds a card waiting to be sent, and it makes a row of type 34.
        temp.putExt("classify_temp", "{\"classify_info_content\":\"Flat for rent\",\"classify_info_direct\":\"x://classify\"}");
        // A chat behind with its own card: only the front chat's card is sent.
        ConversationManager.INSTANCE.getConversation("3003", 1).getMessageList().add(temp);
        // The 3003 chat is built and paused, so it stays behind the 2002 chat opened next while it
        // holds the same card message.
        Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("uid", "3003")).setup().pause();
        Screen screen = open(new ArrayList<>(java.util.Arrays.asList(temp)), 1);
        assertEquals(34, screen.adapter().getItemViewType(0));
        // The tap on the card row's own send button sends the card; the idle runs the queued send.
        bind(screen.adapter(), 0).findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.adapter().getItemCount());
        // The count stays at 1, so the sent card, of type 32, replaces the waiting row rather than
        // being added after it.
        assertEquals(32, screen.adapter().getItemViewType(0));
        assertEquals("Flat for rent", ((TextView) bind(screen.adapter(), 0).findViewById(R.id.tv_content)).getText().toString());
        // The chat behind still holds its waiting card, since only the front chat's card was sent.
        assertTrue(ConversationManager.INSTANCE.getConversation("3003", 1).getMessageList().get(0).containsKey("classify_temp"));

        // A picture goes to the server's file store and is sent with its url there, which serves it back; a missing file fails.
        ApiServer server = TestSupport.startServer();
        // The three bytes are checked again once the server serves the uploaded file back.
        try {
            java.io.File picture = java.io.File.createTempFile("chat", ".png");
            java.nio.file.Files.write(picture.toPath(), new byte[]{1, 2, 3});
            screen.pick(picture.getPath());
            // The upload and send run off the main thread, so the test polls until the status
            // becomes 2.
            TestSupport.waitUntil(() -> screen.last().getSend_status() == 2);
            assertEquals(2, screen.adapter().getItemViewType(1));
            String url = ((QfImageMessageContent) screen.last().getContentObject()).getUrl();
            // The sent image's url points into the server's upload/0/ store.
            assertTrue(url.startsWith(server.host() + "upload/0/"));
            java.net.URLConnection served = new java.net.URL(url).openConnection();
            assertEquals("image/png", served.getContentType());
            assertTrue(java.util.Arrays.equals(new byte[]{1, 2, 3}, served.getInputStream().readAllBytes()));
            // A path with no file behind it ends in status 3, the failed state.
            screen.pick("/no/such.png");
            TestSupport.waitUntil(() -> screen.last().getSend_status() == 3);
            // Settling lets the list refresh before the failed row is bound, so its status view
            // shows.
            settle();
            assertEquals(View.VISIBLE, bind(screen.adapter(), 2).findViewById(R.id.msg_status).getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aMessageReceivedWhileOpenShowsAtOnceOnTheLastRow() throws Exception {
        ApiServer server = TestSupport.startServer();
        try {
            ((MyApplication) RuntimeEnvironment.getApplication()).lateInit();
            List<QfMessage> list = new ArrayList<>();
            // Nineteen received rows take positions 0 to 18, and the first check shows the last of
            // them as the last visible row.
            for (int i = 0; i < 19; i++) {
                list.add(message("t" + i, 1, 0, "line " + i));
            }
            Screen screen = open(list, 1);
            assertEquals(18, screen.activity.getListView().findLastVisibleItemPosition());
            // The message is delivered through ChatManager's receive path, as if it came in while
            // the chat is open.
            ChatManager.INSTANCE.fireMessageReceived(message("n1", 1, 0, "hi [微笑]"));
            settle();
            // After the refresh, the list has moved so that the new row 19 is the last visible
            // one.
            assertEquals(19, screen.activity.getListView().findLastVisibleItemPosition());
            CharSequence text = ((TextView) bind(screen.adapter(), 19).findViewById(R.id.tv_chatcontent)).getText();
            // The bracketed token in the text is drawn as exactly one ImageSpan.
            assertEquals(1, ((Spanned) text).getSpans(0, text.length(), ImageSpan.class).length);
        } finally {
            server.stop();
        }
    }

    /** Runs what the screen has queued, the list's 50 ms refresh among it. */
    private static void settle() {
        // idleFor moves the looper's virtual clock 100 ms ahead and runs every task that comes due
        // on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Sets an ext key and returns the same message, so calls can be chained inside a list literal.
     */
    private static QfMessage with(QfMessage message, String key, String value) {
        message.putExt(key, value);
        return message;
    }

    @Test
    public void pairGreetAndMeetTipsRows() {
        // The greet JSON is left without its closing brace, so each use appends its own ending;
        // only h0 adds a redirect_url.
        String greet = "{\"age\":\"25岁\",\"distance\":\"1km\",\"height\":\"170cm\",\"image\":\"\",\"msg\":\"Hi there\"";
        // The messages are seeded directly instead of through open, because this screen also needs
        // the isShowMeetTips extra.
        ConversationManager.INSTANCE.getConversation("2002", 1).getMessageList().addAll(java.util.Arrays.asList(
                with(message("e0", 1, 0, ""), "encounter", "{\"age\":\"0岁\",\"distance\":\"1km\",\"height\":\"180cm\",\"from_nickname\":\"Ann\"}"),
                with(message("e1", 1, 1, ""), "encounter", "{\"age\":\"25岁\",\"distance\":\"1km\",\"height\":\"170cm\"}"),
                with(message("h0", 1, 0, ""), "sayHi", greet + ",\"redirect_url\":\"http://h/hi\"}"),
                with(message("h1", 1, 1, ""), "sayHi", greet + "}")));
        Intent intent = new Intent().putExtra("uid", "2002").putExtra("nickname", "Bob").putExtra("isShowMeetTips", true);
        ChatActivityAdapter adapter = new Screen(Robolectric.buildActivity(ChatActivity.class, intent).setup().get()).adapter();
        settle();
        // Received and sent encounter rows bind as 18 and 19, received and sent sayHi rows as 20
        // and 21, and the meet-tips extra adds a fifth row of type 41 after the four messages.
        int[] expected = {18, 19, 20, 21, 41};
        assertEquals(expected.length, adapter.getItemCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals("row " + i, expected[i], adapter.getItemViewType(i));
        }

        View received = bind(adapter, 0);
        // The received pair card names the sender from its ext from_nickname, Ann.
        assertEquals("你和 Ann 互相喜欢了对方", ((TextView) received.findViewById(R.id.tv_pair_des)).getText().toString());
        // In the received card, whose ext age is "0岁", the age view is hidden.
        assertEquals(View.GONE, received.findViewById(R.id.tv_age).getVisibility());
        received.findViewById(R.id.row_sent_pic).performClick();
        // A tap on the received card opens the partner's home page.
        assertEquals("2002", started(PersonHomeActivity.class).getStringExtra("uid"));
        View row = bind(adapter, 1);
        assertEquals("25岁", ((TextView) row.findViewById(R.id.tv_age)).getText().toString());
        assertEquals("170cm", ((TextView) row.findViewById(R.id.tv_height)).getText().toString());
        // The sent card names the chat partner from the nickname extra, Bob.
        assertEquals("你和 Bob 互相喜欢了对方", ((TextView) row.findViewById(R.id.tv_pair_des)).getText().toString());

        View hi = bind(adapter, 2);
        assertEquals("Hi there", ((TextView) hi.findViewById(R.id.tv_content)).getText().toString());
        // The received sayHi card opens its redirect_url.
        assertEquals("http://h/hi", openedUrl(hi.findViewById(R.id.row_recv_pic)));
        bind(adapter, 3).findViewById(R.id.row_sent_pic).performClick();
        Intent own = started(PersonHomeActivity.class);
        // A tap on the sent sayHi card opens the user's own home page, with the enter_type extra.
        assertEquals("" + UserManager.getInstance().getUid(), own.getStringExtra("uid"));
        assertEquals("enter_jiayou", own.getStringExtra("enter_type"));
        // The last row is the meet-tips notice.
        assertTrue(((TextView) bind(adapter, 4).findViewById(R.id.tv_tips1)).getText().toString().contains("资金财产安全"));
    }

    @Test
    public void rowTapsOpenTheirScreens() {
        List<QfMessage> list = new ArrayList<>();
        list.add(message("t1", 1, 0, "hi"));
        // Two received images, so a tap on the second should open the preview at its index among
        // the chat's pictures.
        list.add(message("i1", 2, 0, "{\"url\":\"http://img/a.png\",\"width\":100,\"height\":80}"));
        list.add(message("i2", 2, 0, "{\"url\":\"http://img/b.png\",\"width\":100,\"height\":80}"));
        list.add(with(message("c1", 1, 0, ""), "classify_info", "{\"classify_info_direct\":\"http://h/classify\"}"));
        list.add(with(message("s1", 1, 0, ""), "shareInfo", "{\"shareType\":1,\"shareURL\":\"http://h/share\"}"));
        list.add(with(message("u1", 1, 0, ""), "shareInfo", "{\"shareType\":5,\"shareDirect\":\"http://h/user\"}"));
        list.add(with(with(message("p1", 1, 0, ""), "showType", "101"), "showData", "{\"title\":\"Notice\",\"url\":\"http://h/push\"}"));
        list.add(with(with(message("m1", 1, 0, ""), "showType", "201"), "showData", "[{\"id\":3,\"title\":\"News\",\"direct\":\"http://h/mixed\"}]"));
        list.add(message("l1", 5, 0, "{\"address\":\"Park\",\"lat\":1.5,\"lng\":2.5}"));
        list.add(message("v1", 4, 0, "{\"url\":\"http://v/clip.mp4\",\"cover\":\"\"}"));
        ChatActivityAdapter adapter = open(list);

        bind(adapter, 0).findViewById(R.id.iv_userhead).performClick();
        assertEquals("2002", started(PersonHomeActivity.class).getStringExtra("uid"));
        bind(adapter, 2).findViewById(R.id.iv_receive_Picture).performClick();
        Intent preview = started(PhotoSeeAndSaveChatActivity.class);
        // i2 is the second picture of two, so the preview opens at position 1 with a list of 2
        // photos.
        assertEquals(1, preview.getIntExtra("position", -1));
        assertEquals(2, ((List<?>) preview.getSerializableExtra("photos")).size());
        // Each card type opens its own url field: classify_info_direct, shareURL for shareType 1,
        // shareDirect for shareType 5, and the url in showData for showType 101 and 201.
        assertEquals("http://h/classify", openedUrl(bind(adapter, 3).findViewById(R.id.row_recv_classify)));
        assertEquals("http://h/share", openedUrl(bind(adapter, 4).findViewById(R.id.row_rec_pic)));
        assertEquals("http://h/user", openedUrl(bind(adapter, 5).findViewById(R.id.row_recv_pic)));
        // For the showType 101 row, the tap on the whole item opens the url.
        assertEquals("http://h/push", openedUrl(bind(adapter, 6)));
        assertEquals("http://h/mixed", openedUrl(bind(adapter, 7).findViewById(R.id.tv_top_outer_title)));

        // The map drops a tap too soon after the last (its static time may be another test's).
        ClickUtil.isFastDoubleClick();
        // The call above records the current time as the last click; moving the clock one second
        // on means the map tap below is measured against that time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        bind(adapter, 8).findViewById(R.id.rel_location).performClick();
        Intent map = started(FreeMapActivityWithNavigation.class);
        // The location's numbers are passed as strings.
        assertEquals("1.5", map.getStringExtra("latitude"));
        assertEquals("Park", map.getStringExtra("address"));
        bind(adapter, 9).findViewById(R.id.sdv_cover).performClick();
        // A tap on the video cover plays the message's url.
        assertEquals("http://v/clip.mp4", started(VideoPlayActivity.class).getStringExtra("video_path"));
    }

    @Test
    public void voiceRowAndQuoteBarsPlayOrOpenTheQuotedMessage() throws Exception {
        java.io.File audio = java.io.File.createTempFile("voice", ".amr");
        // Registers a 5000 ms media entry for the file, so ShadowMediaPlayer can prepare and play
        // it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        QfMessage voice = message("a1", 3, 0, "{\"url\":\"" + audio.getPath() + "\",\"duration\":5}");
        // q1 quotes the voice, q2 quotes a sent image and q3 quotes a sent text, each stored as
        // the message's JSON.
        List<QfMessage> list = new ArrayList<>(java.util.Arrays.asList(voice,
                with(message("q1", 1, 0, "that"), "reference_message", JSON.toJSONString(voice)),
                with(message("q2", 1, 0, "see"), "reference_message", JSON.toJSONString(message("i1", 2, 1, "{\"url\":\"http://img/q.png\"}"))),
                with(message("q3", 1, 0, "yes"), "reference_message", JSON.toJSONString(message("t1", 1, 1, "long words")))));
        ChatActivityAdapter adapter = open(list);
        View row = bind(adapter, 0);
        // The player starts from a post on the row's views, run once they are on the screen.
        ((ViewGroup) adapter.activity.findViewById(android.R.id.content)).addView(row);
        View icon = row.findViewById(R.id.iv_voice);
        row.findViewById(R.id.ll_voice).performClick();
        // Running the looper lets the posted start happen.
        shadowOf(Looper.getMainLooper()).idle();
        // The voice icon is selected while it plays, and the first play hides the unread dot.
        assertTrue(icon.isSelected());
        assertEquals(View.GONE, row.findViewById(R.id.iv_unread_voice).getVisibility());
        row.findViewById(R.id.ll_voice).performClick();
        // A second tap on the same row stops playback.
        assertFalse(icon.isSelected());

        bind(adapter, 1).findViewById(R.id.fl_chat_reference).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A tap on the quote of the voice plays it, and the icon on row 0 shows that.
        assertTrue(icon.isSelected());
        // Stops the playback again, so the voice is not playing for the checks that follow.
        row.findViewById(R.id.ll_voice).performClick();

        bind(adapter, 2).findViewById(R.id.fl_chat_reference).performClick();
        // A tap on a quoted picture opens the preview at position 0.
        assertEquals(0, started(PhotoSeeAndSaveChatActivity.class).getIntExtra("position", -1));
        bind(adapter, 3).findViewById(R.id.fl_chat_reference).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A tap on a quoted text shows it in a DisplayTextDialog, looked up under the tag it is
        // shown with.
        DisplayTextDialog dialog = (DisplayTextDialog) adapter.activity.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void readLabelFollowsTheSiteSwitch() throws Exception {
        // A null config means no read-status switch, so no read label shows.
        ConfigManager.getInstance().setConfig(null);
        QfMessage read = message("t1", 1, 1, "seen"), unread = message("t2", 1, 1, "not yet");
        // Only the second message is given status 1; it is the one that should show as unread once
        // the switch is on.
        unread.setStatus(1);
        ChatActivityAdapter adapter = open(new ArrayList<>(java.util.Arrays.asList(read, unread)));
        // Without the switch, the read label of the read row stays invisible.
        assertEquals(View.INVISIBLE, bind(adapter, 0).findViewById(R.id.tv_ack).getVisibility());
        // The seeded site config turns read_status_switch on.
        ApiServer server = TestSupport.startServer(seed -> seed.getJSONObject("site_config").put("read_status_switch", 1));
        try {
            TestSupport.loadSiteSettings();
            // Rows are bound again after the settings load, because a row already bound does not
            // change.
            View seen = bind(adapter, 0), notYet = bind(adapter, 1);
            // With the switch on, a read message shows only tv_ack and an unread one shows only
            // tv_delivered.
            assertEquals("已读", ((TextView) seen.findViewById(R.id.tv_ack)).getText().toString());
            assertEquals(View.VISIBLE, seen.findViewById(R.id.tv_ack).getVisibility());
            assertEquals(View.INVISIBLE, seen.findViewById(R.id.tv_delivered).getVisibility());
            assertEquals("未读", ((TextView) notYet.findViewById(R.id.tv_delivered)).getText().toString());
            assertEquals(View.VISIBLE, notYet.findViewById(R.id.tv_delivered).getVisibility());
            assertEquals(View.INVISIBLE, notYet.findViewById(R.id.tv_ack).getVisibility());
        } finally {
            server.stop();
            // The config is reset, so the switch does not carry into later tests.
            ConfigManager.getInstance().setConfig(null);
        }
    }

    @Test
    public void pictureMenuSavesThePicture() throws Exception {
        java.io.File png = java.io.File.createTempFile("chat", ".png");
        java.nio.file.Files.write(png.toPath(), new byte[]{1, 2, 3});
        ChatActivityAdapter adapter = open(new ArrayList<>(java.util.Arrays.asList(message("i1", 2, 0, "{\"url\":\"file://" + png.getPath() + "\"}"))));
        bind(adapter, 0).findViewById(R.id.iv_receive_Picture).performLongClick();
        // A received picture offers save, quote and delete.
        assertEquals("[保存, 引用, 删除]", menuTexts().toString());
        menuItem("保存").performClick();
        // Saving runs asynchronously, so the test polls for the success toast.
        TestSupport.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Takes the next started intent off the queue and checks its target class; if nothing was
     * started, getNextStartedActivity returns null and this throws.
     */
    private static Intent started(Class<?> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The url of the screen that a tap on the view opens. */
    private static String openedUrl(View view) {
        // Unlike started, this does not check which screen was opened.
        view.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url");
    }

    @Test
    public void tapsOnALaidOutGiftCardOpenTheCardAndTheGiftScreen() {
        QfMessage gift = message("g1", 1, 0, "");
        // The card ext makes a gift-card row with its title, url and type.
        gift.putExt("card", "{\"title\":\"Rose\",\"url\":\"http://h/gift\",\"type\":1}");
        ChatActivityAdapter adapter = open(new ArrayList<>(java.util.Arrays.asList(gift)));
        View row = bind(adapter, 0);
        // On the screen, as the list shows it.
        ((ViewGroup) adapter.activity.findViewById(android.R.id.content)).addView(row);
        // The looper is idled after the row is attached, so it has been laid out and its views
        // have the sizes that tap needs.
        shadowOf(Looper.getMainLooper()).idle();

        // A real touch on the gift name opens the card's url.
        tap(row, row.findViewById(R.id.tv_gift_name));
        Intent card = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://h/gift", card.getStringExtra("url"));
        TextView buy = row.findViewById(R.id.tv_buy_gift);
        assertEquals("送礼物", buy.getText().toString());
        tap(row, buy);
        // The buy button opens the gift screen.
        assertEquals(DatingGiftActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A finger's tap at the middle of target, dispatched from the row as the list would. */
    private static void tap(View row, View target) {
        // Starts at the centre of target in its own coordinates, then adds each view's left and
        // top up to the row, but not the row's own. For example, a 100 by 40 target at (20, 10)
        // inside a child at (5, 30) gives x = 50 + 20 + 5 = 75 and y = 20 + 10 + 30 = 60. target
        // must be inside row, and scroll offsets are not counted.
        float x = target.getWidth() / 2f, y = target.getHeight() / 2f;
        for (View v = target; v != row; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        long now = SystemClock.uptimeMillis();
        // Down and up come 50 ms apart at the same point, so they make a tap and not a long press.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A view posts its click on ACTION_UP, so idling the looper runs it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void videoMenuSavesTheVideoToTheGallery() throws Exception {
        MockWebServer server = new MockWebServer();
        // One queued response, so the video can be downloaded only once.
        server.enqueue(new MockResponse().setBody("video bytes"));
        server.start();
        try {
            QfMessage video = message("v1", 4, 0, "{\"url\":\"" + server.url("/clip.mp4") + "\",\"cover\":\"\"}");
            ChatActivityAdapter adapter = open(new ArrayList<>(java.util.Arrays.asList(video)));
            bind(adapter, 0).findViewById(R.id.sdv_cover).performLongClick();
            // The save item reuses the tv_copy view, with its text set to "保存".
            View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            TextView save = menu.findViewById(R.id.tv_copy);
            assertEquals("保存", save.getText().toString());
            // A received video offers no recall.
            assertEquals(View.GONE, menu.findViewById(R.id.tv_recall).getVisibility());
            save.performClick();
            TestSupport.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
            // The saved video is read back from the app's external Movies folder, using the last
            // listed file.
            java.io.File[] saved = adapter.activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES).listFiles();
            assertEquals("video bytes", new String(java.nio.file.Files.readAllBytes(saved[saved.length - 1].toPath()), "UTF-8"));
        } finally {
            server.shutdown();
        }
    }

    /**
     * Creates a new holder for the row's view type inside a detached FrameLayout and binds it.
     * Each call gives fresh views, so they show the current data, but they are not on a window
     * until a test adds them.
     */
    private static View bind(ChatActivityAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(adapter.activity);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    @After
    public void clear() {
        // ConversationManager.INSTANCE outlives each test, so its conversations are emptied after
        // every one.
        ConversationManager.INSTANCE.clear();
    }

    @Test
    public void rowsOfEachKindAndDirection() {
        List<QfMessage> list = new ArrayList<>();
        list.add(message("t1", 1, 0, "hello"));
        list.add(message("t2", 1, 1, "hi back"));
        list.add(message("i1", 2, 0, "{\"url\":\"http://img/a.png\",\"width\":100,\"height\":80}"));
        list.add(message("i2", 2, 1, "{\"url\":\"http://img/b.png\",\"width\":80,\"height\":100}"));
        list.add(message("v1", 3, 0, "{\"url\":\"/no/voice.amr\",\"duration\":5}"));
        list.add(message("v2", 3, 1, "{\"url\":\"/no/voice2.amr\",\"duration\":70}"));
        list.add(message("l1", 5, 0, "{\"address\":\"Park\",\"lat\":1.5,\"lng\":2.5}"));
        list.add(message("l2", 5, 1, "{\"address\":\"Home\",\"lat\":3.5,\"lng\":4.5}"));
        // A message of type -1 makes a recall-notice row.
        list.add(message("r1", -1, 1, ""));
        ChatActivityAdapter adapter = open(list);

        assertEquals(9, adapter.getItemCount());
        // Received and sent rows in turn: text 0 and 1, image 3 and 2, voice 7 and 6, location 5
        // and 4, and the recall notice 40.
        int[] expected = {0, 1, 3, 2, 7, 6, 5, 4, 40};
        for (int i = 0; i < expected.length; i++) {
            assertEquals("row " + i, expected[i], adapter.getItemViewType(i));
        }
        assertEquals("hello", ((TextView) bind(adapter, 0).findViewById(R.id.tv_chatcontent)).getText().toString());
        // A voice length of 5 shows as 5".
        assertEquals("5\"", ((TextView) bind(adapter, 4).findViewById(R.id.tv_length)).getText().toString());
        // A received voice that has not been played shows its unread dot.
        assertEquals(View.VISIBLE, bind(adapter, 4).findViewById(R.id.iv_unread_voice).getVisibility());
        assertEquals("Home", ((TextView) bind(adapter, 7).findViewById(R.id.tv_location)).getText().toString());
        assertEquals(adapter.activity.getString(R.string.send_recall), ((TextView) bind(adapter, 8).findViewById(R.id.tv_recall)).getText().toString());
    }

    @Test
    public void longPressMenuCopiesRecallsAndDeletes() {
        List<QfMessage> list = new ArrayList<>();
        list.add(message("t1", 1, 0, "their words"));
        list.add(message("t2", 1, 1, "my words"));
        ChatActivityAdapter adapter = open(list);

        // Another's text: copy, quote, delete - no recall.
        bind(adapter, 0).findViewById(R.id.tv_chatcontent).performLongClick();
        // Another person's text offers copy, quote and delete.
        assertEquals("[复制, 引用, 删除]", menuTexts().toString());
        menuItem("复制").performClick();
        ClipboardManager clipboard = (ClipboardManager) adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("their words", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // One's own text: recall turns it into a recall note.
        bind(adapter, 1).findViewById(R.id.tv_chatcontent).performLongClick();
        // One's own text adds recall.
        assertEquals("[复制, 引用, 删除, 撤回]", menuTexts().toString());
        menuItem("撤回").performClick();
        // The refresh is scheduled by hand and then run by the idle, so the recalled row is
        // rebuilt before its type is read.
        adapter.scheduleRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, adapter.getItemViewType(1));

        // Delete removes the row from the conversation.
        bind(adapter, 0).findViewById(R.id.tv_chatcontent).performLongClick();
        menuItem("删除").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the delete, only the recall notice is left in the list.
        assertEquals(1, adapter.getItemCount());
        assertFalse(ConversationManager.INSTANCE.getConversation("2002", 1).getMessageList().contains(list.get(0)));
        assertTrue(adapter.getItemViewType(0) == 40);
    }

    @Test
    public void aMessageTheOtherSideRecallsShowsTheNotice() {
        ChatActivityAdapter adapter = open(new ArrayList<>(java.util.Arrays.asList(message("t1", 1, 0, "their words"))));
        // The revoke carries only the id t1 with empty content, and it still turns the existing
        // row into a notice.
        ChatManager.INSTANCE.fireMessageRevoked(message("t1", 1, 0, ""));
        settle();
        assertEquals(40, adapter.getItemViewType(0));
        // The notice says the other side recalled a message.
        assertEquals("对方撤回了一条消息", ((TextView) bind(adapter, 0).findViewById(R.id.tv_recall)).getText().toString());
    }

    @Test
    public void failedMessageIsResentAfterConfirm() {
        QfMessage failed = message("f1", 1, 1, "lost words");
        // Status 3 marks a failed send, so the row shows the resend icon.
        failed.setSend_status(3);
        ChatActivityAdapter adapter = open(new ArrayList<>(java.util.Arrays.asList(failed)));

        View row = bind(adapter, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.imv_send_fail).getVisibility());
        row.findViewById(R.id.imv_send_fail).performClick();
        // Cancelling the confirm dialog leaves the message failed.
        adapter.confirmDialog.getCancelButton().performClick();
        assertEquals(3, failed.getSend_status());

        row.findViewById(R.id.imv_send_fail).performClick();
        // Confirming resends; the idle runs the queued send, which ends in status 2.
        adapter.confirmDialog.getOkButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, failed.getSend_status());
        // A fresh bind shows the resend icon hidden again.
        assertEquals(View.GONE, bind(adapter, 0).findViewById(R.id.imv_send_fail).getVisibility());
    }

    /**
     * Reads the latest popup's children in order, casting each to TextView, whatever its
     * visibility.
     */
    private static List<String> menuTexts() {
        ViewGroup row = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            texts.add(((TextView) row.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /**
     * Returns the first child of the latest popup whose text matches exactly; if none matches, it
     * fails with an AssertionError.
     */
    private static View menuItem(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup row = (ViewGroup) popup.getContentView();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (((TextView) row.getChildAt(i)).getText().toString().equals(text)) {
                return row.getChildAt(i);
            }
        }
        throw new AssertionError("no menu item " + text);
    }
}
