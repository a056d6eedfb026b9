/*
 * Shows one forum board's posts as three swipeable tabs, keyed by a board id taken from intent
 * extras or from a view URI's fid query parameter. init and onNewIntent parse the intent, then
 * setupContent builds the pager adapter and setupClickListeners wires back, publish and double-tap
 * refresh; with no id only the failed loading state is shown. Bus events received through the
 * onEvent methods fill the type popup, show or hide the publish button and switch tabs, while the
 * public setHeadInfo fills the header and binds the favourite toggle. A successful favourite call
 * updates the icon and the forum's flag and posts a ForumCollectEvent.
 */
package com.pelmevex.app56599.activity.Forum;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.api.ApiRequestHelper;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.base.BaseActivity;
import com.pelmevex.app56599.callback.HttpCallback;
import com.pelmevex.app56599.event.ForumCollectEvent;
import com.pelmevex.app56599.event.forum.ForumTabSwitchEvent;
import com.pelmevex.app56599.event.forum.ForumTypesEvent;
import com.pelmevex.app56599.event.forum.ForumUpdateEvent;
import com.pelmevex.app56599.entity.SimpleReplyEntity;
import com.pelmevex.app56599.entity.forum.ForumListActivityEntity;
import com.pelmevex.app56599.entity.forum.ThemeTypeEntity;
import com.pelmevex.app56599.wedgit.AlphaMaskLayout;
import com.pelmevex.app56599.wedgit.DoubleTapRelativeLayout;
import com.pelmevex.app56599.wedgit.FilterPopupWindow;
import com.pelmevex.app56599.wedgit.ForumTypePopupWindow;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qianfanyun.base.util.DrawableTintUtils;
import com.qianfanyun.base.util.ImageHelper;
import com.qianfanyun.base.util.PublishCheckUtil;
import com.wangjing.dbhelper.model.TypesBean;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtil;

import event.ForumTypeSelectEvent;
import event.PublishButtonEvent;
import okhttp3.Request;
import user.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself on the application bus in init and unregisters in onDestroy, so the onEvent
 * handlers below only run between those two calls.
 */
