/*
 * Shows the license images listed by ConfigManager in a list with pull-to-refresh and load-more
 * switched off. ImageAdapter renders each row, and ImageClickListener reads this activity's
 * imageUrls field to build the preview gallery. naveToActivity starts the screen from any Context.
 */
package com.pelmevex.app56599.activity.Setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

import java.util.List;

import config.ConfigManager;

import listener.NoDoubleClickListener;

public class CredentialsImageActivity extends BaseActivity {
    public List<String> imageUrls;
    public PullRefreshRecycleView recyclerView;
    public static void naveToActivity(Context context) {
        context.startActivity(new Intent(context, CredentialsImageActivity.class));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_credentials_image);
        ImageView ivBack = findViewById(R.id.iv_back);
        // Assigned before the adapter is created, because the adapter and its click listeners read
        // this field.
        imageUrls = ConfigManager.getInstance().getLicenseImages();
        recyclerView = findViewById(R.id.recyclerView);
        // NoDoubleClickListener filters out repeated taps before the back action runs.
        ivBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onBackPressed();
            }
        });
        TextView toolbarTitle = findViewById(R.id.tv_toolbar_title);
        toolbarTitle.setText("相关许可证");
        recyclerView.setPullRefreshEnabled(false).setLoadMoreEnabled(false).attachAdapter(new ImageAdapter(this,R.layout.item_image_for_renzhegn,imageUrls));
        recyclerView.setmPageSize(999);
    }

    @Override
    public void setAppTheme() {

    }
}
