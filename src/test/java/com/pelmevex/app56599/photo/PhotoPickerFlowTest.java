/*
 * Drives the photo screens under Robolectric. It covers the album screen listing pictures from a
 * fake media provider, limiting and completing a selection, opening the camera screen, and closing
 * when permission is denied. It also covers the batch editor, the single-picture editor, and the
 * video edit screen's ButterKnife unbinder. Picks flow through the PhotoPicker singleton: tests
 * fill or read its selectedList, and setUp resets it and points resultCallback at results, so each
 * completed pick appends one list. Pictures are 8x4 JPEGs written to a temporary folder.
 */
package com.pelmevex.app56599.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.photo.editpic.EditCollectView;
import com.pelmevex.app56599.activity.photo.editpic.EditPicActivity;
import com.pelmevex.app56599.activity.photo.editpic.core.IMGMode;
import com.pelmevex.app56599.activity.photo.refactor.NewCameraActivity;
import com.pelmevex.app56599.activity.photo.refactor.NewEditPicListActivity;
import com.pelmevex.app56599.activity.photo.refactor.NewPhotoActivity;
import com.pelmevex.app56599.wedgit.EditPicViewPager;
import com.qianfanyun.base.entity.photo.FileEntity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import callback.EditPicResult;
import picker.PhotoPicker;

