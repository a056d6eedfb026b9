/*
 * Hosts the board page fragment in fl_container. Once that fragment's view is created, it builds
 * ForumPlateActivity_ViewBinding over the view, and onDestroy releases that binding. On a fresh
 * start the fragment is made from the intent's fid. After recreation the restored fragment is
 * reused instead, so the container never gets a second board fragment.
 */
package com.pelmevex.app56599.activity.Forum;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.fragment.forum.ForumPlateFragment;
import com.pelmevex.app56599.wedgit.AlphaMaskLayout;
import com.pelmevex.app56599.wedgit.DoubleTapRelativeLayout;
import com.pelmevex.app56599.wedgit.NoHScrollFixedViewPager;
import com.pelmevex.app56599.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app56599.wedgit.QFSwipeRefreshLayout;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout;

import butterknife.Unbinder;

/**
 * A board with its posts (extra fid, or the fid of an opening link): hosts ForumPlateFragment,
 * which reads the board from this intent; the fields are bound to the board page it shows.
 */
public class ForumPlateActivity extends BaseActivity {
    /**
     * These fields are not assigned anywhere in this class; the binding built over the fragment's
     * view receives this activity along with that view.
     */
    TextView tv_forum_name;
    Toolbar toolbar;
    RelativeLayout rl_finish;
    ImageView imv_filter;
    ImageView imv_collect;
    DoubleTapRelativeLayout rl_toolbar;
    FloatingActionButton iv_publish;
    AlphaMaskLayout aml_layout;
    ImageView iv_forward;
    RecyclerView rv_content;
    PagerSlidingTabStrip tabLayout;
    NoHScrollFixedViewPager viewpager;
    ScrollableLayout scrollable_layout;
    QFSwipeRefreshLayout srf_refresh;
    LinearLayout icon_share;
    FrameLayout flAd;

    /**
     * Null until the board fragment's view has been created, which is why onDestroy checks it.
     */
    private Unbinder unbinder;

    /**
     * Left empty, so this activity sets no theme of its own here.
     */
    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forum_plate);
        setSlideBack();
        // over a recreation the system has restored the board page, which asks for its board itself
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // After recreation the container already holds the restored fragment, and only on a fresh
        // start is a new one built from the fid extra.
        final Fragment fragment = restored != null ? restored : ForumPlateFragment.newInstance(getIntent().getStringExtra(ForumPlateFragment.FID), false, "");
        // Registered before the fragment is added so its first view creation is caught. Passing
        // false watches only this manager's fragments, not ones nested inside them.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle state) {
                // Only the board fragment's view is bound; other fragments of this manager are
                // ignored.
                if (f == fragment) {
                    unbinder = new ForumPlateActivity_ViewBinding(ForumPlateActivity.this, v);
                }
            }
        }, false);
        // Adding only when nothing was restored keeps a single board fragment in the container.
        if (restored == null) {
            loadRootFragment(R.id.fl_container, fragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null if the activity ends before the fragment's view was ever created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
