/*
 * Shows the signed-in user's meet lists as tabs, each a MyMeetFragment page in a ViewPager; a
 * signed-out user is sent to the login screen and this screen closes. init builds the status
 * listener before the pager adapter exists, because the adapter's constructor hands that listener
 * to every fragment it creates. When meet mode is 1, a fragment's status report shows a title-bar
 * dropdown backed by one MeetTypePopupWindow. A pick in that popup updates the current page's type
 * first and then every other page's type. Bus events of type PaiGreetEvent tagged for this screen
 * are turned into a greeting through DatingHiUtil.
 */
package com.pelmevex.app56599.activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.fragment.my.MyMeetFragment;
import com.pelmevex.app56599.util.DatingHiUtil;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;
import com.wangjing.utilslibrary.StringUtil;

import user.UserManager;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import config.ConfigManager;

import popup.MeetTypePopupWindow;

public class MyMeetActivity extends BaseActivity  {
    public Toolbar toolbar;
    public QFSlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public MeetPagerAdapter pagerAdapter;
    public TextView titleTv;  // 标题栏
    public TextView statusTv; // 标题栏选择状态
    public ImageView statusIv;// 标题栏选择状态图标
    public LinearLayout statusLayout;// 标题栏选择请求数据ID
    public LinearLayout matchmakerLayout;// 媒婆

