package com.pelmevex.app56599.activity.Forum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.util.IntentHelper;

import butterknife.ButterKnife;
import user.UserManager;

/**
 * All boards (extra pagettitle): parent boards beside their child boards, a close button and a
 * publish button (login first).
 */
public class Forum_AllActivity extends Activity {

    RecyclerView parent_forum_recyclerview;
    RecyclerView child_forum_recyclerview;
    FloatingActionButton iv_publish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_all);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.tv_forum_all_title)).setText(getIntent().getStringExtra("pagettitle"));
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btn_finish) {
            finish();
        } else if (view.getId() == R.id.iv_publish) {
            if (UserManager.getInstance().isLogin()) {
                startActivity(new Intent(this, ForumPublishActivity.class));
            } else {
                IntentHelper.startLoginPage(this);
            }
        }
    }
}
