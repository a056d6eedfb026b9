/*
 * Shows one forum board as a scrolling header list above a tabbed pager of post lists, taking the
 * board id from fragment arguments or from the host activity's intent. initData reads the ids and
 * wires the views and listeners, then loadForumData fetches the board. Its success callback fills
 * the header adapter, builds the pager once, and feeds the type and filter popups. Later changes
 * come back through event-bus handlers and write into fields shared with the pager adapter, such
 * as typeId, tabId and the picked sort ids. Pull-to-refresh reloads the board and posts a refresh
 * event for the current tab.
 */
package com.pelmevex.app56599.fragment.forum;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.Forum.ForumPublishActivity;
import com.pelmevex.app56599.activity.Forum.SelectTypeActivity;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.activity.infoflowmodule.delegateadapter.ForumPlateHeadDelegateAdapter;
import com.pelmevex.app56599.fragment.adapter.ForumPlatePagerAdapter;
import com.pelmevex.app56599.newforum.activity.NewForumPublishActivity;
import com.pelmevex.app56599.util.ActionRouter;
import com.pelmevex.app56599.wedgit.AlphaMaskLayout;
import com.pelmevex.app56599.wedgit.FilterPopupWindow;
import com.pelmevex.app56599.wedgit.ForumTypePopupWindow;
import com.pelmevex.app56599.wedgit.NoHScrollFixedViewPager;
import com.pelmevex.app56599.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app56599.wedgit.QFSwipeRefreshLayout;
import com.pelmevex.app56599.wedgit.dialog.ShareDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.pelmevex.app56599.entity.forum.ForumPlateFilterEntity;
import com.qianfanyun.base.entity.forum.ForumPlateShareEntity;
import com.pelmevex.app56599.entity.forum.ThemeTypeEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowForumExtEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.util.AdHelper;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.DrawableTintUtils;
import com.qianfanyun.base.util.PublishCheckUtil;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.base.wedgit.doubleclick.DoubleTapRelativeLayout;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.TypesBean;
import com.wangjing.utilslibrary.PlatformInstallUtil;
import com.wangjing.utilslibrary.StringUtil;
import com.wangjing.utilslibrary.UrlSchemeUtil;

import callback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.ThumbsUpApi;

import config.ConfigManager;

import http.HttpManager;

import retrofit2.Call;

import event.RefreshFinishEvent;
import event.ForumPlateRefreshEvent;
import event.PublishButtonEvent;
import event.ForumPlateSortEvent;
import event.ForumTypeSelectEvent;

import user.UserManager;

import listener.OnDoubleClickListener;

