/*
 * Fills and clears the two views of a level tag row for its holder. The constructor, reached
 * through ButterKnife.bind, looks up a text view and an image view by id. unbind releases the
 * holder and both fields, and it may run only once.
 */
package com.pelmevex.app56599.activity.My.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;

public class PersonLevelAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public PersonLevelAdapter.ItemViewHolder target;

  @UiThread
  public PersonLevelAdapter$ItemViewHolder_ViewBinding(
      PersonLevelAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Throws when the row layout lacks this id or holds a view of another type here.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_level_person, "field 'tv'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_level_person, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonLevelAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.iv = null;
  }
}
