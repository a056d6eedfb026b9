package com.pelmevex.app56599.activity.photo.refactor;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.video.edit.TwoSideSeekBar;
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Screen named by the router (MyApplication.getActivityClass) and by start-up code; no screen of
 * its own yet (video editing is a device feature). Holds the views its ButterKnife binding sets.
 */
public class NewEditVideoActivity extends Activity {
    RelativeLayout rlFinish;
    TextView tvTitle;
    Button btnCommit;
    Toolbar toolbar;
    AliyunRenderView videoView;
    RecyclerView recyclerView;
    TwoSideSeekBar seekBar;
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_edit_video);
        unbinder = ButterKnife.bind(this);
    }
}
