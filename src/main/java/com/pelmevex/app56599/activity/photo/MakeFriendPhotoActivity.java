/*
 * Reads a photo list and three status integers from the launch intent, then shows the photos in a
 * three-column grid through HorizontalPhotoAdapter.
 */
package com.pelmevex.app56599.activity.photo;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.fragment.adapter.HorizontalPhotoAdapter;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;

import java.util.ArrayList;

/**
 * Placeholder for the dating-photo wall (not in the first commit): shows the PHOTO_DETAIL photos
 * in a grid; MASK_STATUS, TIPS_STATUS and review_status_me are kept.
 */
public class MakeFriendPhotoActivity extends Activity {
    /**
     * When an extra is absent the default is 0 for maskStatus and -1 for tipsStatus and
     * reviewStatusMe; nothing in this class reads these values after onCreate.
     */
    public int maskStatus;
    public int tipsStatus;
    public int reviewStatusMe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The unchecked cast expects an ArrayList of PhotoInfoEntity; a missing extra gives null.
        ArrayList<PhotoInfoEntity> photos = (ArrayList<PhotoInfoEntity>) getIntent().getSerializableExtra("PHOTO_DETAIL");
        maskStatus = getIntent().getIntExtra("MASK_STATUS", 0);
        tipsStatus = getIntent().getIntExtra("TIPS_STATUS", -1);
        reviewStatusMe = getIntent().getIntExtra("review_status_me", -1);
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        // A null list is replaced with an empty one, so the grid shows no cells instead of
        // failing.
        grid.setAdapter(new HorizontalPhotoAdapter(this, photos == null ? new ArrayList<>() : photos));
        setContentView(grid);
    }
}
