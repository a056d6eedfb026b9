/*
 * Fills the footer holder's progress bar, three text views and layout with views looked up by id
 * in the given source view, and later releases them. The constructor does all lookups at once.
 * unbind then nulls every field and drops the holder, so the binder can be used only once. A
 * second unbind throws.
 */
package com.pelmevex.app56599.activity.Chat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;

public class MessageAtAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  public MessageAtAdapter.FooterViewHolder target;

  @UiThread
  public MessageAtAdapter$FooterViewHolder_ViewBinding(MessageAtAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup takes the id, a field description used in the failure message, and the expected
    // class, so a missing view or wrong view type fails here, during binding.
    target.proFooter = Utils.findRequiredViewAsType(source, R.id.pro_footer, "field 'proFooter'", ProgressBar.class);
    target.tvFooterNomore = Utils.findRequiredViewAsType(source, R.id.tv_footer_nomore, "field 'tvFooterNomore'", TextView.class);
    target.tvFooterAgain = Utils.findRequiredViewAsType(source, R.id.tv_footer_again, "field 'tvFooterAgain'", TextView.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
    target.tvFooterLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_footer_loadmore, "field 'tvFooterLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAtAdapter.FooterViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are cleared, so this binder keeps nothing
    // alive afterwards.
    this.target = null;

    target.proFooter = null;
    target.tvFooterNomore = null;
    target.tvFooterAgain = null;
    target.llFooter = null;
    target.tvFooterLoadmore = null;
  }
}
