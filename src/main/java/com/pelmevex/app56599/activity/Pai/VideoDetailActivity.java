package com.pelmevex.app56599.activity.Pai;

import android.os.Bundle;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.fragment.pai.NewDetailVideoFragment;
import com.qianfanyun.base.base.BaseActivity;

/**
 * Short video feed (extras mode, first_target_type, first_target_id, first_relate_id, mCursor,
 * SCENARIO, handed to its NewDetailVideoFragment).
 */
public class VideoDetailActivity extends BaseActivity {

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_video_detail);
        loadRootFragment(R.id.fl_container, NewDetailVideoFragment.newInstance(getIntent().getExtras()));
    }
}