public class ForumListActivity extends BaseActivity {
    @BindView(R.id.tv_forum_name)
    TextView tv_forum_name;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.imv_filter)
    ImageView imv_filter;
    @BindView(R.id.imv_collect)
    ImageView imv_collect;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.rl_toolbar)
    DoubleTapRelativeLayout rl_toolbar;
    @BindView(R.id.ll_head_forum)
    LinearLayout ll_head_forum;
    @BindView(R.id.sdv_forum_icon)
    SimpleDraweeView sdv_forum_icon;
    @BindView(R.id.tv_forum_head_name)
    TextView tv_forum_head_name;
    @BindView(R.id.tv_follow_num)
    TextView tv_follow_num;
    @BindView(R.id.btn_collect_plat)
    ImageButton btn_collect_plat;
    @BindView(R.id.iv_publish)
    FloatingActionButton iv_publish;
    @BindView(R.id.aml_layout)
    AlphaMaskLayout aml_layout;
    @BindView(R.id.iv_forward)
    ImageView iv_forward;

    /**
     * The adapter's getCount returns this array's length, and getItem has one case per position,
     * so the titles and the switch cases must stay in the same order.
     */
    private String[] tabTitles = new String[]{"最新回复", "最新发布", "精华热帖"};// 标题栏名称
    private int currentPageIndex;// 当前栏目索引

    /**
     * enterAfterPublish is copied into every tab fragment's arguments; isGoToMain decides in
     * onBackPressed whether back goes to the main screen or just finishes.
     */
    private boolean enterAfterPublish,isGoToMain;
    /**
     * Read only by the publish button: the value 1 opens SelectTypeActivity, and any other value
     * opens ForumPublishActivity and is passed along as f_is_sort.
     */
    private int sortType;//分类
    private boolean fromAllPlat = false;// 是否从所有板块页面点击进入该板块
    /**
     * Stays -1 unless the launching intent supplies it; it is copied into ForumCollectEvent only
     * when fromAllPlat is true.
     */
    private int childPlatIndex = -1;// 当前选择的二级子版块
    private static int defaultLimit = 26;

    private ApiRequestHelper<SimpleReplyEntity> favorRequest;
    private ProgressDialog progressDialog;
    private ForumPagerAdapter pagerAdapter;
    private FilterPopupWindow filterPopup;//顶部PopupWindow
    /**
     * Tracks whether the filter popup is open, so a tap on the filter icon either opens or closes
     * it; the dismiss listener resets it to false.
     */
    private boolean filterSelected; //PopupWindow是否展开,点击切换
    private ForumTypePopupWindow forumSelectPopup;    //板块选择PopupWindow
    /**
     * A single list instance, created in setupForumPopup and handed to the type popup;
     * ForumTypesEvent replaces its contents and ForumTypeSelectEvent changes which entry is
     * selected.
     */
    private List<TypesBean> typesList;
    private ThemeTypeEntity themeType; //发帖的ThemeType

    /**
     * Keys read from launching intents; FID's value is also the key each tab fragment receives in
     * its argument bundle.
     */
    public static final String F_CHILD_PLAT_INDEX = "f_child_plat_index";
    public static final String F_FROM_SOURCE_BY_ALLPLAT = "from_source_by_allplat";
    public static final String F_DEFAULT_ORDER = "f_default_order";
    public static final String FID = "fid";
    public static final String FNAME = "FNAME";
    public static final int TRYAGAIN = 1;
    private String fid = null;// 当前的版块 ID
    private String fname = null;// 当前的板块名称
    /**
     * onPageSelected shows the filter icon on the first two tabs only when this list is non-null
     * and non-empty.
     */
    private List<ForumListActivityEntity.DataEntity.SortEntity> sortList;// 当前的分类

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        try {
            enterAfterPublish = intent.getBooleanExtra("enter_after_publish_forum", false);// 发帖完成带进来的
            fromAllPlat = intent.getBooleanExtra(F_FROM_SOURCE_BY_ALLPLAT, false);
            childPlatIndex = intent.getIntExtra(F_CHILD_PLAT_INDEX, -1);
            fid = intent.getStringExtra(FID);
            // A view URI takes precedence over the fid extra and uses its own fid query parameter.
            if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
                fid = intent.getData().getQueryParameter("fid");
                fname = "";
            }
            isGoToMain = getIntent().getBooleanExtra("isGoToMain", false);//标识是否进入主界面
            // When the intent carries no extras bundle, this line throws; the catch below swallows
            // the exception and keeps the values already read.
            fname = intent.getExtras().getString(FNAME, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a board id, only the failed loading state is shown, and neither the pager nor
        // the click listeners are set up.
        if (StringUtil.isEmpty(fid)) {
            mLoadingView.showFailed(false);
        } else {
            LogUtil.d("ForumListActivity", "onNewIntent===>fid: " + fid + " ; fname: " + fname);
            pagerAdapter = null;
            setupContent();
            setupClickListeners();
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forumlist);
        ButterKnife.bind(this);
        // The check keeps a second registration from happening if init runs again on the same
        // instance.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        enterAfterPublish = getIntent().getBooleanExtra("enter_after_publish_forum", false);
        isGoToMain = getIntent().getBooleanExtra("isGoToMain", false);//标识是否进入主界面
        LogUtil.d("forumListActivity init", "enterAfterPublishForum: " + enterAfterPublish);
        try {
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                Uri uri = getIntent().getData();
                if (uri != null) {
                    fid = uri.getQueryParameter("fid");
                    fname = "";
                    // A link that opens this screen as the task root leaves nothing beneath it, so
                    // back is sent to the main screen instead of finishing.
                    if (isTaskRoot()) {
                        isGoToMain = true;
                    } else {
                        isGoToMain = false;
                    }
                }
            } else {
                fid = getIntent().getStringExtra("fid");
                fname = getIntent().getExtras().getString(FNAME, "");
                LogUtil.d("ForumListActivity", "fid: " + fid + ";fname" + fname);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (StringUtil.isEmpty(fid)) {
            mLoadingView.showFailed(false);
        } else {
            setSlidrCanBack();
            setupContent();
            setupClickListeners();
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        //所有版块时传进的值
        fromAllPlat = getIntent().getBooleanExtra(F_FROM_SOURCE_BY_ALLPLAT, false);
        childPlatIndex = getIntent().getIntExtra(F_CHILD_PLAT_INDEX, -1);
        setupForumPopup();
        setupFilterPopup();
        // Page 0 is shown first, so the filter popup starts out on tab 0 to match.
        filterPopup.setCurrentTab(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The third tab, index 2, always hides the filter icon and leaves the popup's tab
                // unchanged. Tabs 0 and 1 show the icon again only when sortList has entries, and
                // they tell the popup which tab it now filters.
                if (position == 2) {
                    imv_filter.setVisibility(View.GONE);
                } else {
                    if (sortList != null && sortList.size() > 0) {
                        imv_filter.setVisibility(View.VISIBLE);
                    }
                    filterPopup.setCurrentTab(position);
                }
                currentPageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Both the title and the arrow open the same type popup under the title, and a second tap
     * while it is showing does nothing. setupContent disables the title until ForumTypesEvent
     * supplies types.
     */
    private void setupForumPopup(){
        typesList = new ArrayList<TypesBean>();
        forumSelectPopup = new ForumTypePopupWindow(this);
        tv_forum_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!forumSelectPopup.isShowing()) {
                    forumSelectPopup.showBelow(tv_forum_name);
                }
            }
        });
        iv_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!forumSelectPopup.isShowing()) {
                    forumSelectPopup.showBelow(tv_forum_name);
                }
            }
        });
    }

    /**
     * The first tap tints the icon with the main colour, shows the popup under the toolbar and
     * shows the mask. A second tap resets the icon and closes the popup.
     */
    private void setupFilterPopup(){
        filterPopup = new FilterPopupWindow(this);
        imv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!filterSelected) {
                    imv_filter.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_filtrer_select), ContextCompat.getColor(mContext, R.color.color_main)));
                    filterSelected = true;
                    filterPopup.showBelow(toolbar);
                    aml_layout.showMask();
                } else {
                    filterSelected = false;
                    imv_filter.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_filtrer_normal), ContextCompat.getColor(mContext, R.color.color_666666)));
                    if (filterPopup != null) {
                        filterPopup.close();
                    }
                }
                // The mask is shown when the popup opens. The dismiss listener hides it again.
            }
        });
        // Whatever closes the popup, this listener hides the mask, clears filterSelected and
        // restores the grey icon, so the next tap opens it again.
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                aml_layout.hideMask();
                filterSelected = false;
                imv_filter.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_filtrer_normal), ContextCompat.getColor(mContext, R.color.color_666666)));
            }
        });
    }

    /**
     * Called once per board id, so a fresh adapter replaces any old one and getItem builds
     * fragments with the current fid. The filter icon starts hidden and the title disabled until
     * data arrives. An offscreen limit of 2 with three tabs keeps every created page attached.
     */
    private void setupContent() {
        favorRequest = new ApiRequestHelper<SimpleReplyEntity>();
        toolbar.setContentInsetsAbsolute(0, 0);
        tv_forum_name.setText("" + fname);
        tv_forum_name.setEnabled(false);
        imv_filter.setVisibility(View.GONE);
        pagerAdapter = new ForumPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabTextColors(getResources().getColor(R.color.color_666666), getResources().getColor(R.color.color_666666));
        viewPager.setOffscreenPageLimit(2);
    }

    private void setupClickListeners() {

        // Routing through onBackPressed applies the isGoToMain choice to the toolbar's back button
        // as well.
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //发布
        iv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to LoginActivity. A logged-in user is stopped here
                // whenever PublishCheckUtil.canPublish returns false.
                if (UserManager.getInstance().isLogin()) {
                    if (!PublishCheckUtil.canPublish(mContext, 1)) {
                        return;
                    }
                    if (sortType == 1) {
                        Intent intent = new Intent(mContext, SelectTypeActivity.class);
                        intent.putExtra("fname", "" + fname);
                        intent.putExtra("fid", "" + fid);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, ForumPublishActivity.class);
                        intent.putExtra("fname", "" + fname);
                        intent.putExtra("fid", "" + fid);
                        intent.putExtra("ftheme", themeType);
                        intent.putExtra("f_is_sort", sortType);
                        mContext.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
        //双击刷新数据
        rl_toolbar.setOnDoubleTapListener(new DoubleTapRelativeLayout.DoubleTapListener() {
            @Override
            public void onDoubleTap(View view) {
                // Refreshes only the visible tab; see refreshPage for how the fragment is found.
                pagerAdapter.refreshPage(viewPager.getCurrentItem());
            }
        });
    }

    /**
     * The listeners capture this forum entity, so favorForum's change to its isfavor flag drives
     * the next tap. For example, isfavor 0 sends favor 1; on success the flag becomes 1, and the
     * next tap sends 0. The header tap opens ForumDetailActivity for the same fid.
     */
    public void setHeadInfo(final ForumListActivityEntity.DataEntity.ForumEntity forum) {
        ImageHelper.load(sdv_forum_icon, "" + forum.getLogo());
        tv_forum_head_name.setText("" + forum.getName());
        if (!fname.equals("" + forum.getName())) {
            tv_forum_name.setText("" + forum.getName());
            fname = "" + forum.getName();
        }
        // The favourite count is appended straight after the localized label text.
        tv_follow_num.setText(mContext.getString(R.string.plat_collect_title) + forum.getFavors());
        if (forum.getIsfavor() == 0) {
            imv_collect.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_forum_collection_unselected), ContextCompat.getColor(mContext, R.color.color_666666)));
        } else {
            imv_collect.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_forum_collection_selected), ContextCompat.getColor(mContext, R.color.color_pai_zan_tint)));
        }
        imv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    int favor = forum.getIsfavor() == 0 ? 1 : 0;
                    if (favor == 1) {
                        progressDialog.setMessage("正在收藏...");
                    } else {
                        progressDialog.setMessage("正在取消收藏...");
                    }
                    favorForum(forum, favor);
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
        ll_head_forum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ForumDetailActivity.class);
                intent.putExtra("fid", "" + forum.getFid());
                intent.putExtra("title", "" + forum.getName());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 收藏或取消收藏版块
     */
    private void favorForum(final ForumListActivityEntity.DataEntity.ForumEntity forum, final int favor) {
        // onBefore disables the icon and shows the dialog, and onAfter re-enables it and dismisses
        // the dialog, so the icon cannot be tapped again while a request is in flight.
        favorRequest.collectForum("" + forum.getFid(), favor, new HttpCallback<SimpleReplyEntity>() {

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                imv_collect.setEnabled(false);
                progressDialog.show();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                imv_collect.setEnabled(true);
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(SimpleReplyEntity replyEntity) {
                super.onSuccess(replyEntity);
                // Only ret 0 counts as success. Any other value changes nothing here apart from
                // what onAfter does.
                if (replyEntity.getRet() == 0) {
                    String msg = "";
                    if (favor == 0) {
                        msg = "取消收藏成功";
                        forum.setIsfavor(0);
                        imv_collect.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_forum_collection_unselected), ContextCompat.getColor(mContext, R.color.color_666666)));
                    } else {
                        msg = "收藏成功";
                        forum.setIsfavor(1);
                        imv_collect.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_forum_collection_selected), ContextCompat.getColor(mContext, R.color.color_pai_zan_tint)));
                    }
                    int fid = forum.getFid();
                    String fname = forum.getName();
                    String logo = forum.getLogo();
                    ForumCollectEvent event = new ForumCollectEvent();
                    event.setIsFavor(favor);
                    event.setFromAllPlat(fromAllPlat);
                    event.setFid(fid);
                    event.setName(fname);
                    event.setLogo(logo);
                    // The sub-board index is added only for visits that came from the all-boards
                    // page.
                    if (fromAllPlat) {
                        event.setChildPlatIndex(childPlatIndex);
                    }
                    // Records the new follow state through MyApplication first, then posts the
                    // event on the bus and shows the toast.
                    MyApplication.followForumPlate("" + fid, favor);
                    MyApplication.getBus().post(event);
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    public void onEvent(ForumUpdateEvent event) {

    }

    /**
     * 帖子展示的三个Tab（最新回复，最新发布，精华热帖）的滑动管理
     */
    private class ForumPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Each tab fragment is created at most once per adapter and reused on later getItem calls;
         * a new adapter from setupContent starts with none.
         */
        private ForumListLatestReplyFragment latestReplyFragment;//最后回复
        private ForumListLatestPublishFragment latestPublishFragment;//最新发帖
        private ForumListHotFragment hotFragment;//精华热帖

        private List<Fragment> fragments = new ArrayList<Fragment>();

        public ForumPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putString("fid", fid);
            bundle.putBoolean("enter_after_publish_forum", enterAfterPublish);
            bundle.putLong("upload_entity_id", getIntent().getLongExtra("upload_entity_id", -1));
            switch (position) {
                case 0:
                    if (latestReplyFragment == null) {
                        latestReplyFragment = new ForumListLatestReplyFragment();
                    }
                    latestReplyFragment.setArguments(bundle);
                    fragments.add(0, latestReplyFragment);
                    return latestReplyFragment;
                case 1:
                    if (latestPublishFragment == null) {
                        latestPublishFragment = new ForumListLatestPublishFragment();
                    }
                    latestPublishFragment.setArguments(bundle);
                    fragments.add(1, latestPublishFragment);
                    return latestPublishFragment;
                case 2:
                    if (hotFragment == null) {
                        hotFragment = new ForumListHotFragment();
                    }
                    hotFragment.setArguments(bundle);
                    fragments.add(2, hotFragment);
                    return hotFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            // Three titles give three pages.
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * 双击 Toolbar 刷新当前列表
         */
        public void refreshPage(int position) {
            // instantiateItem returns the fragment the adapter already holds for that position, or
            // creates one if none exists. Each cast matches the type getItem builds for that
            // position, and any other position does nothing.
            switch (position) {
                case 0:
                    ((ForumListLatestReplyFragment) instantiateItem(viewPager, 0)).refreshData();
                    break;
                case 1:
                    ((ForumListLatestPublishFragment) instantiateItem(viewPager, 1)).refreshData();
                    break;
                case 2:
                    ((ForumListHotFragment) instantiateItem(viewPager, 2)).refreshData();
                    break;
            }
        }
    }

    public void onEvent(PublishButtonEvent event) {
        // Type 0 hides the publish button and type 1 shows it; any other type is ignored.
        if (event.getType() == 0) {
            if (iv_publish != null) {
                iv_publish.hide();
            }
        } else if (event.getType() == 1) {
            if (iv_publish != null) {
                iv_publish.show();
            }
        }
    }

    public void onEvent(ForumTabSwitchEvent event) {
        // Only the selected-tab colour changes, to color_two_tab. Positions other than 0 and 1
        // recolour the tabs without switching pages.
        tabLayout.setTabTextColors(getResources().getColor(R.color.color_666666), getResources().getColor(R.color.color_two_tab));
        if (event.getPosition() == 0) {
            viewPager.setCurrentItem(0);
        } else if (event.getPosition() == 1) {
            viewPager.setCurrentItem(1);
        }
    }

    public void onEvent(ForumTypesEvent event) {
        // The list comes from the event itself, so the "all" entry is inserted into the event's
        // list as well as copied here.
        List<TypesBean> tmpList = event.getData().getTypes();
        // For example, types [A, B] become ["all" (id 0, selected), A, B], and the title and arrow
        // are enabled. A null or empty list hides the arrow and disables the title.
        if (tmpList != null && tmpList.size() > 0) {
            TypesBean allTypesBean = new TypesBean();
            allTypesBean.setTypeid(0);
            allTypesBean.setTypename("全部");
            allTypesBean.setSelect(true);
            tmpList.add(0, allTypesBean);
            typesList.clear();
            typesList.addAll(tmpList);
            iv_forward.setVisibility(View.VISIBLE);
            tv_forum_name.setEnabled(true);
            forumSelectPopup.setTypes(typesList);
        } else {
            iv_forward.setVisibility(View.GONE);
            tv_forum_name.setEnabled(false);
        }
    }

    /**
     * Selects every entry whose id matches and clears the rest. Id 0 puts the board name back in
     * the title, and any other id shows that type's name. Exceptions are swallowed, so the popup
     * is already closed even if the update fails.
     */
    public void onEvent(ForumTypeSelectEvent event) {
        forumSelectPopup.close();
        try {
            for (int i = 0; i < typesList.size(); i++) {
                TypesBean type = typesList.get(i);
                if (type.getTypeid() == event.getTypeId()) {
                    type.setSelect(true);
                    if (type.getTypeid() == 0) {
                        tv_forum_name.setText(fname);
                    } else {
                        tv_forum_name.setText(type.getTypename());
                    }
                } else {
                    type.setSelect(false);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // Set by the isGoToMain extra or by a view link that opened this screen as the task root.
        if (isGoToMain) {
            backToMain();
        } else {
            finish();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        if (filterPopup != null) {
            filterPopup.close();
            filterPopup = null;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