    /**
     * Open state of the type popup. toggleDropdown flips it, and the popup's dismiss listener sets
     * it back to false, so closing the popup by tapping outside it still keeps the flag and the
     * arrow icon in step.
     */
    public boolean dropdownShown = false;
    public MeetTypePopupWindow typePopup;
    public MyMeetFragment.OnStatusChangeListener onStatusChangeListener;
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_meet);
        // Must be assigned before initViewData creates MeetPagerAdapter, whose constructor reads
        // this field for each fragment; built any later, every fragment would receive null.
        onStatusChangeListener = new MyMeetFragment.OnStatusChangeListener() {
            @Override
            public void onStatusChange(int status) {
                // Each report in meet mode 1 resets the label to like_time and the popup to type 3
                // at the reported position, so an earlier pick shown in the label is replaced. In
                // any other mode the status bar is hidden.
                if(ConfigManager.getInstance().getMeetMode() == 1){
                    statusLayout.setVisibility(View.VISIBLE);
                    // Has to run before setType and setPosition, because on the first report
                    // typePopup is still null and setupPopup is what creates it.
                    setupPopup();
                    statusTv.setText(getString(R.string.like_time));
                    typePopup.setType(3);
                    typePopup.setPosition(status);
                } else {
                    statusLayout.setVisibility(View.GONE);
                }
            }
        };
        setSlideBack();
        // Registration happens even on the signed-out path that finishes at once; onDestroy
        // unregisters in both cases.
        MyApplication.getBus().register(this);
        // On the signed-out path views are never bound and the adapter is never built, so every
        // view field stays null.
        if (!UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
            finish();
        } else {
            bindViews();
            initViewData();
        }
    }

    @Override
    public void setAppTheme() {
    }

    private void initViewData() {
        setBaseBackToolbar(toolbar, "我的邂逅");
        setUniversalTitle(titleTv);
        pagerAdapter = new MeetPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setViewPager(viewPager);
        // The "type" extra picks the opening page. Missing or empty means "2", which opens page 0;
        // "0" opens page 2, "3" opens page 3, and any other number, "1" included, opens page 0. A
        // non-numeric value makes Integer.valueOf throw NumberFormatException.
        if (getIntent() != null) {
            String typeStr = getIntent().getStringExtra("type");
            if (StringUtil.isEmpty(typeStr)) {
                typeStr = "2";
            }
            int type = Integer.valueOf(typeStr);
            if (type==0){
                viewPager.setCurrentItem(2);
            } else if (type==3){
                // Page 3 exists only in meet mode 1; with three pages the pager has no page 3 to
                // select.
                viewPager.setCurrentItem(3);
            } else {
                viewPager.setCurrentItem(0);
            }
        }
    }

    private void bindViews() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        tabLayout = (QFSlidingTabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.vp_content);
        titleTv = (TextView) findViewById(R.id.tv_toolbar_title);
        statusLayout = (LinearLayout) findViewById(R.id.ll_status_my_meet); // 状态请求栏
        statusTv = (TextView) findViewById(R.id.tv_status_my_meet);         // 状态类型TextView
        statusIv = (ImageView) findViewById(R.id.iv_status_my_meet);        // 状态类型图标ImageView
        matchmakerLayout = (LinearLayout) findViewById(R.id.fl_matchmaker_meet);        // 媒婆
        matchmakerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        statusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleDropdown();
            }
        });
        statusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDropdown();
            }
        });
    }
    /**
     * Uses typePopup, which setupPopup creates only after a fragment has reported a status in meet
     * mode 1.
     */
    private void toggleDropdown() {
        if (dropdownShown) {
            dropdownShown = false;
            typePopup.dismiss();
            statusIv.setImageResource(R.mipmap.ic_forum_drop_down);
        } else {
            dropdownShown = true;
            statusIv.setImageResource(R.mipmap.ic_forum_drop_up);
            typePopup.showAsDropDown(statusLayout);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }

    /** A greeting picked in a tab's SayHiDialog is sent. */
    public void onEvent(PaiGreetEvent event) {
        // Only events tagged "MyMeetActivity" are handled here; the same event type posted with
        // another tag is ignored.
        if ("MyMeetActivity".equals(event.getTag())) {
            DatingHiUtil.INSTANCE.sayHiDating(event.getUid(), event.getNotifytext_id());
        }
    }

    /**
     * All fragments are created up front in the constructor and kept in the fragments list, so
     * getItem returns the same instances every time. There are three pages, or four in meet mode
     * 1, while titles always holds four entries.
     */
    public class MeetPagerAdapter extends FragmentStatePagerAdapter {
        public String[] titles = new String[] {mContext.getString(R.string.like_each_other), mContext.getString(R.string.my_like), mContext.getString(R.string.like_me),mContext.getString(R.string.special_remind)};
        public ArrayList<Fragment> fragments = new ArrayList<>();

        public MeetPagerAdapter(FragmentManager fm) {
            super(fm);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            // Page order gives fragment types 2, 1, 0 on pages 0 to 2, and page i is shown under
            // titles[i].
            fragments.add(MyMeetFragment.newInstance(bundle,onStatusChangeListener));
            Bundle bundle1 = new Bundle();
            bundle1.putInt("type", 1);
            fragments.add(MyMeetFragment.newInstance(bundle1,onStatusChangeListener));
            Bundle bundle2 = new Bundle();
            bundle2.putInt("type", 0);
            fragments.add(MyMeetFragment.newInstance(bundle2,onStatusChangeListener));
            if(ConfigManager.getInstance().getMeetMode()==1){
                Bundle bundle4 = new Bundle();
                bundle4.putInt("type", 3);
                fragments.add(MyMeetFragment.newInstance(bundle4,onStatusChangeListener));
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // After the superclass has handled the page, the fragment is also removed through its
            // own manager in a separate committed transaction. The instance stays in the fragments
            // list, so a later getItem for that position hands back the same object.
            super.destroyItem(container, position, object);
            Fragment f = (Fragment) object;
            FragmentTransaction trans = f.getFragmentManager().beginTransaction();
            trans.remove(f);
            trans.commit();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // getCount caps positions at the list size, so case 3 is asked for only when a fourth
            // fragment exists. Any position outside the cases falls through default to page 0.
            switch (position) {
                default:
                case 0:
                    return (MyMeetFragment) fragments.get(0);
                case 1:
                    return (MyMeetFragment) fragments.get(1);
                case 2:
                    return (MyMeetFragment) fragments.get(2);
                case 3:
                    return (MyMeetFragment) fragments.get(3);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * The popup is created once and reused. Only the dismiss listener is set again on each call,
     * and it restores the down arrow and the closed state.
     */
    public final void setupPopup(){
        if (typePopup==null){
            // Created only on the first call. Its pick callback sets the label and closes the
            // popup, then updates the page being viewed before the rest, so the visible list
            // refreshes first.
            typePopup = new MeetTypePopupWindow(mContext, new Function2<String, Integer, Unit>() {
                @Override
                public Unit invoke(String text, Integer type) {
                    statusTv.setText(text);
                    typePopup.dismiss();
                    ((MyMeetFragment) pagerAdapter.fragments.get(viewPager.getCurrentItem())).updateType(type);
                    for (int i = 0; i < pagerAdapter.fragments.size(); i++) {
                        if(i!=viewPager.getCurrentItem()){
                            ((MyMeetFragment) pagerAdapter.fragments.get(i)).updateType(type);
                        }
                    }
                    return null;
                }
            });
        }
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dropdownShown = false;
                statusIv.setImageResource(R.mipmap.ic_forum_drop_down);
            }
        });
    }

}