/** Album picker, batch picture edit and single picture editor, as far as they run on the JVM. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickerFlowTest {

    /**
     * JUnit creates and deletes this folder around each test, so the written pictures do not
     * outlive it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** MediaStore stand-in: the pictures the test puts in {@link #images}. */
    public static class FakeMediaProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; tests fill the list
         * before registering the provider, and setUp empties it.
         */
        static final List<File> images = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Columns follow the caller's projection, and each row gives six values in order, so
            // the caller must ask for exactly six columns in that order.
            MatrixCursor c = new MatrixCursor(projection);
            // Only image URIs get rows; any other query, such as one for videos, gets an empty
            // cursor with the same columns.
            if (uri.getPath().contains("images")) {
                for (int i = 0; i < images.size(); i++) {
                    // Row i gets its path, an id of i+1, the file length, 1000+i (so later files
                    // get larger values, up to 1002 for the third), and two 8s.
                    c.addRow(new Object[]{images.get(i).getPath(), i + 1, images.get(i).length(), 1000 + i, 8, 8});
                }
            }
            return c;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Each call of resultCallback appends the list of picked files here.
     */
    private final List<List<FileEntity>> results = new ArrayList<>();

    @Before
    public void setUp() {
        PhotoPicker picker = PhotoPicker.getInstance();
        // The picker is a singleton kept across tests, so the selection, crop flag, type, limit
        // and callback are reset; a limit of 2 makes the third tap in the album test exceed it.
        picker.selectedList.clear();
        picker.needCrop = false;
        picker.setType(0).setMaxCount(2).setShowCamera(true);
        picker.resultCallback = results::add;
        FakeMediaProvider.images.clear();
        com.wangjing.utilslibrary.ClickUtil.isFastClick(); // its last tap may be from another test's clock
        // Moves the clock a second past the tap ClickUtil just recorded, so the test's first tap
        // is not taken as a fast repeat.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    private File picture(String name) throws Exception {
        File f = new File(tmp.newFolder(), name);
        // 8 wide and 4 high, so the editor test can tell a quarter turn by the width becoming 4.
        Bitmap bitmap = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    @Test
    public void albumListsPicturesLimitsSelectionAndCompletes() throws Exception {
        // The files go into the list in the order a, b, c before the provider is registered.
        for (String n : new String[]{"a.jpg", "b.jpg", "c.jpg"}) FakeMediaProvider.images.add(picture(n));
        // Registers the provider under the MediaStore authority so the album's queries reach it.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        // Without these grants the album shows the settings dialog instead, as in the
        // no-permission test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        NewPhotoActivity activity = Robolectric.buildActivity(NewPhotoActivity.class).setup().get();
        // The album loads its pictures asynchronously; this blocks until its adapter is set.
        com.pelmevex.app56599.TestSupport.waitUntil(() -> activity.photoAdapter != null);

        GridView grid = activity.findViewById(R.id.id_gridView);
        assertEquals(4, grid.getAdapter().getCount()); // camera cell + three pictures, newest first
        // Position 0 is the camera cell, so item 1 is the newest picture, c.jpg, whose row value
        // 1002 is the largest.
        assertEquals("c.jpg", new File(activity.photoAdapter.getItem(1).getPath()).getName());
        for (int i = 1; i <= 3; i++) {
            // Taps all three pictures; the first two are selected and the third is refused.
            grid.getAdapter().getView(i, null, grid).performClick();
        }
        // Runs posted main-looper work before the toast and the button texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("最多只能选择2张", ShadowToast.getTextOfLatestToast());
        assertEquals(2, PhotoPicker.getInstance().selectedList.size());
        // The counter reads selected/maximum, 2 of 2.
        assertEquals("完成(2/2)", ((android.widget.TextView) activity.findViewById(R.id.btn_commit)).getText().toString());
        assertEquals("编辑(2)", ((android.widget.TextView) activity.findViewById(R.id.tv_yulan)).getText().toString());

        ((android.widget.TextView) activity.findViewById(R.id.btn_commit)).performClick();
        // The commit button calls resultCallback once, with both selected files.
        assertEquals(1, results.size());
        assertEquals(2, results.get(0).size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cameraCellOpensTheCameraScreen() throws Exception {
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        NewPhotoActivity activity = Robolectric.buildActivity(NewPhotoActivity.class).setup().get();
        com.pelmevex.app56599.TestSupport.waitUntil(() -> activity.photoAdapter != null);
        GridView grid = activity.findViewById(R.id.id_gridView);
        // Position 0 is the camera cell.
        grid.getAdapter().getView(0, null, grid).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity pops the intent, which is then reused to build the camera screen
        // as it would be started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCameraActivity.class.getName(), started.getComponent().getClassName());

        NewCameraActivity camera = Robolectric.buildActivity(NewCameraActivity.class, started).setup().get();
        assertEquals(R.id.recordButton, camera.recordButton.getId());
        // The back area finishes the camera screen.
        camera.rlBack.performClick();
        assertTrue(camera.isFinishing());
    }

    @Test
    public void albumWithoutPermissionForGoodOffersSettingsAndCloses() {
        // No permission is granted here, so the album shows a dialog offering the settings screen.
        NewPhotoActivity activity = Robolectric.buildActivity(NewPhotoActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button closes the album without calling resultCallback.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertTrue(results.isEmpty());
    }

    @Test
    public void batchEditSavesOnlyEditedPicturesAndBlocksSwipeWhileDrawing() throws Exception {
        File a = picture("a.jpg");
        File b = picture("b.jpg");
        // The batch editor reads the pictures to edit from selectedList on start.
        for (File f : new File[]{a, b}) {
            FileEntity e = new FileEntity();
            e.setPath(f.getPath());
            PhotoPicker.getInstance().selectedList.add(e);
        }
        NewEditPicListActivity activity = Robolectric.buildActivity(NewEditPicListActivity.class).setup().get();
        EditPicViewPager pager = activity.findViewById(R.id.viewpager);
        // Page 0's view is an EditCollectView; its second child is the tool row, whose first tool
        // toggles doodling and whose second rotates.
        android.view.ViewGroup tools = (android.view.ViewGroup) ((EditCollectView) activity.adapter.viewCache.get(0)).getChildAt(1);
        tools.getChildAt(0).performClick(); // doodle on: the pager must not take drags
        // A down event at (10,10); while doodling, the pager returns false and so cannot start a
        // swipe.
        assertFalse(pager.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0)));
        tools.getChildAt(0).performClick();
        assertTrue(pager.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0)));
        tools.getChildAt(1).performClick(); // rotate the first picture only

        // On commit, only edited pictures are saved to new files; unedited ones keep their
        // original path and are not flagged as edited.
        activity.commitButton.performClick();
        assertEquals(1, results.size());
        List<FileEntity> out = results.get(0);
        assertTrue(out.get(0).isHasEdited());
        // The edited picture is written to a new path, not over a.jpg.
        assertNotEquals(a.getPath(), out.get(0).getPath());
        assertTrue(new File(out.get(0).getPath()).isFile());
        assertFalse(out.get(1).isHasEdited());
        assertEquals(b.getPath(), out.get(1).getPath());
    }

    @Test
    public void singleEditorSwitchesModesAndHandsOnTheSavedPicture() throws Exception {
        File a = picture("a.jpg");
        List<String> saved = new ArrayList<>();
        // The single editor reports the saved path through EditPicResult's listener rather than
        // through PhotoPicker.
        EditPicResult.Holder.INSTANCE.setListener(saved::add);
        EditPicActivity activity = Robolectric.buildActivity(EditPicActivity.class,
                new Intent().putExtra("path", a.getPath())).setup().get();

        activity.findViewById(R.id.tuya).performClick();
        assertEquals(View.VISIBLE, activity.getBinding().doodleLayout.getVisibility());
        activity.findViewById(R.id.tuya).performClick(); // second tap turns the tool off
        assertEquals(IMGMode.NONE, activity.getBinding().imgView.getMode());
        assertEquals(View.GONE, activity.getBinding().doodleLayout.getVisibility());

        // tv_club opens clip mode: the clip bar is shown and the bottom bar hidden until the clip
        // is finished.
        activity.findViewById(R.id.tv_club).performClick();
        assertEquals(View.VISIBLE, activity.getBinding().clipLayout.getVisibility());
        assertEquals(View.GONE, activity.getBinding().bottomLayout.getVisibility());
        activity.onClick(activity.findViewById(R.id.iv_rotate));
        // Finishing the clip applies the rotation and brings the bottom bar back.
        activity.onClick(activity.findViewById(R.id.iv_club_finish));
        assertEquals(View.VISIBLE, activity.getBinding().bottomLayout.getVisibility());
        assertEquals(4, activity.getBinding().imgView.saveBitmap().getWidth()); // 8x4 turned a quarter

        // The last finish saves the picture, reports its path once and closes the screen.
        activity.onClick(activity.findViewById(R.id.tv_last_finish));
        assertTrue(activity.isFinishing());
        assertEquals(1, saved.size());
        assertTrue(new File(saved.get(0)).isFile());
    }

    @Test
    public void videoEditScreenIsBoundOnceAndUnbindsOnlyOnce() throws Exception {
        com.pelmevex.app56599.activity.photo.refactor.NewEditVideoActivity activity =
                Robolectric.buildActivity(com.pelmevex.app56599.activity.photo.refactor.NewEditVideoActivity.class).setup().get();
        // The screen keeps its ButterKnife unbinder in a private field, read here by reflection.
        java.lang.reflect.Field unbinder = activity.getClass().getDeclaredField("unbinder");
        unbinder.setAccessible(true);
        butterknife.Unbinder u = (butterknife.Unbinder) unbinder.get(activity);
        assertTrue(u instanceof com.pelmevex.app56599.activity.photo.refactor.NewEditVideoActivity_ViewBinding);
        // The first unbind clears the views; a second one throws IllegalStateException, so the
        // unbinder must be called only once.
        u.unbind();
        try {
            u.unbind();
            org.junit.Assert.fail("second unbind must throw");
        } catch (IllegalStateException expected) {
            assertEquals("Bindings already cleared.", expected.getMessage());
        }
    }
}
