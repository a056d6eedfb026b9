/*
 * Binds the fragment's pull-to-refresh list for ButterKnife: the constructor looks up prv_list in
 * the given root view and assigns it, failing when the view is missing or of another type, and
 * unbind sets the field back to null.
 */
package com.pelmevex.app56599.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.QfPullRefreshRecycleView;

import butterknife.internal.Utils;

public class BaiduNewsInfoFlowFragment_ViewBinding implements Unbinder {
  private BaiduNewsInfoFlowFragment target;

  @UiThread
  public BaiduNewsInfoFlowFragment_ViewBinding(BaiduNewsInfoFlowFragment target, View source) {
    this.target = target;

    target.pullRefreshRecycleView = Utils.findRequiredViewAsType(source, R.id.prv_list, "field 'pullRefreshRecycleView'", QfPullRefreshRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaiduNewsInfoFlowFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshRecycleView = null;
  }
}
