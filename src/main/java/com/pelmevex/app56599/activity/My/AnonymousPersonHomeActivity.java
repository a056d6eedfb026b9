/*
 * Shows a user's home page in a reduced, privacy-protected form, built from a fixed JSON literal.
 * init(Bundle) inflates the layout and binds the views. The private init() then registers this
 * activity on the application event bus, reads the intent extras and wires the header
 * RecyclerView, after which getData parses the literal. getData passes the ext block to
 * applyExtInfo, which fills the shared fields (tabs, follow flags, share, privacy limits).
 * applyPageState then chooses between a tab pager and a notice panel, and applyHeaderMode styles
 * the title bar. The scroll listener, share dialog, blacklist requests and bus events read and
 * update those same fields, and onDestroy drops the bus registration.
 */
package com.pelmevex.app56599.activity.My;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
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
import com.pelmevex.app56599.entity.my.ResultUserCheckRelationEntity;
import com.pelmevex.app56599.fragment.person.AlbumFragment;
import com.pelmevex.app56599.fragment.person.BlendFragment;
import com.pelmevex.app56599.fragment.person.DataListFragment;
import com.pelmevex.app56599.webviewlibrary.SystemWebViewFragment;
import com.pelmevex.app56599.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app56599.wedgit.dialog.ShareDialog;
import com.qianfan.qfim.core.ChatManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.NoDataEntity;
import com.qianfanyun.base.entity.PrivacyEntity;
import com.qianfanyun.base.entity.event.gift.GiftResultEvent;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;
import com.qianfanyun.base.entity.gift.GiftSourceEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.my.CompanyActivityEntity;
import com.qianfanyun.base.entity.pai.PaiChatEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.util.DrawableTintUtils;
import com.qianfanyun.base.util.RelationCheckRequest;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableHelper;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout;
import com.qianfanyun.base.wedgit.share.ShareActionCallback;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Chat;
import com.qianfanyun.skinlibrary.bean.config.Global_icon;
import com.wangjing.utilslibrary.ColorUtil;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtil;

import dialog.LoadingDialogs;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import java.util.ArrayList;
import java.util.List;

import paiapi.PaiService;

import api.BlacklistApi;

import callback.ResponseCallback;

import event.ProfileRefreshEvent;
import event.ReloadDataEvent;
import event.UserNameEvent;

import http.HttpManager;

import greet.GreetMessageHelper;

import remarkevent.RemarkNameEvent;

import retrofit2.Call;

import androidx.annotation.NonNull;

import statusbar.StatusBarUtil;

import user.UserManager;

public class AnonymousPersonHomeActivity extends BaseActivity {
    public static final String TAG = PersonHomeActivity.class.getSimpleName();

