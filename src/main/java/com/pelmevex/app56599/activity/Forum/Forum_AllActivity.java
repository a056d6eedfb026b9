package com.pelmevex.app56599.activity.Forum;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.Forum.adapter.AllForumAdapter;
import com.pelmevex.app56599.api.ApiRequestHelper;
import com.pelmevex.app56599.base.BaseActivity;
import com.pelmevex.app56599.callback.HttpCallback;
import com.pelmevex.app56599.util.IntentHelper;
import com.qianfanyun.base.entity.forum.ResultAllForumEntity;
import com.qianfanyun.base.wedgit.LoadingView;

import butterknife.ButterKnife;
import okhttp3.Request;
import user.UserManager;

/**
 * All boards (extra pagettitle): the parent boards beside the selected parent's boards, a close button and a
 * publish button (login first).
 */
public class Forum_AllActivity extends BaseActivity {

    RecyclerView parent_forum_recyclerview;
    RecyclerView child_forum_recyclerview;
    FloatingActionButton iv_publish;

    @Override
    protected void setup(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forum_all);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.tv_forum_all_title)).setText(getIntent().getStringExtra("pagettitle"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        resume(parent_forum_recyclerview, child_forum_recyclerview, loadingView);
    }

    /**
     * On showing the lists: the first time, or with the tree cleared (at sign-in), the tree is loaded; else a board
     * followed on its page, kept in MyApplication's tree (followForumPlate), shows so.
     */
    public static void resume(RecyclerView parentList, RecyclerView childList, LoadingView loadingView) {
        if (parentList.getAdapter() == null || MyApplication.getParentForumsList().isEmpty()) {
            showForums(parentList, childList, loadingView);
        } else {
            childList.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Loads the board tree into MyApplication (addAllForumData) and lists it: the parent boards in parentList, the
     * first one selected, its boards in childList; an empty tree shows the empty text, a failed load the failed view
     * (a tap loads again). The forum-tree tab (HomeAllForumFragment) shows it the same way.
     */
    public static void showForums(RecyclerView parentList, RecyclerView childList, LoadingView loadingView) {
        AllForumAdapter boards = new AllForumAdapter(null);
        AllForumAdapter parents = new AllForumAdapter(boards);
        parentList.setLayoutManager(new LinearLayoutManager(parentList.getContext()));
        childList.setLayoutManager(new LinearLayoutManager(childList.getContext()));
        parentList.setAdapter(parents);
        childList.setAdapter(boards);
        loadingView.showLoading();
        loadingView.setOnFailedClickListener(v -> showForums(parentList, childList, loadingView));
        new ApiRequestHelper<ResultAllForumEntity>().allForums(new HttpCallback<ResultAllForumEntity>() {
            @Override
            public void onSuccess(ResultAllForumEntity entity) {
                if (entity.getRet() != 0) {
                    loadingView.showFailed(entity.getRet());
                    return;
                }
                MyApplication.addAllForumData(entity.getData().getForums());
                if (MyApplication.getParentForumsList().isEmpty()) {
                    loadingView.showEmpty();
                } else {
                    loadingView.dismissLoadingView();
                    parents.select(0);
                }
            }

            @Override
            public void onError(Request request, Exception e, int errorResponse) {
                loadingView.showFailed(errorResponse);
            }
        });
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
