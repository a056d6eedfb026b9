/*
 * Shows one user's home page, either a personal profile or a non-personal page that is loaded as a
 * web fragment. init() reads the target uid from a view-intent URI or from intent extras, and
 * getData() loads the home data from ArticleApi.getUserHome. For a personal page the response
 * fills the header adapter, the tab ViewPager and the title bar, and scrolling then fades the
 * title bar in. Follow, unfollow, blacklist, remove-fan, gift and greeting actions are network
 * calls whose success handlers update the shared fields (followStatus, inBlacklist, dataEntity)
 * and post application-bus events, while the onEvent handlers take in changes posted by other
 * screens. Views must be bound before init() runs, and bindExtInfo must fill tabs and followStatus
 * before bindHeadData builds the pager from them.
 */
package com.pelmevex.app56599.activity.My;

import relationevent.RelationChangeEvent;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.Chat.ChatActivity;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.activity.My.adapter.UserHeaderDelegateAdapter;
import com.pelmevex.app56599.activity.adapter.CompanyActivityPagerAdapter;
import com.pelmevex.app56599.entity.pai.PaiHiEntity;
import com.pelmevex.app56599.fragment.person.AlbumFragment;
import com.pelmevex.app56599.fragment.person.BlendFragment;
import com.pelmevex.app56599.fragment.person.DataListFragment;
import com.pelmevex.app56599.webviewlibrary.SystemWebViewFragment;
import com.pelmevex.app56599.wedgit.dialog.SayHiDialog;
import com.pelmevex.app56599.wedgit.dialog.ShareDialog;
import com.qianfan.qfim.core.ChatManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.NoDataEntity;
import com.qianfanyun.base.entity.PrivacyEntity;
import com.qianfanyun.base.entity.event.gift.GiftResultEvent;
import com.qianfanyun.base.entity.event.my.UpdateMyFollowEvent;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;
import com.qianfanyun.base.entity.gift.GiftSourceEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.my.CompanyActivityEntity;
import com.qianfanyun.base.entity.my.PersonHeadItemEntity;
import com.qianfanyun.base.entity.pai.PaiChatEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.util.DrawableTintUtils;
import com.qianfanyun.base.util.UserActionRecorder;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableHelper;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout;
import com.qianfanyun.base.wedgit.share.ShareActionCallback;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Chat;
import com.qianfanyun.skinlibrary.bean.config.Global_icon;
import com.wangjing.utilslibrary.ColorUtil;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtil;

import user.UserManager;

import androidx.annotation.NonNull;

import api.ArticleApi;
import api.BlacklistApi;

import callback.ResponseCallback;

import config.ConfigManager;

import constants.AppConstants;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import dialog.LoadingDialogs;

import event.ActiveFollowEvent;
import event.FollowChangedEvent;
import event.HeaderUpdateEvent;
import event.ProfileRefreshEvent;
import event.UserFollowEvent;
import event.UserNameEvent;
import event.ZanActiveFollowEvent;

import greet.GreetMessageHelper;

import http.HttpManager;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import java.util.ArrayList;
import java.util.List;

import paiapi.PaiService;

import remarkevent.RemarkNameEvent;

import retrofit2.Call;

import statusbar.StatusBarUtil;

import tablistener.OnTabSelectListener;

import com.pelmevex.app56599.base.retrofit.HostManager;

/**
 * 用户详情主页
 */
