/*
 * Binds the three views of the works module container to its holder. The constructor, reached
 * through ButterKnife.bind, looks up a top view and two RecyclerViews by id. unbind clears the
 * holder and all three fields, and it throws if called again.
 */
package com.pelmevex.app56599.activity.My.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;
import com.qianfan.module.commonview.moduletopview.ClassicModuleTopView;

public class PersonWorksModuleAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public PersonWorksModuleAdapter.HeaderViewHolder target;

  @UiThread
  public PersonWorksModuleAdapter$HeaderViewHolder_ViewBinding(
      PersonWorksModuleAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.topView_item_above_picture, "field 'topView'", ClassicModuleTopView.class);
    target.otherRv = Utils.findRequiredViewAsType(source, R.id.rv_item_above_picture, "field 'otherRv'", RecyclerView.class);
    // The holder shows only this list and hides the other two views. All three ids must still
    // exist in the layout, or the lookup throws.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonWorksModuleAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.otherRv = null;
    target.rv = null;
  }
}