    public static final String BLACK_LIST = "BLACK_LIST";
    public static final int REQUEST_CODE_LIST = 291;
    public static final int REQUEST_ALBUM_CODE = 1000;
    public static final String USER_ID = "uid";
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.icon_more)
    ImageView icon_more;
    @BindView(R.id.icon_arrow_left)
    ImageView icon_arrow_left;

    @BindView(R.id.divider_bottom)
    View divider_bottom;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip mPagerSlidingTabStrip;
    @BindView(R.id.view_active_company)
    LinearLayout ll_sayhi;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.rl_title)
    LinearLayout rl_title;
    @BindView(R.id.fl_shop_container)
    FrameLayout flShopContainer;
    @BindView(R.id.space_company)
    View topSpace;

    @BindView(R.id.ll_blacklist)
    LinearLayout ll_blacklist;
    @BindView(R.id.iv_black_msg)
    ImageView iv_black_msg;
    @BindView(R.id.tv_black_msg)
    TextView tv_black_msg;

    @BindView(R.id.tv_title_username)
    TextView tv_title_username;
    @BindView(R.id.tv_title_bakname)
    TextView tv_title_bakname;

    public Custom2btnDialog confirmDialog;
    /**
     * Tab descriptors from the ext block; applyExtInfo replaces this list, and setupViewPager
     * builds one fragment per recognised tab type.
     */
    public List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs = new ArrayList<>();
    /**
     * Follow, service-account, meet and user flags are copied from the ext block in applyExtInfo;
     * isUser 1 selects the personal-page styling everywhere else in this class.
     */
    public int isFollow;
    public int isBeFollowed;
    public int isServiceAccount;
    public int isJoinMeet;
    public int isUser;
    public String hxId;
    /**
     * 1 means the viewed user is on the current user's blacklist; showShareDialog passes this to
     * the share dialog as a boolean.
     */
    public int inBlacklist;
    public Custom2btnDialog actionDialog;


    @BindView(R.id.scrollableLayout)
    ScrollableLayout scrollableLayout;
    public CompanyActivityPagerAdapter pagerAdapter;
    public BlacklistApi blacklistModel;
    public String blacklistAction = "";
    public String resultMessage = "";
    public String remarkName;
    public ProgressDialog progressDialog;
    public ProgressDialog loadingDialog;
    public ProgressDialog waitingDialog;

    public boolean hasLoaded = false;


    @BindView(R.id.cl_root)
    RelativeLayout cl_root;
    @BindView(R.id.rv_header)
    RecyclerView rv_header;

    public VirtualLayoutManager layoutManager;
    public UserHeaderDelegateAdapter headerAdapter;
    public String avatar = "";
    public PopupWindow popupWindow;
    public View anchorView;
    public GiftDialog giftDialog;
    public RelationCheckRequest<ResultUserCheckRelationEntity> relationCheck;
    public CompanyActivityEntity.ExtItemEntity.ShareBean share;
    public int inHerBlacklist = 0;
    /**
     * When true, applyPageState skips rebuilding the tabs or notice panel; onActivityResult sets
     * it, and nothing in this class sets it back to false.
     */
    public boolean needRefresh = false;
    public boolean isLoading = false;
    public boolean enterFrom24Active = false;
    public boolean enterFromTotalActive = false;
    public boolean enterFromZanActive = false;
    public String enterFrom;

    public ShareDialog shareDialog;
    public CompanyActivityEntity.DataEntity dataEntity;

    public int userId;
    public String userName;
    public String avatarUrl;
    public String placeholder = "";
    public int gender;
    public int myUid;
    public int activePosition = -1;


    /**
     * Album privacy limits read from home_page_privacy in applyExtInfo and passed to
     * AlbumFragment; they stay -1 until that runs.
     */
    public int listWho = -1;
    public int listHowLong = -1;


    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set and ButterKnife bound before init(), which reads topSpace and
        // rv_header. init() must in turn run before getData(), which calls into headerAdapter.
        setContentView(R.layout.activity_anonymous_person);
        setSlideBack();
        ButterKnife.bind(this);
        init();
        // Scrolling is switched on here, but applyPageState, run inside getData, switches it off
        // again whenever the tab list is empty, as it is for the literal.
        scrollableLayout.setCanScroll(true);
        getData();
        setListener();
        // The share button stays hidden on this page; with the literal's null share,
        // showShareDialog would only show its loading toast.
        rl_share.setVisibility(View.GONE);
    }

    private void getData() {
        // The literal describes a personal page (is_user 1) with a null ext user, a null share,
        // empty tabs and a single head module of type 140 carrying notice type 404 and its text.
        String data = "{\"data\":{\"top\":[{\"data\":{\"user\":{\"uid\":0,\"user_id\":0,\"avatar\":\"用户头像\",\"is_avatar_verify\":0,\"gender\":0,\"is_vip\":0,\"badges\":[],\"username\":\"用户名\",\"signature\":\"\",\"is_followed\":-1,\"direct\":\"\",\"tags\":{\"is_join_meet\":0,\"groups\":[]}},\"remark_name\":\"\",\"fans\":0,\"follows\":0,\"hot\":0,\"cover\":1,\"attach\":null,\"ip_city\":\"IP归属地：未知\",\"title\":\"\",\"sub_title\":\"\",\"show_title\":0,\"items\":[],\"desc_status\":0,\"desc_content\":\"\",\"desc_direct\":\"\"},\"type\":134,\"line\":3}],\"head\":[{\"data\":{\"type\":404,\"text\":\"对方设置了隐私保护，\\n您无法查看他的信息\"},\"type\":140,\"line\":0}],\"feed\":[],\"ext\":{\"share\":null,\"wxMiniProgram\":null,\"tabs\":[],\"in_her_blacklist\":0,\"in_blacklist\":0,\"login_uid\":0,\"is_service_account\":0,\"is_follow\":0,\"is_be_followed\":0,\"home_page_privacy\":{\"user_list_who\":0,\"user_list_how_long\":0},\"is_user\":1,\"is_join_meet\":0,\"user\":null,\"remark_name\":\"\",\"store_type\":\"\",\"is_logoff\":0},\"cursor\":0,\"cursors\":\"0\"},\"ret\":0,\"text\":\"\",\"hasaffair\":0,\"expire_at\":0,\"affair\":null}";

        dataEntity = JSON.parseObject(data, CompanyActivityEntity.class).getData();
        CompanyActivityEntity.ExtItemEntity itemEntity = dataEntity.getExt();
        try {
            // ext.user is null in the literal, so userId keeps its default 0 and hxId stays unset;
            // the try only guards the getters of a partially filled user.
            if (itemEntity.getUser() != null) {
                CompanyActivityEntity.ExtItemEntity.UserInfo user = itemEntity.getUser();
                userId = user.getUser_id();
                hxId = user.getHx_id() == null ? "" : user.getHx_id();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The order matters: applyExtInfo fills tabs and isUser, which applyPageState and
        // applyHeaderMode then read. Any other is_user value replaces the page with a web view
        // loaded from the share URL.
        if (dataEntity.getExt().getIs_user() == 1) {
            headerAdapter.setData(dataEntity);
            applyExtInfo(itemEntity);
            applyPageState(dataEntity);
            applyHeaderMode(isUser);
        } else {
            flShopContainer.setVisibility(View.VISIBLE);
            SystemWebViewFragment systemWebViewFragment = SystemWebViewFragment.newInstance(dataEntity.getExt().getShare().getUrl(), "", true);
            loadRootFragment(R.id.fl_shop_container, systemWebViewFragment);
        }


        try {
            int is_logoff = dataEntity.getExt().getIs_logoff();
            //等于1 注销了, 隐藏
            if (is_logoff == 1) {
                ll_sayhi.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unless applyExtInfo found an ext user, userName and avatar still hold the intent extras
        // here. updateHeader redraws the header with whatever they contain.
        headerAdapter.setUserName(userName);
        headerAdapter.setAvatar(avatar);
        headerAdapter.updateHeader();

    }


    /**
     * Converts a module's untyped data by serialising the fastjson JSONObject back to text and
     * parsing it as cls. Data that is not a JSONObject yields null; other parse errors are not
     * caught.
     */
    private <T> T getInfoFlowEntity(Object jsonObject, Class<T> cls) {
        try {
            JSONObject jsonObject_info = (JSONObject) jsonObject;
            return JSON.parseObject(jsonObject_info.toJSONString(), cls);
        } catch (ClassCastException e) {
            return null;
        }
    }


    private void setListener() {

        scrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
                                                 @Override
                                                 public void onScroll(int currentY, int maxY) {
                                                     // Personal pages fade the title bar in over the full
                                                     // scroll range. For example, currentY 150 with maxY
                                                     // 300 gives alpha 0.5, which means half-opaque white
                                                     // and half-visible title text. Only at alpha 1 do
                                                     // the divider appear and the icons switch to the
                                                     // grey tint.
                                                     if (isUser == 1) {
                                                         float alpha = (float) currentY / (float) maxY;
                                                         rl_title.setBackgroundColor(ColorUtil.INSTANCE.withAlpha(ContextCompat.getColor(mContext, R.color.white), alpha));
                                                         updateTitleAlpha(alpha);
                                                         if (alpha == 1) {
                                                             divider_bottom.setVisibility(View.VISIBLE);
                                                             updateIconColors(0);
                                                         } else {
                                                             divider_bottom.setVisibility(View.GONE);
                                                             updateIconColors(1);
                                                         }
                                                     } else {
                                                         // Other pages fade only the title text, over the
                                                         // first 200 px. For example, currentY 100 gives
                                                         // alpha 0.5; past 200 px the last applied alpha is
                                                         // kept.
                                                         if (currentY <= 200) {
                                                             float alpha = (float) currentY / 200;
                                                             updateTitleAlpha(alpha);
                                                         }
                                                     }


                                                 }
                                             }

        );

    }

    private void goToLogin() {
        // The PERSON_HOME extra tells LoginActivity that the request came from a home page;
        // openPersonInfo, openChat, showGiftDialog and the share callbacks all fall back to this
        // when the user is not logged in.
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("PERSON_HOME", 1);
        mContext.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and only the album request code triggers a reload.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_ALBUM_CODE) {
            try {
                // Setting needRefresh first makes the re-parse update the fields and header
                // without rebuilding the pager or notice panel.
                needRefresh = true;
                getData();
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }
        }
    }


    @OnClick({R.id.rl_finish, R.id.rl_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_finish:
                onBackPressed();
                break;
            case R.id.rl_share:

                showShareDialog();
                break;
            default:
                break;
        }
    }

    /**
     * type 1 removes targetuid from the blacklist and type 0 adds it. Any other value leaves
     * blacklistAction and the dialog message as the previous call left them. progressDialog must
     * already exist, which init() ensures.
     */
    public final void updateBlacklist(final int type, String targetuid) {
        if (blacklistModel == null) {
            blacklistModel = new BlacklistApi();
        }

        if (type == 1) {
            blacklistAction = "移出黑名单";
            progressDialog.setMessage("正在移出黑名单...");
        } else if (type == 0) {
            blacklistAction = "拉进黑名单";
            progressDialog.setMessage("正在加入黑名单...");
        }
        // The share button is disabled until onAfter, so the user cannot start a second request
        // while this one runs.
        rl_share.setClickable(false);
        progressDialog.show();

        blacklistModel.setBlacklist(String.valueOf(type), targetuid, new ResponseCallback<BaseEntity<Void>>() {

            @Override
            public void onAfter() {
                if (null != progressDialog && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (null != rl_share) {
                    rl_share.setClickable(true);
                }
                // The toast shows whatever resultMessage the success, failure or other-ret
                // callback stored before onAfter ran.
                Toast.makeText(mContext, resultMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int errorType) {

                resultMessage = mContext.getString(R.string.http_request_failed) + "";
            }

            @Override
            public void onOtherRet(BaseEntity<Void> response, int ret) {
                resultMessage = response.getText() + "";

            }

            @Override
            public void onSuc(BaseEntity<Void> response) {

                // Only an add (type 0) updates the open share dialog's blacklist state. The
                // success text is built from the action label chosen above, for example the add
                // label followed by the success suffix.
                try {
                    if (type == 1) {

                    } else if (type == 0) {
                        if (null != shareDialog) {
                            shareDialog.updateBlacklistState(false);
                        }
                    }
                    resultMessage = blacklistAction + "成功";
                } catch (Exception e) {
                    resultMessage = blacklistAction + "失败";
                    e.printStackTrace();
                }
            }

        });
    }


    public final void openPersonInfo() {
        // Login is required. Users with isJoinMeet 1 get the edit screen in mode 3; everyone else
        // gets the detail screen.
        if (UserManager.getInstance().isLogin()) {


            if (isJoinMeet == 1) {
                Intent intent = new Intent(mContext, EditPersonInfoActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, PersonDetailActivity.class);
                startActivity(intent);
            }
        } else {
            goToLogin();
        }
    }

    public final void showShareDialog() {
        // share is only set by applyExtInfo, so the dialog cannot open until the ext block has
        // supplied a share.
        if (share == null) {
            Toast.makeText(mContext, "数据加载中", Toast.LENGTH_SHORT).show();
            return;
        }


        String shareTitle = share.getTitle();

        // Empty titles fall back to the user's name plus a personal-page or company-page phrase,
        // chosen by isUser.
        if (StringUtil.isEmpty(shareTitle)) {
            if (isUser == 1) {
                shareTitle = userName + "的个人主页，快来关注吧";
            } else {
                shareTitle = userName + "的企业主页，快来关注吧";

            }
        }

        String shareContent = share.getContent();

        if (StringUtil.isEmpty(shareContent)) {
            shareContent = getString(R.string.share_default_content);
        }

        String shareUrl = share.getUrl();

        String sharePic = share.getPic();

        // The dialog is built once, so its blacklist, follow and report options are fixed by the
        // uid, follow state and myUid at the first call; later calls only pass new share entities.
        if (shareDialog == null) {
            ShareDialog.Builder builder = new ShareDialog.Builder(mContext, 2);
            // Blacklist and follow options are offered only when the viewed userId differs from
            // the logged-in uid, and the follow option also needs isFollow 1.
            shareDialog = builder.setShowBlacklist(UserManager.getInstance().getUid() != userId).setShowFollowed(UserManager.getInstance().getUid() != userId && isFollow == 1).setShowReport(userId != myUid).build();
        }

        ShareEntity shareEntity = new ShareEntity(String.valueOf(userId), shareTitle, shareUrl, shareContent,
                sharePic, 2, 0, 0, 1, share.getDirect());
        shareEntity.setUserName(userName);
        shareEntity.setUserAvatar(avatarUrl);
        shareEntity.setIsUser(isUser);

        LocalShareEntity localShare = new LocalShareEntity(shareUrl, 2, String.valueOf(userId), inBlacklist == 1, remarkName, userName, null);
        localShare.setReportBelongId(userId);
        // The report type is 1 for a personal page and 2 otherwise; the report target and owner
        // are both userId.
        if (isUser == 1) {
            localShare.setReportType(1);
        } else {
            localShare.setReportType(2);
        }

        localShare.setReportUid(userId);
        shareDialog.showShare(shareEntity, localShare, null);


        // The callback is replaced on each show, so it always acts on the current userName and
        // userId.
        shareDialog.setShareActionCallback(new ShareActionCallback() {
            @Override
            public void onAddToBlacklist() {
                super.onAddToBlacklist();
                if (!UserManager.getInstance().isLogin()) {
                    goToLogin();
                    return;
                }
                // The confirmation dialog is created once and reused. Its button listeners are
                // reassigned on every request so that the add always targets the current userId.
                if (actionDialog == null) {
                    actionDialog = new Custom2btnDialog(mContext);
                }

                actionDialog.showInfo(userName,
                        "确定",
                        "取消");

                actionDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateBlacklist(0, String.valueOf(userId));
                        actionDialog.dismiss();
                    }
                });
                actionDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionDialog.dismiss();
                    }
                });
            }

            @Override
            public void onRemoveFromBlacklist() {
                super.onRemoveFromBlacklist();
                if (!UserManager.getInstance().isLogin()) {
                    goToLogin();
                    return;
                }
                updateBlacklist(1, String.valueOf(userId));
            }
        });
    }


    public final void openChat() {

        if (UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(mContext, ChatActivity.class);
            // ChatActivity receives the uid as a string, together with the display name and
            // avatarUrl, which applyExtInfo fills only when the ext block has a user.
            intent.putExtra("uid", userId + "");
            intent.putExtra("nickname", userName);
            intent.putExtra("headimagename", avatarUrl);
            startActivity(intent);
        } else {
            goToLogin();
        }


    }

    public final void showGiftDialog() {
        if (UserManager.getInstance().isLogin()) {
            if (giftDialog == null) {
                // The field is cleared right after show, so each call builds a fresh dialog.
                giftDialog = new GiftDialog();
            }
            GiftSourceEntity entity = new GiftSourceEntity();
            // Gift source type 4 is sent with userId as both the recipient and the target.
            entity.setType(4);
            entity.setToUid(userId);
            entity.setTargetId(userId);
            giftDialog.show(getSupportFragmentManager(), entity);
            giftDialog = null;
        } else {
            goToLogin();
        }
    }


    public void onEvent(GiftResultEvent event) {
        // The pager is rebuilt for any gift result, but the page is re-parsed only when the gift
        // succeeded (isSuccess 1).
        setupViewPager();
        if (event.getIsSuccess() == 1) {
            getData();
        }
    }


    public final void setupViewPager() {
        // Fragments are created in tab order, so adapter positions match tab positions as long as
        // every tab type is recognised; unknown types add no fragment.
        if (null == tabs) {
            tabs = new ArrayList<>();
        }
        final List fragments = new ArrayList<>();
        for (int index = 0; index < tabs.size(); index++) {
            switch (tabs.get(index).getType()) {
                case 1:
                    fragments.add(BlendFragment.newInstance(userId, 1));
                    break;
                case 2://相册
                    // The album tab gets the privacy limits and both follow directions so that it
                    // can decide what the current user may see.
                    fragments.add(AlbumFragment.newInstance(userId, listWho, listHowLong, isFollow, isBeFollowed));
                    break;
                case 3:
                    fragments.add(DataListFragment.newInstance(userId));
                    // The index of the data-list tab is remembered so that the enter_jiayou entry
                    // path below can open on it.
                    dataListTabIndex = index;
                    break;
                case 4:
                    fragments.add(BlendFragment.newInstance(userId, 4));
                    break;

                case 5:
                    fragments.add(BlendFragment.newInstance(userId, 5));
                    break;
                case 6://加载网页
                    SystemWebViewFragment webViewFragment = SystemWebViewFragment.newInstance(tabs.get(index).getUrl(), "", false, true);
                    fragments.add(webViewFragment);
                    break;
                default:
                    break;
            }

        }


        pagerAdapter = new CompanyActivityPagerAdapter(getSupportFragmentManager(), tabs, fragments);
        mViewPager.setAdapter(pagerAdapter);
        // Keeping up to three pages on each side alive stops neighbouring tabs from being
        // recreated during swipes.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(0);

        // Every fragment must implement ScrollableContainer. The outer layout hands its inner
        // scrolling to the fragment on the current page, first page 0 and then whichever page gets
        // selected.
        if (fragments.size() > 0) {
            scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragments.get(0));
        }

        mPagerSlidingTabStrip.setViewPager(mViewPager);

        mPagerSlidingTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragments.get(position));
            }


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if ("enter_jiayou".equals(enterFrom)) {
            if (dataListTabIndex != -1) {
                mViewPager.setCurrentItem(dataListTabIndex);
            }
        }
    }

    /**
     * 帖子列表位置下标
     */
    public int dataListTabIndex = -1;


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Balances the registration done in init(), so the bus no longer delivers onEvent calls to
        // a finished activity.
        MyApplication.getBus().unregister(this);
    }


    public void onEvent(ReloadDataEvent event) {
        // A reload rebuilds the pager from the current tabs before re-parsing; getData may then
        // rebuild it again through applyPageState.
        setupViewPager();
        getData();
    }

    public void onEvent(UserNameEvent event) {
        // Both the title bar and the header adapter are updated, so the two names stay in step.
        tv_title_username.setText(event.getUsername());
        headerAdapter.setUserName(event.getUsername());
    }

    public void onEvent(RemarkNameEvent event) {
        remarkName = event.getRemarkName();
        // An empty remark hides the title suffix. A non-empty one sets its text and shows it.
        if (!StringUtil.isEmpty(remarkName)) {
            tv_title_bakname.setText("（" + remarkName + "）");
            tv_title_bakname.setVisibility(View.VISIBLE);
        } else {
            tv_title_bakname.setVisibility(View.GONE);
            tv_title_bakname.setText("");
        }
        // The header adapter receives the same value, whether empty or not.
        headerAdapter.setRemarkName(remarkName);
    }

    public void onEvent(PaiGreetEvent event) {
        // Any open confirmation dialog is closed before the greeting is sent.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        LogUtil.e(TAG, "PaiGreetEvent");
        // TAG holds PersonHomeActivity's simple name, so only events carrying that tag send a
        // greeting from here.
        if (event.getTag().equals(TAG)) {
            sendGreeting(event.getUid(), event.getNotifytext_id());
        }
    }

    public void onEvent(ProfileRefreshEvent event) {
        // Only redraws the header; unlike ReloadDataEvent, it does not re-parse the page or
        // rebuild the pager.
        headerAdapter.refreshHeader();
    }

    private void init() {

        // Registration is checked first, so calling init again does not register twice.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }

        userName = getIntent().getStringExtra("username");
        // Appending "" turns a missing avatar extra into the text "null" instead of a null
        // reference.
        avatar = getIntent().getStringExtra("avatar") + "";
        gender = getIntent().getIntExtra("genear", 0);
        getIntent().getAction();
        enterFrom24Active = getIntent().getBooleanExtra("enter_from_24_active", false);
        enterFromTotalActive = getIntent().getBooleanExtra("enter_from_total_active", false);
        activePosition = getIntent().getIntExtra("active_position", -1);
        enterFromZanActive = getIntent().getBooleanExtra("enter_from_zan_active", false);
        myUid = UserManager.getInstance().getUid();
        // pdImg starts as null, so the placeholder always ends up as "0".
        String pdImg = null;
        if (StringUtil.isEmpty(pdImg)) {
            pdImg = "0";
        }
        // The top spacer takes the status bar's height so that the content starts below it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topSpace.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);

        topSpace.setLayoutParams(layoutParams);
        placeholder = pdImg;

        layoutManager = new VirtualLayoutManager(this);
        headerAdapter = new UserHeaderDelegateAdapter(this, rv_header.getRecycledViewPool(), layoutManager, true);

        // A zero change duration lets header updates redraw in place without the default
        // cross-fade.
        if (rv_header.getItemAnimator() != null) {
            rv_header.getItemAnimator().setChangeDuration(0);
        }
        rv_header.addItemDecoration(new ModuleDivider(mContext, headerAdapter.getAdapters()));
        rv_header.setLayoutManager(layoutManager);
        rv_header.setAdapter(headerAdapter);
        ll_sayhi.setVisibility(View.GONE);
        // The progress dialog is created here because updateBlacklist uses it without a null
        // check; touching outside it cannot dismiss it while a request runs.
        progressDialog = LoadingDialogs.create(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCanceledOnTouchOutside(false);


        setUniversalTitle(tv_title_username);

    }


    public final void applyHeaderMode(int isUser) {
        // A personal page starts with a fully transparent title bar (colour 0) and white icons,
        // which the scroll listener then fades in. Other pages get a fixed white bar and the grey
        // icon tint.
        if (isUser == 1) {
            updateIconColors(isUser);

            rl_title.setBackgroundColor(0);
            divider_bottom.setVisibility(View.GONE);
            // The toolbar height, 43 dp plus the status bar, is where scrolling stops. At density
            // 3 with a 72 px status bar, that is about 129 + 72 = 201 px.
            scrollableLayout.setToolbarHeight(DensityUtil.dp2px(AnonymousPersonHomeActivity.this, 43) + StatusBarUtil.getStatusBarHeight(AnonymousPersonHomeActivity.this));


        } else {

            divider_bottom.setVisibility(View.VISIBLE);
            rl_title.setBackgroundColor(Color.WHITE);
            updateIconColors(isUser);
        }
    }

    /**
     * isUser 0 企业，1个人
     */
    public final void applyExtInfo(CompanyActivityEntity.ExtItemEntity itemEntity) {
        // A null entity changes nothing. The ext user fields are copied only when a user is
        // present, but home_page_privacy is read unconditionally and must be supplied, as the
        // literal does with both limits 0.
        if (itemEntity != null) {
            inHerBlacklist = itemEntity.getIn_her_blacklist();
            tabs = itemEntity.getTabs();
            isFollow = itemEntity.getIs_follow();
            isBeFollowed = itemEntity.getIs_be_followed();
            isServiceAccount = itemEntity.getIs_service_account();
            isUser = itemEntity.getIs_user();
            if (itemEntity.getUser() != null) {
                userName = itemEntity.getUser().getUsername();
                avatarUrl = itemEntity.getUser().getAvatar();
                remarkName = itemEntity.getRemark_name();
                tv_title_username.setText(userName);
                updateTitleAlpha(0f);

            }
            isJoinMeet = itemEntity.getIs_join_meet();
            PrivacyEntity privacyEntity = itemEntity.getHome_page_privacy();
            listHowLong = privacyEntity.getUser_list_how_long();
            listWho = privacyEntity.getUser_list_who();
            share = itemEntity.getShare();
            inBlacklist = itemEntity.getIn_blacklist();

            // The root colour and status bar mode follow the page type: black with the dark-mode
            // call for personal pages, white with the light-mode call otherwise.
            if (isUser == 1) {
                cl_root.setBackgroundColor(getResources().getColor(R.color.black));
                StatusBarUtil.setDarkStatusBar(this);
            } else {
                cl_root.setBackgroundColor(getResources().getColor(R.color.white));
                StatusBarUtil.setLightStatusBar(this);
            }


        }

    }


    /**
     * Reapplies the remark suffix and the username every time, then gives both the same colour at
     * the given opacity: 0 hides them and 1 shows them fully. The scroll listener calls it on each
     * scroll step.
     */
    public final void updateTitleAlpha(float alpha) {


        if (!StringUtil.isEmpty(remarkName)) {
            tv_title_bakname.setText("（" + remarkName + "）");
            tv_title_bakname.setVisibility(View.VISIBLE);
        } else {
            tv_title_bakname.setText("");
            tv_title_bakname.setVisibility(View.GONE);
        }
        tv_title_username.setText(userName);
        tv_title_bakname.setTextColor(ColorUtil.INSTANCE.withAlpha(ContextCompat.getColor(mContext, R.color.color_333333), alpha));
        tv_title_username.setTextColor(ColorUtil.INSTANCE.withAlpha(ContextCompat.getColor(mContext, R.color.color_333333), alpha));
    }

    //黑名单的状态改变
    public final void applyPageState(CompanyActivityEntity.DataEntity itemEntity) {
        // Only the first head module of type 140 is used, converted into a NoDataEntity. For the
        // literal, this yields notice type 404 with its text.
        NoDataEntity head = null;
        List<ModuleItemEntity> moduleList = itemEntity.getHead();
        if (null != moduleList && moduleList.size() > 0) {
            for (int index = 0; index < moduleList.size(); index++) {
                ModuleItemEntity moduleItemEntity = moduleList.get(index);
                if (moduleItemEntity.getType() == 140) {
                    head = getInfoFlowEntity(moduleItemEntity.getData(), NoDataEntity.class);
                    break;
                }
            }
        }

        // A refresh keeps the current layout; only the first load decides between the pager and
        // the notice panel.
        if (!needRefresh) {
            if (tabs != null && tabs.size() > 0) {
                mPagerSlidingTabStrip.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.VISIBLE);
                ll_blacklist.setVisibility(View.GONE);
                setupViewPager();
                resetPage();
            } else {
                mPagerSlidingTabStrip.setVisibility(View.GONE);
                mViewPager.setVisibility(View.GONE);
                ll_blacklist.setVisibility(View.VISIBLE);
                if (head != null) {
                    resetPage();
                    iv_black_msg.setImageResource(NoDataEntity.getImg(head.getType()));
                    tv_black_msg.setText(head.getText());
                } else {
                    ll_sayhi.setVisibility(View.GONE);
                }
                scrollableLayout.setCanScroll(false);


            }
        }
    }


    public final void resetPage() {
    }


    /**
     * Reads the say_hi flag from the remote chat icon configuration. It returns 0 when the global
     * icon or chat entry is missing, and also when any step of the lookup throws.
     */
    public int getSayHi(Context context) {
        int isSayHi = 0;
        try {
            Global_icon globalIcon = ConfigProvider.getInstance(context).getConfig().getOther_setting().getGlobal_icon();
            if (globalIcon != null) {
                Chat chat = globalIcon.getChat();
                if (chat != null) {
                    isSayHi = chat.getSay_hi();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return isSayHi;
    }

    public final void updateIconColors(int isUser) {
        // Both cases use the same two drawables and change only the tint: white for 1, and the
        // 666666 grey resource otherwise.
        if (isUser == 1) {
            icon_arrow_left.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_arrow_left_expand), ContextCompat.getColor(mContext, R.color.white)));

            icon_more.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_share_collapse_white), ContextCompat.getColor(mContext, R.color.white)));


        } else {
            icon_arrow_left.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_arrow_left_expand), ContextCompat.getColor(mContext, R.color.color_666666)));

            icon_more.setImageDrawable(DrawableTintUtils.tintDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_share_collapse_white), ContextCompat.getColor(mContext, R.color.color_666666)));


        }
    }

    public final void sendGreeting(int uid, int notifytext_id) {
        // Sends the greeting request with uid, notifytext_id and a fixed 0. Failures and other
        // return codes are dropped silently.
        HttpManager.getInstance().create(PaiService.class)
                .sayHi(uid, notifytext_id, 0).enqueue(new ResponseCallback<BaseEntity<PaiChatEntity.PaiChatData>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<PaiChatEntity.PaiChatData>> call, Throwable t, int errorType) {

            }

            @Override
            public void onOtherRet(BaseEntity<PaiChatEntity.PaiChatData> response, int ret) {

            }

            @Override
            public void onSuc(BaseEntity<PaiChatEntity.PaiChatData> response) {
                PaiChatEntity.PaiChatData data = response.getData();
                if (data != null) {
                    // A chat message is sent only when the response carries a non-empty message.
                    // The success toast is still shown for any successful response, even one
                    // without data.
                    if (data.getMessage() != null && data.getMessage().length() > 0) {
                        GreetMessageHelper.INSTANCE.sendGreetMessage(data, new ChatManager.SendMessageCallback() {
                            @Override
                            public void onFailure(@NonNull QfMessage message, int error, @NonNull String errorMsg) {

                            }

                            @Override
                            public void onSuccess(@NonNull QfMessage message) {
                            }
                        });
                    }
                }
                Toast.makeText(AnonymousPersonHomeActivity.this, "打招呼成功", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
