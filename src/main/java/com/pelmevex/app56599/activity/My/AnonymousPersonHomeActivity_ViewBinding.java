/*
 * Copies views from a source view into AnonymousPersonHomeActivity's fields and sends clicks on
 * two of them to the activity's one onClick, keeping those two views so their listeners can be
 * removed later. The constructor runs once, on the UI thread, after the layout is in place. unbind
 * reverses it: it clears every field and both listeners and may be called only once.
 */
package com.pelmevex.app56599.activity.My;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.PagerSlidingTabStrip;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout;

/** ButterKnife binding of AnonymousPersonHomeActivity: its 18 @BindView fields and the onClick of rl_finish and rl_share. */
public class AnonymousPersonHomeActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound, or null after unbind; the null check in unbind relies on this.
     */
    public AnonymousPersonHomeActivity target;
    /**
     * Kept only so unbind can clear the listener; the activity also holds this view as rl_share.
     */
    public View viewShare;
    public View viewFinish;

    /**
     * Looks views up in the window's decor view, so the activity must have called setContentView
     * first. Otherwise the first required lookup throws.
     */
    @UiThread
    public AnonymousPersonHomeActivity_ViewBinding(AnonymousPersonHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnonymousPersonHomeActivity_ViewBinding(final AnonymousPersonHomeActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws IllegalStateException naming this description when the id is
        // absent, and castView throws when the view is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_share, "field 'rl_share' and method 'onClick'");
        target.rl_share = Utils.castView(view, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
        viewShare = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind clears it. Debouncing makes a quick double tap reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.icon_more = Utils.findRequiredViewAsType(source, R.id.icon_more, "field 'icon_more'", ImageView.class);
        target.icon_arrow_left = Utils.findRequiredViewAsType(source, R.id.icon_arrow_left, "field 'icon_arrow_left'", ImageView.class);
        target.divider_bottom = Utils.findRequiredView(source, R.id.divider_bottom, "field 'divider_bottom'");
        target.mPagerSlidingTabStrip = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mPagerSlidingTabStrip'", PagerSlidingTabStrip.class);
        // Field name and id differ here (ll_sayhi from view_active_company, and below topSpace
        // from space_company), so error messages name the field, not the id.
        target.ll_sayhi = Utils.findRequiredViewAsType(source, R.id.view_active_company, "field 'll_sayhi'", LinearLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", LinearLayout.class);
        target.flShopContainer = Utils.findRequiredViewAsType(source, R.id.fl_shop_container, "field 'flShopContainer'", FrameLayout.class);
        target.topSpace = Utils.findRequiredView(source, R.id.space_company, "field 'topSpace'");
        target.ll_blacklist = Utils.findRequiredViewAsType(source, R.id.ll_blacklist, "field 'll_blacklist'", LinearLayout.class);
        target.iv_black_msg = Utils.findRequiredViewAsType(source, R.id.iv_black_msg, "field 'iv_black_msg'", ImageView.class);
        target.tv_black_msg = Utils.findRequiredViewAsType(source, R.id.tv_black_msg, "field 'tv_black_msg'", TextView.class);
        target.tv_title_username = Utils.findRequiredViewAsType(source, R.id.tv_title_username, "field 'tv_title_username'", TextView.class);
        target.tv_title_bakname = Utils.findRequiredViewAsType(source, R.id.tv_title_bakname, "field 'tv_title_bakname'", TextView.class);
        target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollableLayout, "field 'scrollableLayout'", ScrollableLayout.class);
        target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", RelativeLayout.class);
        target.rv_header = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'rv_header'", RecyclerView.class);
        // Bound only for its click, so the activity gets no field for it; viewFinish is the only
        // reference kept.
        view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
        viewFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AnonymousPersonHomeActivity target = this.target;
        // A second unbind fails here instead of calling setOnClickListener on the already-nulled
        // view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_share = null;
        target.icon_more = null;
        target.icon_arrow_left = null;
        target.divider_bottom = null;
        target.mPagerSlidingTabStrip = null;
        target.ll_sayhi = null;
        target.mViewPager = null;
        target.rl_title = null;
        target.flShopContainer = null;
        target.topSpace = null;
        target.ll_blacklist = null;
        target.iv_black_msg = null;
        target.tv_black_msg = null;
        target.tv_title_username = null;
        target.tv_title_bakname = null;
        target.scrollableLayout = null;
        target.cl_root = null;
        target.rv_header = null;

        // Removing the listener drops the captured activity reference that the view would
        // otherwise keep.
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewFinish.setOnClickListener(null);
        viewFinish = null;
    }
}
