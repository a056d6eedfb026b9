/*
 * Binds two recycler views and the publish button into the activity's fields, and routes clicks on
 * the publish button and on the finish view to the activity's single onClick method. The click
 * views are kept here so unbind can remove their listeners as well as null the fields.
 */
package com.pelmevex.app56599.activity.Forum;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;

public class Forum_AllActivity_ViewBinding implements Unbinder {
  private Forum_AllActivity target;

  private View iv_publishView;
  private View btn_finishView;

  public Forum_AllActivity_ViewBinding(Forum_AllActivity target, View source) {
    this.target = target;

    // The layout id is spelled parent_fourm_recyclerview while the field is
    // parent_forum_recyclerview; both are used as they stand.
    target.parent_forum_recyclerview = Utils.findRequiredViewAsType(source, R.id.parent_fourm_recyclerview, "field 'parent_forum_recyclerview'", RecyclerView.class);
    target.child_forum_recyclerview = Utils.findRequiredViewAsType(source, R.id.child_forum_recyclerview, "field 'child_forum_recyclerview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_publish, "field 'iv_publish' and method 'onClick'");
    target.iv_publish = Utils.castView(view, R.id.iv_publish, "field 'iv_publish'", FloatingActionButton.class);
    iv_publishView = view;
    // The debouncing listener ignores a tap that follows another too quickly, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The finish view has no field in the activity, so this reference is the only one kept and is
    // needed to detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onClick'");
    btn_finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    Forum_AllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent_forum_recyclerview = null;
    target.child_forum_recyclerview = null;
    target.iv_publish = null;

    // Removing the listeners stops the anonymous listeners, which hold the activity, from calling
    // onClick after unbind.
    iv_publishView.setOnClickListener(null);
    iv_publishView = null;
    btn_finishView.setOnClickListener(null);
    btn_finishView = null;
  }
}
