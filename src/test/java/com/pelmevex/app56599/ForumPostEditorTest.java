package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app56599.activity.Forum.ForumPublishSelectActivity;
import com.pelmevex.app56599.activity.My.MyDraftActivity;
import com.pelmevex.app56599.activity.My.SelectContactsActivity;
import com.pelmevex.app56599.activity.Pai.Pai_Publish_ChooseTopicActivity;
import com.pelmevex.app56599.newforum.activity.ChooseMusicActivity;
import com.pelmevex.app56599.newforum.activity.ChooseWatchLimitsActivity;
import com.pelmevex.app56599.newforum.activity.ForumPreviewActivity;
import com.pelmevex.app56599.newforum.activity.NewForumPublishActivity;
import com.pelmevex.app56599.newforum.activity.SetCoverActivity;
import com.pelmevex.app56599.newforum.activity.SummaryActivity;
import com.pelmevex.app56599.util.ActionRouter;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.ActivityStack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import config.ConfigManager;
import server.ApiServer;
import user.UserManager;

/** The forum post editor opened by the forumpublish link (publish mode 1): config, types, toolbar screens, drafts. */
@RunWith(RobolectricTestRunner.class)
public class ForumPostEditorTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so no test sees threads, drafts or follows
     * created by another; host() also addresses the direct OkHttp follow call.
     */
    private ApiServer server;
    /**
     * A plain resumed Activity used as the launcher: ActionRouter starts screens from it, and its
     * shadow records those Intents for open() and the album test.
     */
    private Activity from;

    @Before
    public void setUp() throws Exception {
        // The server must be running before any screen is built, because the editor loads the
        // board config as soon as it is set up.
        server = TestSupport.startServer();
        MyApplication.mContext = RuntimeEnvironment.getApplication();
        ActivityStack.init(RuntimeEnvironment.getApplication());
        // User 1001 is the identity sent with the follow call and with every threads() query, so
        // it must match the signed-in editor user.
        UserManager.getInstance().setUid(1001);
        // With publish_mode 1 the forumpublish link starts NewForumPublishActivity, which open()
        // asserts for every link it routes.
        ConfigManager.getInstance().setConfig(new JSONObject().fluentPut("publish_mode", 1));
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the config and login here keeps publish_mode and uid 1001 from leaking into
        // other test classes that share these singletons.
        ConfigManager.getInstance().setConfig(null);
        UserManager.getInstance().clearLogin();
    }

    /**
     * Each call consumes exactly one started Intent from the host's shadow. If the router started
     * nothing, intent is null and the assertion line fails with a NullPointerException instead of
     * an assertion message.
     */
    private NewForumPublishActivity open(String link) throws Exception {
        ActionRouter.open(from, "app56599://" + link, false);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(NewForumPublishActivity.class.getName(), intent.getComponent().getClassName());
        return show(intent);
    }

    private static NewForumPublishActivity show(Intent intent) throws Exception {
        // setup() drives the editor through create, start and resume. The wait then polls until
        // the title field can be found, so callers can type into it straight away.
        NewForumPublishActivity editor = Robolectric.buildActivity(NewForumPublishActivity.class, intent).setup().get();
        TestSupport.waitUntil(() -> editor.findViewById(R.id.et_title) != null);
        return editor;
    }

    /** Taps a toolbar view (the clicks are debounced until the main looper runs). */
    private static void tap(Activity a, int id) {
        // Without idling first, a second tap in a row would reach a view still held by the
        // debounce and would be ignored, and started() would then read the wrong Intent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /**
     * Consumes the next Intent, so calls must follow the taps in the same order; a tap that starts
     * nothing makes this throw a NullPointerException.
     */
    private static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void newPostLoadsBoardConfigAndToolbarOpensItsScreens() throws Exception {
        // Board 12 with sid 7: the board title, the default watch limit and the two type tags all
        // come from the server's config for that board.
        NewForumPublishActivity editor = open("forumpublish?fid=12&sid=7");
        assertEquals("本地生活", ((TextView) editor.findViewById(R.id.publish_forum_title)).getText().toString());
        assertEquals("所有人可见", ((TextView) editor.findViewById(R.id.tv_choose_watch_limit)).getText().toString());
        RecyclerView types = editor.findViewById(R.id.rv_biao_qian);
        assertEquals(2, types.getAdapter().getItemCount());

        tap(editor, R.id.tv_choose_watch_limit);
        ChooseWatchLimitsActivity limits = Robolectric.buildActivity(ChooseWatchLimitsActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        // The limits screen has one clickable row per option under its content root. Row 2 gives
        // "付费可见" and shows the pay tip, and row 0 gives back "所有人可见" and hides it.
        android.view.ViewGroup rows = (android.view.ViewGroup) ((android.view.ViewGroup) limits.findViewById(android.R.id.content)).getChildAt(0);
        rows.getChildAt(2).performClick();
        assertEquals("付费可见", ((TextView) editor.findViewById(R.id.tv_choose_watch_limit)).getText().toString());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.zhifu_tip_message).getVisibility());
        tap(editor, R.id.tv_choose_watch_limit); // back to everyone: the pay tip goes
        limits = Robolectric.buildActivity(ChooseWatchLimitsActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        ((android.view.ViewGroup) ((android.view.ViewGroup) limits.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.zhifu_tip_message).getVisibility());

        // User 1001 follows 1002 directly on the server, so the contacts screen loaded next has
        // two children to wait for, and the one at index 1 is checked.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.host() + "v5_0/user/follow?uid=1002&type=1").header("uid", "1001").build()).execute().close();
        tap(editor, R.id.iv_at);
        SelectContactsActivity contacts = Robolectric.buildActivity(SelectContactsActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        android.view.ViewGroup people = (android.view.ViewGroup) ((android.view.ViewGroup) contacts.findViewById(android.R.id.content)).getChildAt(0);
        TestSupport.waitUntil(() -> people.getChildCount() == 2);
        ((android.widget.CheckBox) people.getChildAt(1)).setChecked(true);
        contacts.findViewById(R.id.btn_commit).performClick();
        // Committing the contact inserts "@小林 " with a trailing space into the editable row at
        // index 1 of the editor's content list, which is also where the draft tests type the body.
        TestSupport.waitUntil(() -> ((EditText) ((RecyclerView) editor.findViewById(R.id.recyclerView)).getChildAt(1)).getText().toString().equals("@小林 "));

        // Each toolbar tap starts exactly one screen and started() consumes it, so the five checks
        // pair one to one with the taps in order.
        tap(editor, R.id.iv_zaiyao);
        assertEquals(SummaryActivity.class.getName(), started(editor));
        tap(editor, R.id.iv_yingyue);
        assertEquals(ChooseMusicActivity.class.getName(), started(editor));
        tap(editor, R.id.iv_fengmian);
        assertEquals(SetCoverActivity.class.getName(), started(editor));
        tap(editor, R.id.iv_huati);
        assertEquals(Pai_Publish_ChooseTopicActivity.class.getName(), started(editor));
        tap(editor, R.id.publish_forum_title);
        assertEquals(ForumPublishSelectActivity.class.getName(), started(editor));
        // With an empty title, preview shows a toast instead of starting ForumPreviewActivity,
        // which is why publish() needs a title set first.
        tap(editor, R.id.tv_forum_preview); // no title yet
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        // A tid link opens an existing thread for editing, and its title is filled in from the
        // server's thread 101.
        NewForumPublishActivity edit = open("forumpublish?tid=101");
        assertEquals("帖子1", ((EditText) edit.findViewById(R.id.et_title)).getText().toString());
    }

    /** Types a post in a new editor, saves it as a draft on leaving and opens the draft box. */
    private org.robolectric.android.controller.ActivityController<MyDraftActivity> saveDraftAndOpenTheBox() throws Exception {
        ActionRouter.open(from, "app56599://forumpublish?fid=12", false);
        // The controller is kept, rather than just the activity, so the editor can be destroyed
        // before the draft box is built.
        org.robolectric.android.controller.ActivityController<NewForumPublishActivity> first = Robolectric.buildActivity(NewForumPublishActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        NewForumPublishActivity editor = first.get();
        TestSupport.waitUntil(() -> editor.findViewById(R.id.et_title) != null);
        ((EditText) editor.findViewById(R.id.et_title)).setText("周末聚餐");
        RecyclerView list = editor.findViewById(R.id.recyclerView);
        ((EditText) list.getChildAt(1)).setText("一起去吃火锅");
        // Going back with a title and body typed shows a two-button dialog, and its OK button
        // saves the draft, shows the toast and finishes the editor.
        editor.onBackPressed();
        Custom2btnDialog dialog = (Custom2btnDialog) ShadowDialog.getLatestDialog();
        dialog.getOkButton().performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        // Destroying the finished editor completes its lifecycle before MyDraftActivity reads the
        // saved drafts.
        first.destroy();
        // Returns the controller so the upload test can pause and resume the box to make it reload
        // its list.
        return Robolectric.buildActivity(MyDraftActivity.class).setup();
    }

    private static RecyclerView drafts(MyDraftActivity box) {
        // The draft list is wrapped in a PullRefreshRecycleView, and the rows live in the inner
        // RecyclerView it exposes.
        return ((com.qianfanyun.qfui.recycleview.PullRefreshRecycleView) box.findViewById(R.id.pull_recyclerView)).getRecycleView();
    }

    private static void publish(NewForumPublishActivity editor) {
        // Publishing takes two steps: the editor's preview tap starts ForumPreviewActivity, and
        // its commit button sends the post into the upload queue.
        tap(editor, R.id.tv_forum_preview);
        Robolectric.buildActivity(ForumPreviewActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get().findViewById(R.id.btn_commit).performClick();
    }

    @Test
    public void backSavesADraftListedInTheBoxThatReopensWithItsTextAndLeavesOncePublished() throws Exception {
        MyDraftActivity box = saveDraftAndOpenTheBox().get();
        RecyclerView drafts = drafts(box);
        // The saved draft is the only row, and it is labelled with the post title.
        assertEquals("周末聚餐", ((TextView) drafts.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        drafts.getChildAt(0).performClick();
        // Clicking a draft starts the editor with an Intent that restores both its title and its
        // body row.
        NewForumPublishActivity reopened = show(shadowOf(box).getNextStartedActivity());
        assertEquals("周末聚餐", ((EditText) reopened.findViewById(R.id.et_title)).getText().toString());
        RecyclerView again = reopened.findViewById(R.id.recyclerView);
        assertEquals("一起去吃火锅", ((EditText) again.getChildAt(1)).getText().toString());

        publish(reopened);
        // Once the publish is sent, the draft leaves the already open box without a pause or
        // resume.
        TestSupport.waitUntil(() -> drafts.getAdapter().getItemCount() == 0); // the post is sent
        // Emptying the shared upload queue keeps this test's finished task from shifting the
        // indexes later tests read.
        upload.UploadTaskManager.getInstance().tasks.clear();
    }

    @Test
    public void aDraftWhosePostIsUploadingLeavesTheBoxAndComesBackIfTheUploadFails() throws Exception {
        org.robolectric.android.controller.ActivityController<MyDraftActivity> box = saveDraftAndOpenTheBox();
        drafts(box.get()).getChildAt(0).performClick();
        NewForumPublishActivity reopened = show(shadowOf(box.get()).getNextStartedActivity());
        java.util.concurrent.CountDownLatch hold = new java.util.concurrent.CountDownLatch(1);
        // The blocking task goes in first, so the post published below sits second in the queue,
        // at index 1, and waits as uploading until the latch is released.
        upload.UploadTaskManager.getInstance().addTask(new com.pelmevex.app56599.entity.pai.PaiPublishTask(new com.qianfanyun.base.entity.pai.PaiPublishPageData()) {
            @Override
            public void run() {
                try {
                    hold.await(); // holds the queue: the post waits as uploading
                } catch (InterruptedException ignored) {
                }
            }
        });
        // With the server down, the queued post can only fail once it runs.
        server.stop(); // the upload fails
        publish(reopened);
        // Pausing and resuming makes the box reload its list, so the count reflects the queue
        // rather than the earlier screen state.
        box.pause().resume();
        assertEquals(0, drafts(box.get()).getAdapter().getItemCount()); // not to be sent again while uploading
        // Releasing the latch lets the first task end, so the publish task runs against the
        // stopped server.
        hold.countDown();
        // Polls the publish task at index 1 until it reaches state 3; the queue is cleared only
        // after that, so the draft can be listed again.
        TestSupport.waitUntil(() -> upload.UploadTaskManager.getInstance().tasks.get(1).getTaskState() == 3);
        upload.UploadTaskManager.getInstance().tasks.clear();
        box.pause().resume();
        // After the failed upload leaves the queue, the same draft is listed again on the next
        // reload.
        assertEquals(1, drafts(box.get()).getAdapter().getItemCount());
    }

    /** Board 12's threads of type typeId (0: all) as its newest tab lists them. */
    private java.util.List<JSONObject> threads(int typeId) {
        // Asks the server as uid 1001 and unwraps each feed entry's data object. The tests read
        // get(0) as the latest post, relying on this tab's order.
        return TestSupport.ask(server, "forum/plate?fid=12&tab_id=1&typeid=" + typeId, 1001, null).getJSONObject("data").getJSONArray("feed")
                .stream().map(m -> ((JSONObject) m).getJSONObject("data")).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void aTypedPostAndAnEditOfOnesOwnThreadReachTheServerAsSuch() throws Exception {
        // The count before posting lets the test prove below that editing replaced the thread
        // instead of adding a second one.
        int before = threads(5).size();
        // The sid 5 preselects the same type that threads(5) filters on, so the new post must show
        // up in that filtered list.
        NewForumPublishActivity editor = open("forumpublish?fid=12&sid=5");
        ((EditText) editor.findViewById(R.id.et_title)).setText("哪里修车");
        ((EditText) ((RecyclerView) editor.findViewById(R.id.recyclerView)).getChildAt(1)).setText("车坏了");
        publish(editor);
        // Polls the server until the upload task has created the thread, because publishing runs
        // in the background queue.
        TestSupport.waitUntil(() -> "哪里修车".equals(threads(5).get(0).getString("subject"))); // the 求助 filter lists it
        int tid = threads(5).get(0).getIntValue("tid");

        // Reopening by the new tid puts the editor in edit mode for the user's own thread.
        NewForumPublishActivity edit = open("forumpublish?tid=" + tid);
        ((EditText) edit.findViewById(R.id.et_title)).setText("哪里修车（已修好）");
        publish(edit);
        TestSupport.waitUntil(() -> "哪里修车（已修好）".equals(threads(5).get(0).getString("subject")));
        assertEquals(tid, threads(5).get(0).getIntValue("tid"));
        // The filtered list grows by exactly one over the whole test: the edit kept the same tid
        // and did not add a thread.
        assertEquals(before + 1, threads(5).size()); // replaced, not a second thread
        upload.UploadTaskManager.getInstance().tasks.clear();
    }

    @Test
    public void aFailedPostWithPicturesSentAgainFromTheBoxSendsEachPictureOnceAndKeepsItsOwnEditorsDraft() throws Exception {
        // A second editor with an unsaved title must stay open while another editor fails and
        // finishes, and its text must not turn into a listed draft.
        NewForumPublishActivity other = open("forumpublish?fid=12");
        ((EditText) other.findViewById(R.id.et_title)).setText("还没写完");
        java.util.List<com.qianfanyun.base.entity.photo.FileEntity> pictures = new java.util.ArrayList<>();
        // Three temporary files of 0, 1 and 2 bytes. Only the empty first one makes the upload
        // fail.
        for (int i = 0; i < 3; i++) {
            pictures.add(new com.qianfanyun.base.entity.photo.FileEntity());
            pictures.get(i).setPath(java.io.File.createTempFile("pic", ".jpg").getPath());
            java.nio.file.Files.write(java.nio.file.Paths.get(pictures.get(i).getPath()), new byte[i]); // the first is empty: the post fails
        }
        // Opens the editor for board 12 with the three pictures already attached, as the album
        // entry point does.
        NewForumPublishActivity.navToActivityWithFidFromAlbum(from, 12, pictures);
        NewForumPublishActivity editor = show(shadowOf(from).getNextStartedActivity());
        ((EditText) editor.findViewById(R.id.et_title)).setText("三张照片");
        publish(editor);
        // Waits for the only queued task, at index 0, to reach state 3, the state the failure test
        // waits for.
        TestSupport.waitUntil(() -> upload.UploadTaskManager.getInstance().tasks.get(0).getTaskState() == 3);
        upload.UploadTaskManager.getInstance().tasks.clear();
        // Only the editor that published finishes; the other editor is left open with its text.
        assertTrue(editor.isFinishing());
        assertFalse(other.isFinishing());

        MyDraftActivity box = Robolectric.buildActivity(MyDraftActivity.class).setup().get();
        // The failed post comes back as the only draft, labelled with its own title "三张照片", not
        // with the other editor's title.
        assertEquals(1, drafts(box).getAdapter().getItemCount());
        assertEquals("三张照片", ((TextView) drafts(box).getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        // Giving the first picture one byte lets the resend succeed.
        java.nio.file.Files.write(java.nio.file.Paths.get(pictures.get(0).getPath()), new byte[]{1});
        drafts(box).getChildAt(0).performClick();
        publish(show(shadowOf(box).getNextStartedActivity()));
        TestSupport.waitUntil(() -> "三张照片".equals(threads(0).get(0).getString("subject")));
        // Exactly three images on the sent thread shows each picture was uploaded once even though
        // the post was sent twice.
        assertEquals(3, threads(0).get(0).getJSONArray("images").size());
        upload.UploadTaskManager.getInstance().tasks.clear();
    }
}