public class ForumPlateFragment extends BaseHomeFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_forum_name)
    TextView tv_forum_name;
    @BindView(R.id.rl_toolbar)
    DoubleTapRelativeLayout rl_toolbar;
    @BindView(R.id.srf_refresh)
    QFSwipeRefreshLayout srf_refresh;
    @BindView(R.id.viewpager)
    NoHScrollFixedViewPager viewpager;
    @BindView(R.id.tabLayout)
    PagerSlidingTabStrip tabLayout;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.mainTabBar)
    MainTabBar mainTabBar;
    @BindView(R.id.imv_search)
    ImageView imvSearch;

    @BindView(R.id.iv_publish)
    FloatingActionButton iv_publish;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.appBar)
    AppBarLayout barLayout;
    @BindView(R.id.fl_ad)
    FrameLayout flAd;
    @BindView(R.id.icon_share)
    LinearLayout icon_share;

    @BindView(R.id.iv_forward)
    ImageView iv_forward;

    @BindView(R.id.imv_filter) ImageView imv_filter;

    @BindView(R.id.aml_layout)
    AlphaMaskLayout aml_layout;

    /**
     * Stays null until the first successful load builds it, so the double-tap handlers check for
     * null before using it.
     */
    public ForumPlatePagerAdapter pagerAdapter;

    public FilterPopupWindow filterPopup; //筛选popup

    /**
     * Read from the host intent at the end of initData and used only when building the
     * LocalShareEntity for sharing; childPlatIndex stays -1 when the extra is absent.
     */
    public boolean fromAllPlat = false;
    public int childPlatIndex = -1;
    public static final String FROM_SOURCE_BY_ALLPLAT = "from_source_by_allplat";
    public static final String F_CHILD_PLAT_INDEX = "f_child_plat_index";

    public String[] tabNames = new String[3];
    /**
     * Arguments set this first; when the fragment is not embedded in a module, the host activity's
     * intent overrides it, and an empty value leaves the page in its empty state.
     */
    public String forumId = null;
    public String forumName = null;
    /**
     * Both fields receive ext.getForum() from the same response; forumExt drives the filter and
     * type setup, while forumInfo supplies the favourite state when sharing.
     */
    public InfoFlowForumExtEntity forumExt;
    public InfoFlowForumExtEntity forumInfo;
    public ForumPlateShareEntity shareEntity;

    public boolean isRootTask = false;
    /**
     * Tab list from the last response, indexed the same way as the pager pages, so onPageSelected
     * can map a page position to its tab id.
     */
    public List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs;

    public ThumbsUpApi forumApi = HttpManager.getInstance().create(ThumbsUpApi.class);

    /**
     * Holds -1 until the pager is first built, then follows the selected page; the swipe refresh
     * sends this id so only the matching tab reloads.
     */
    public int tabId = -1;
    public boolean isFromModule;
    /**
     * True from the moment a request is sent until onAfter runs; while it is set, shareForum
     * refuses and shows a toast.
     */
    public boolean loading;
    /**
     * Once set, later successful loads skip handing filterList to the popup again, so a sort
     * already picked there is not overwritten by a refresh.
     */
    public boolean refreshing = false;
    public VirtualLayoutManager layoutManager;
    public ForumPlateHeadDelegateAdapter headAdapter;

    //当为需要为分类展示的时候,需要显示此标题,标题分类数据为Types_id
    public List<TypesBean> typeList;
    /**
     * Also set from a link's typeid query and by ForumTypeSelectEvent; it is sent with every board
     * request and decides whether the title shows a type name or the board name.
     */
    public int typeId = 0; //全部
    /**
     * A value of 1 sends the publish button to SelectTypeActivity instead of the publish screens.
     */
    public int isSort;
    public ThemeTypeEntity themeType;
    public ShareDialog shareDialog;
    /**
     * Keeps a refresh from rebuilding the pager adapter, which would recreate every tab page and
     * lose its scroll state.
     */
    public boolean pagerInitialized = false;
    public List<ForumPlateFilterEntity> filterList; //筛选数据
    /**
     * Tracks whether the filter popup is open, so one icon tap opens it and the next closes it.
     */
    public boolean filterSelected; //筛选是否选中状态
    /**
     * Taken from a link's sortid query, where an unparsable value resets it to 0; it goes into
     * both the board request and the pager adapter.
     */
    public int sortId = 0;

    public static final String FNAME = "FNAME";
    public static final String FID = "fid";
    public static final String TAG = "ForumPlateActivity";
    /**
     * Read from a string resource in initViews; only "1" lets the publish button be shown, both at
     * start and when PublishButtonEvent asks for it.
     */
    public String publishFlag = "1";

    public ForumTypePopupWindow forumPopup;

    public String pageTitle = "";
    /**
     * The keys written here, including the spelling "pagettitle", must match the keys initData
     * reads back, or the values arrive as defaults.
     */
    public static ForumPlateFragment newInstance(String forumId, boolean isFromModule, String pageTitle) {
        Bundle bundle = new Bundle();
        bundle.putString(ForumPlateFragment.FID, forumId);
        bundle.putBoolean("isFromModule", isFromModule);
        bundle.putString("pagettitle", pageTitle);
        ForumPlateFragment fragment = new ForumPlateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取tabBar信息
     */
    private void refreshTabBar() {
        // Both the view binding and onResume or event callbacks can call this, so the null check
        // covers calls that come before or after the view exists.
        if (mainTabBar != null) {
            mainTabBar.updateTabInfo();
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_forum_plate;
    }

    @Override
    public void initData() {
        // Registration is checked first because initData can run again on the same instance, and
        // the bus is only unregistered in onDestroy.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        if (getArguments() != null) {
            isFromModule = getArguments().getBoolean("isFromModule");
            forumId = getArguments().getString(ForumPlateFragment.FID);
            pageTitle = getArguments().getString("pagettitle");
        }
        // A standalone page reads its board from the activity: a VIEW intent carries fid, typeid
        // and sortid as URI query values, and any other intent carries FID and FNAME extras.
        if (!isFromModule) {
            try {
                Intent intent = getActivity().getIntent();
                if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                    Uri uri = getActivity().getIntent().getData();
                    if (uri != null) {
                        forumId = "" + uri.getQueryParameter("fid");
                        String tdt = uri.getQueryParameter("typeid");
                        String ssi = uri.getQueryParameter("sortid");
                        try {
                            // A typeid that is missing or not a number leaves typeId at 0, which
                            // means every type.
                            if (!TextUtils.isEmpty(tdt)) {
                                typeId = Integer.parseInt(tdt);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        try {
                            if (!TextUtils.isEmpty(ssi)) {
                                sortId = Integer.parseInt(ssi);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            sortId = 0;
                        }

                        // A link carries no board name, so the title starts empty until
                        // updateForumName sets it from the response.
                        forumName = "";
                        if (getActivity().isTaskRoot()) {
                            isRootTask = true;
                        } else {
                            isRootTask = false;
                        }
                    }
                } else {
                    forumId = getActivity().getIntent().getStringExtra(FID);
                    forumName = getActivity().getIntent().getExtras().getString(FNAME, "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Views and listeners are wired only when a board id exists; otherwise the loading view
        // shows its empty state and no request is made.
        if (!StringUtil.isEmpty(forumId)) {
            mLoadingView.showLoading(true);
            initViews();
            initListeners();
            loadForumData();
        } else {
            mLoadingView.showEmpty(true);
        }
        fromAllPlat = getActivity().getIntent().getBooleanExtra(FROM_SOURCE_BY_ALLPLAT, false);
        childPlatIndex = getActivity().getIntent().getIntExtra(F_CHILD_PLAT_INDEX, -1);

        // typeList, forumPopup and filterPopup are created here, after the request has been
        // enqueued, and onSuc uses all three, so they must exist before its callback runs.
        initForumPopup();
        initFilterPopup();
        filterPopup.setCurrentTab(0);
    }

    /**
     * These base-class hooks do nothing here; scroll-to-top is reached instead through double taps
     * on the toolbar or on mainTabBar, which call pagerAdapter.scrollToTop for the current page.
     */
    @Override
    public void scrollToTop() {

    }

    @Override
    public void setAppBarBackgroundColor() {

    }

    @Override
    public void onTabSelected() {

    }

    @Override
    public void onTabUnselected() {

    }



    /**
     * Used for the first load, for retries after a failure, and for each swipe refresh; the same
     * callback handles all three, so whatever it sets up only once is guarded by flags.
     */
    private void loadForumData() {
        loading = true;
        // The current typeId, forumId and sortId go into the request, so a refresh reflects the
        // type last picked in the popup.
        forumApi.getForumPlate(1, typeId, forumId, 0, sortId, null).enqueue(new ResponseCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {
                loading = false;
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int id) {
                // A transport failure shows the failed state, and tapping it calls loadForumData
                // again with the same parameters.
                mLoadingView.showFailed(id);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadForumData();
                    }
                });
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> response, int ret) {
                mLoadingView.showFailed(response.getRet());
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> response) {
                // an answer that comes after its page is gone (closed, recreated) changes nothing
                if (getView() == null) {
                    return;
                }
                mLoadingView.dismissLoadingView();
                if (response.getData() != null) {
                    // The header is cleared before new data is set, so a refresh replaces the head
                    // modules instead of appending to them.
                    headAdapter.cleanData();
                    headAdapter.setData(response.getData().getHead());
                    if (AdHelper.showAd) {
                        AdHelper.loadTopAd(getActivity(), response.getData().getTop(), flAd, "8_3");
                    }
                    ModuleDataEntity.DataEntity.ExtEntity ext = response.getData().getExt();
                    // Without an ext block only the header updates, and the tabs, filter, types
                    // and share data keep their earlier values.
                    if (ext != null) {
                        int tabid = ext.getTab_id();
                        StringBuilder alp = new StringBuilder("getTab_id: ");
                        alp.append(tabid);
                        tabs = ext.getTabs();
                        for (int i = 0; i < tabs.size(); i++) {
                            StringBuilder alp2 = new StringBuilder("getTab_name: ");
                            alp2.append(tabs.get(i).getTab_name());
                            StringBuilder alp3 = new StringBuilder("getTab_id: ");
                            alp3.append(tabs.get(i).getTab_id());
                        }

                        if (!pagerInitialized) {
                            FragmentManager fragmentManager = null;
                            // A fragment embedded in a module hosts its pages in its own child
                            // manager; otherwise it uses the manager it is attached to, falls back
                            // to the activity's support manager, and returns without building the
                            // pager if no activity is available.
                            if (isFromModule) {
                                fragmentManager = getChildFragmentManager();
                            } else {
                                fragmentManager = getFragmentManager();
                                if (fragmentManager == null && isAdded()) {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    fragmentManager = getActivity().getSupportFragmentManager();
                                }
                            }
                            pagerAdapter = new ForumPlatePagerAdapter(fragmentManager, forumId, typeId, tabs, sortId);


                            viewpager.setAdapter(pagerAdapter);
                            tabLayout.setViewPager(viewpager);
                            // Keeps up to three pages on each side of the current one alive, so
                            // swiping between tabs does not destroy and reload their lists.
                            viewpager.setOffscreenPageLimit(3);
                            // This selects the tab whose id equals ext.getTab_id(); the last match
                            // wins. tabId mirrors the selection so refresh events target that tab.
                            int currentItem = 0;
                            for (int i = 0; i < tabs.size(); i++) {
                                if (ext.getTab_id() == tabs.get(i).getTab_id()) {
                                    currentItem = i;
                                }
                            }
                            viewpager.setCurrentItem(currentItem);
                            tabId = tabs.get(currentItem).getTab_id();
                            pagerInitialized = true;
                        }

                        forumExt = ext.getForum();
                        if (forumExt != null) {
                            // The filter icon appears only when the board sends sort options;
                            // onPageSelected repeats the same check when the page changes.
                            filterList = forumExt.getSort();
                            boolean isSelected = false;
                            if (null != filterList && filterList.size() > 0) {
                                imv_filter.setVisibility(View.VISIBLE);
                                if (!refreshing) {
                                    filterPopup.setFilterData(filterList, sortId);
                                }
                            } else {
                                imv_filter.setVisibility(View.GONE);
                            }

                            themeType = forumExt.getType();
                            if (null != themeType) {
                                List<TypesBean> types = themeType.getTypes();
                                if (types != null && types.size() > 0) {
                                    // For example, with typeId 5 and types [3, 5], type 5 is
                                    // marked and its name becomes the title, and the list becomes
                                    // [全部 unselected, 3, 5]. With typeId 7, nothing matches, so 全部
                                    // is selected and the board name stays as the title.
                                    if (typeId > 0) {//若选择了某一个tab则在tab中找到它,让它处于点击状态,名称直接显示Tab标题
                                        for (TypesBean typesBean : types) {
                                            if (typesBean.getTypeid() == typeId) {
                                                typesBean.setSelect(true);
                                                isSelected = true;
                                                tv_forum_name.setText(typesBean.getTypename() + "");
                                                break;
                                            }
                                        }
                                        TypesBean bean = new TypesBean();
                                        bean.setTypeid(0);
                                        bean.setTypename("全部");
                                        bean.setSelect(!isSelected);
                                        types.add(0, bean);
                                        if (!isSelected) {
                                            tv_forum_name.setText(ext.getForum().getName() + "");
                                        }

                                    } else {//若选择的tab为 全部 则默认 全部处于点击状态
                                        TypesBean bean = new TypesBean();
                                        bean.setTypeid(0);
                                        bean.setTypename("全部");
                                        bean.setSelect(true);
                                        types.add(0, bean);
                                    }
                                    // typeList is cleared and refilled with the entries instead of
                                    // being replaced, so the ForumTypeSelectEvent handler and the
                                    // popup both see the latest entries.
                                    typeList.clear();
                                    typeList.addAll(types);
                                    iv_forward.setVisibility(View.VISIBLE);
                                    tv_forum_name.setEnabled(true);
                                    forumPopup.setTypes(typeList);

                                } else {
                                    // With no types, both the arrow and the title tap are
                                    // disabled, so the type popup cannot be opened.
                                    iv_forward.setVisibility(View.GONE);
                                    tv_forum_name.setEnabled(false);
                                }

                            }
                            isSort = forumExt.getIs_sort();
                        }
                        // shareForum needs both shareEntity and forumInfo, and it only acts once a
                        // load has set shareEntity.
                        shareEntity = ext.getShare();
                        if (forumExt != null) {
                            // updateForumName always stores the board name, but it changes the
                            // title only while typeId is 0, so a title set from a selected type
                            // stays.
                            updateForumName(ext.getForum());
                        }
                        forumInfo = ext.getForum();
                    }
                }
            }
        });
    }

    private void initListeners() {
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        iv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in goes to LoginActivity; otherwise PublishCheckUtil
                // must allow publishing before the publish mode picks a screen.
                if (UserManager.getInstance().isLogin()) {
                    if (!PublishCheckUtil.canPublish(mContext, 1)) {
                        return;
                    }
                    if (isSort == 1) {
                        Intent intent = new Intent(mContext, SelectTypeActivity.class);
                        intent.putExtra("fname", "" + forumName);
                        intent.putExtra("fid", "" + forumId);
                        mContext.startActivity(intent);
                    } else {
                        if(ConfigManager.getInstance().getPublishMode() == 0){
                            if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) return;
                            List<TypesBean> types = null;
                            if (themeType != null) {
                                types = themeType.getTypes();
                                if (types != null && types.size() > 0) {
                                    // This finds the first entry with type id 0, the 全部 entry
                                    // added during load, and drops it from the theme's type list
                                    // before themeType is passed to ForumPublishActivity.
                                    TypesBean removeType = null;

                                    for (int i = 0; i < types.size(); i++) {
                                        removeType = types.get(i);
                                        if (removeType.getTypeid() == 0) {
                                            break;
                                        }
                                        removeType = null;
                                    }

                                    if (removeType != null) {
                                        types.remove(removeType);
                                    }
                                }
                            }

                            Intent intent = new Intent(mContext, ForumPublishActivity.class);
                            intent.putExtra("fname", "" + forumName);
                            intent.putExtra("fid", "" + forumId);
                            intent.putExtra("ftheme", themeType);
                            intent.putExtra("type_id", typeId);
                            mContext.startActivity(intent);
                        }else if(ConfigManager.getInstance().getPublishMode() == 1){
                            try {
                                // The publish screen for mode 1 needs a numeric board id; an id
                                // that is not a number is printed and nothing opens.
                                NewForumPublishActivity.navToActivityWithFid(mContext, Integer.valueOf(forumId));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }


                    }
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }


            }
        });

        rl_toolbar.setOnDoubleTapListener(new OnDoubleClickListener() {
            @Override
            public void onDoubleClick() {
                if (pagerAdapter != null) {
                    pagerAdapter.scrollToTop(viewpager.getCurrentItem());
                }
            }
        });

        srf_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // The board reload and the tab refresh event are sent together; RefreshFinishEvent
                // is the signal that stops the spinner.
                refreshing = true;
                loadForumData();
                //向tablayout发送刷新指令
                ForumPlateRefreshEvent refreshEvent = new ForumPlateRefreshEvent();
                refreshEvent.setTabId(tabId);
                MyApplication.getBus().post(refreshEvent);
            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 2) {
                    imv_filter.setVisibility(View.GONE);
                } else {
                    if (null != filterList && filterList.size() > 0) {
                        imv_filter.setVisibility(View.VISIBLE);
                    }

                    if (null != filterPopup) {
                        filterPopup.setCurrentTab(i);
                    }
                }
                // tabs is null until the first successful load, and then tabId follows the
                // selected page so the next refresh targets it.
                if (tabs != null) {
                    tabId = tabs.get(i).getTab_id();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        icon_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareForum();
            }
        });

    }

    //分享操作
    private void shareForum() {
        // While a request is running, the share data may belong to the earlier response or not
        // exist yet, so sharing waits.
        if (loading) {
            Toast.makeText(mContext, "正在初始化...", Toast.LENGTH_SHORT).show();
            return;
        }

        if (shareEntity != null) {
            if (shareDialog == null) {
                // The dialog is built on the first share and reused afterwards.
                shareDialog = new ShareDialog.Builder(mContext, 6).build();
            }
            ShareEntity entity = new ShareEntity(forumId
                    , shareEntity.getTitle(), shareEntity.getUrl(), shareEntity.getDesc(),
                    shareEntity.getImage(), 6, 0, 0, 1,
                    shareEntity.getDirect());
            LocalShareEntity localEntity = new LocalShareEntity(forumId, shareEntity.getUrl(),
                    6, forumInfo.getIsfavor(), fromAllPlat, childPlatIndex, forumInfo);
            shareDialog.showShare(entity, localEntity, null);
        }
    }

    private void initViews() {
        refreshTabBar();
        publishFlag = PlatformInstallUtil.getString(R.string.bbs_publish);
        if ("1".equals(publishFlag)){
            iv_publish.show();
        }else {
            iv_publish.hide();
        }
        srf_refresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        // Removes the toolbar's default start and end insets, so the custom title row can span the
        // full width.
        toolbar.setContentInsetsAbsolute(0, 0);

        tv_forum_name.setText("" + forumName);
        tv_forum_name.setEnabled(false);
        imv_filter.setVisibility(View.GONE);
        // Search mode 2 shows the search icon, which opens an app URL scheme link for a thread
        // search limited to this board.
        if(ConfigManager.getInstance().getSearchMode() == 2){
            imvSearch.setVisibility(View.VISIBLE);
            imvSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("type", "thread");
                    params.put("category_id", forumId);
                    String url = UrlSchemeUtil.INSTANCE.buildUrl
                            (PlatformInstallUtil.getString(R.string.app_name_pinyin),
                                    "powerfulsearch", params);
                    ActionRouter.openUrl(mContext, url, false);
                }
            });
        }else {
            imvSearch.setVisibility(View.GONE);
        }

        layoutManager = new VirtualLayoutManager(mContext);
        rv_content.setLayoutManager(layoutManager);

        // The header adapter shares the list's layout manager and recycled view pool, and the
        // divider uses the adapter's sub-adapters to place separators between modules.
        headAdapter = new ForumPlateHeadDelegateAdapter(mContext, rv_content.getRecycledViewPool(), layoutManager);
        if (rv_content.getItemAnimator() != null) {
            // A change duration of 0 makes updated header items redraw at once instead of
            // cross-fading.
            rv_content.getItemAnimator().setChangeDuration(0);
        }
        rv_content.addItemDecoration(new ModuleDivider(mContext, headAdapter.getAdapters()));
        rv_content.setAdapter(headAdapter);

        barLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0),
                // so pulling down from a collapsed bar scrolls it open instead of starting a
                // refresh.
                if (i >= 0) {
                    srf_refresh.setEnabled(true);
                } else {
                    srf_refresh.setEnabled(false);
                }
            }
        });

        initTitle(tv_forum_name, pageTitle);
    }

    public void updateForumName(InfoFlowForumExtEntity forum) {
        if (typeId == 0) { //只有选择"全部"的时候才去修改tile
            tv_forum_name.setText(forum.getName());
        }
        // The stored name is used when 全部 is picked in the type popup and in the publish intents,
        // even when the title is showing a type name.
        forumName = "" + forum.getName();
    }

    @Override
    public void onSkinChanged(Module module) {
        // A non-null module replaces the toolbar with mainTabBar and hides the publish button.
        // Double taps on that bar then scroll the current page to the top, as double taps on the
        // toolbar do.
        if (module != null) {
            mainTabBar.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
            mainTabBar.setModule(module);
            iv_publish.hide();
            mainTabBar.setOnDoubleClickListener(new OnDoubleClickListener() {
                @Override
                public void onDoubleClick() {
                    if (pagerAdapter != null) {
                        pagerAdapter.scrollToTop(viewpager.getCurrentItem());
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad view loaded into flAd is released before the fragment goes away.
        if (flAd != null && flAd.getChildCount() > 0) {
            AdHelper.releaseAdView(flAd.getChildAt(0));
        }
        // The filter popup is closed and dropped here, so onEvent handlers and popups no longer
        // act once the fragment is destroyed.
        MyApplication.getBus().unregister(this);
        if (filterPopup!=null){
            filterPopup.close();
            filterPopup = null;
        }
    }

    /**
     * Type 0 hides the publish button and type 1 shows it, but only when publishFlag allows
     * publishing; other types change nothing.
     */
    public void onEvent(PublishButtonEvent eventData) {
        if (eventData.getType() == 0) {
            if (iv_publish != null) {
                iv_publish.hide();
            }
        } else if (eventData.getType() == 1) {
            if (iv_publish != null&&"1".equals(publishFlag)) {
                iv_publish.show();
            }
        }
    }

    public void onEventMainThread(LoginOutEvent event) {
        refreshTabBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshTabBar();
    }

    public final void initFilterPopup() {
        filterPopup = new FilterPopupWindow(getActivity());
        imv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening tints the icon with the main theme colour and shows the mask; closing
                // goes through the popup's dismiss path.
                if (!filterSelected) {
                    imv_filter.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable
                            (mContext, R.mipmap.ic_filtrer_select), ConfigHelper.getColorMainInt(mContext)));
                    filterSelected = true;
                    filterPopup.showBelow(toolbar);
                    aml_layout.showMask();
                } else {
                    filterSelected = false;
                    imv_filter.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable
                            (mContext, R.mipmap.ic_filtrer_normal), ContextCompat.getColor(mContext, R.color.color_666666)));
                    if (null != filterPopup) {
                        filterPopup.close();
                    }
                }
                // The mask is shown when the popup opens. The dismiss listener is what hides it and
                // resets the icon and flag.
            }
        });

        // Outside taps and explicit closes both end here, which keeps the mask, the flag and the
        // grey icon in step.
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                aml_layout.hideMask();
                filterSelected = false;
                imv_filter.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable
                        (mContext, R.mipmap.ic_filtrer_normal), ContextCompat.getColor(mContext, R.color.color_666666)));
            }
        });
    }

    public void onEvent(RefreshFinishEvent event) {
        // Sent back once a tab finishes loading, and stops the spinner that onRefresh started.
        srf_refresh.setRefreshing(false);
    }

    public void onEvent(UpdateUserInfoEvent updateUserInfoEvent) {
        refreshTabBar();
    }

    public final void initForumPopup(){
        // typeList is created once here and only ever cleared and refilled, so the popup and the
        // selection handler share one list.
        typeList = new ArrayList<>();
        forumPopup = new ForumTypePopupWindow(getActivity());
        tv_forum_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title and the arrow both open the same popup below the title, and only when
                // it is not already showing.
                if (!forumPopup.isShowing()) {
                    forumPopup.showBelow(tv_forum_name);
                }
            }
        });
        iv_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!forumPopup.isShowing()) {
                    forumPopup.showBelow(tv_forum_name);
                }
            }
        });
    }

    public void onEvent(ForumTypeSelectEvent eventData) {
        // Only entries whose id equals the event's id are marked selected. Picking id 0 puts the
        // board name back as the title, and any other id shows the type's name.
        forumPopup.close();
        try {
            // If pagerAdapter is still null because no load has succeeded, the assignment below
            // throws and the catch swallows it; typeId has already changed by then.
            for (int i = 0; i < typeList.size(); i++) {
                TypesBean typesBean = typeList.get(i);
                if (typesBean.getTypeid() == eventData.getTypeId()) {
                    typesBean.setSelect(true);
                    if (typesBean.getTypeid() == 0) {
                        tv_forum_name.setText(forumName);
                    } else {
                        tv_forum_name.setText(typesBean.getTypename());
                    }

                    typeId = eventData.getTypeId();
                } else {
                    typesBean.setSelect(false);
                }
            }
            pagerAdapter.pickedTypeId = typeId;
        } catch (Exception e) {

        }
    }

    /** The pager keeps a sort picked in the filter for the page it makes of that tab later. */
    public void onEvent(ForumPlateSortEvent eventData) {
        // The map is keyed by the tab value the event carries; the adapter reads it when it later
        // creates the page for that tab.
        pagerAdapter.pickedSortIds.put(eventData.getTab(), eventData.getSortId());
    }
}
