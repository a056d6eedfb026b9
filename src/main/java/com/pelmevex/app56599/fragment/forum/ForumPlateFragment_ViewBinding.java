/*
 * Fills ForumPlateFragment's view fields from an inflated layout and empties them again. The
 * constructor looks up each id in source, casts the view to the field's declared type and stores
 * it, binding seventeen fields. unbind sets the same seventeen fields and its own target reference
 * to null, so the binding can be cleared only once. The fragment can use these fields only between
 * the constructor and unbind.
 */
package com.pelmevex.app56599.fragment.forum;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.AlphaMaskLayout;
import com.pelmevex.app56599.wedgit.NoHScrollFixedViewPager;
import com.pelmevex.app56599.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app56599.wedgit.QFSwipeRefreshLayout;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.base.wedgit.doubleclick.DoubleTapRelativeLayout;

/** The @BindView fields of ForumPlateFragment (as ButterKnife generates them). */
public class ForumPlateFragment_ViewBinding implements Unbinder {
  /**
   * This is the bound fragment. It is null after unbind, and that is how a second unbind is
   * detected.
   */
  private ForumPlateFragment target;

  /**
   * Must run on the main thread, because it reads views from the inflated hierarchy.
   */
  @UiThread
  public ForumPlateFragment_ViewBinding(ForumPlateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class, and its message names the field. Every field below therefore needs its id in
    // the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_forum_name = Utils.findRequiredViewAsType(source, R.id.tv_forum_name, "field 'tv_forum_name'", TextView.class);
    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", DoubleTapRelativeLayout.class);
    target.srf_refresh = Utils.findRequiredViewAsType(source, R.id.srf_refresh, "field 'srf_refresh'", QFSwipeRefreshLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoHScrollFixedViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.mainTabBar = Utils.findRequiredViewAsType(source, R.id.mainTabBar, "field 'mainTabBar'", MainTabBar.class);
    // Here the field name (imvSearch) differs from the view id (imv_search), so a lookup by id
    // must use imv_search.
    target.imvSearch = Utils.findRequiredViewAsType(source, R.id.imv_search, "field 'imvSearch'", ImageView.class);
    target.iv_publish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'iv_publish'", FloatingActionButton.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    // The barLayout field is bound to the view with id appBar.
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'barLayout'", AppBarLayout.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    target.icon_share = Utils.findRequiredViewAsType(source, R.id.icon_share, "field 'icon_share'", LinearLayout.class);
    target.iv_forward = Utils.findRequiredViewAsType(source, R.id.iv_forward, "field 'iv_forward'", ImageView.class);
    target.imv_filter = Utils.findRequiredViewAsType(source, R.id.imv_filter, "field 'imv_filter'", ImageView.class);
    target.aml_layout = Utils.findRequiredViewAsType(source, R.id.aml_layout, "field 'aml_layout'", AlphaMaskLayout.class);
  }

  /**
   * A subclass that overrides unbind must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    ForumPlateFragment target = this.target;
    // A second call finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are set to null, so any later unbind call fails at the check
    // above.
    this.target = null;

    // Each field that the constructor set is set back to null, so the fragment holds no views
    // after unbind.
    target.toolbar = null;
    target.tv_forum_name = null;
    target.rl_toolbar = null;
    target.srf_refresh = null;
    target.viewpager = null;
    target.tabLayout = null;
    target.rl_finish = null;
    target.mainTabBar = null;
    target.imvSearch = null;
    target.iv_publish = null;
    target.rv_content = null;
    target.barLayout = null;
    target.flAd = null;
    target.icon_share = null;
    target.iv_forward = null;
    target.imv_filter = null;
    target.aml_layout = null;
  }
}
