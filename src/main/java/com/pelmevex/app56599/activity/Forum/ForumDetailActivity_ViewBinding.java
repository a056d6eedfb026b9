/*
 * Wires ForumDetailActivity's ButterKnife fields to its views. The constructor looks up each view
 * by id in the given source view, casts it to its field's type and assigns it. unbind nulls the
 * same fields and clears the stored target, so a second unbind throws.
 */
package com.pelmevex.app56599.activity.Forum;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;

public class ForumDetailActivity_ViewBinding implements Unbinder {
  private ForumDetailActivity target;

  public ForumDetailActivity_ViewBinding(ForumDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with the id is missing or has the wrong type, and
    // the error names the field given in the description string.
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.forumdetail_imv_publish = Utils.findRequiredViewAsType(source, R.id.forumdetail_imv_publish, "field 'forumdetail_imv_publish'", ImageButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.forumdetail_recyclerView_tiezi, "field 'recyclerView'", RecyclerView.class);
    target.forumdetail_swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.forumdetail_swiperefreshlayout, "field 'forumdetail_swiperefreshlayout'", SwipeRefreshLayout.class);
    target.forumdetail_tv_forum_name = Utils.findRequiredViewAsType(source, R.id.forumdetail_tv_forum_name, "field 'forumdetail_tv_forum_name'", TextView.class);
    target.forumdetail_toolbar = Utils.findRequiredViewAsType(source, R.id.forumdetail_toolbar, "field 'forumdetail_toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ForumDetailActivity target = this.target;
    // The target is cleared on the first unbind, so calling it again throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding; anything that uses
    // them afterwards will hit null.
    target.rl_finish = null;
    target.forumdetail_imv_publish = null;
    target.recyclerView = null;
    target.forumdetail_swiperefreshlayout = null;
    target.forumdetail_tv_forum_name = null;
    target.forumdetail_toolbar = null;
  }
}
