/*
 * Shows a page split into two equal halves: on top, a list of saved drafts from DraftManager, and
 * below, a FrameLayout that holds PublishUploadingFragment. The draft list is refilled from
 * DraftManager on every resume and on each ForumPublishEvent from the app bus. The bus
 * registration made in init is undone in onDestroy.
 */
package com.pelmevex.app56599.activity.My;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.My.fragment.PublishUploadingFragment;
import com.pelmevex.app56599.databinding.FragmentWaitForPublishDraftBinding;
import com.pelmevex.app56599.newforum.activity.NewForumPublishActivity;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.wangjing.dbhelper.model.NewDraftEntity;

import draft.DraftManager;
import event.ForumPublishEvent;

/**
 * The drafts screen (草稿箱), named by the router (MyApplication.getActivityClass): the saved drafts
 * (newest first; a tap reopens one in the editor) above the posts still uploading,
 * PublishUploadingFragment.
 */
public class MyDraftActivity extends BaseActivity {
    private final PublishUploadingFragment uploadingFragment = new PublishUploadingFragment();
    /**
     * Each row uses the platform two-line layout, with the draft title in text1 and its content in
     * text2.
     */
    private final BaseQuickAdapter<NewDraftEntity, BaseView> drafts = new BaseQuickAdapter<NewDraftEntity, BaseView>(android.R.layout.simple_list_item_2) {
        @Override
        public void convert(@NonNull BaseView helper, NewDraftEntity item) {
            helper.setText(android.R.id.text1, item.getTitle()).setText(android.R.id.text2, item.getContent());
            // A tap hands this exact draft item to the editor.
            helper.itemView.setOnClickListener(v -> NewForumPublishActivity.navToActivityFromDraft(v.getContext(), item));
        }
    };

    @Override
    public void init(Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        FragmentWaitForPublishDraftBinding draftBinding = FragmentWaitForPublishDraftBinding.inflate(getLayoutInflater());
        // Pull-to-refresh is turned off, so the list changes only through onResume and onEvent.
        draftBinding.pullRecyclerView.setPullRefreshEnabled(false).setAdapter(drafts);
        // Both children get height 0 and weight 1, so each takes half of the page height.
        page.addView(draftBinding.getRoot(), new LinearLayout.LayoutParams(-1, 0, 1));
        FrameLayout container = new FrameLayout(this);
        // The container needs this id before loadRootFragment can put the uploading fragment into
        // it.
        container.setId(R.id.fl_container);
        page.addView(container, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(page);
        setSlideBack();
        // Registering here lets onEvent refresh the list while uploads end.
        MyApplication.getBus().register(this);
        loadRootFragment(R.id.fl_container, uploadingFragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume picks up drafts saved or removed while the editor was open.
        drafts.setNewData(DraftManager.getDrafts());
    }

    /** A post's upload has ended: a published post's draft has left the box. */
    public void onEvent(ForumPublishEvent event) {
        drafts.setNewData(DraftManager.getDrafts());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    @Override
    public void setAppTheme() {
    }
}
