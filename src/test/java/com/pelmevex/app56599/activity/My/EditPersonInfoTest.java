/*
 * Exercises the dating-profile editor and the pages around it against a local ApiServer started
 * for each test, with the current user set to uid 1001. A test that needs other data stops that
 * server and starts one whose seed JSON a lambda has changed, for example by removing a height, a
 * gender or a whole profile. The tests read activity fields such as savedInfo, editInfo,
 * makeFriendsData and photoList directly. They confirm saves on the server side through profile(),
 * which queries the server as 1001. The helpers addPhoto, saveWithUploads and passEveryCard
 * reproduce an album pick, a save that runs the upload service, and clearing the encounter deck,
 * all by idling the main looper.
 */
package com.pelmevex.app56599.activity.My;

import android.widget.TextView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.TestSupport;
import com.pelmevex.app56599.activity.NewFriendMeetActivity;
import com.pelmevex.app56599.activity.adapter.NewFriendMeetAdapter;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.wedgit.LoadingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import server.ApiServer;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class EditPersonInfoTest {
    /**
     * Tests that need a different seed replace this with a new server, and tearDown stops
     * whichever server is current.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // The editor loads the current uid's profile, so this must be set before any activity is
        // built.
        UserManager.getInstance().setUid(1001);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 1001's dating profile as the server gives it to the editor. */
    private JSONObject profile() {
        // Reads what the server has stored rather than what the screen shows, so it confirms that
        // a save reached the server.
        return TestSupport.ask(server, "meet/make-friends-info?uid=1001", 1001, "t-alice").getJSONObject("data");
    }

    @Test
    public void loadsProfilePicksStatureAndSavesIt() throws Exception {
        EditPersonInfoActivity a = Robolectric.buildActivity(EditPersonInfoActivity.class).setup().get();
        // Height is nonzero only after the profile has loaded, so this waits for the asynchronous
        // fetch.
        TestSupport.waitUntil(() -> a.savedInfo.getHeight() != 0);

        assertEquals("小橙", a.tv_name.getText().toString());
        assertEquals("女", a.tv_gender.getText().toString());
        assertEquals("165CM", a.tv_stature.getText().toString());
        assertEquals("本科", a.tv_education.getText().toString());
        assertEquals("双子座", a.tv_constellation.getText().toString());
        assertEquals(2, a.photoList.size());

        a.rl_stature.performClick();
        ListView list = a.optionPicker.getListView();
        // Item 21 of the stature list is expected to be 170CM, and editInfo holds it as the number
        // 170.
        list.performItemClick(list.getChildAt(0), 21, 21);
        assertEquals("170CM", a.tv_stature.getText().toString());
        assertEquals(170, a.editInfo.getHeight());

        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce take clicks again
        a.ll_save.performClick();
        // Polls the server, because the save request completes off the main thread.
        TestSupport.waitUntil(() -> "170CM".equals(profile().getJSONObject("list").getString("height")));
        assertEquals("本科", profile().getJSONObject("list").getString("education"));
    }

    @Test
    public void aProfileSavedWithItsHeightNoLongerAsksToBeCompletedWhenTheCardsRunOut() throws Exception {
        server.stop();
        // Removing the height from 1001's seeded profile leaves it incomplete until this test
        // saves a height.
        server = TestSupport.startServer(seed -> seed.getJSONObject("dating_profiles").getJSONObject("1001").getJSONObject("list").remove("height"));
        EditPersonInfoActivity a = Robolectric.buildActivity(EditPersonInfoActivity.class).setup().get();
        TestSupport.waitUntil(() -> a.makeFriendsData != null);
        a.rl_stature.performClick();
        a.optionPicker.getListView().performItemClick(null, 21, 21);
        shadowOf(Looper.getMainLooper()).idle();
        a.ll_save.performClick();
        TestSupport.waitUntil(() -> "170CM".equals(profile().getJSONObject("list").getString("height")));

        // After the height is saved and both cards are passed, the empty page's button is expected
        // to read 去开通.
        NewFriendMeetActivity meet = passEveryCard();
        TestSupport.waitUntil(() -> meet.findViewById(R.id.empty_layout).getVisibility() == android.view.View.VISIBLE);
        assertEquals("去开通", ((TextView) meet.findViewById(R.id.action_button)).getText().toString());
    }

    @Test
    public void backAfterAnEditAsksThenDropsTheTempFilesAndCloses() throws Exception {
        EditPersonInfoActivity a = Robolectric.buildActivity(EditPersonInfoActivity.class).setup().get();
        TestSupport.waitUntil(() -> a.savedInfo.getHeight() != 0);
        // These are the leftovers the editor is expected to delete when an edit is discarded: the
        // whole TEMP_DIR and the audio file whose path is stored in prefs.
        java.io.File temp = new java.io.File(constants.StoragePaths.TEMP_DIR, "crop.jpg");
        temp.getParentFile().mkdirs();
        temp.createNewFile();
        java.io.File audio = java.io.File.createTempFile("record", ".amr"); // as the recorder leaves it
        prefs.SharedPrefs.getInstance().putString("audio_record_path", audio.getPath());
        // An unsaved edit makes the back press ask for confirmation instead of closing at once.
        a.rl_stature.performClick();
        a.optionPicker.getListView().performItemClick(null, 21, 21);

        a.onBackPressed();
        com.qianfanyun.base.wedgit.dialog.Custom2btnDialog dialog = (com.qianfanyun.base.wedgit.dialog.Custom2btnDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("确定", dialog.getPositiveButton().getText().toString());
        dialog.getPositiveButton().performClick();
        assertTrue(a.isFinishing());
        assertFalse(temp.getParentFile().exists());
        assertFalse(audio.exists());
    }

    @Test
    public void newDatingNameIsSavedAndShownInTheEditor() throws Exception {
        EditPersonInfoActivity editor = Robolectric.buildActivity(EditPersonInfoActivity.class).setup().get();
        TestSupport.waitUntil(() -> editor.makeFriendsData != null);
        editor.findViewById(R.id.rl_nick).performClick();
        // Tapping the nick row starts the name editor and passes the current dating name as the
        // "name" extra.
        Intent intent = shadowOf(editor).getNextStartedActivity();
        assertEquals("小橙", intent.getStringExtra("name"));
        EditDatingNameActivity a = Robolectric.buildActivity(EditDatingNameActivity.class, intent).setup().get();

        a.getBinding().etName.setText("新昵称");
        // ClickUtil drops a tap within 500 ms of the last one, whose time is static (maybe another test's)
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(1));
        a.getBinding().tvSave.performClick();
        // The editor's name field changes only after the name activity's save returns, so the test
        // waits on it.
        TestSupport.waitUntil(() -> "新昵称".equals(editor.tv_name.getText().toString()));
        assertEquals("新昵称", profile().getString("nickname"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void basicInfoPageOpenedFromTheEditorChangesTheGenderAndTheEditorShowsIt() throws Exception {
        server.stop();
        // With open_meet_app set to 0, the intent from the nick row is used here to build
        // PersonDetailActivity instead of the name editor.
        server = TestSupport.startServer(seed -> seed.getJSONObject("dating_profiles").getJSONObject("1001").put("open_meet_app", 0));
        // Stores 1001's token, the same one profile() uses, in prefs before the page is built.
        prefs.SharedPrefs.getInstance().putString("session_token", "t-alice");
        EditPersonInfoActivity editor = Robolectric.buildActivity(EditPersonInfoActivity.class).setup().get();
        TestSupport.waitUntil(() -> editor.makeFriendsData != null);
        editor.findViewById(R.id.rl_nick).performClick();
        PersonDetailActivity page = Robolectric.buildActivity(PersonDetailActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        page.findViewById(R.id.gender_view).performClick();
        ((com.pelmevex.app56599.wedgit.ListChoiceDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        TestSupport.waitUntil(() -> "男".equals(editor.tv_gender.getText().toString()));
        assertEquals("男", ((TextView) page.findViewById(R.id.tv_gender)).getText().toString());
        assertEquals("1", UserManager.getInstance().getUserDataEntity().getGender());
    }

    @Test
    public void aDatingNameChangeIsTheAskingUsersOnly() {
        // ask takes a path, a uid and an optional token, and ret 0 means the server accepted the
        // request.
        assertEquals(0, TestSupport.ask(server, "meet/update-nickname?nickname=bob2", 1002, null).getIntValue("ret"));
        assertEquals("bob2", TestSupport.ask(server, "meet/name-info", 1002, null).getJSONObject("data").getString("nickname"));
        assertEquals("小橙", profile().getString("nickname"));
        // The seed has no dating profile for 1003, so the server answers ret 1.
        assertEquals(1, TestSupport.ask(server, "meet/update-nickname?nickname=x", 1003, null).getIntValue("ret")); // no dating profile
    }

    @Test
    public void profileWithoutGenderFallsBackToTheAccountsAndAsksForOne() throws Exception {
        server.stop();
        server = TestSupport.startServer(seed -> seed.getJSONObject("dating_profiles").getJSONObject("1001").getJSONObject("list").put("gender", ""));
        EditPersonInfoActivity a = Robolectric.buildActivity(EditPersonInfoActivity.class).setup().get();
        TestSupport.waitUntil(() -> a.savedInfo.getHeight() != 0);
        assertEquals("", a.tv_gender.getText().toString()); // the account's gender code names no option
        // A gender of -1 means none is chosen, so save is refused with a toast before any request
        // is sent.
        assertEquals(-1, a.editInfo.getGender());
        a.findViewById(R.id.ll_save).performClick();
        assertEquals("性别没有填写哦！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAccountTheServerLacksShowsFailedViewAndRetryLoads() throws Exception {
        server.stop();
        // Removing both the users list and 1001's profile makes the first load fail.
        server = TestSupport.startServer(seed -> seed.fluentPut("users", new com.alibaba.fastjson.JSONArray()).getJSONObject("dating_profiles").remove("1001"));
        EditPersonInfoActivity a = Robolectric.buildActivity(EditPersonInfoActivity.class).setup().get();
        // mLoadingView is private in BaseActivity, so reflection is the only way to reach it.
        Field f = BaseActivity.class.getDeclaredField("mLoadingView");
        f.setAccessible(true);
        LoadingView loading = (LoadingView) f.get(a);
        TestSupport.waitUntil(loading::isFailedShowing);
        assertEquals("加载失败(1)", ((TextView) loading.getChildAt(0)).getText().toString());

        server.stop();
        server = TestSupport.startServer();
        // With the default seed back in place, tapping the loading view retries the load.
        loading.performClick();
        TestSupport.waitUntil(() -> a.makeFriendsData != null);
        assertEquals("165CM", a.tv_stature.getText().toString());
    }

    @Test
    public void photoPickedInTheAlbumJoinsTheGridAndIsUploadedOnSave() throws Exception {
        EditPersonInfoActivity a = Robolectric.buildActivity(EditPersonInfoActivity.class).setup().get();
        TestSupport.waitUntil(() -> a.savedInfo.getHeight() != 0);
        // before counts the photos already loaded, and the new photo is expected at index before.
        int before = a.photoList.size();
        java.io.File me = addPhoto(a);
        assertEquals(before + 1, a.photoList.size());
        assertEquals(me.getPath(), a.photoList.get(before).getLoaclUrl());
        // the first photo added brings the notice that photos are reviewed, offering to sync the avatar
        com.pelmevex.app56599.wedgit.dialog.MakeFriendsPayDialog notice = (com.pelmevex.app56599.wedgit.dialog.MakeFriendsPayDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("交友照片审核通过后才会展示，是否同步第一张照片为头像？", notice.getContentView().getText().toString());
        assertEquals("同步头像", notice.getOkButton().getText().toString());
        notice.getOkButton().performClick();

        // Save is done once the server lists before photos, with the new photo's uploaded key last
        // at index before - 1, and sync_avatar is 1 after the OK tap.
        saveWithUploads(a, () -> profile().getJSONArray("photos").size() == before);
        assertEquals(a.photoList.get(before).getKey(), profile().getJSONArray("photos").getJSONObject(before - 1).getString("key"));
        assertEquals(1, profile().getIntValue("sync_avatar"));
    }

    /** Taps the grid's add tile and picks a new photo file in the album, as a user does; answers the file. */
    private static java.io.File addPhoto(EditPersonInfoActivity a) throws Exception {
        // A down and up pair at the tile's centre goes through RecyclerView's touch handling as a
        // finger tap would.
        android.view.View add = a.rv_content.getChildAt(0); // the add tile
        float x = add.getLeft() + add.getWidth() / 2f, y = add.getTop() + add.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        a.rv_content.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        a.rv_content.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // The album is started from the application context, so its intent is read from the
        // application's shadow.
        Intent album = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.pelmevex.app56599.activity.photo.refactor.NewPhotoActivity.class.getName(), album.getComponent().getClassName());

        java.io.File me = java.io.File.createTempFile("photo", ".jpg");
        java.nio.file.Files.write(me.toPath(), new byte[]{1, 2, 3});
        com.qianfanyun.base.entity.photo.FileEntity file = new com.qianfanyun.base.entity.photo.FileEntity();
        file.setPath(me.getPath());
        // Adding the file to the picker's selection and calling complete() returns the pick to the
        // editor without running the album activity.
        picker.PhotoPicker.getInstance().selectedList.add(file);
        picker.PhotoPicker.getInstance().complete(); // what the album's done button does
        // Advances the main looper by 600 ms so delayed work after the pick runs before the caller
        // checks photoList.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        return me;
    }

    /** Taps 保存, runs the upload service it starts and the editor's upload poll until saved holds. */
    private static void saveWithUploads(EditPersonInfoActivity a, java.util.function.BooleanSupplier saved) throws Exception {
        a.ll_save.performClick();
        // Robolectric records started services rather than running them, so the test builds
        // UpLoadService itself and runs it with start id 1.
        Intent upload = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(com.pelmevex.app56599.service.UpLoadService.class, upload).create().startCommand(0, 1);
        // Each poll moves the looper forward 500 ms, then checks the condition.
        TestSupport.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // the upload poll
            return saved.getAsBoolean();
        });
    }

    /** A new encounter page whose two cards the user passes, so that it shows its empty page. */
    private static NewFriendMeetActivity passEveryCard() throws InterruptedException {
        NewFriendMeetActivity meet = Robolectric.buildActivity(NewFriendMeetActivity.class).setup().get();
        // The default seed gives the deck two cards.
        TestSupport.waitUntil(() -> meet.meetAdapter.getItemCount() == 2);
        // Each round passes the top card at position 0 and waits for the count to drop from 2 to
        // 1, then to 0; l copies left because the lambda needs an effectively final value.
        for (int left = 1; left >= 0; left--) {
            int l = left;
            // Idling lays the list out so a holder exists at position 0.
            shadowOf(Looper.getMainLooper()).idle();
            ((NewFriendMeetAdapter.CardHolder) ((androidx.recyclerview.widget.RecyclerView) meet.findViewById(R.id.recycler_view))
                    .findViewHolderForAdapterPosition(0)).getPass().performClick();
            TestSupport.waitUntil(() -> meet.meetAdapter.getItemCount() == l);
        }
        return meet;
    }

    @Test
    public void aUserWithoutAProfileFillsOneFromTheEncounterPageAndSavesItWithoutAVoiceForOthersToSee() throws Exception {
        server.stop();
        // With 1002's profile removed, that user has none, so the empty page offers 立即完善.
        server = TestSupport.startServer(seed -> seed.getJSONObject("dating_profiles").remove("1002"));
        UserManager.getInstance().setUid(1002);
        NewFriendMeetActivity meet = passEveryCard();
        TextView action = meet.findViewById(R.id.action_button);
        TestSupport.waitUntil(() -> "立即完善".equals(action.getText().toString()));
        action.performClick();
        EditPersonInfoActivity a = Robolectric.buildActivity(EditPersonInfoActivity.class, shadowOf(meet).getNextStartedActivity()).setup().get();
        TestSupport.waitUntil(() -> a.makeFriendsData != null);

        a.rl_gender.performClick();
        a.optionDialog.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        a.rl_stature.performClick();
        a.optionPicker.getListView().performItemClick(null, 21, 21);
        shadowOf(Looper.getMainLooper()).idle();
        a.rl_birthday.performClick();
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at zero, so 3 is April; 10 April falls in 白羊座, which is
        // checked later.
        date.updateDate(1998, 3, 10);
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        addPhoto(a);
        shadowOf(Looper.getMainLooper()).idle();
        // Save is complete once the server, asked as 1001, answers ret 0 for 1002's profile.
        saveWithUploads(a, () -> TestSupport.ask(server, "meet/make-friends-info?uid=1002", 1001, "t-alice").getIntValue("ret") == 0);

        UserManager.getInstance().setUid(1001);
        // 1001 views 1002's home page, which should show the saved gender and sign but no voice
        // bar.
        PersonHomeActivity home = Robolectric.buildActivity(PersonHomeActivity.class, new Intent().putExtra("uid", "1002")).setup().get();
        // Waits until both the pager adapter and the first tab's data exist.
        TestSupport.waitUntil(() -> home.pagerAdapter != null && ((com.pelmevex.app56599.fragment.person.DataListFragment) home.pagerAdapter.getItem(0)).data != null);
        android.view.View tab = home.pagerAdapter.getItem(0).getView();
        assertEquals("男", ((TextView) tab.findViewById(R.id.tv_gender)).getText().toString());
        assertEquals("白羊座", ((TextView) tab.findViewById(R.id.tv_constellation)).getText().toString());
        assertEquals(android.view.View.GONE, tab.findViewById(R.id.ll_yuyintiao).getVisibility()); // no voice
    }
}
