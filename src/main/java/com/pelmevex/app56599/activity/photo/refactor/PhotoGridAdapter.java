/*
 * Backs a grid with a new FrameLayout cell for every position. When showCamera is true, getCount
 * and getItem shift positions by one, so position 0 is the camera cell and getItem returns null
 * there. getView picks the cell kind from the item: null means the camera cell, type 2 means a
 * video, and anything else is a selectable picture. The selection list is shared with the caller
 * and changed in place. Messages go to the handler until release nulls it.
 */
package com.pelmevex.app56599.activity.photo.refactor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.pelmevex.app56599.R;
import com.qianfanyun.base.entity.photo.FileEntity;

import java.io.File;
import java.util.List;

/**
 * Album grid: an optional camera cell first, then one cell per file. A tap on a picture toggles it in
 * the shared selection (up to maxCount) and reports the count (CHANGE_NUM); a tap on a video asks
 * the screen to preview it (MSG_VIEW_VIDEO); the camera cell asks for the camera (MSG_SCAN_VIDEO).
 */
public class PhotoGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<FileEntity> files;
    private final String dir;
    /**
     * This is the caller's own list: additions and removals made here are visible to whoever
     * passed it in. setSelectedFiles swaps in another list and redraws.
     */
    private List<FileEntity> selectedFiles;
    /**
     * After release, send drops every message, but a picture tap still changes the selection and
     * its check icon.
     */
    private Handler handler;
    private final Activity activity;
    private final int maxCount;
    private final boolean showCamera;
    private List<FileEntity> imageFiles;

    public PhotoGridAdapter(Context context, List<FileEntity> files, String dir, List<FileEntity> selectedFiles,
                            Handler handler, Activity activity, int maxCount, boolean showCamera) {
        this.context = context;
        this.files = files;
        this.dir = dir;
        this.selectedFiles = selectedFiles;
        this.handler = handler;
        this.activity = activity;
        this.maxCount = maxCount;
        this.showCamera = showCamera;
    }

    public void setImageFiles(List<FileEntity> imageFiles) {
        this.imageFiles = imageFiles;
    }

    public List<FileEntity> getSelectedFiles() {
        return selectedFiles;
    }

    public void setSelectedFiles(List<FileEntity> selectedFiles) {
        this.selectedFiles = selectedFiles;
        notifyDataSetChanged();
    }

    public void release() {
        handler = null;
    }

    @Override
    public int getCount() {
        // For example, 10 files with showCamera give 11 cells.
        return files.size() + (showCamera ? 1 : 0);
    }

    @Override
    public FileEntity getItem(int position) {
        // With showCamera, position 3 maps to files.get(2), and position 0 returns null, which
        // getView treats as the camera cell.
        return showCamera ? (position == 0 ? null : files.get(position - 1)) : files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Matching is by path rather than by object, so an entity from another scan with the same path
     * counts as selected. Returns -1 when the file is not found.
     */
    private int indexOfSelected(FileEntity file) {
        for (int i = 0; i < selectedFiles.size(); i++) {
            if (selectedFiles.get(i).getPath().equals(file.getPath())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Message.obtain fills what, arg1 and obj; arg2 is always 0.
     */
    private void send(int what, int arg1, Object obj) {
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, what, arg1, 0, obj));
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Cell height is a quarter of the parent's width, so a parent 1080 px wide gives 270 px
        // cells. Before the parent is measured (width 0), the height falls back to WRAP_CONTENT.
        int size = parent.getWidth() > 0 ? parent.getWidth() / 4 : ViewGroup.LayoutParams.WRAP_CONTENT;
        // convertView is not reused, so every call builds a new cell and starts a new Glide load.
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        final FileEntity file = getItem(position);
        if (file == null) {
            TextView camera = new TextView(context);
            camera.setText("拍摄");
            cell.addView(camera);
            cell.setOnClickListener(v -> send(NewPhotoActivity.MSG_SCAN_VIDEO, 0, null));
            return cell;
        }
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(context).load(new File(file.getPath())).into(image);
        final ImageView check = new ImageView(context);
        // The check icon shows the selection as it stands when the cell is drawn; setSelectedFiles
        // redraws all cells through notifyDataSetChanged.
        check.setImageResource(indexOfSelected(file) >= 0 ? R.mipmap.pictures_selected : R.mipmap.picture_unselected);
        cell.addView(check);
        // Type 2 cells still show the check icon from the shared list, but a tap sends
        // MSG_VIEW_VIDEO with the file instead of toggling the selection.
        if (file.getType() == 2) {
            image.setBackgroundColor(Color.BLACK);
            cell.setOnClickListener(v -> send(NewPhotoActivity.MSG_VIEW_VIDEO, 0, file));
            return cell;
        }
        cell.setOnClickListener(v -> {
            int index = indexOfSelected(file);
            if (index >= 0) {
                selectedFiles.remove(index);
            } else if (selectedFiles.size() >= maxCount) {
                Toast.makeText(context, context.getString(R.string.add_image_tips, maxCount + ""), Toast.LENGTH_SHORT).show();
                return;
            } else {
                selectedFiles.add(file);
            }
            // index comes from before the change: -1 means the picture was just added and gets the
            // selected icon, and a found index means it was just removed.
            check.setImageResource(index < 0 ? R.mipmap.pictures_selected : R.mipmap.picture_unselected);
            // arg1 carries the new selection size, for example 3 after the third picture is added.
            send(NewPhotoActivity.CHANGE_NUM, selectedFiles.size(), null);
        });
        return cell;
    }
}