public class PersonHomeActivity extends BaseActivity {
    /**
     * Besides logging, TAG is handed to SayHiDialog and checked again in onEvent(PaiGreetEvent),
     * so this page only sends greetings that were picked in its own dialog.
     */
    public static final String TAG = PersonHomeActivity.class.getSimpleName();
    public static final String BLACK_LIST = "BLACK_LIST";
    /**
     * onActivityResult reloads the page data, keeping the existing tabs, when this request code
     * returns with RESULT_OK.
     */
    public static final int REQUEST_ALBUM_CODE = 1000;
    public static final int REQUEST_CODE_LIST = 291;
    @BindView(R.id.scrollableLayout)
    ScrollableLayout scrollableLayout;
    /**
     * Container for the floating action buttons: ivActive toggles whether ivSayhi and ivGift are
     * shown.
     */
    @BindView(R.id.view_active_company)
    LinearLayout activeView;
    @BindView(R.id.iv_active_company)
    RImageView ivActive;
    @BindView(R.id.iv_sayhi_company)
    RImageView ivSayhi;
    @BindView(R.id.iv_gift_company)
    RImageView ivGift;
    @BindView(R.id.tabs)
    QFSlidingTabLayout mPagerSlidingTabStrip;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.space_company)
    View topSpace;
    @BindView(R.id.rv_header)
    RecyclerView rv_header;
    @BindView(R.id.tv_title_bakname)
    TextView tv_title_bakname;
    @BindView(R.id.tv_title_username)
    TextView tv_title_username;
    @BindView(R.id.cl_root)
    RelativeLayout cl_root;
    @BindView(R.id.icon_arrow_left)
    ImageView icon_arrow_left;
    @BindView(R.id.icon_more)
    ImageView icon_more;
    @BindView(R.id.rl_title)
    LinearLayout rl_title;
    /**
     * Hosts the web fragment that getData loads in place of the profile when the page is not a
     * personal one.
     */
    @BindView(R.id.fl_shop_container)
    FrameLayout flShopContainer;
    @BindView(R.id.iv_avatar)
    ImageView ivTopAvatar;
    /**
     * Collapsed-bar button whose text is either the follow label or the chat label; onClick
     * chooses its action by comparing that text.
     */
    @BindView(R.id.bt_care_top)
    VariableStateButton btTopFollow;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.divider_bottom)
    View divider_bottom;
    /**
     * Panel that replaces the tab strip and pager when the response has no tabs; it shows the icon
     * and text of the type-140 head module.
     */
    @BindView(R.id.ll_blacklist)
    LinearLayout ll_blacklist;
    @BindView(R.id.iv_black_msg)
    ImageView iv_black_msg;
    @BindView(R.id.tv_black_msg)
    TextView tv_black_msg;
    public VirtualLayoutManager layoutManager;
    public UserHeaderDelegateAdapter headerAdapter;
    public CompanyActivityPagerAdapter pagerAdapter;
    /**
     * Share data taken from the response ext; share() refuses to open while this is null. The
     * limited-user branch of getData fills it locally instead.
     */
    public CompanyActivityEntity.ExtItemEntity.ShareBean share;
    public ShareDialog shareDialog;
    /**
     * Copied from ext is_user, where 1 means a personal page; the limited-user branch of getData
     * also forces it to 1. It selects title texts, report type, scroll behaviour and backgrounds.
     */
    public int userType;
    /**
     * Full response kept so that follow changes can rewrite the first top module's fan count and
     * hand the whole entity back to headerAdapter.
     */
    public CompanyActivityEntity.DataEntity dataEntity;
    /**
     * True while the say-hi and gift buttons are expanded; tapping either button, or the toggle
     * again, collapses them.
     */
    public boolean activeExpanded = false;
    public List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs = new ArrayList<>();
    public ProgressDialog progressDialog;
    public Custom2btnDialog confirmDialog;
    public PopupWindow popupWindow;
    public ProgressDialog followProgressDialog;
    /**
     * 1 when the viewed user has this user on their blacklist; onFollowClick then refuses to
     * follow and shows a toast.
     */
    public int inHerBlacklist = 0;
    public boolean needRefresh = false;
    /**
     * Target uid as text. It starts empty, init() turns a null or empty value into "0", and
     * init(Bundle) shows not-found for "0" without sending any request.
     */
    public String uidString = "";
    public boolean isGoToMain = false;
    public String enterType;
    public boolean enterFrom24Active = false;
    public boolean enterFromTotalActive = false;
    public boolean enterFromZanActive = false;
    /**
     * Logged-in uid, captured once in init(); it is compared with uid to hide actions on one's own
     * page.
     */
    public int myUid;
    /**
     * Index in the list that opened this page, or -1. It is sent back in ZanActiveFollowEvent or
     * ActiveFollowEvent so that list can update the row.
     */
    public int activePosition = -1;
    /**
     * Privacy values from ext home_page_privacy, -1 until loaded; they are passed to AlbumFragment
     * and echoed in the follow events.
     */
    public int userListWho = -1;
    public int userListHowLong = -1;
    public BlacklistApi blacklistApi;
    public GiftDialog giftDialog;
    public String headAvatar;
    public boolean vip = false;
    public String hxId;
    public boolean shareEnabled = true;
    public View popupView;
    /**
     * Set by a successful followUser call and cleared by the scroll listener once it has pushed
     * followStatus to the header.
     */
    public boolean followChanged = false;
    /**
     * Pager index of the last type-3 tab, or -1 when there is none; it is used to open that tab
     * for enter_type "enter_jiayou".
     */
    public int dataListPosition = -1;
    /**
     * Action text chosen by updateBlacklist and reused to build the success or failure toast.
     */
    public String blacklistAction = "";
    public ProgressDialog hiProgressDialog;
    public SayHiDialog hiDialog;
    public String username;
    public String userAvatar;
    public int uid;
    /**
     * 1 when the current user follows the viewed user, 0 otherwise; it drives the share dialog,
     * the top button and the header.
     */
    public int followStatus;
    public int beFollowedStatus;
    public int serviceAccount;
    public String remarkName;
    public int joinMeet;
    /**
     * 1 when the viewed user is on this user's blacklist. updateBlacklist flips it on success, and
     * share() passes it to LocalShareEntity so the dialog shows the matching add or remove item.
     */
    public int inBlacklist;
    /**
     * Filled by onFail, onOtherRet or onSuc of the blacklist request and shown by onAfter, so the
     * toast shows whatever text it holds at that moment.
     */
    public String toastMsg = "";
    /**
     * Action 1 removes the user from the blacklist and 0 adds them; any other value leaves the
     * message and blacklistAction unchanged. progressDialog must already exist, which init()
     * ensures.
     */
    private void updateBlacklist(final int action, String uid) {
        if (blacklistApi == null) {
            blacklistApi = new BlacklistApi();
        }
        if (action == 1) {
            blacklistAction = "移出黑名单";
            progressDialog.setMessage("正在移出黑名单...");
        } else if (action == 0) {
            blacklistAction = "拉进黑名单";
            progressDialog.setMessage("正在加入黑名单...");
        }
        // rl_share stays unclickable until onAfter, so the share menu cannot start a second
        // blacklist request while one is running.
        rl_share.setClickable(false);
        progressDialog.show();
        // The action goes to the server as its decimal string, "0" or "1".
        blacklistApi.setBlacklist(String.valueOf(action), uid, new ResponseCallback<BaseEntity<Void>>() {
            @Override
            public void onAfter() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (rl_share != null) {
                    rl_share.setClickable(true);
                }
                // A toast is shown after every outcome, using the text that the failure,
                // other-return or success callback left in toastMsg.
                Toast.makeText(mContext, toastMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable e, int code) {
                toastMsg = "" + mContext.getString(R.string.http_request_failed);
            }

            @Override
            public void onOtherRet(BaseEntity<Void> result, int ret) {
                toastMsg = result.getText() + "";
            }

            @Override
            public void onSuc(BaseEntity<Void> result) {
                try {
                    // Adding someone to the blacklist also clears the followed flag in the share
                    // dialog, if the dialog has been built.
                    if (action == 0) {
                        if (shareDialog != null) {
                            shareDialog.setFollowed(false);
                        }
                    }
                    toastMsg = blacklistAction + "成功";
                    // inBlacklist follows the action just performed (0 gives 1, anything else
                    // gives 0), so the next share() shows the opposite menu item.
                    if (action == 0) {
                        inBlacklist = 1;
                    }else{
                        inBlacklist = 0;
                    }
                } catch (Exception e) {
                    toastMsg = blacklistAction + "失败";
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Builds the share payloads from the share bean and the current profile fields, then opens the
     * share dialog and installs the blacklist and remove-fan callbacks.
     */
    private void share() {
        if (share == null) {
            Toast.makeText(mContext, "数据加载中", Toast.LENGTH_SHORT).show();
            return;
        }
        String userName = username;
        // With no username the uid is shown instead; for example, uidString "42" and userType 1
        // with an empty server title give "uid:42的个人主页，快来关注吧".
        if (TextUtils.isEmpty(userName)) {
            userName = "uid:" + uidString;
        }
        String shareTitle = share.getTitle();
        if (StringUtil.isEmpty(shareTitle)) {
            // When the server sends no title, userType 1 gets the personal-page wording and every
            // other type gets the company-page wording.
            if (userType == 1) {
                shareTitle = userName + "的个人主页，快来关注吧";
            } else {
                shareTitle = userName + "的企业主页，快来关注吧";
            }
        }
        String shareSummary = share.getContent();
        if (StringUtil.isEmpty(shareSummary)) {
            shareSummary = getString(R.string.share_default_content);
        }
        String shareHref = share.getUrl();
        String sharePic = share.getPic();
        ShareEntity shareEntity = new ShareEntity(String.valueOf(uid), shareTitle, shareHref, shareSummary, sharePic, 2, 0, 0, 1, share.getDirect());
        shareEntity.setUserName(userName);
        shareEntity.setUserAvatar(userAvatar);
        shareEntity.setIsUser(userType);
        // The dialog is built only on the first call, so its visibility flags come from the state
        // at that moment; later follow and blacklist changes reach it through setFollowed.
        if (shareDialog == null) {
            // The blacklist, followed and report items are hidden on one's own page, and the
            // followed item also needs followStatus 1; remove-fan is offered only when the viewed
            // user follows this user.
            shareDialog = new ShareDialog.Builder(mContext, 2)
                    .setShowBlacklist(!(UserManager.getInstance().getUid() == uid))
                    .setShowFollowed(!(UserManager.getInstance().getUid() == uid) && followStatus == 1)
                    .setShowReport(!(uid == myUid))
                    .setAuthorMode(ConfigManager.getInstance().getShowAuthor() == 1)
                    .setShowRemoveFan(beFollowedStatus == 1)
                    .setShareEnabled(shareEnabled)
                    .build();
        }
        // Rebuilt on every call, so the current inBlacklist and remarkName always reach the
        // dialog.
        LocalShareEntity localShareEntity = new LocalShareEntity(shareHref, 2, String.valueOf(uid), inBlacklist==1, remarkName, userName, null);
        localShareEntity.setReportBelongId(uid);
        // The report type is 1 for a personal page and 2 for anything else.
        if (userType == 1) {
            localShareEntity.setReportType(1);
        } else {
            localShareEntity.setReportType(2);
        }
        localShareEntity.setReportUid(uid);
        // The author id is attached only when the global show-author setting is 1, which matches
        // the setAuthorMode flag above.
        if (ConfigManager.getInstance().getShowAuthor()==1) {
            localShareEntity.setAuthorId(uid);
        }
        shareDialog.showShare(shareEntity, localShareEntity, null);
        // The callback is set again on each call; each handler first forwards to the base
        // callback.
        shareDialog.setShareActionCallback(new ShareActionCallback() {
            @Override
            public void onAddToBlacklist() {
                super.onAddToBlacklist();
                // Blacklist changes need a logged-in user; otherwise the login screen opens and
                // nothing else happens.
                if (!UserManager.getInstance().isLogin()) {
                    startLoginActivity();
                    return;
                } else {

                    // 拉进黑名单
                    if (confirmDialog == null) {
                        confirmDialog = new Custom2btnDialog(mContext);
                    }
                    // The dialog names the user by username, or by uidString when username is
                    // null.
                    confirmDialog.showInfo(username == null ? uidString : username, "确定", "取消");
                    // The listeners are set again each time, replacing any left over from an
                    // earlier display of the reused dialog.
                    confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            updateBlacklist(0, String.valueOf(uid));
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onRemoveFromBlacklist() {
                super.onRemoveFromBlacklist();
                if (!UserManager.getInstance().isLogin()) {
                    startLoginActivity();
                    return;
                } else {
                    updateBlacklist(1, String.valueOf(uid));
                }
            }

            @Override
            public void onRemoveFan() {
                super.onRemoveFan();
                removeFan();
            }
        });
    }
    /**
     * Opens chat with the uid as a string plus the name and avatar; a logged-out user is sent to
     * login instead.
     */
    private void openChat() {
        if (UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(mContext, ChatActivity.class);
            intent.putExtra("uid", "" + uid);
            intent.putExtra("nickname", username);
            intent.putExtra("headimagename", userAvatar);
            startActivity(intent);
        } else {
            startLoginActivity();
        }
    }
    /**
     * Opens a gift dialog for this user: source type 4, with uid as both the receiver and the
     * target. A logged-out user is sent to login instead.
     */
    private void showGiftDialog() {
        if (UserManager.getInstance().isLogin()) {
            if (giftDialog==null) {
                giftDialog = new GiftDialog();
            }
            GiftSourceEntity giftSourceEntity = new GiftSourceEntity();
            giftSourceEntity.setType(4);
            giftSourceEntity.setToUid(uid);
            giftSourceEntity.setTargetId(uid);
            giftDialog.showGift(getSupportFragmentManager(), giftSourceEntity);
            // The reference is dropped right after showing, so every call creates a new
            // GiftDialog. Success comes back through GiftResultEvent, which reloads the page.
            giftDialog = null;
        } else {
            startLoginActivity();
        }
    }

    /**
     * The PERSON_HOME extra of 1 marks where the login screen was opened from.
     */
    private void startLoginActivity() {
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("PERSON_HOME", 1);
        mContext.startActivity(intent);
    }

    /**
     * Turns each entry of tabs into a fragment by type: 2 album, 3 data list, 1, 4 and 5 blend
     * lists of that type, and 6 a web page for the tab URL. A type outside these adds no fragment.
     */
    private void setupViewPager() {
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        // Every fragment must implement ScrollableHelper.ScrollableContainer, because the first
        // one and each selected one are cast to it for the ScrollableLayout.
        final List fragments = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            int type = tabs.get(i).getType();
            switch (type) {
                case 2:
                    fragments.add(AlbumFragment.newInstance(uid, userListWho, userListHowLong, followStatus, beFollowedStatus));
                    break;
                case 3:
                    fragments.add(DataListFragment.newInstance(uid));
                    // When several type-3 tabs exist, the last one's index is kept.
                    dataListPosition = i;
                    break;
                case 1:
                    fragments.add(BlendFragment.newInstance(uid, 1));
                    break;
                case 5:
                    fragments.add(BlendFragment.newInstance(uid, 5));
                    break;
                case 4:
                    fragments.add(BlendFragment.newInstance(uid, 4));
                    break;
                case 6:
                    String url = tabs.get(i).getUrl();
                    SystemWebViewFragment f = SystemWebViewFragment.newInstance(url, "", false, true);
                    fragments.add(f);
                    break;
            }
        }
        pagerAdapter = new CompanyActivityPagerAdapter(getSupportFragmentManager(), tabs, fragments);
        mViewPager.setAdapter(pagerAdapter);
        // Up to three pages on each side of the current one stay alive, so switching between
        // nearby tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(0);
        if (fragments.size() > 0) {
            // The header collapse in ScrollableLayout follows the scrolling of this container, so
            // it starts as the first tab's fragment.
            scrollableLayout.getHelper().setCurrentContainer(((ScrollableHelper.ScrollableContainer) fragments.get(0)));
        }
        // Tab style 3 uses a bold title with a rounded 5-unit indicator as wide as the title;
        // style 2 uses a bold title with a half-width indicator. Other styles keep the widget
        // defaults.
        if (AppConstants.TAB_STYLE == 3) {
            mPagerSlidingTabStrip.setTextBold(1);
            mPagerSlidingTabStrip.setIndicatorStyle(3);
            mPagerSlidingTabStrip.setIndicatorCornerRadius(3f);
            mPagerSlidingTabStrip.setIndicatorHeight(5f);
            mPagerSlidingTabStrip.setIndicatorWidthEqualTitle(true);
            mPagerSlidingTabStrip.setIndicatorMargin(0, 0, 0, 0);
        }

        if (AppConstants.TAB_STYLE == 2) {
            mPagerSlidingTabStrip.setTextBold(1);
            mPagerSlidingTabStrip.setIndicatorWidthHalfTitle(true);
            mPagerSlidingTabStrip.setIndicatorMargin(0, 0, 0, 0);
        }
        mPagerSlidingTabStrip.setViewPager(mViewPager);
        mPagerSlidingTabStrip.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // When a tab is selected, that tab's fragment becomes the container whose
                // scrolling the ScrollableLayout follows.
                scrollableLayout.getHelper().setCurrentContainer(((ScrollableHelper.ScrollableContainer) fragments.get(position)));
            }

            @Override
            public void onTabReselect(int i) {

            }

            @Override
            public void onTabUnselect(int i) {

            }

            @Override
            public void onPageStateChanged(int i) {

            }
        });

        // Pages opened with enter_type "enter_jiayou" jump to the data-list tab, but only if one
        // was built.
        if ("enter_jiayou".equals(enterType) && dataListPosition!=-1) {
            mViewPager.setCurrentItem(dataListPosition);
        }
    }
    @Override
    public void setAppTheme() { }
    /**
     * init() reads the views that ButterKnife.bind injects, so the layout must be set and bound
     * before it runs. A missing uid shows not-found, and no request is sent.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_company);
        ButterKnife.bind(this);
        init();
        scrollableLayout.setCanScroll(true);
        if (TextUtils.isEmpty(uidString) || uidString.equals("0")) {
            mLoadingView.showNotFound(false);
        } else {
            mLoadingView.showLoading(false);
            getData(false);
        }
        setListener();
    }

    /**
     * Only RESULT_OK results are handled. An album result reloads with autoRefresh true, so the
     * existing tabs and fragments are kept.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_ALBUM_CODE) {
            try {
                needRefresh = true;
                getData(true);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }
    /**
     * Dispatches the bound clicks: back, share, the expand toggle, say-hi, gift and the
     * collapsed-bar follow/chat button.
     */
    @OnClick({R.id.rl_finish, R.id.iv_active_company, R.id.iv_gift_company, R.id.iv_sayhi_company, R.id.rl_share, R.id.bt_care_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                onBackPressed();
                break;
            case R.id.rl_share:
                share();
                break;
            case R.id.iv_active_company:
                // Expanding shows say-hi only when the config say_hi value is 1, and gift unless
                // close_gift is 1; collapsing hides both.
                if (!activeExpanded) {
                    activeExpanded = true;
                    if (getSayHi(mContext) == 1) {
                        ivSayhi.setVisibility(View.VISIBLE);
                    }else{
                        ivSayhi.setVisibility(View.GONE);
                    }
                    if (ConfigManager.getInstance().getCloseGift() != 1) {
                        ivGift.setVisibility(View.VISIBLE);
                    } else {
                        ivGift.setVisibility(View.GONE);
                    }
                } else {
                    activeExpanded = false;
                    ivSayhi.setVisibility(View.GONE);
                    ivGift.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_sayhi_company:
                // Picking say-hi or gift collapses the expanded buttons before starting the
                // action.
                activeExpanded = false;
                ivSayhi.setVisibility(View.GONE);
                ivGift.setVisibility(View.GONE);
                getHiData();
                break;
            case R.id.iv_gift_company:
                activeExpanded = false;
                ivSayhi.setVisibility(View.GONE);
                ivGift.setVisibility(View.GONE);
                showGiftDialog();
                break;
            case R.id.bt_care_top:
                // The label decides the action: the follow text sets off onFollowClick and the
                // chat text opens chat. Any other text does nothing.
                if ("关注".equals(btTopFollow.getText())) {
                    onFollowClick();
                } else if ("聊天".equals(btTopFollow.getText())) {
                    openChat();
                }
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init(), so bus events stop reaching the activity once it
        // is destroyed.
        MyApplication.getBus().unregister(this);
    }
    private void setListener() {
        // Header follow state: the header takes followStatus at once (followChanged), and the
        // adapter is told again once the user scrolls back within 300 px of the top. For personal pages
        // the title bar fades over the whole scroll range, alpha = currentY / maxY, so currentY
        // 150 of maxY 600 gives 0.25. The collapsed-bar extras appear only when alpha is exactly
        // 1.0, that is when currentY equals maxY.
        scrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {
                // headerAdapter is created in init(), so it is already there by the time any
                // scroll event arrives.
                if (currentY < 300 && followChanged) {
                    followChanged = false;
                    headerAdapter.updateFollowState(followStatus);
                }
                if (userType == 1) {
                    float alpha = (float) currentY / (float) maxY;
                    rl_title.setBackgroundColor(ColorUtil.INSTANCE.withAlpha(ContextCompat.getColor(mContext, R.color.white), alpha));
                    updateTitleAlpha(alpha);
                    // Only a fully collapsed header shows the avatar, the follow/chat button and
                    // the divider, and switches to dark status-bar text and grey icons.
                    if (alpha == 1.0) {
                        StatusBarUtil.setDarkText(PersonHomeActivity.this);
                        ivTopAvatar.setVisibility(View.VISIBLE);
                        try {
                            // The button is hidden on one's own page and for logged-off accounts.
                            // A null dataEntity or ext throws here, and the catch leaves the
                            // button as it was.
                            if (myUid == uid || dataEntity.getExt().getIs_logoff() != 0) {
                                btTopFollow.setVisibility(View.GONE);
                            } else {
                                // followStatus 0 gives the blue follow button; any other value
                                // gives the orange chat button.
                                if (followStatus == 0) {
                                    btTopFollow.setText("关注");
                                    btTopFollow.setBgColor(Color.parseColor("#4B8DFF"));
                                } else {
                                    btTopFollow.setText("聊天");
                                    btTopFollow.setBgColor(Color.parseColor("#FF7154"));
                                }
                                btTopFollow.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        divider_bottom.setVisibility(View.VISIBLE);
                        updateIconColors(0);
                    } else {
                        // Any partial fade returns to light status-bar text and white icons and
                        // hides the collapsed-bar extras.
                        StatusBarUtil.setLightText(PersonHomeActivity.this);
                        ivTopAvatar.setVisibility(View.GONE);
                        btTopFollow.setVisibility(View.GONE);
                        divider_bottom.setVisibility(View.GONE);
                        updateIconColors(1);
                    }
                } else {
                    // Non-personal pages fade the title over the first 200 px, so currentY 100
                    // gives alpha 0.5. Past 200 no update is made, and the last alpha set stays.
                    if (currentY <= 200) {
                        float alpha = (float) currentY / 200;
                        updateTitleAlpha(alpha);
                    }
                }
            }
        });
    }
    /**
     * Keeps the title and the header username in step with a rename posted elsewhere.
     */
    public void onEvent(UserNameEvent userInfoUpdateEvent){
        tv_title_username.setText(userInfoUpdateEvent.getUsername());
        headerAdapter.updateUsername(userInfoUpdateEvent.getUsername());
    }
    /**
     * 备注名更新的事件处理
     */
    public void onEvent(RemarkNameEvent event) {
        // An empty remark hides the title suffix and clears its text; otherwise it is wrapped in
        // full-width brackets, the same way updateTitleAlpha does it.
        remarkName = event.getRemarkName();
        if (!StringUtil.isEmpty(remarkName)) {
            tv_title_bakname.setText("（" + remarkName + "）");
            tv_title_bakname.setVisibility(View.VISIBLE);
        } else {
            tv_title_bakname.setVisibility(View.GONE);
            tv_title_bakname.setText("");
        }
        headerAdapter.updateRemarkName(remarkName);
    }

    public void onEvent(RelationChangeEvent event) {
        // Forwards the relation change for the target id straight to the header adapter.
        headerAdapter.updateRelation(event.getTargetId(),event.getState());
    }
    public void onEvent(HeaderUpdateEvent event) {
        headerAdapter.updateHeader(event.getData());
    }
    public void onEvent(ProfileRefreshEvent event) {
        headerAdapter.refreshProfile();
    }
    /**
     * A successful gift reloads the page with autoRefresh true, so the header data refreshes while
     * the tabs are kept.
     */
    public void onEvent(GiftResultEvent event) {
        if (event.getIsSuccess() == 1) {
            getData(true);
        }
    }
    /**
     * Events for which isNeedHandle() is false are ignored. Otherwise the new follow state is
     * stored, sent on to the list this page came from, and applied to the header's fan count.
     */
    public void onEvent(UserFollowEvent event) {
        if (event.isNeedHandle()) {
            int followStatus = event.getFollowState();
            if (shareDialog!=null) {
                shareDialog.setFollowed(followStatus==1);
            }
            this.followStatus = followStatus;
            // The like-list source takes precedence: when enterFromZanActive is set, only
            // ZanActiveFollowEvent is posted, even if the 24-hour or total flags are set as well.
            if (enterFromZanActive) {
                ZanActiveFollowEvent stringEvent = new ZanActiveFollowEvent();
                stringEvent.setPosition(activePosition);
                stringEvent.setFollowState(followStatus);
                stringEvent.setFromZan(enterFromZanActive);
                stringEvent.setBeFollowed(beFollowedStatus);
                stringEvent.setUserListHowLong(userListHowLong);
                stringEvent.setUserListWho(userListWho);
                MyApplication.getBus().post(stringEvent);
            } else if (enterFrom24Active || enterFromTotalActive) {
                ActiveFollowEvent stringEvent = new ActiveFollowEvent();
                stringEvent.setPosition(activePosition);
                stringEvent.setFrom24Active(enterFrom24Active);
                stringEvent.setFromTotalActive(enterFromTotalActive);
                stringEvent.setFollowState(followStatus);
                stringEvent.setBeFollowed(beFollowedStatus);
                stringEvent.setUserListHowLong(userListHowLong);
                stringEvent.setUserListWho(userListWho);
                MyApplication.getBus().post(stringEvent);
            }
            // Once followed, the collapsed-bar follow button is hidden and action type 2 is
            // recorded.
            if (followStatus == 1) {
                btTopFollow.setVisibility(View.GONE);
                UserActionRecorder.INSTANCE.record(mContext, 2);
            }
            MyApplication.getBus().post(new FollowChangedEvent(uid, followStatus));
            try{
                // Rewrites the first top module. The fan string is parsed, moved by one (for
                // example "10" becomes "9" on unfollow and "11" on follow), is_followed is set,
                // and the entity goes back to JSON data. A null dataEntity or a non-numeric count
                // throws, and the catch leaves the header unchanged.
                List<ModuleItemEntity> topModules = dataEntity.getTop();
                ModuleItemEntity moduleItemEntitys = dataEntity.getTop().get(0);
                PersonHeadItemEntity entity = getInfoFlowEntity(moduleItemEntitys.getData(), PersonHeadItemEntity.class);
                int i = Integer.parseInt(entity.getFans());
                entity.setFans(followStatus == 0 ? i - 1 + "" : i+1 + "");
                entity.getUser().setIs_followed(followStatus);
                moduleItemEntitys.setData(JSON.parse(JSON.toJSONString(entity)));
                topModules.set(0, moduleItemEntitys);
                dataEntity.setTop(topModules);
                headerAdapter.setData(dataEntity);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * 处理点击了问候回调
     *
     * @param event
     */
    public void onEvent(PaiGreetEvent event) {
        LogUtil.e(TAG, "PaiGreetEvent");
        // Only greetings whose tag equals this class's TAG are sent, so other screens'
        // SayHiDialogs do not set off a request here.
        if (event.getTag().equals(TAG)) {
            sendGreeting(event.getUid(), event.getNotifytext_id());
        }
    }
    /**
     * Registers for bus events, takes the target uid and entry flags from the intent, sets up the
     * header RecyclerView and creates the dialogs and popup used by later actions.
     */
    private void init() {
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        // A view intent carries the uid as a URI query value; for example, the query
        // "uid=15&enter_type=enter_jiayou" gives uidString "15" and enterType "enter_jiayou".
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            try {
                Uri data = getIntent().getData();
                if (null != data) {
                    uidString = data.getQueryParameter("uid");
                    // With no uid in the URI, a logged-in user sees their own page; otherwise the
                    // login screen opens and this activity finishes.
                    if (uidString == null) {
                        if (UserManager.getInstance().isLogin()) {
                            uidString = "" + UserManager.getInstance().getUid();
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                            finish();
                        }
                    }
                    enterType = data.getQueryParameter("enter_type");
                    // Records whether this deep-linked page is the root of its task.
                    isGoToMain = isTaskRoot();
                }
            } catch (Exception e) {
                e.printStackTrace();
                uidString = "0";
            }
        } else if (getIntent() != null) {
            // For ordinary starts, uid is read only when extras exist; a null result is turned
            // into "0" below.
            if (getIntent().getExtras() != null) {
                uidString = getIntent().getStringExtra("uid");
            }
            isGoToMain = getIntent().getBooleanExtra("isGoToMain", false);
            enterType = getIntent().getStringExtra("enter_type");
        }
        // These list-origin extras are read for both kinds of entry; they decide which follow
        // event is posted back to the list.
        enterFrom24Active = getIntent().getBooleanExtra("enter_from_24_active", false);
        enterFromTotalActive = getIntent().getBooleanExtra("enter_from_total_active", false);
        activePosition = getIntent().getIntExtra("active_position", -1);
        enterFromZanActive = getIntent().getBooleanExtra("enter_from_zan_active", false);
        myUid = UserManager.getInstance().getUid();

        if (StringUtil.isEmpty(uidString)) {
            uidString = "0";
        }
        // The spacer is sized to the status bar height so the content starts below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topSpace.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        topSpace.setLayoutParams(layoutParams);
        layoutManager = new VirtualLayoutManager(this);
        // The header adapter shares the RecyclerView's recycled view pool and gets the
        // ScrollableLayout to work with; the divider decoration uses the adapter's sub-adapters.
        headerAdapter = new UserHeaderDelegateAdapter(this, rv_header.getRecycledViewPool(), layoutManager, scrollableLayout, false);
        // With a change duration of 0, header updates from setData appear without the item-change
        // animation.
        if(rv_header.getItemAnimator()!=null){
            rv_header.getItemAnimator().setChangeDuration(0);
        }
        rv_header.addItemDecoration(new ModuleDivider(mContext, headerAdapter.getAdapters()));
        rv_header.setLayoutManager(layoutManager);
        rv_header.setAdapter(headerAdapter);
        // uid is still its default here because it is only set when data arrives; getData decides
        // the active-button visibility again after loading.
        if (myUid == uid) {
            activeView.setVisibility(View.GONE);
        } else {
            updateActiveVisibility();
        }

        // progressDialog serves blacklist updates, and initPopupWindow creates
        // followProgressDialog for follow and remove-fan calls.
        progressDialog = LoadingDialogs.create(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCanceledOnTouchOutside(false);
        initPopupWindow();
        setUniversalTitle(tv_title_username);
    }
    /**
     * Sets the title texts again on every call, then applies alpha to color_333333 for both lines;
     * alpha 0 makes them fully transparent.
     */
    private void updateTitleAlpha(float alpha) {
        if (!StringUtil.isEmpty(remarkName)) {
            tv_title_bakname.setText("（" + remarkName + "）");
            tv_title_bakname.setVisibility(View.VISIBLE);
        } else {
            tv_title_bakname.setText("");
            tv_title_bakname.setVisibility(View.GONE);
        }
        tv_title_username.setText(username);
        tv_title_bakname.setTextColor(ColorUtil.INSTANCE.withAlpha(ContextCompat.getColor(mContext, R.color.color_333333), alpha));
        tv_title_username.setTextColor(ColorUtil.INSTANCE.withAlpha(ContextCompat.getColor(mContext, R.color.color_333333), alpha));
    }
    /**
     * 1 tints the back and share icons white for the dark expanded header; any other value tints
     * them color_666666 for a white bar.
     */
    private void updateIconColors(int isUser) {
        if (isUser == 1) {
            icon_arrow_left.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_arrow_left_expand), ContextCompat.getColor(mContext, R.color.white)));
            icon_more.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_share_collapse_white), ContextCompat.getColor(mContext, R.color.white)));
        } else {
            icon_arrow_left.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_arrow_left_expand), ContextCompat.getColor(mContext, R.color.color_666666)));
            icon_more.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_share_collapse_white), ContextCompat.getColor(mContext, R.color.color_666666)));
        }
    }
    /**
     * A personal page gets a transparent bar and a collapse stop of 43 dp plus the status bar
     * height; for example, 129 px plus 72 px gives 201 px at density 3. Other pages get a fixed
     * white bar with the divider showing.
     */
    private void updateTitleBar(int isUser) {
        if (isUser == 1) {
            updateIconColors(isUser);
            rl_title.setBackgroundColor(0);
            divider_bottom.setVisibility(View.GONE);
            scrollableLayout.setToolbarHeight(DensityUtil.dp2px(this, 43) + StatusBarUtil.getStatusBarHeight(this));
        } else {
            divider_bottom.setVisibility(View.VISIBLE);
            rl_title.setBackgroundColor(Color.WHITE);
            updateIconColors(isUser);
        }
    }
    private void getData(final boolean autoRefresh) {// autoRefresh为true时不重新创建标签页
        // Clears any earlier loading state before sending the request for uidString.
        mLoadingView.reset();
        HttpManager.getInstance().create(ArticleApi.class).getUserHome("" + uidString).enqueue(new ResponseCallback<BaseEntity<CompanyActivityEntity.DataEntity>>() {
            @Override
            public void onFail(Call<BaseEntity<CompanyActivityEntity.DataEntity>> call, Throwable e, int errorNo) {
                if (mLoadingView != null) {
                    mLoadingView.showFailedWithCode(false, errorNo);
                    // A failed load leaves only a back action, which closes the activity.
                    mLoadingView.setOnBackClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }, 0);
                }
            }

            @Override
            public void onSuc(BaseEntity<CompanyActivityEntity.DataEntity> result) {
                // A null data body shows the empty state; otherwise the ext section decides
                // between a personal page and a web page.
                if (result.getData() != null) {
                    dataEntity = result.getData();
                    CompanyActivityEntity.ExtItemEntity ext = result.getData().getExt();
                    try {
                        // uid and the hx id come from the response user; a null hx id is stored as
                        // an empty string.
                        if (ext.getUser() != null) {
                            CompanyActivityEntity.ExtItemEntity.UserInfo userInfo = ext.getUser();
                            uid = userInfo.getUser_id();
                            hxId = userInfo.getHx_id() == null ? "" : userInfo.getHx_id();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    // The order matters: bindExtInfo fills tabs, followStatus and userType,
                    // bindHeadData then builds the pager from them, and updateTitleBar reads the
                    // new userType.
                    if (result.getData().getExt().getIs_user() == 1) {
                        headerAdapter.setData(result.getData());
                        bindExtInfo(ext);
                        bindHeadData(result.getData(), autoRefresh);
                        updateTitleBar(userType);
                        // The first top module is read as the profile head to get the avatar and
                        // the VIP flag. This read is not inside a try block.
                        PersonHeadItemEntity entity = getInfoFlowEntity(dataEntity.getTop().get(0).getData(), PersonHeadItemEntity.class);
                        headAvatar = entity.getUser().getAvatar();
                        vip = entity.getUser().getIs_vip() == 1;
                        try {
                            ImageLoader.INSTANCE.loadImage(ivTopAvatar, headAvatar, ImageOptions.Companion.builder().placeholder(R.mipmap.icon_default_avatar).error(R.mipmap.icon_default_avatar).build());
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        // Gender 0 or one's own page hides the action buttons; gender 1 uses the
                        // boy icon, and any other value uses the girl icon.
                        if (entity.getUser().getGender() == 0 || myUid == uid) {
                            activeView.setVisibility(View.GONE);
                        } else {
                            activeView.setVisibility(View.VISIBLE);
                            if (entity.getUser().getGender() == 1) {
                                ivActive.setImageResource(R.mipmap.ic_active_boy);
                            } else {
                                ivActive.setImageResource(R.mipmap.ic_active_girl);
                            }
                        }
                    } else {
                        // Non-personal pages show the share URL in a web fragment over the profile
                        // layout, and skip the header, tabs and title setup.
                        flShopContainer.setVisibility(View.VISIBLE);
                        SystemWebViewFragment fragment = SystemWebViewFragment.newInstance(result.getData().getExt().getShare().getUrl(), "" ,true);
                        loadRootFragment(R.id.fl_shop_container, fragment);
                    }
                    try {
                        // A logged-off account always hides the action buttons, whatever the
                        // branches above decided.
                        if (result.getData().getExt().getIs_logoff() == 1) {
                            activeView.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mLoadingView.dismissLoadingView();
                } else {
                    mLoadingView.showEmpty();
                }
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onOtherRet(BaseEntity<CompanyActivityEntity.DataEntity> result, int ret) {
                if (mLoadingView != null) {
                    // Return code 10006 with data shows the limited-user view. It still fills uid,
                    // username, follow and blacklist state so that sharing and blacklisting work
                    // from that view.
                    if (10006 == ret && result.getData() != null) {
                        userType = 1;
                        int followed = result.getData().getIs_follow();
                        inBlacklist = result.getData().getIn_blacklist();
                        uid = result.getData().getUser_id();
                        username = result.getData().getUsername();
                        beFollowedStatus = result.getData().getIs_be_followed();
                        mLoadingView.showLimitedUser(uid + "", followed == 1, false, true, result.getText());
                        mLoadingView.setOnFinishClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                        mLoadingView.getShareIv().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The limited view builds its own share bean pointing at
                                // HostManager.HOST plus "wap-view/homepage/profile/" and the uid;
                                // when uid is 0 it is parsed from uidString, so "15" gives
                                // ".../profile/15". shareEnabled false is used only if the dialog
                                // is built now.
                                share = new CompanyActivityEntity.ExtItemEntity.ShareBean();
                                if (uid == 0) {
                                    uid = Integer.parseInt(uidString);
                                }
                                String url = HostManager.HOST + "wap-view/homepage/profile/" + uid;
                                share.setDirect(url);
                                share.setUrl(url);
                                shareEnabled = false;
                                share();
                            }
                        });
                    } else {
                        // Any other return code shows the server's message, and the back action
                        // closes the page.
                        mLoadingView.showFailedWithMessage(false, result.getText());
                    }
                    mLoadingView.setOnBackClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }, 0);
                }
            }
        });
    }
    /**
     * Loads the greeting list for uid behind a spinner and shows it in the reused SayHiDialog. A
     * choice made there comes back as a PaiGreetEvent.
     */
    private void getHiData() {
        if (hiProgressDialog == null) {
            hiProgressDialog = LoadingDialogs.create(this);
            hiProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            hiProgressDialog.setMessage("正在加载中...");
        }
        if (hiProgressDialog != null) {
            hiProgressDialog.show();
        }
        HttpManager.getInstance().create(PaiService.class).getHiList(uid).enqueue(new ResponseCallback<BaseEntity<List<PaiHiEntity.PaiHiData>>>() {
            @Override
            public void onFail(Call<BaseEntity<List<PaiHiEntity.PaiHiData>>> call, Throwable e, int errorNo) {

            }

            @Override
            public void onAfter() {
                if (hiProgressDialog != null && hiProgressDialog.isShowing()) {
                    hiProgressDialog.dismiss();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<PaiHiEntity.PaiHiData>> result, int ret) {
                switch (ret) {
                    case 1560:
                        break;
                    case 1561:
                        break;
                }
            }

            @Override
            public void onSuc(BaseEntity<List<PaiHiEntity.PaiHiData>> result) {
                // With no greetings, the server's text is shown as a toast instead of the dialog.
                if (result.getData() != null && result.getData().size() > 0) {
                    if (hiDialog == null) {
                        hiDialog = new SayHiDialog(mContext, TAG);
                    }
                    // The avatar and name come from bindExtInfo, and vip from the head module read
                    // in getData.
                    hiDialog.showGreetings(uid, result.getData(), userAvatar, username, vip);
                } else {
                    Toast.makeText(mContext, "" + result.getText(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * 问候
     */
    private void sendGreeting(int uid, int notifytextId) {
        // Sends the chosen greeting for the given uid with a final argument of 0. When the
        // response carries a non-empty message it is also sent through GreetMessageHelper, and the
        // success toast appears on every successful response.
        HttpManager.getInstance().create(PaiService.class).sayHi(uid, notifytextId, 0).enqueue(new ResponseCallback<BaseEntity<PaiChatEntity.PaiChatData>>() {
            @Override
            public void onFail(Call<BaseEntity<PaiChatEntity.PaiChatData>> call, Throwable e, int errorNo) {

            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onOtherRet(BaseEntity<PaiChatEntity.PaiChatData> result, int ret) {

            }

            @Override
            public void onSuc(BaseEntity<PaiChatEntity.PaiChatData> result) {
                PaiChatEntity.PaiChatData paiChatData = result.getData();
                if (paiChatData != null && paiChatData.getMessage() != null && paiChatData.getMessage().length() > 0) {
                    GreetMessageHelper.INSTANCE.sendGreetMessage(paiChatData, new ChatManager.SendMessageCallback() {
                        @Override
                        public void onFailure(@NonNull QfMessage qfMessage, int i, @NonNull String failString) {

                        }

                        @Override
                        public void onSuccess(@NonNull QfMessage qfMessage) {

                        }
                    });
                }
                Toast.makeText(PersonHomeActivity.this, "打招呼成功", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Copies the ext fields into the shared page state and sets the root background and status-bar
     * text for the page type. A null ext changes nothing.
     */
    private void bindExtInfo(CompanyActivityEntity.ExtItemEntity extItemEntity) {
        if (extItemEntity != null) {
            inHerBlacklist = extItemEntity.getIn_her_blacklist();
            tabs = extItemEntity.getTabs();
            followStatus = extItemEntity.getIs_follow();
            beFollowedStatus = extItemEntity.getIs_be_followed();
            serviceAccount = extItemEntity.getIs_service_account();
            userType = extItemEntity.getIs_user();
            if (extItemEntity.getUser() != null) {
                username = extItemEntity.getUser().getUsername();
                userAvatar = extItemEntity.getUser().getAvatar();
                remarkName = extItemEntity.getRemark_name();
                tv_title_username.setText(username);
                // The title starts fully transparent; the scroll listener fades it in later.
                updateTitleAlpha(0.0f);
            }
            joinMeet = extItemEntity.getIs_join_meet();
            // Home-page privacy is read without a null check, and the list privacy values are
            // passed on to the album tab and to follow events.
            PrivacyEntity privacyEntity = extItemEntity.getHome_page_privacy();
            userListHowLong = privacyEntity.getUser_list_how_long();
            userListWho = privacyEntity.getUser_list_who();
            share = extItemEntity.getShare();
            inBlacklist = extItemEntity.getIn_blacklist();
            // A personal page has a black root behind its header and light status-bar text; other
            // pages use white with dark text.
            if (userType == 1) {
                cl_root.setBackgroundColor(getResources().getColor(R.color.black));
                StatusBarUtil.setLightText(this);
            } else {
                cl_root.setBackgroundColor(getResources().getColor(R.color.white));
                StatusBarUtil.setDarkText(this);
            }

        }
    }
    /**
     * Turns module data into the given class by writing the JSONObject back out as a string and
     * parsing it again. Data that is not a JSONObject returns null; a null argument is cast
     * without error and then fails at toJSONString.
     */
    private <T> T getInfoFlowEntity(Object data, Class clazz) {
        try {
            return (T) JSON.parseObject(((JSONObject) data).toJSONString(), clazz);
        } catch (ClassCastException e) {
            return null;
        }
    }
    /**
     * Finds the first head module of type 140 as the empty-state message, then builds the tab area
     * only on a first load. With refresh true, the existing pager and panels are left as they are.
     */
    public final void bindHeadData(CompanyActivityEntity.DataEntity dataEntity, boolean refresh) {
        List<ModuleItemEntity> headDatas = dataEntity.getHead();
        NoDataEntity entity = null;

        if (headDatas != null && headDatas.size() > 0) {
            for (int i = 0; i < headDatas.size(); i++) {
                ModuleItemEntity headModuleItemEntity = headDatas.get(i);
                if (headModuleItemEntity.getType() == 140) {
                    entity = getInfoFlowEntity(headModuleItemEntity.getData(), NoDataEntity.class);
                    break;
                }
            }
        }
        if (!refresh) {
            // With tabs, the pager is shown and built, and the action buttons are hidden on one's
            // own page.
            if (tabs != null && tabs.size() > 0) {
                mPagerSlidingTabStrip.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.VISIBLE);
                ll_blacklist.setVisibility(View.GONE);
                if (uid == myUid) {
                    activeView.setVisibility(View.GONE);
                } else {
                    updateActiveVisibility();
                }
                setupViewPager();
            }else{
                mPagerSlidingTabStrip.setVisibility(View.GONE);
                mViewPager.setVisibility(View.GONE);
                ll_blacklist.setVisibility(View.VISIBLE);
                if (entity!=null) {
                    updateActiveVisibility();
                    // The icon comes from NoDataEntity.getImg for the module's type, and the text
                    // is the module's own.
                    iv_black_msg.setImageResource(NoDataEntity.getImg(entity.getType()));
                    tv_black_msg.setText(entity.getText());
                } else {
                    activeView.setVisibility(View.GONE);
                }
                scrollableLayout.setCanScroll(false);
            }
        }
    }
    /**
     * Creates the follow spinner once, then builds a focusable popup from item_unfollow_user.
     * Tapping it unfollows after a login check. The transparent background drawable lets the popup
     * be dismissed by touching outside it.
     */
    public final void initPopupWindow() {
        if (followProgressDialog == null) {
            followProgressDialog = LoadingDialogs.create(mContext);
            followProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        popupView = LayoutInflater.from(mContext).inflate(R.layout.item_unfollow_user, null);
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setContentView(popupView);
        popupWindow.setTouchable(true);
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent));
        popupWindow.setBackgroundDrawable(dw);
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    followProgressDialog.setMessage("正在取消关注...");
                    popupWindow.dismiss();
                    followUser(0);
                } else {
                    startLoginActivity();
                }

            }
        });
    }
    /**
     * Logged-out users are sent to login. A user who is on the viewed user's blacklist
     * (inHerBlacklist 1) gets a toast; anyone else starts a follow request.
     */
    public final void onFollowClick() {
        if (UserManager.getInstance().isLogin()) {
            if (inHerBlacklist == 1) {
                Toast.makeText(mContext, "对方拒绝了你的关注", Toast.LENGTH_LONG).show();
                return;
            } else {
                followProgressDialog.setMessage("正在关注...");
                followUser(1);
            }
        } else {
            startLoginActivity();
        }
    }
    /**
     * Reads the say-hi switch from the skin config chain other_setting, global_icon, chat. A
     * missing global_icon or chat, or any exception, gives 0.
     */
    public int getSayHi(Context context) {
        Chat chat;
        try {
            Global_icon global_icon = ConfigProvider.getInstance(context).getConfig().getOther_setting().getGlobal_icon();
            int say_hi = 0;
            if (global_icon != null && (chat = global_icon.getChat()) != null) {
                say_hi = chat.getSay_hi();
            }
            return say_hi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * The action container is shown when either action is available, meaning say-hi is enabled or
     * gifts are not closed.
     */
    public final void updateActiveVisibility() {
        if (getSayHi(mContext) == 1 || ConfigManager.getInstance().getCloseGift() != 1) {
            activeView.setVisibility(View.VISIBLE);
        } else {
            activeView.setVisibility(View.GONE);
        }
    }
    /**
     * @param isFollower : 1 是关注 0 是取消关注
     */
    public final void followUser(final int isFollower) {
        // The top button stays disabled until onAfter. The spinner is dismissed and shown again,
        // so it shows the message the caller just set.
        btTopFollow.setEnabled(false);
        if (followProgressDialog != null) {
            if (followProgressDialog.isShowing()) {
                followProgressDialog.dismiss();
            }
            followProgressDialog.show();
        }
        //follower 是否关注 0 取消关注 1 关注
        HttpManager.getInstance().create(ArticleApi.class).followUser("" + uid, isFollower).enqueue(new ResponseCallback<BaseEntity<String>>() {
            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable e, int errorNo) {
            }

            @Override
            public void onAfter() {
                btTopFollow.setEnabled(true);
                if (followProgressDialog != null && followProgressDialog.isShowing()) {
                    followProgressDialog.dismiss();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<String> result, int ret) { }

            @Override
            public void onSuc(BaseEntity<String> result) {
                // Only a ret of 0 inside onSuc counts; any other value leaves the state untouched.
                if (result.getRet() == 0) {
                    if (shareDialog != null) {
                        shareDialog.setFollowed(isFollower == 1);
                    }
                    // followChanged makes the header take followStatus, and the scroll listener
                    // push it again once the page is near the top.
                    followStatus = isFollower;
                    followChanged = true;
                    // Other listeners learn the new state as well; the false third argument is
                    // passed to UserFollowEvent as is.
                    MyApplication.getBus().post(new UserFollowEvent(String.valueOf(uid), isFollower, false));
                    if (enterFromZanActive) {
                        ZanActiveFollowEvent stringEvent = new ZanActiveFollowEvent();
                        stringEvent.setPosition(activePosition);
                        stringEvent.setFollowState(isFollower);
                        stringEvent.setFromZan(enterFromZanActive);
                        stringEvent.setBeFollowed(beFollowedStatus);
                        stringEvent.setUserListHowLong(userListHowLong);
                        stringEvent.setUserListWho(userListWho);
                        MyApplication.getBus().post(stringEvent);
                    } else if (enterFrom24Active || enterFromTotalActive) {
                        ActiveFollowEvent stringEvent = new ActiveFollowEvent();
                        stringEvent.setPosition(activePosition);
                        stringEvent.setFrom24Active(enterFrom24Active);
                        stringEvent.setFromTotalActive(enterFromTotalActive);
                        stringEvent.setFollowState(isFollower);
                        stringEvent.setBeFollowed(beFollowedStatus);
                        stringEvent.setUserListHowLong(userListHowLong);
                        stringEvent.setUserListWho(userListWho);
                        MyApplication.getBus().post(stringEvent);
                    }
                    // Only a follow switches the top button to chat and records action type 2; an
                    // unfollow leaves its text unchanged.
                    if (isFollower == 1) {
                        btTopFollow.setText("聊天");
                        btTopFollow.setBgColor(Color.parseColor("#FF7154"));
                        UserActionRecorder.INSTANCE.record(mContext, 2);
                    }
                    MyApplication.getBus().post(new FollowChangedEvent(uid, isFollower));
                    try {
                        // Same fan-count adjustment as the UserFollowEvent handler, keyed on the
                        // requested isFollower: "10" becomes "11" for 1 and "9" for 0. This runs only
                        // when the request succeeded.
                        List<ModuleItemEntity> topModules = dataEntity.getTop();
                        ModuleItemEntity moduleItemEntitys = dataEntity.getTop().get(0);
                        PersonHeadItemEntity entity = getInfoFlowEntity(moduleItemEntitys.getData(), PersonHeadItemEntity.class);
                        int i = Integer.parseInt(entity.getFans());
                        entity.setFans(isFollower == 0 ? i - 1 + "" : i + 1 + "");
                        moduleItemEntitys.setData(JSON.parse(JSON.toJSONString(entity)));
                        topModules.set(0, moduleItemEntitys);
                        dataEntity.setTop(topModules);
                        headerAdapter.setData(dataEntity);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
        });
    }
    /**
     * Removes the viewed user from the logged-in user's fans, using argument 2, with the shared
     * follow spinner. Success shows a toast and posts UpdateMyFollowEvent.
     */
    public final void removeFan() {
        if (followProgressDialog != null) {
            if (followProgressDialog.isShowing()) {
                followProgressDialog.dismiss();
            }
            followProgressDialog.setMessage("正在移除粉丝...");
            followProgressDialog.show();
        }
        HttpManager.getInstance().create(ArticleApi.class).removeFans("" + UserManager.getInstance().getUid(), 2, uid).enqueue(new ResponseCallback<BaseEntity<String>>() {

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable e, int errorNo) {
            }

            @Override
            public void onAfter() {
                // onAfter calls followProgressDialog without a null check; the dialog comes from
                // initPopupWindow during init().
                if (followProgressDialog.isShowing()) {
                    followProgressDialog.dismiss();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<String> result, int ret) { }

            @Override
            public void onSuc(BaseEntity<String> result) {
                Toast.makeText(mContext, "移除粉丝成功", Toast.LENGTH_SHORT).show();
                MyApplication.getBus().post(new UpdateMyFollowEvent());
            }
        });
    }
}
