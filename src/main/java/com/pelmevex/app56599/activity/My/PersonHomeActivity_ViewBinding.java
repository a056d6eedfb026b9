/*
 * Connects PersonHomeActivity's fields to views found by id in a source view, using ButterKnife's
 * Utils. It also sends clicks on six views to target.onClick. Each lookup is required: a missing
 * id or a view of the wrong type throws during construction, so the layout must contain every id
 * used here. The clickable views are also kept in fields of this object, so that unbind can remove
 * their listeners later. unbind clears every bound field and listener; calling it a second time
 * throws.
 */
package com.pelmevex.app56599.activity.My;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;

public class PersonHomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; it becomes null afterwards and marks the bindings as cleared.
   */
  private PersonHomeActivity target;

  /**
   * These six fields exist only so that unbind can detach the click listeners it set.
   */
  private View rl_finishView;
  private View iv_active_companyView;
  private View iv_gift_companyView;
  private View iv_sayhi_companyView;
  private View rl_shareView;
  private View bt_care_topView;

  public PersonHomeActivity_ViewBinding(PersonHomeActivity target, View source) {
    this.target = target;

    View view;
    // A view that only fills a field is looked up and cast in a single call.
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", ScrollableLayout.class);
    target.activeView = Utils.findRequiredViewAsType(source, R.id.view_active_company, "field 'activeView'", LinearLayout.class);
    // A clickable view is found first, then cast into its field, so the same View object also gets
    // the listener. The description text names both uses in the error message if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_active_company, "field 'ivActive' and method 'onClick'");
    target.ivActive = Utils.castView(view, R.id.iv_active_company, "field 'ivActive'", RImageView.class);
    // Keeps the view so that unbind can clear its listener.
    iv_active_companyView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled,
    // then calls onClick with the clicked view. onClick can tell which view was clicked from that
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sayhi_company, "field 'ivSayhi' and method 'onClick'");
    target.ivSayhi = Utils.castView(view, R.id.iv_sayhi_company, "field 'ivSayhi'", RImageView.class);
    iv_sayhi_companyView = view;
    // The say-hi view shares the same onClick as the other clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift_company, "field 'ivGift' and method 'onClick'");
    target.ivGift = Utils.castView(view, R.id.iv_gift_company, "field 'ivGift'", RImageView.class);
    iv_gift_companyView = view;
    // The gift view also goes to the shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fields from here to ivTopAvatar are bound only, with no listener.
    target.mPagerSlidingTabStrip = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mPagerSlidingTabStrip'", QFSlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.topSpace = Utils.findRequiredViewAsType(source, R.id.space_company, "field 'topSpace'", View.class);
    target.rv_header = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'rv_header'", RecyclerView.class);
    target.tv_title_bakname = Utils.findRequiredViewAsType(source, R.id.tv_title_bakname, "field 'tv_title_bakname'", TextView.class);
    target.tv_title_username = Utils.findRequiredViewAsType(source, R.id.tv_title_username, "field 'tv_title_username'", TextView.class);
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", RelativeLayout.class);
    target.icon_arrow_left = Utils.findRequiredViewAsType(source, R.id.icon_arrow_left, "field 'icon_arrow_left'", ImageView.class);
    target.icon_more = Utils.findRequiredViewAsType(source, R.id.icon_more, "field 'icon_more'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", LinearLayout.class);
    target.flShopContainer = Utils.findRequiredViewAsType(source, R.id.fl_shop_container, "field 'flShopContainer'", FrameLayout.class);
    target.ivTopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivTopAvatar'", ImageView.class);
    // The top follow button is bound both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.bt_care_top, "field 'btTopFollow' and method 'onClick'");
    target.btTopFollow = Utils.castView(view, R.id.bt_care_top, "field 'btTopFollow'", VariableStateButton.class);
    bt_care_topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The share view is bound both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rl_share' and method 'onClick'");
    target.rl_share = Utils.castView(view, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    rl_shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.divider_bottom = Utils.findRequiredViewAsType(source, R.id.divider_bottom, "field 'divider_bottom'", View.class);
    target.ll_blacklist = Utils.findRequiredViewAsType(source, R.id.ll_blacklist, "field 'll_blacklist'", LinearLayout.class);
    target.iv_black_msg = Utils.findRequiredViewAsType(source, R.id.iv_black_msg, "field 'iv_black_msg'", ImageView.class);
    target.tv_black_msg = Utils.findRequiredViewAsType(source, R.id.tv_black_msg, "field 'tv_black_msg'", TextView.class);
    // The finish view only gets a click listener. No activity field receives it, so it appears
    // only in this object's rl_finishView.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    rl_finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonHomeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding no longer refers to the activity.
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer refers to the old views.
    target.scrollableLayout = null;
    target.activeView = null;
    target.ivActive = null;
    target.ivSayhi = null;
    target.ivGift = null;
    target.mPagerSlidingTabStrip = null;
    target.mViewPager = null;
    target.topSpace = null;
    target.rv_header = null;
    target.tv_title_bakname = null;
    target.tv_title_username = null;
    target.cl_root = null;
    target.icon_arrow_left = null;
    target.icon_more = null;
    target.rl_title = null;
    target.flShopContainer = null;
    target.ivTopAvatar = null;
    target.btTopFollow = null;
    target.rl_share = null;
    target.divider_bottom = null;
    target.ll_blacklist = null;
    target.iv_black_msg = null;
    target.tv_black_msg = null;

    // Removes each listener before dropping the view, so the views no longer call back into the
    // activity.
    rl_finishView.setOnClickListener(null);
    rl_finishView = null;
    iv_active_companyView.setOnClickListener(null);
    iv_active_companyView = null;
    iv_gift_companyView.setOnClickListener(null);
    iv_gift_companyView = null;
    iv_sayhi_companyView.setOnClickListener(null);
    iv_sayhi_companyView = null;
    rl_shareView.setOnClickListener(null);
    rl_shareView = null;
    bt_care_topView.setOnClickListener(null);
    bt_care_topView = null;
  }
}
