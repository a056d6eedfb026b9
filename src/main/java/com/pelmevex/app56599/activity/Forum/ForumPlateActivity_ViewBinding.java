/*
 * Looks up each of the plate screen's views in the given root by resource id, checks its type and
 * stores it in the matching field of the activity, and unbind clears those fields again. The
 * constructor does all lookups at once, so every id must exist in the inflated layout before it
 * runs. unbind may then be called once; a second call throws.
 */
package com.pelmevex.app56599.activity.Forum;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.AlphaMaskLayout;
import com.pelmevex.app56599.wedgit.DoubleTapRelativeLayout;
import com.pelmevex.app56599.wedgit.NoHScrollFixedViewPager;
import com.pelmevex.app56599.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app56599.wedgit.QFSwipeRefreshLayout;

import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout;

public class ForumPlateActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks that the bindings were already cleared.
   */
  private ForumPlateActivity target;

  /**
   * Each lookup throws, naming the quoted field, if the id is absent or the view is not of the
   * given class, so a layout change that drops or retypes one of these sixteen views fails here
   * rather than leaving a null field to fail later.
   */
  public ForumPlateActivity_ViewBinding(ForumPlateActivity target, View source) {
    this.target = target;

    target.tv_forum_name = Utils.findRequiredViewAsType(source, R.id.tv_forum_name, "field 'tv_forum_name'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.imv_filter = Utils.findRequiredViewAsType(source, R.id.imv_filter, "field 'imv_filter'", ImageView.class);
    target.imv_collect = Utils.findRequiredViewAsType(source, R.id.imv_collect, "field 'imv_collect'", ImageView.class);
    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", DoubleTapRelativeLayout.class);
    target.iv_publish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'iv_publish'", FloatingActionButton.class);
    target.aml_layout = Utils.findRequiredViewAsType(source, R.id.aml_layout, "field 'aml_layout'", AlphaMaskLayout.class);
    target.iv_forward = Utils.findRequiredViewAsType(source, R.id.iv_forward, "field 'iv_forward'", ImageView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoHScrollFixedViewPager.class);
    target.scrollable_layout = Utils.findRequiredViewAsType(source, R.id.scrollable_layout, "field 'scrollable_layout'", ScrollableLayout.class);
    target.srf_refresh = Utils.findRequiredViewAsType(source, R.id.srf_refresh, "field 'srf_refresh'", QFSwipeRefreshLayout.class);
    target.icon_share = Utils.findRequiredViewAsType(source, R.id.icon_share, "field 'icon_share'", LinearLayout.class);
    // The layout id fl_ad is spelled differently from the field flAd; the quoted text names the
    // field, not the id.
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ForumPlateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the views makes any later unbind hit the check above
    // instead of touching the activity again.
    this.target = null;

    // Nulling every field drops the activity's hold on the view tree, so activity code that runs
    // after unbind must expect these views to be null.
    target.tv_forum_name = null;
    target.toolbar = null;
    target.rl_finish = null;
    target.imv_filter = null;
    target.imv_collect = null;
    target.rl_toolbar = null;
    target.iv_publish = null;
    target.aml_layout = null;
    target.iv_forward = null;
    target.rv_content = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.scrollable_layout = null;
    target.srf_refresh = null;
    target.icon_share = null;
    target.flAd = null;
  }
}
