/*
 * Binds the five views of a works row to its holder and releases them again. The constructor,
 * called through ButterKnife.bind, looks up a spacer view, two text views and two image views by
 * id. unbind clears the holder and each field, and a second call throws.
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

public class PersonWorksItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public PersonWorksItemAdapter.ItemViewHolder target;

  @UiThread
  public PersonWorksItemAdapter$ItemViewHolder_ViewBinding(
      PersonWorksItemAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // The spacer is bound as a plain View, so no type check applies to it; the other four lookups
    // also check the view class.
    target.space = Utils.findRequiredView(source, R.id.space_person_home, "field 'space'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_person_home, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.num_content_person_home, "field 'tvNum'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_content_person_home, "field 'iv'", ImageView.class);
    target.ivSub = Utils.findRequiredViewAsType(source, R.id.iv_pay_person_home, "field 'ivSub'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonWorksItemAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.space = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.iv = null;
    target.ivSub = null;
  }
}
