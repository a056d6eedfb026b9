package com.pelmevex.app56599.activity.My;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.My.fragment.PublishUploadingFragment;
import com.qianfanyun.base.base.BaseActivity;

/**
 * The drafts screen (草稿箱), named by the router (MyApplication.getActivityClass): the posts still
 * uploading, PublishUploadingFragment.
 */
public class MyDraftActivity extends BaseActivity {
    public final PublishUploadingFragment uploadingFragment = new PublishUploadingFragment();

    @Override
    public void init(Bundle savedInstanceState) {
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fl_container);
        setContentView(container);
        setSlideBack();
        loadRootFragment(R.id.fl_container, uploadingFragment);
    }

    @Override
    public void setAppTheme() {
    }
}
