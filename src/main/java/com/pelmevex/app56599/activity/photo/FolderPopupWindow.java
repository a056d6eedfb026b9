/*
 * Shows the given folders as a focusable, full-width popup list that is as tall as its content.
 * Each row reads the folder name followed by its count in parentheses. A row tap looks up the
 * folder at the same index in folders and passes it to the listener set by
 * setOnFolderSelectListener.
 */
package com.pelmevex.app56599.activity.photo;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.pelmevex.app56599.entity.photo.FolderBean;

import java.util.ArrayList;
import java.util.List;

/** Drop-down list of the album's folders ("name (count)"); a tap reports the folder. */
public class FolderPopupWindow extends PopupWindow {

    public interface OnFolderSelectListener {
        void onFolderSelected(FolderBean folder);
    }

    private OnFolderSelectListener listener;

    public FolderPopupWindow(Context context, final List<FolderBean> folders) {
        // The final true makes the popup focusable.
        super(new ListView(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        List<String> names = new ArrayList<>();
        for (FolderBean folder : folders) {
            // Labels are copied once here, so a row's position matches folders only while that
            // list keeps its order and size.
            names.add(folder.getName() + " (" + folder.getCount() + ")");
        }
        ListView list = (ListView) getContentView();
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Taps made before a listener is set are ignored.
            if (listener != null) {
                listener.onFolderSelected(folders.get(position));
            }
        });
    }

    public void setOnFolderSelectListener(OnFolderSelectListener listener) {
        this.listener = listener;
    }
}
