/*
 * Hosts a tabbed ViewPager with a sliding tab strip, but only for a logged-in user. Otherwise it
 * opens LoginActivity and closes itself. init sets the content view and binds the views, then
 * initView wires up the pager adapter, the tab layout, the back button and the title.
 */
package com.pelmevex.app56599.activity.My.mypai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.activity.adapter.MyPaiPagerAdapter;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import user.UserManager;

public class MyPaiActivity extends BaseActivity {


    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tabLayout)
    QFSlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Static, so the first title written in init is shared by every instance and stays until it is
     * overwritten.
     */
    public static String[] tabTitles = {"我的", "我回复的"};
    public MyPaiPagerAdapter pagerAdapter;

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_pai);
        ButterKnife.bind(this);
        setSlideBack();
        // Returning after finish skips initView, so the pager and listeners are never set up for a
        // logged-out user.
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
            return;
        }
        // The first title is read from ConfigHelper at runtime and has to be set before the array
        // is passed to the pager adapter.
        tabTitles[0] = ConfigHelper.getPaiName(mContext);
        initView();
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity directly instead of calling the superclass.
        finish();
    }

    private void initView() {
        pagerAdapter = new MyPaiPagerAdapter(getSupportFragmentManager(), tabTitles);
        viewpager.setAdapter(pagerAdapter);
        // Pages up to two positions away from the current one are kept alive instead of being
        // destroyed when the user switches tabs.
        viewpager.setOffscreenPageLimit(2);
        mTabLayout.setViewPager(viewpager);
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setUniversalTitle(tvTitle);
    }
}
