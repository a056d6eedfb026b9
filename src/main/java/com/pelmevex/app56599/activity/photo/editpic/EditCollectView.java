package com.pelmevex.app56599.activity.photo.editpic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app56599.activity.photo.editpic.core.IMGMode;
import com.pelmevex.app56599.activity.photo.editpic.core.ImageEditor;
import com.qianfanyun.base.entity.photo.FileEntity;

import java.io.File;

import bitmap.BitmapDecoder;
import callback.MapAddressCallback;
import config.AppConfig;
import storage.BitmapStorage;

/**
 * One page of the batch picture editor: the picture in an editor with a doodle toggle and a
 * rotate button. Mode changes are reported so the pager can stop swiping while a tool is on.
 */
public class EditCollectView extends FrameLayout {

    public ImageEditor editor;
    private FileEntity file;

    public EditCollectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditCollectView(Context context) {
        super(context);
    }

    public void bindData(Context context, FileEntity file, final MapAddressCallback<IMGMode> modeCallback) {
        this.file = file;
        removeAllViews();
        editor = new ImageEditor(context);
        editor.setImageBitmap(BitmapDecoder.decodeFile(file.getPath(), 1024, 1024));
        addView(editor, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout tools = new LinearLayout(context);
        TextView doodle = new TextView(context);
        doodle.setText("涂鸦");
        doodle.setOnClickListener(v -> {
            editor.setMode(editor.getMode() == IMGMode.DOODLE ? IMGMode.NONE : IMGMode.DOODLE);
            v.setSelected(editor.getMode() == IMGMode.DOODLE);
            modeCallback.getData(editor.getMode());
        });
        TextView rotate = new TextView(context);
        rotate.setText("旋转");
        rotate.setOnClickListener(v -> editor.rotate());
        tools.addView(doodle);
        tools.addView(rotate);
        addView(tools, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
    }

    /** Ends the current tool and marks the file edited when its picture changed. */
    public void applyEdit() {
        editor.setMode(IMGMode.NONE);
        file.setHasEdited(editor.isEdited());
    }

    /** Writes the edited picture to a new cache file, which becomes the file's path. */
    public void saveEdit(MapAddressCallback<Boolean> callback) {
        String path = BitmapStorage.saveBitmap(editor.saveBitmap(), new File(AppConfig.IMAGE_CACHE_DIR + System.currentTimeMillis() + "_" + file.hashCode() + ".jpg"), 100, false);
        if (path == null) {
            callback.getData(false);
            return;
        }
        file.setPath(path);
        callback.getData(true);
    }
}
