/*
 * Shows the pictures chosen in PhotoPicker as swipeable edit pages and saves their edits when the
 * commit button is pressed. The list is read from the PhotoPicker singleton and handed to the
 * adapter as the same object. After a successful save the flow either opens cropping or completes
 * the picker. A failed save shows a toast and stays on this screen.
 */
package com.pelmevex.app56599.activity.photo.refactor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.photo.NewCropImageActivity;
import com.pelmevex.app56599.wedgit.EditPicViewPager;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.photo.FileEntity;

import callback.MapAddressCallback;
import picker.PhotoPicker;

import java.util.List;

/**
 * 编辑图片列表页面
 */

public class NewEditPicListActivity extends BaseActivity {

    public Button commitButton;
    public RelativeLayout finishLayout;
    public EditPicViewPager viewPager;
    public EditPicListViewPageAdapter adapter;

    /**
     * Starts the screen with no extras. All data is read from PhotoPicker in init.
     */
    public static void naveToActivity(Context context) {
        Intent intent = new Intent(context, NewEditPicListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_edit_pic_list);
        viewPager = findViewById(R.id.viewpager);

        commitButton = findViewById(R.id.btn_commit);
        finishLayout = findViewById(R.id.rl_finish);

        List<FileEntity> list = PhotoPicker.getInstance().selectedList;

        // An offscreen limit equal to the list size keeps every page instantiated. This gives the
        // adapter's view cache a view for each index that saveEdits reads.
        viewPager.setOffscreenPageLimit(list.size());
        adapter = new EditPicListViewPageAdapter(this, list, viewPager);
        viewPager.setAdapter(adapter);

        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapter.saveEdits(new MapAddressCallback<Boolean>() {
                    @Override
                    public void getData(Boolean returnContent) {
                        if (returnContent) {
                            // a single picture goes on to cropping when cropping is enabled
                            if (PhotoPicker.getInstance().needCrop && PhotoPicker.getInstance().selectedList.size() == 1) {
                                Intent intent = new Intent(mContext, NewCropImageActivity.class);
                                startActivity(intent);
                            } else {
                                // Hands the selection back through the picker when no crop step is
                                // taken.
                                PhotoPicker.getInstance().complete();
                            }
                        } else {
                            showToast("保存编辑图片失败");
                        }
                    }
                });
            }
        });

        finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the finish area behaves like the system back key.
                onBackPressed();
            }
        });
    }
}
