/*
 * Tests publishing from the post preview and from the pai publisher, and the uploading list on the
 * drafts screen, against a server from TestSupport and the singleton UploadTaskManager queue. Each
 * test enqueues a task or presses a publish button, opens the drafts screen through the router,
 * then polls the server's board feed or pai list to see what was posted. A CountDownLatch lets one
 * test hold a task before it runs, so its in-progress row can be seen and cancelled. tearDown
 * releases the latch, clears the shared task list and stops the server, because the queue outlives
 * each test.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app56599.activity.My.MyDraftActivity;
import com.pelmevex.app56599.activity.My.UploadFileDetailActivity;
import com.pelmevex.app56599.activity.My.fragment.PublishUploadingFragment;
import com.pelmevex.app56599.activity.Pai.PaiPublishActivity;
import com.pelmevex.app56599.entity.pai.PaiPublishTask;
import com.pelmevex.app56599.newforum.activity.ForumPreviewActivity;
import com.pelmevex.app56599.newforum.activity.NewForumPublishActivity;
import com.qianfanyun.base.entity.pai.PaiPublishPageData;
import com.qianfanyun.base.entity.photo.FileEntity;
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
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import server.ApiServer;
import upload.UploadTask;
import upload.UploadTaskManager;

/** Publishing from the post preview and the pai publisher, and the uploading list (PublishUploadingFragment, UploadingAdapter, its listeners) over the upload task queue. */
@RunWith(RobolectricTestRunner.class)
public class PublishUploadingTest {
    private ApiServer server;
    /**
     * Each test instance gets its own latch. A task subclass waits on it, so the list can be drawn
     * and cancelled before any upload starts.
     */
    private final CountDownLatch hold = new CountDownLatch(1);

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Counting down first frees any task still blocked on the latch, so its thread does not
        // stay parked after the test.
        hold.countDown();
        // The manager is a singleton, so its task list must be cleared here or the next test would
        // see this test's tasks.
        UploadTaskManager.getInstance().tasks.clear();
        server.stop();
    }

    /** The drafts screen, as the router names it, shows the uploading list. */
    private static PublishUploadingFragment show() {
        // The drafts activity class comes from the router rather than being named here. asSubclass
        // throws ClassCastException unless the class is MyDraftActivity or a subclass of it.
        Class<?> drafts = router.QfRouter.getProvider().getActivityClass(com.qianfanyun.base.router.QfRouterClass.MyDraftActivity);
        MyDraftActivity a = (MyDraftActivity) Robolectric.buildActivity(drafts.asSubclass(MyDraftActivity.class)).setup().get();
        // The uploading list is the fragment held in that screen's fl_container.
        return (PublishUploadingFragment) a.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /**
     * Writes the bytes to a new temporary .jpg and wraps its path. A zero-length array gives the
     * empty file that the failure test relies on.
     */
    private static FileEntity file(byte[] bytes) throws Exception {
        File f = File.createTempFile("upload", ".jpg");
        Files.write(f.toPath(), bytes);
        FileEntity e = new FileEntity();
        e.setPath(f.getPath());
        return e;
    }

    @Test
    public void listShowsProgressAndCancelStopsTheTask() throws Exception {
        PaiPublishPageData data = new PaiPublishPageData();
        data.content = "hi";
        FileEntity done = file(new byte[]{1, 2});
        // The first file gets upload state 2 and the second keeps its default state. With these
        // two files the row is expected to read 1 of 2, with progress 100 of 200.
        done.setUploadState(2);
        data.fileEntityList.add(done);
        data.fileEntityList.add(file(new byte[]{3}));
        // Overriding run to wait on the latch keeps the task queued without uploading. That holds
        // the row steady and lets the cancel land before super.run.
        PaiPublishTask task = new PaiPublishTask(data) {
            @Override
            public void run() {
                try {
                    hold.await();
                } catch (InterruptedException ignored) {
                }
                super.run();
            }
        };
        UploadTaskManager.getInstance().addTask(task);

        PublishUploadingFragment f = show();
        AppCompatActivity a = (AppCompatActivity) f.getActivity();
        RecyclerView rv = ((com.qianfanyun.qfui.recycleview.PullRefreshRecycleView) f.getView().findViewById(R.id.pull_recyclerView)).getRecycleView();
        // Measuring and laying out the RecyclerView by hand creates its rows, so getChildAt(0)
        // returns the first one.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        View row = rv.getChildAt(0);
        assertEquals("正在上传中（1/2)", ((TextView) row.findViewById(R.id.tv_progress_tip)).getText().toString());
        ProgressBar bar = row.findViewById(R.id.progress);
        // Two files give a maximum of 200, and the one finished file brings the bar to 100, so
        // each file counts for 100.
        assertEquals(200, bar.getMax());
        assertEquals(100, bar.getProgress());

        row.performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(UploadFileDetailActivity.class.getName(), opened.getComponent().getClassName());
        // Tapping the row opens the file detail screen with the task's position in the queue,
        // which is 0 because this is the only task.
        assertEquals(0, opened.getIntExtra("task_index", -1));

        row.findViewById(R.id.cancel).performClick();
        Custom2btnDialog dialog = (Custom2btnDialog) ShadowDialog.getLatestDialog();
        // the double-tap guard keeps the last tap's time across tests (the clock restarts each test): leave them all behind
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        dialog.getConfirmButton().performClick();
        // Confirming the dialog sets task state 4 at once, while the task is still held on the
        // latch.
        assertEquals(4, task.getTaskState());
        // Releasing the latch lets the cancelled task's run go ahead. The test then waits for the
        // list to drop the task and checks that no pai with its text was posted.
        hold.countDown();
        TestSupport.waitUntil(() -> f.uploadingTasks.isEmpty());
        assertFalse(paiPosted("hi"));
    }

    @Test
    public void previewPublishesThePostWhichUploadsItsFilesThenShowsInTheBoard() throws Exception {
        // Sets the static application context and starts the activity stack before any screen of
        // the publish flow is built.
        MyApplication.mContext = RuntimeEnvironment.getApplication();
        ActivityStack.init(RuntimeEnvironment.getApplication());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Asks for the editor for board 12 with one three-byte image, then builds it from the
        // intent the launching activity recorded as started.
        NewForumPublishActivity.navToActivityWithFidFromAlbum(from, 12, Collections.singletonList(file(new byte[]{1, 2, 3})));
        NewForumPublishActivity editor = Robolectric.buildActivity(NewForumPublishActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The editor's layout may appear later, so the test waits for the title field before
        // typing into it.
        TestSupport.waitUntil(() -> editor.findViewById(R.id.et_title) != null);
        ((EditText) editor.findViewById(R.id.et_title)).setText("周末集市");
        editor.findViewById(R.id.tv_forum_preview).performClick();
        ForumPreviewActivity preview = Robolectric.buildActivity(ForumPreviewActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        preview.findViewById(R.id.btn_commit).performClick();
        // Committing from the preview finishes the editor as well and opens the drafts screen,
        // where the upload is shown.
        assertTrue(editor.isFinishing());
        assertEquals(MyDraftActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());

        // The upload and post run in the background, so the test polls the board's newest thread
        // until its subject matches, then checks that the single image arrived.
        TestSupport.waitUntil(() -> "周末集市".equals(newestThread().getString("subject")));
        assertEquals(1, newestThread().getJSONArray("images").size());
    }

    /** The newest thread of board 12 as its newest tab lists it. */
    private JSONObject newestThread() {
        // Asks as uid 1001 with no token and returns the data of the first feed entry.
        return TestSupport.ask(server, "forum/plate?fid=12&tab_id=1", 1001, null).getJSONObject("data").getJSONArray("feed").getJSONObject(0).getJSONObject("data");
    }

    /** Whether the pai list shows a pai of that text. */
    private boolean paiPosted(String content) {
        // Scans every pai in the list for an exact content match, and returns false if none
        // matches.
        return TestSupport.ask(server, "side/pai-list", 1001, null).getJSONArray("data").stream().anyMatch(p -> content.equals(((JSONObject) p).getString("content")));
    }

    /** The pai publisher opened with the extras the paipublish link gives; its publish tapped. */
    private static PaiPublishActivity publishPai(String content, FileEntity... files) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class);
        intent.putExtra("content", content);
        // The files go in the BEFORESELECTLIST extra as an ArrayList, so the publisher opens with
        // them already selected.
        intent.putExtra("BEFORESELECTLIST", new ArrayList<>(Arrays.asList(files)));
        PaiPublishActivity a = Robolectric.buildActivity(PaiPublishActivity.class, intent).setup().get();
        // Publish is pressed straight after setup, so the caller gets an activity whose task is
        // already in the queue.
        a.findViewById(R.id.btn_commit).performClick();
        return a;
    }

    @Test
    public void paiPublisherPostsThePaiAndAnEmptyFileFailsIt() throws Exception {
        PaiPublishActivity a = publishPai("周末见", file(new byte[]{1}));
        assertEquals(MyDraftActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        TestSupport.waitUntil(() -> paiPosted("周末见"));

        publishPai("空文件", file(new byte[0]));
        // The empty-file publish is the second task queued in this test, so it sits at index 1.
        UploadTask task = UploadTaskManager.getInstance().tasks.get(1);
        PublishUploadingFragment f = show();
        // Waits until the task reaches state 3 and the uploading list has emptied.
        TestSupport.waitUntil(() -> task.getTaskState() == 3 && f.uploadingTasks.isEmpty());
        // The toast and the file's upload state of 3 tie the failure to the zero-byte file, and no
        // pai with that text reaches the server.
        assertEquals("文件为空", ShadowToast.getTextOfLatestToast());
        assertEquals(3, task.getFileUploadTasks().get(0).fileEntity.getUploadState());
        assertFalse(paiPosted("空文件"));
    }
}
