/*
 * Finds each view by its id in the source view, checks its type and stores it in the matching
 * ForumListActivity field. unbind sets all those fields and the held target back to null, so a
 * second unbind throws.
 */
package com.pelmevex.app56599.activity.Forum;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.AlphaMaskLayout;
import com.pelmevex.app56599.wedgit.DoubleTapRelativeLayout;
import com.facebook.drawee.view.SimpleDraweeView;

// BY Butterknife
public class ForumListActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here marks the bindings as
     * already cleared.
     */
    private ForumListActivity target;

    /**
     * Every listed view is required: findRequiredViewAsType fails if an id is absent from the
     * source or has a different type, and it uses the quoted field text in its error message.
     */
    public ForumListActivity_ViewBinding(ForumListActivity target, View source) {
        this.target = target;

        // These ids and types must match the @BindView annotations on ForumListActivity's fields;
        // the quoted strings are used only in error messages.
        target.tv_forum_name = Utils.findRequiredViewAsType(source, R.id.tv_forum_name, "field 'tv_forum_name'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        target.imv_filter = Utils.findRequiredViewAsType(source, R.id.imv_filter, "field 'imv_filter'", ImageView.class);
        target.imv_collect = Utils.findRequiredViewAsType(source, R.id.imv_collect, "field 'imv_collect'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", DoubleTapRelativeLayout.class);
        target.ll_head_forum = Utils.findRequiredViewAsType(source, R.id.ll_head_forum, "field 'll_head_forum'", LinearLayout.class);
        target.sdv_forum_icon = Utils.findRequiredViewAsType(source, R.id.sdv_forum_icon, "field 'sdv_forum_icon'", SimpleDraweeView.class);
        target.tv_forum_head_name = Utils.findRequiredViewAsType(source, R.id.tv_forum_head_name, "field 'tv_forum_head_name'", TextView.class);
        target.tv_follow_num = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tv_follow_num'", TextView.class);
        target.btn_collect_plat = Utils.findRequiredViewAsType(source, R.id.btn_collect_plat, "field 'btn_collect_plat'", ImageButton.class);
        target.iv_publish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'iv_publish'", FloatingActionButton.class);
        target.aml_layout = Utils.findRequiredViewAsType(source, R.id.aml_layout, "field 'aml_layout'", AlphaMaskLayout.class);
        target.iv_forward = Utils.findRequiredViewAsType(source, R.id.iv_forward, "field 'iv_forward'", ImageView.class);
    }

    @Override
    public void unbind() {
        ForumListActivity target = this.target;
        // The first call nulls target, so any repeated call lands on this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears each view reference the constructor set, so activity code that touches these
        // fields after unbind sees null.
        target.tv_forum_name = null;
        target.toolbar = null;
        target.rl_finish = null;
        target.imv_filter = null;
        target.imv_collect = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.rl_toolbar = null;
        target.ll_head_forum = null;
        target.sdv_forum_icon = null;
        target.tv_forum_head_name = null;
        target.tv_follow_num = null;
        target.btn_collect_plat = null;
        target.iv_publish = null;
        target.aml_layout = null;
        target.iv_forward = null;
    }
}
