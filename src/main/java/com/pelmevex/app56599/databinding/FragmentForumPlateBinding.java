/*
 * Holds typed references to twenty child views of the fragment_forum_plate layout, whose root must
 * be a LinearLayout. The views include an AppBarLayout, a Toolbar, a PagerSlidingTabStrip, a view
 * pager, a CustomRecyclerView and a FloatingActionButton. The two inflate overloads create the
 * view hierarchy and then call bind, and bind can also be called on its own with an existing root.
 * bind resolves every child in a fixed order. It either returns an instance with no null field or
 * throws for the first id it cannot find.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.AlphaMaskLayout;
import com.pelmevex.app56599.wedgit.NoHScrollFixedViewPager;
import com.pelmevex.app56599.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app56599.wedgit.QFSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qianfanyun.base.wedgit.CustomRecyclerView;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.base.wedgit.doubleclick.DoubleTapRelativeLayout;

public final class FragmentForumPlateBinding implements ViewBinding {
  /**
   * This is the inflated layout's root, which getRoot returns; bind fills it by casting the view
   * it was given to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaMaskLayout amlLayout;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This field is typed as plain View, so bind accepts any view class that carries the divider_tab
   * id. The other fields need their exact class or a subclass.
   */
  @NonNull
  public final View dividerTab;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final LinearLayout iconShare;

  @NonNull
  public final ImageView imvCollect;

  @NonNull
  public final ImageView imvFilter;

  @NonNull
  public final ImageView imvSearch;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final FloatingActionButton ivPublish;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final DoubleTapRelativeLayout rlToolbar;

  @NonNull
  public final CustomRecyclerView rvContent;

  @NonNull
  public final QFSwipeRefreshLayout srfRefresh;

  @NonNull
  public final PagerSlidingTabStrip tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvForumName;

  @NonNull
  public final NoHScrollFixedViewPager viewPager;

  /**
   * The constructor only assigns fields and checks nothing. inflate and bind reach it only after
   * every lookup has succeeded.
   */
  public FragmentForumPlateBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaMaskLayout amlLayout, @NonNull AppBarLayout appBar, @NonNull View dividerTab,
      @NonNull FrameLayout flAd, @NonNull LinearLayout iconShare,
      @NonNull ImageView imvCollect, @NonNull ImageView imvFilter,
      @NonNull ImageView imvSearch, @NonNull ImageView ivForward,
      @NonNull FloatingActionButton ivPublish, @NonNull LinearLayout llContent,
      @NonNull MainTabBar mainTabBar, @NonNull RelativeLayout rlFinish,
      @NonNull DoubleTapRelativeLayout rlToolbar, @NonNull CustomRecyclerView rvContent,
      @NonNull QFSwipeRefreshLayout srfRefresh, @NonNull PagerSlidingTabStrip tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvForumName, @NonNull NoHScrollFixedViewPager viewPager) {
    this.rootView = rootView;
    this.amlLayout = amlLayout;
    this.appBar = appBar;
    this.dividerTab = dividerTab;
    this.flAd = flAd;
    this.iconShare = iconShare;
    this.imvCollect = imvCollect;
    this.imvFilter = imvFilter;
    this.imvSearch = imvSearch;
    this.ivForward = ivForward;
    this.ivPublish = ivPublish;
    this.llContent = llContent;
    this.mainTabBar = mainTabBar;
    this.rlFinish = rlFinish;
    this.rlToolbar = rlToolbar;
    this.rvContent = rvContent;
    this.srfRefresh = srfRefresh;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvForumName = tvForumName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumPlateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_width and layout_height attributes have no parent
    // to build LayoutParams from and are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent, when given, only supplies LayoutParams.
    // Attaching is done explicitly below, so the layout's own root reaches bind in both cases,
    // whereas inflating with attachToRoot true would return the parent.
    View root = inflater.inflate(R.layout.fragment_forum_plate, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumPlateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failure. Each lookup assigns id first, and any
    // null result breaks to the code after the block with id naming the missing view.
    missingId: {
      id = R.id.aml_layout;
      // findChildViewById returns null when no matching view exists under rootView. If a view has
      // the id but is of another class, the implicit cast on this assignment throws
      // ClassCastException instead.
      AlphaMaskLayout amlLayout = ViewBindings.findChildViewById(rootView, id);
      if (amlLayout == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.divider_tab;
      View dividerTab = ViewBindings.findChildViewById(rootView, id);
      if (dividerTab == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.icon_share;
      LinearLayout iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.imv_collect;
      ImageView imvCollect = ViewBindings.findChildViewById(rootView, id);
      if (imvCollect == null) {
        break missingId;
      }

      id = R.id.imv_filter;
      ImageView imvFilter = ViewBindings.findChildViewById(rootView, id);
      if (imvFilter == null) {
        break missingId;
      }

      id = R.id.imv_search;
      ImageView imvSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvSearch == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      FloatingActionButton ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Lookups follow a fixed order, so when several ids are absent only the first one in this
      // sequence is reported. For example, if both mainTabBar and viewpager are missing, the
      // message names mainTabBar.
      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      DoubleTapRelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      CustomRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srf_refresh;
      QFSwipeRefreshLayout srfRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srfRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      PagerSlidingTabStrip tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_forum_name;
      TextView tvForumName = ViewBindings.findChildViewById(rootView, id);
      if (tvForumName == null) {
        break missingId;
      }

      // This is the last of the twenty checks; reaching the return below means every required view
      // was found.
      id = R.id.viewpager;
      NoHScrollFixedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a LinearLayout therefore shows up as
      // ClassCastException only after all children were found.
      return new FragmentForumPlateBinding((LinearLayout) rootView, amlLayout, appBar, dividerTab,
          flAd, iconShare, imvCollect, imvFilter, imvSearch, ivForward, ivPublish, llContent,
          mainTabBar, rlFinish, rlToolbar, rvContent, srfRefresh, tabLayout, toolbar, tvForumName,
          viewPager);
    }
    // This line is reached only through a break. getResourceName turns the stored int id into its
    // full name; for example, the name ends in id/tv_forum_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to handle a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
