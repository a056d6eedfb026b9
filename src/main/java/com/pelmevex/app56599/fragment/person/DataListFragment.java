/*
 * Shows the profile data page for the user whose id arrives as the "uid" argument: loadData
 * fetches that user's data, stores its status codes, and has refreshVisibility turn them into
 * maskStatus and tipsStatus. loadData then fills the photo strip, declaration, voice clip, tags,
 * auth badges and basic info, with tipsStatus choosing which of those sections appear at all. Taps
 * on photos and on tv_more go through openPhotoDetail, which reads the same status fields to open
 * the photo viewer or show a dialog. photoEntities and photoAttaches are shared with the adapters
 * and the viewer, so every reload clears and refills them in place. A single MediaPlayer plays the
 * voice clip and is released on completion, pause and destroy; LoginEvent and ReloadDataEvent
 * trigger a fresh loadData.
 */
package com.pelmevex.app56599.fragment.person;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.LoginActivity;
import com.pelmevex.app56599.activity.My.EditPersonInfoActivity;
import com.pelmevex.app56599.activity.My.PayMakeFriendsActivity;
import com.pelmevex.app56599.activity.My.adapter.PersonLevelAdapter;
import com.pelmevex.app56599.activity.photo.MakeFriendPhotoActivity;
import com.pelmevex.app56599.activity.photo.PhotoSeeAndSaveActivity;
import com.pelmevex.app56599.entity.pai.PaiFriendChooseEntity;
import com.pelmevex.app56599.fragment.adapter.HorizontalPhotoAdapter;
import com.pelmevex.app56599.fragment.adapter.LikerAdapter;
import com.pelmevex.app56599.wedgit.AutoLineFeedLayoutManager;
import com.pelmevex.app56599.wedgit.CustomThreeItemDialog;
import com.pelmevex.app56599.wedgit.labelLayout.LabelLayout;
import com.qianfanyun.base.base.fragment.BaseScrollFragment;
import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.LoginEvent;
import com.qianfanyun.base.entity.my.AudioInfoEntity;
import com.qianfanyun.base.entity.my.MakeFriendsData;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;
import com.qianfanyun.base.entity.my.TagsData;
import com.qianfanyun.base.entity.my.UserTagEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableContainer;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import callback.ResponseCallback;

import paiapi.PaiFriendApi;

import api.ArticleApi;

import config.ConfigManager;

import http.HttpManager;

import event.ReloadDataEvent;
import event.ReviewStatusEvent;

import info.UserInfoEvent;

import retrofit2.Call;

import user.UserManager;

/**
 * Implements ScrollableContainer by handing out svRoot, so an enclosing scroll layout can ask this
 * page whether it can still scroll before taking over the gesture.
 */
public class DataListFragment extends BaseScrollFragment implements ScrollableContainer {
    @BindView(R.id.sv_root)
    ScrollView svRoot;

    /**
     * Shown and hidden together with ll_jiaoyou_info; loadData hides both when isFriend is 2 or
     * joinStatus is 0 or 2.
     */
    @BindView(R.id.div_jiaoyou_info)
    View div_jiaoyou_info;
    @BindView(R.id.ll_jiaoyou_info)
    LinearLayout ll_jiaoyou_info;
    /**
     * Tapping it calls openPhotoDetail(-1). loadData shows it for tipsStatus 6 and hides it for
     * tipsStatus 5 or joinStatus 0 or 2, and showUserInfoDetail hides it once the detail rows are
     * shown.
     */
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.tv_declaration)
    TextView tv_declaration;

    /**
     * Container for the declaration text; it is visible only when the loaded declaration is
     * non-empty and tipsStatus is neither 5 nor 6.
     */
    @BindView(R.id.rl_jiaoyou)
    RelativeLayout rl_jiaoyou;
    @BindView(R.id.div_jiaoyou)
    View div_jiaoyou;
    @BindView(R.id.div_jiaoyou2)
    View div_jiaoyou2;
    /**
     * Hidden when the auth list is placed inside the ll_jiaoyou_info section.
     */
    @BindView(R.id.v_bottom_gradient)
    View v_bottom_gradient;

    /**
     * Voice-clip row; it is visible only when the loaded audio URL is non-empty and tipsStatus is
     * neither 5 nor 6.
     */
    @BindView(R.id.rl_yuyin)
    RelativeLayout rl_yuyin;
    /**
     * Tapping it plays the voice clip; setAudioWidth sizes it from the clip length.
     */
    @BindView(R.id.ll_yuyintiao)
    LinearLayout ll_yuyintiao;
    @BindView(R.id.tv_yuyin_time)
    TextView tv_yuyin_time;
    /**
     * Its background switches between the play_audio_anim animation while playing and the static
     * icon_yuyin3 image when stopped.
     */
    @BindView(R.id.btn_play_anim)
    Button btn_play_anim;

    @BindView(R.id.div_yuyin)
    View div_yuyin;
    @BindView(R.id.iv_loading)
    ImageView iv_loading;

    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.div_jiaoyou_age)
    View div_jiaoyou_age;
    @BindView(R.id.ll_age)
    LinearLayout ll_age;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_constellation)
    TextView tv_constellation;
    /**
     * Hidden after a load when tv_more is gone and the auth list sits in vs_auth_info with at
     * least one item.
     */
    @BindView(R.id.line_constellation)
    View lineConstellation;
    @BindView(R.id.rl_constellation)
    RelativeLayout rl_constellation;
    /**
     * Horizontal strip backed by photoEntities through photoAdapter.
     */
    @BindView(R.id.rv_jiaoyou_photo)
    RecyclerView rv_jiaoyou_photo;

    /**
     * Tag section; it is visible only when the loaded tag list is non-empty and tipsStatus is
     * neither 5 nor 6.
     */
    @BindView(R.id.ll_tags)
    LinearLayout ll_tags;
    /**
     * Replaced by initAuthView on every auth inflation, because each load attaches it to a newly
     * inflated RecyclerView.
     */
    public AutoLineFeedLayoutManager autoLayoutManager;

    /**
     * 图片列表
     */
    public HorizontalPhotoAdapter photoAdapter;
    /**
     * Holds the loaded photos followed by blank placeholders up to photos_num. photoAdapter was
     * built with this same list object, so loadData clears and refills it rather than replacing
     * it.
     */
    public ArrayList<PhotoInfoEntity> photoEntities;
    /**
     * 用于查看列表
     */
    public ArrayList<AttachesEntity> photoAttaches;
    /**
     * Photo section; it is hidden when the loaded photo list is null or empty and also when
     * tipsStatus is 5.
     */
    @BindView(R.id.ll_jiaoyou_photo)
    LinearLayout ll_jiaoyou_photo;
    @BindView(R.id.rl_photo)
    RelativeLayout rl_photo;
    /**
     * Shows photos_num, the total count, which can be larger than the number of photos actually
     * returned.
     */
    @BindView(R.id.tv_photo_num)
    TextView tv_photo_num;
    /**
     * Four colors paired index by index with labelBackgrounds; tag i takes entry i % 4 of both
     * arrays.
     */
    public static final int[] labelTextColors = {R.color.color_ffa9a9, R.color.color_15bfff, R.color.color_50d165, R.color.color_ff961b};
    public static final int[] labelBackgrounds = {R.drawable.label_selected_fffa9a9, R.drawable.label_selected_15bfff, R.drawable.label_selected_50d165, R.drawable.label_selected_ff961b};
    /**
     * Receives the tag list after loadData has stamped a color and background onto each tag.
     */
    @BindView(R.id.lbl_label)
    LabelLayout lbl_label;
    /**
     * LinearLayout container into which loadData inflates layout_auth_person when the auth list
     * belongs in the info area.
     */
    @BindView(R.id.ll_auth_info)
    LinearLayout vs_auth_info;
    /**
     * LinearLayout container into which loadData inflates layout_auth_person when the auth list
     * belongs in the ll_jiaoyou_info section.
     */
    @BindView(R.id.ll_auth_jiaoyou)
    LinearLayout vs_auth_jiaoyou;
    /**
     * Inflated at most once, by showUserInfoDetail, which keeps the result in infoView.
     */
    @BindView(R.id.vs_info)
    ViewStub vs_info;
    /**
     * Inflated detail view from vs_info; it is null until maskStatus 3 first reaches
     * showUserInfoDetail.
     */
    private View infoView;
    /**
     * Two-button dialog reused by openPhotoDetail; each use sets fresh click listeners on both
     * buttons, replacing those from the previous use.
     */
    public Custom2btnDialog confirmDialog;
    /**
     * One-button dialog reused by openPhotoDetail; its confirm listener only dismisses it.
     */
    public CustomThreeItemDialog tipDialog;

    public int unusedCounter;
    /**
     * Null until the first successful load; after that it is true only when is_meet_vip is 1, and
     * refreshVisibility reads it only in the adminNeedVip branch.
     */
    public Boolean meetVip;
    /**
     * Null until the first successful load. refreshVisibility unboxes it on its first line, so it
     * must run after loadData has set this field.
     */
    public Boolean adminNeedVip;//管理员要求所有互动用户必须vip
    /**
     * Per-field visibility flags from the server; a flag of 0 hides the matching row in
     * showUserInfoDetail, and a constellation flag of 1 shows rl_constellation.
     */
    public MakeFriendsData.UserInfoStatus userInfoStatus;
    /**
     * 当前用户登录的Id
     */
    public int currentUid;
    /**
     * 主页信息用户 id
     */
    public int profileUid;
    /**
     * 主页信息用户的关系状态
     */
    public int isFriend;
    /**
     * Status code compared with 0, 1 and 2 throughout refreshVisibility; a value of 0 or 2 sends a
     * logged-in viewer to maskStatus 2 and tipsStatus 3.
     */
    public int joinStatusMe;
    /**
     * 隐私权限
     */
    public int privacyStatus;
    /**
     * 我的账号审核状态
     */
    public int reviewStatusMe = -1;
    /**
     * A value of 0 or 2 is handled as a blocked state: tipsStatus 5, tv_more hidden, and the auth
     * list moved into vs_auth_info.
     */
    public int joinStatus;
    /**
     * Result of refreshVisibility, taking the values 1, 2 or 3. It is stamped onto every
     * PhotoInfoEntity and passed to MakeFriendPhotoActivity; 3 unlocks showUserInfoDetail and the
     * full list on a first-photo tap, and 1 enables the review-status gate in openPhotoDetail.
     */
    public int maskStatus;
    /**
     * True when the last auth list went into vs_auth_info. It keeps its old value when a load
     * returns no auth groups.
     */
    public boolean authInInfo;
    /**
     * Result of refreshVisibility, starting at -1. loadData hides almost every section for 5 and
     * shows only photos and tv_more for 6; openPhotoDetail maps 0 to 4 and 6 to an action and does
     * nothing for 5 or -1.
     */
    public int tipsStatus = -1;
    public boolean unusedFlag;
    public int unusedIndex;
    /**
     * Points at the rv_auth list inside whichever container loadData inflated most recently;
     * initAuthView needs it set first.
     */
    public RecyclerView authRecycler;
    /**
     * One adapter kept for the fragment's life and reattached to each newly inflated auth
     * RecyclerView; it starts with null groups.
     */
    public PersonLevelAdapter levelAdapter;
    /**
     * Latest successful response body; playAudio reads its audio URL.
     */
    public MakeFriendsData data;
    /**
     * Holds at most one player and is null when nothing is playing; it is released on completion,
     * in onPause and onDestroy, and before playAudio creates a new one.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Animation taken from btn_play_anim's background while a clip plays; onPause and onDestroy
     * stop it and set it to null.
     */
    public AnimationDrawable audioAnimation;
    public List<MakeFriendsData.Liker> likers;
    public LikerAdapter likerAdapter;


    /**
     * Overrides dispatchMessage rather than handleMessage, so every message sent here meets this
     * check directly; only what == 1 does anything.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg.what == 1) {
                Bundle bundle = msg.getData();
                likerAdapter.notifyDataSetChanged();
                // COUNT becomes the index argument of the liker request.
                int count = bundle.getInt("COUNT");
                loadLikers(count);
            }
        }
    };

    /**
     * Stores uid under the "uid" key, which onCreate reads back into profileUid.
     */
    public static DataListFragment newInstance(int uid) {
        DataListFragment fragment = new DataListFragment();
        Bundle bundleSerParams = new Bundle();
        bundleSerParams.putInt("uid", uid);
        fragment.setArguments(bundleSerParams);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamiclist;
    }

    @Override
    public void init() {
        if (loadingView != null) {
            loadingView.showLoading(false);
        }
        initViews();
    }

    /**
     * The lists and adapters are built before loadData queues its request, because the response
     * callback fills photoEntities and notifies photoAdapter. initPhotoClick runs after
     * photoAdapter exists.
     */
    private void initViews() {
        photoAttaches = new ArrayList<>();
        tipDialog = new CustomThreeItemDialog(context);
        confirmDialog = new Custom2btnDialog(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_jiaoyou_photo.setLayoutManager(layoutManager); // 设置 recyclerview 样式
        photoEntities = new ArrayList<>();
        photoAdapter = new HorizontalPhotoAdapter(context, photoEntities);
        rv_jiaoyou_photo.setAdapter(photoAdapter); // 设置 recyclerview 适配器

        likers = new ArrayList<>();
        likerAdapter = new LikerAdapter(context, likers);
        // Starts with null groups; initAuthView supplies groups once a load returns any.
        levelAdapter = new PersonLevelAdapter(context, null);
        autoLayoutManager = new AutoLineFeedLayoutManager();
        // Only queues the request; the views are filled later in the onSuc callback.
        loadData();
        initPhotoClick();

    }

    @Override
    public void onFirstVisible() {
    }

    @Override
    public void onTabReselected() {
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    /**
     * Scroll listener whose two callbacks are both empty.
     */
    public class NoopScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
        }
    }

    @Override
    public View getScrollableView() {
        return svRoot;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Negative directions ask about scrolling up and positive ones about scrolling down, as
        // defined by View.canScrollVertically.
        return svRoot.canScrollVertically(direction);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (audioAnimation != null) {
            audioAnimation.stop();
            audioAnimation = null;
            btn_play_anim.setBackgroundResource(R.mipmap.icon_yuyin3);
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call at the end of onDestroy.
        MyApplication.getBus().register(this);
        // Read once at creation; refreshVisibility compares it with profileUid to tell whether
        // this is the viewer's own profile.
        currentUid = UserManager.getInstance().getUid();
        if (getArguments() != null) {
            // profileUid stays 0 when the fragment was created without arguments.
            profileUid = getArguments().getInt("uid");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (audioAnimation != null) {
            audioAnimation.stop();
            audioAnimation = null;
            btn_play_anim.setBackgroundResource(R.mipmap.icon_yuyin3);
        }

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }


        MyApplication.getBus().unregister(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        beforeActivityCreated();
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * A single handler for the three bound views, dispatched by view id.
     */
    @OnClick({R.id.rl_photo, R.id.tv_more, R.id.ll_yuyintiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_yuyintiao:
                // A tap while a clip is playing only logs; any other tap starts playback from
                // scratch through playAudio.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    LogUtil.d("正在播放");
                } else {
                    playAudio();
                }
                break;
            case R.id.rl_photo:
                // Passes photoEntities with its placeholders, together with the current status
                // codes, so MakeFriendPhotoActivity receives the same masking state this page
                // used.
                Intent intent1 = new Intent(context, MakeFriendPhotoActivity.class);
                intent1.putExtra("PHOTO_DETAIL", photoEntities);
                intent1.putExtra("MASK_STATUS", maskStatus);
                intent1.putExtra("TIPS_STATUS", tipsStatus);
                intent1.putExtra("review_status_me", reviewStatusMe);
                startActivity(intent1);
                break;
            case R.id.tv_more:
                // Position -1 skips the first-photo shortcut, so the tap goes through the review
                // gate and the tipsStatus switch; any exception thrown there is caught and
                // ignored.
                try {
                    openPhotoDetail(-1);
                } catch (Exception e) {

                }
                break;
        }

    }

    /**
     * 播放音频
     */
    private void playAudio() {
        // The animation starts before the player is ready, so the button animates during buffering
        // as well.
        btn_play_anim.setBackgroundResource(R.drawable.play_audio_anim);
        audioAnimation = (AnimationDrawable) btn_play_anim.getBackground();
        audioAnimation.start();
        // Frees any earlier player before a new one replaces the field.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Reads the clip URL from the last loaded data; the play row is only made visible when
            // that URL is non-empty.
            mediaPlayer.setDataSource(context, Uri.parse(data.getAudio().getUrl()));
            mediaPlayer.prepareAsync();//缓冲
        } catch (IOException e) {
            e.printStackTrace();
            audioAnimation.stop();
            btn_play_anim.setBackgroundResource(R.mipmap.icon_yuyin3);
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        // Registered after prepareAsync; because preparation is asynchronous, these listeners are
        // in place before the player reports back.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Starts mp only while the field still holds it. A player that onPause or onDestroy
                // released and cleared, or a later tap replaced, before preparation finished
                // therefore never starts.
                if (mediaPlayer == mp) {
                    mp.start();
                }
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer arg0) {
                // Releases the finished player and clears the field so the next tap counts as not
                // playing. The animation is stopped but stays referenced until onPause or
                // onDestroy clears it.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = null;
                if (audioAnimation != null) {
                    audioAnimation.stop();
                }
                if (btn_play_anim != null) {
                    btn_play_anim.setBackgroundResource(R.mipmap.icon_yuyin3);
                }
            }
        });
    }

    /**
     * Fetches profileUid's data. On success with ret 0 it stores the status codes, derives
     * maskStatus and tipsStatus, and rebuilds every section; on failure it shows a retry view that
     * calls loadData again.
     */
    private void loadData() {

        HttpManager.getInstance().create(ArticleApi.class).getMakeFriendsInfo(profileUid)
                .enqueue(new ResponseCallback<BaseEntity<MakeFriendsData>>() {
                            @Override
                            public void onOtherRet(BaseEntity<MakeFriendsData> data, int ret) {
                            }

                            @Override
                            public void onSuc(BaseEntity<MakeFriendsData> data) {
                                // The loading view is dismissed on any successful response, before
                                // ret is checked.
                                loadingView.dismissLoading();
                                // Any ret other than 0 leaves the page unchanged.
                                if (data.getRet() == 0) {
                                    // Auth views from an earlier load are removed before anything
                                    // else, so a reload never stacks a second auth layout; this
                                    // happens even when the body then turns out to be null.
                                    vs_auth_info.removeAllViews();
                                    vs_auth_jiaoyou.removeAllViews();
                                    DataListFragment.this.data = data.getData();
                                    if (DataListFragment.this.data == null) {
                                        return;
                                    }
                                    // These codes must all be stored before refreshVisibility runs
                                    // below, because it reads them instead of the response.
                                    userInfoStatus = DataListFragment.this.data.getList_visible();
                                    joinStatus = DataListFragment.this.data.getJoin_status();
                                    joinStatusMe = DataListFragment.this.data.getJoin_status_me();
                                    isFriend = DataListFragment.this.data.getIs_friend();
                                    privacyStatus = DataListFragment.this.data.getPrivacy_status();
                                    reviewStatusMe = DataListFragment.this.data.getReview_status_me();
                                    // Publishes the viewer's review status on the bus.
                                    MyApplication.getBus().post(new ReviewStatusEvent(reviewStatusMe));
                                    // Only the value 1 means true; any other value, including a
                                    // missing 0, gives false.
                                    if (DataListFragment.this.data.getAdmin_need_vip() == 1) {
                                        adminNeedVip = true;
                                    } else {
                                        adminNeedVip = false;
                                    }
                                    if (DataListFragment.this.data.getIs_meet_vip() == 1) {
                                        meetVip = true;
                                    } else {
                                        meetVip = false;
                                    }
                                    // Must come after the fields above and before the tipsStatus
                                    // branches below, which read the maskStatus and tipsStatus it
                                    // produces.
                                    refreshVisibility();
                                    // Stays null when the response has no auths object, which
                                    // skips auth inflation in both branches.
                                    List<UserTagEntity.GroupsBean> groups = null;
                                    if (DataListFragment.this.data.getAuths() != null) {
                                        groups = DataListFragment.this.data.getAuths().getGroups();
                                    }
                                    // Blocked or isFriend 2 profiles hide the ll_jiaoyou_info
                                    // section and put the auth list in vs_auth_info; all others
                                    // show the section and put the auth list inside it.
                                    if (isFriend == 2 || joinStatus == 2 || joinStatus == 0) {
                                        ll_jiaoyou_info.setVisibility(View.GONE);
                                        div_jiaoyou_info.setVisibility(View.GONE);
                                        if (groups != null && groups.size() > 0) {
                                            // Inflated with a null root and then added, so the
                                            // inflated root becomes a direct child of the
                                            // container.
                                            vs_auth_info.addView(LayoutInflater.from(context).inflate(R.layout.layout_auth_person, null));
                                            // Must be set before initAuthView, which attaches the
                                            // layout manager and adapter to this list.
                                            authRecycler = vs_auth_info.findViewById(R.id.rv_auth);
                                            authInInfo = true;
                                            vs_auth_jiaoyou.setVisibility(View.GONE);
                                            initAuthView(groups, vs_auth_info);
                                        }
                                    } else {
                                        ll_jiaoyou_info.setVisibility(View.VISIBLE);
                                        div_jiaoyou_info.setVisibility(View.VISIBLE);
                                        if (groups != null && groups.size() > 0) {
                                            vs_auth_jiaoyou.addView(LayoutInflater.from(context).inflate(R.layout.layout_auth_person, null));
                                            authRecycler = vs_auth_jiaoyou.findViewById(R.id.rv_auth);
                                            // Inside the ll_jiaoyou_info section the auth layout's
                                            // own top line and the bottom gradient are hidden.
                                            vs_auth_jiaoyou.findViewById(R.id.line_top_auth).setVisibility(View.GONE);
                                            v_bottom_gradient.setVisibility(View.GONE);
                                            authInInfo = false;
                                            vs_auth_info.setVisibility(View.GONE);
                                            initAuthView(groups, vs_auth_jiaoyou);
                                        }
                                    }
                                    // Every load refills photoEntities, photoAttaches and the auth rows.
                                    photoAttaches.clear();
                                    if (photoEntities != null) {
                                        photoEntities.clear();
                                    }
                                    // tipsStatus 5 hides photos, declaration, voice and tags,
                                    // leaving only the basic info filled further down.
                                    if (tipsStatus == 5) {
                                        ll_jiaoyou_photo.setVisibility(View.GONE);
                                        tv_declaration.setVisibility(View.GONE);
                                        rl_jiaoyou.setVisibility(View.GONE);
                                        div_jiaoyou.setVisibility(View.GONE);
                                        div_jiaoyou2.setVisibility(View.GONE);
                                        ll_yuyintiao.setVisibility(View.GONE);
                                        rl_yuyin.setVisibility(View.GONE);
                                        div_yuyin.setVisibility(View.GONE);
                                        ll_tags.setVisibility(View.GONE);
                                    } else if (tipsStatus == 6) {

                                        // tipsStatus 6 shows only the photo strip and tv_more;
                                        // declaration, voice and tags stay hidden.
                                        List<PhotoInfoEntity> pictureAttaches = DataListFragment.this.data.getPhotos();
                                        if (pictureAttaches == null || pictureAttaches.size() == 0) {
                                            ll_jiaoyou_photo.setVisibility(View.GONE);
                                        } else {
                                            ll_jiaoyou_photo.setVisibility(View.VISIBLE);
                                            // The count text uses photos_num, so for example "9"
                                            // appears even when only 3 photos came back.
                                            tv_photo_num.setText("共" + DataListFragment.this.data.getPhotos_num() + "张");
                                            // Each photo gets an AttachesEntity copy of its URLs
                                            // and size for the full-screen viewer, so
                                            // photoAttaches holds only real photos.
                                            for (int i = 0; i < pictureAttaches.size(); i++) {
                                                AttachesEntity attachesEntity = new AttachesEntity();
                                                PhotoInfoEntity photoInfo = pictureAttaches.get(i);
                                                // Stamped so the adapter can draw each photo
                                                // according to the current mask state.
                                                photoInfo.setMaskStatus(maskStatus);
                                                attachesEntity.setUrl(photoInfo.getUrl());
                                                attachesEntity.setBig_url(photoInfo.getBig_url());
                                                attachesEntity.setWidth(photoInfo.getWidth());
                                                attachesEntity.setHeight(photoInfo.getHeight());
                                                attachesEntity.setVideo_url(photoInfo.getVideo_url());
                                                photoAttaches.add(attachesEntity);
                                            }
                                            photoEntities.addAll(pictureAttaches);
                                            try {
                                                // Pads the strip with blank entries up to
                                                // photos_num: with photos_num 9 and 3 photos
                                                // returned, six empty PhotoInfoEntity objects are
                                                // added, giving 9 items in photoEntities and 3 in
                                                // photoAttaches.
                                                if (DataListFragment.this.data.getPhotos_num() > pictureAttaches.size()) {
                                                    for (int i = 0; i < (DataListFragment.this.data.getPhotos_num() - pictureAttaches.size()); i++) {
                                                        PhotoInfoEntity photoInfo = new PhotoInfoEntity();
                                                        photoInfo.setMaskStatus(maskStatus);
                                                        photoEntities.add(photoInfo);
                                                    }
                                                }
                                            } catch (Exception e) {

                                            }

                                            photoAdapter.notifyDataSetChanged();
                                        }
                                        tv_declaration.setVisibility(View.GONE);
                                        rl_jiaoyou.setVisibility(View.GONE);
                                        div_jiaoyou.setVisibility(View.GONE);
                                        div_jiaoyou2.setVisibility(View.GONE);
                                        ll_yuyintiao.setVisibility(View.GONE);
                                        rl_yuyin.setVisibility(View.GONE);
                                        div_yuyin.setVisibility(View.GONE);
                                        // tv_more is made visible for tipsStatus 6 even though the
                                        // declaration area is hidden.
                                        tv_more.setVisibility(View.VISIBLE);
                                        ll_tags.setVisibility(View.GONE);
                                    } else {
                                        // All other tipsStatus values show every section whose
                                        // data is present.
                                        List<PhotoInfoEntity> pictureAttaches = DataListFragment.this.data.getPhotos();
                                        if (pictureAttaches == null || pictureAttaches.size() == 0) {
                                            ll_jiaoyou_photo.setVisibility(View.GONE);
                                        } else {
                                            ll_jiaoyou_photo.setVisibility(View.VISIBLE);
                                            tv_photo_num.setText("共" + DataListFragment.this.data.getPhotos_num() + "张");

                                            // Null guards for the two lists; after initViews both
                                            // are already non-null.
                                            if (photoAttaches == null) {
                                                photoAttaches = new ArrayList<>();
                                            }

                                            if (photoEntities == null) {
                                                photoEntities = new ArrayList<>();
                                            }
                                            for (int i = 0; i < pictureAttaches.size(); i++) {
                                                AttachesEntity attachesEntity = new AttachesEntity();
                                                PhotoInfoEntity photoInfo = pictureAttaches.get(i);
                                                photoInfo.setMaskStatus(maskStatus);
                                                attachesEntity.setUrl(photoInfo.getUrl());
                                                attachesEntity.setBig_url(photoInfo.getBig_url());
                                                attachesEntity.setWidth(photoInfo.getWidth());
                                                attachesEntity.setHeight(photoInfo.getHeight());
                                                attachesEntity.setVideo_url(photoInfo.getVideo_url());
                                                photoAttaches.add(attachesEntity);
                                            }
                                            // Same padding rule as the tipsStatus 6 branch: blank
                                            // entries fill the gap up to photos_num.
                                            photoEntities.addAll(pictureAttaches);
                                            try {
                                                if (DataListFragment.this.data.getPhotos_num() > pictureAttaches.size()) {
                                                    for (int i = 0; i < (DataListFragment.this.data.getPhotos_num() - pictureAttaches.size()); i++) {
                                                        PhotoInfoEntity photoInfo = new PhotoInfoEntity();
                                                        photoInfo.setMaskStatus(maskStatus);
                                                        photoEntities.add(photoInfo);
                                                    }
                                                }
                                            } catch (Exception e) {

                                            }
                                            if (photoAdapter == null) {
                                                photoAdapter = new HorizontalPhotoAdapter(context, photoEntities);
                                            }

                                            photoAdapter.notifyDataSetChanged();
                                        }

                                        // An empty declaration hides its text along with its
                                        // container and both dividers.
                                        if (StringUtil.isEmpty(DataListFragment.this.data.getDeclaration())) {
                                            tv_declaration.setVisibility(View.GONE);
                                            rl_jiaoyou.setVisibility(View.GONE);
                                            div_jiaoyou.setVisibility(View.GONE);
                                            div_jiaoyou2.setVisibility(View.GONE);
                                        } else {
                                            tv_declaration.setVisibility(View.VISIBLE);
                                            rl_jiaoyou.setVisibility(View.VISIBLE);
                                            div_jiaoyou.setVisibility(View.VISIBLE);
                                            div_jiaoyou2.setVisibility(View.VISIBLE);
                                            tv_declaration.setText(DataListFragment.this.data.getDeclaration());
                                        }
                                        // The response must include an audio object; only its URL
                                        // decides whether the voice row appears.
                                        AudioInfoEntity audioInfo = DataListFragment.this.data.getAudio();
                                        if (StringUtil.isEmpty(audioInfo.getUrl())) {
                                            ll_yuyintiao.setVisibility(View.GONE);
                                            rl_yuyin.setVisibility(View.GONE);
                                            div_yuyin.setVisibility(View.GONE);
                                        } else {
                                            ll_yuyintiao.setVisibility(View.VISIBLE);
                                            rl_yuyin.setVisibility(View.VISIBLE);
                                            div_yuyin.setVisibility(View.VISIBLE);
                                            // Shows the length in seconds followed by two
                                            // apostrophes and widens the play bar to match.
                                            tv_yuyin_time.setText(audioInfo.getAttach_time() + "''");
                                            setAudioWidth(audioInfo.getAttach_time());
                                        }

                                        if (DataListFragment.this.data.getTags() != null && DataListFragment.this.data.getTags().size() > 0) {
                                            // 设置 标签布局
                                            ll_tags.setVisibility(View.VISIBLE);
                                            for (int i = 0; i < DataListFragment.this.data.getTags().size(); i++) {
                                                // Reads the tags through the response wrapper, which
                                                // holds the same object stored in the data field.
                                                TagsData tag = data.getData().getTags().get(i);
                                                // Colors cycle every four tags: tag 5 gets index 1,
                                                // the same pair as tag 1.
                                                tag.setTextColor(DataListFragment.labelTextColors[i % 4]);
                                                tag.setBackground(DataListFragment.labelBackgrounds[i % 4]);
                                            }
                                            // The tags reach LabelLayout already carrying their
                                            // colors and backgrounds, with false passed as the
                                            // second argument.
                                            lbl_label.setLabels(DataListFragment.this.data.getTags(), false);
                                        } else {
                                            ll_tags.setVisibility(View.GONE);
                                        }
                                    }
                                    // Basic info is filled for every tipsStatus, including 5,
                                    // whenever the list object is present.
                                    MakeFriendsData.UserInfo list = DataListFragment.this.data.getList();
                                    if (list != null) {
                                        tv_gender.setText(DataListFragment.this.data.getList().getGender());
                                        // Only an age string exactly equal to the literal "0岁"
                                        // hides the age row and its divider.
                                        if ("0岁".equals(DataListFragment.this.data.getList().getAge())) {
                                            ll_age.setVisibility(View.GONE);
                                            div_jiaoyou_age.setVisibility(View.GONE);
                                        } else {
                                            ll_age.setVisibility(View.VISIBLE);
                                            div_jiaoyou_age.setVisibility(View.VISIBLE);
                                            tv_age.setText(DataListFragment.this.data.getList().getAge());
                                        }
                                        tv_constellation.setText(DataListFragment.this.data.getList().getConstellation());
                                        // tv_more is hidden for tipsStatus 5 or a blocked
                                        // joinStatus, overriding the tipsStatus 6 branch above.
                                        if (tipsStatus == 5 || joinStatus == 2 || joinStatus == 0) {
                                            tv_more.setVisibility(View.GONE);
                                        }

                                        // When userInfoStatus is null the constellation row keeps
                                        // whatever visibility it had before.
                                        if (userInfoStatus != null) {
                                            if (userInfoStatus.getConstellation() == 1) {
                                                rl_constellation.setVisibility(View.VISIBLE);
                                            } else {
                                                rl_constellation.setVisibility(View.GONE);
                                            }
                                        }

                                        // Only a fully unmasked profile (maskStatus 3) shows the
                                        // detail rows.
                                        if (maskStatus == 3) {
                                            showUserInfoDetail(list);
                                        }


                                    }

                                    // The constellation line is dropped when nothing follows it in
                                    // the info area but the auth list.
                                    if (tv_more.getVisibility() == View.GONE && authInInfo) {
                                        if (levelAdapter.getItemCount() > 0) {
                                            lineConstellation.setVisibility(View.GONE);
                                        }
                                    }
                                    // A non-empty distance is posted as a UserInfoEvent of type 3
                                    // carrying the distance text.
                                    String distance = DataListFragment.this.data.getDistance();
                                    if (!StringUtil.isEmpty(distance)) {
                                        UserInfoEvent updateDistance = new UserInfoEvent();
                                        updateDistance.setType(3);
                                        updateDistance.setContent(distance);
                                        MyApplication.getBus().post(updateDistance);
                                    }
                                }
                            }

                            @Override
                            public void onFail(Call<BaseEntity<MakeFriendsData>> call, Throwable t, int errorType) {
                                // Shows the error state for this errorType; a tap on it retries.
                                loadingView.showFailed(errorType);
                                loadingView.setOnFailedClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View arg0) {
                                        // The retry shows loading again and repeats the whole
                                        // request.
                                        loadingView.showLoading(false);
                                        loadData();
                                    }
                                });
                            }

                            @Override
                            public void onAfter() {
                            }
                        }
                );
    }

    /**
     * Attaches the shared levelAdapter to authRecycler and hands it the groups; the container
     * passed in is visible only if the adapter then reports at least one item.
     */
    public final void initAuthView(List<UserTagEntity.GroupsBean> groups, View vsAuthJiaoyou) {
        // A reload inflates a new auth list; a layout manager serves one RecyclerView only.
        autoLayoutManager = new AutoLineFeedLayoutManager();
        authRecycler.setLayoutManager(autoLayoutManager);
        authRecycler.setAdapter(levelAdapter);
        levelAdapter.setGroups(groups);
        if (levelAdapter.getItemCount() > 0) {
            vsAuthJiaoyou.setVisibility(View.VISIBLE);
        } else {
            vsAuthJiaoyou.setVisibility(View.GONE);
        }
    }

    @Override
    public void applyModule(Module module) {

    }

    /**
     * Queues a friend-list request for profileUid with index as its third argument; all four
     * callbacks are empty, so the response changes no state.
     */
    public final void loadLikers(int index) {
        HttpManager.getInstance().create(PaiFriendApi.class).getFriendList(profileUid, 1, index, 0).enqueue(new ResponseCallback<BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>>() {
            @Override
            public void onAfter() {

            }

            @Override
            public void onSuc(BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData> data) {
            }

            @Override
            public void onOtherRet(BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData> data, int ret) {
            }

            @Override
            public void onFail(Call<BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>> call, Throwable t, int errorType) {

            }
        });
    }

    /**
     * Recomputes the status codes first, then either opens the viewer or shows the dialog for the
     * current state; postion is the tapped photo index, 0 for the first photo and -1 for tv_more.
     */
    private void openPhotoDetail(int postion) {
        refreshVisibility();
        // A tap on the first photo bypasses both the review gate and the tipsStatus switch, and
        // needs photoAttaches to hold at least one entry.
        if (postion == 0) {
            ArrayList<AttachesEntity> photoList = new ArrayList<>();
            // Masked states send only the first attachment to the viewer; maskStatus 3 sends them
            // all, opened at index 0.
            if (maskStatus != 3) {//非隐私状态只跳入第一个item的图片
                photoList.add(photoAttaches.get(0));
            } else {
                photoList.addAll(photoAttaches);
            }
            Intent next = new Intent(context, PhotoSeeAndSaveActivity.class);
            next.putExtra("photo_list", photoList);
            next.putExtra("position", postion);
            context.startActivity(next);
            return;
        }
        // With maskStatus 1 the viewer's own review state is checked first: 2 offers the edit
        // screen, 0 shows a waiting notice, and either ends the call; any other value, including
        // -1, falls through to the switch.
        if (maskStatus == 1) {
            if (reviewStatusMe != -1) {
                if (reviewStatusMe == 2) {
                    confirmDialog.showInfo("对不起，您的资料未通过审核。更新资料并且通过，才能查看隐藏信息哦！", "去更新", "取消");
                    confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            confirmDialog.dismiss();
                            // An enterprise flag of 1 shows a toast instead of opening the edit
                            // screen.
                            if (ConfigManager.getInstance().getEnterpriseFlag() == 1) {
                                Toast.makeText(context, context.getResources().getString(R.string.is_enterprise_message), Toast.LENGTH_LONG
                                ).show();
                            } else {
                                Intent intent = new Intent(context, EditPersonInfoActivity.class);
                                // This path passes type 2 to EditPersonInfoActivity; the
                                // tipsStatus 3 path opens it with no extra.
                                intent.putExtra("type", 2);
                                startActivity(intent);
                            }
                        }
                    });
                    return;
                } else if (reviewStatusMe == 0) {
                    tipDialog.setContent("资料审核中，请耐心等待", "确定");
                    tipDialog.show();
                    tipDialog.setOnConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipDialog.dismiss();
                        }
                    });
                    return;
                }
            }
        }

        // Each tipsStatus value maps to one action; 5, -1 and any other value do nothing.
        switch (tipsStatus) {
            case 0: {
                Intent intent = new Intent(context, PhotoSeeAndSaveActivity.class);
                // Passes every real attachment with postion, so the viewer opens at the tapped
                // photo.
                intent.putExtra("photo_list", photoAttaches);
                intent.putExtra("position", postion);
                context.startActivity(intent);
                break;
            }
            case 1: {
                tipDialog.setContent("对不起，该用户设置了隐私", "知道了");
                tipDialog.show();
                tipDialog.setOnConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipDialog.dismiss();
                    }
                });
                break;
            }
            case 2: {
                tipDialog.setContent("对不起，该用户设置了仅好友查看，需要相互关注哦", "知道了");
                tipDialog.show();
                tipDialog.setOnConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tipDialog.dismiss();
                    }
                });
                break;
            }
            case 3:
                // tipsStatus 3 asks the viewer to complete their own profile, again with the
                // enterprise-flag toast in place of the edit screen.
                confirmDialog.showInfo("查看隐藏信息，需要先完善自己的资料哦！",
                        "去完善", "取消");
                confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDialog.dismiss();
                        if (ConfigManager.getInstance().getEnterpriseFlag() == 1) {
                            Toast.makeText(context, context.getResources().getString(R.string.is_enterprise_message), Toast.LENGTH_LONG
                            ).show();
                        } else {
                            Intent intent = new Intent(context, EditPersonInfoActivity.class);
                            startActivity(intent);
                        }
                    }
                });
                break;
            case 4: {
                // tipsStatus 4 is the logged-out state; its confirm button opens LoginActivity.
                confirmDialog.showInfo("想看隐藏信息，也先登录下嘛~",
                        "立即登录", "取消");
                confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDialog.dismiss();
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                    }
                });
                break;
            }
            case 6: {
                // tipsStatus 6 is the admin-VIP lock; its confirm button opens
                // PayMakeFriendsActivity.
                confirmDialog.showInfo("查看隐藏信息，需要开通特权会员服务哦！", "去开通", "取消");
                confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDialog.dismiss();
                        Intent intent = new Intent(context, PayMakeFriendsActivity.class);
                        startActivity(intent);
                    }
                });
                break;
            }
        }
    }

    /**
     * 刷新可见性
     */
    public final void refreshVisibility() {
        // Splits first on adminNeedVip and then on login state; each branch walks its checks in
        // order and stops at the first match. Early returns that set only one of the two fields
        // leave the other at its previous value.
        if (!adminNeedVip) {
            if (UserManager.getInstance().isLogin()) {
                // A blocked joinStatus without joinStatusMe 2 sets tipsStatus 5 and returns,
                // leaving maskStatus unchanged.
                if (joinStatus == 2 || joinStatus == 0) {//我拉黑别人、别人拉黑我
                    if (joinStatusMe != 2) {//我没有拉黑别人
                        tipsStatus = 5;//仅view显示“隐私提示”，点击事件不做处理
                        return;
                    }
                }
                // joinStatusMe 0 or 2 puts the viewer in the masked state with the
                // complete-your-profile prompt.
                if (joinStatusMe == 0 || joinStatusMe == 2) {
                    maskStatus = 2;
                    tipsStatus = 3;
                    return;
                }
                // On someone else's profile, a review status of 0 or 2 sets maskStatus 1 and
                // returns without touching tipsStatus, so openPhotoDetail's review gate takes
                // over.
                if (currentUid != profileUid) {//审核
                    if (reviewStatusMe == 0 || reviewStatusMe == 2) {
                        maskStatus = 1;//展示 隐藏信息
                        return;
                    }
                }

                // The viewer's own profile is always fully visible.
                if (currentUid == profileUid) {//我的资料
                    maskStatus = 3;
                    tipsStatus = 0;
                    return;
                }
                if (joinStatus == 0 || joinStatus == 2) {//别人拉黑我、不是好友。被拉黑
                    if (joinStatusMe != 2) {//我没有拉黑别人
                        maskStatus = 1;
                        tipsStatus = 5;//仅view显示“隐私提示”，点击事件不做处理
                        return;
                    }
                }
                if (isFriend == 2) {
                    if (joinStatusMe != 2) {//我没有拉黑别人
                        maskStatus = 1;
                        tipsStatus = 5;//仅view显示“隐私提示”，点击事件不做处理
                        return;
                    }
                }

                // The privacy checks run in this order: privacyStatus 2 gives tips 1,
                // privacyStatus 1 with isFriend 0 gives tips 2, privacyStatus 0 gives mask 3 and
                // tips 0, and privacyStatus 1 with isFriend 1 gives mask 3 and tips 0. For example
                // joinStatus 1, joinStatusMe 1, privacyStatus 0 gives mask 3 and tips 0. If none
                // match, both fields keep their previous values.
                if ((joinStatusMe == 1 || joinStatusMe == 2) && (joinStatus == 1 && privacyStatus == 2)) {//对我隐身
                    maskStatus = 1;//仅展示隐私提示
                    tipsStatus = 1;
                } else if ((joinStatusMe == 1 || joinStatusMe == 2) && (joinStatus == 1 && privacyStatus == 1) && isFriend == 0) {//仅好友-不是好友
                    maskStatus = 1;//仅展示隐私提示
                    tipsStatus = 2;
                } else if ((joinStatusMe == 1 || joinStatusMe == 2) && (joinStatus == 1 && privacyStatus == 0)) {//公开
                    maskStatus = 3;
                    tipsStatus = 0;
                } else if ((joinStatusMe == 1 || joinStatusMe == 2 || joinStatusMe == 0) && (joinStatus == 1 && privacyStatus == 1) && isFriend == 1) {//仅好友-是好友
                    maskStatus = 3;
                    tipsStatus = 0;
                } else if (joinStatusMe == 0 || joinStatusMe == 2) {//展示“好友”aim
                    maskStatus = 2;
                    tipsStatus = 3;
                }
            } else {//未登录（仅展示第一张图片）
                // Logged out, only joinStatus 2 is treated as blocked; a joinStatus of 0 falls
                // through to the login prompt.
                if (joinStatus == 2) {
                    tipsStatus = 5;//仅view显示“隐私提示”，点击事件不做处理
                    return;
                }
                maskStatus = 1;
                tipsStatus = 4;
                // Resetting to -1 makes openPhotoDetail skip its review gate, since a logged-out
                // viewer has no review state.
                reviewStatusMe = -1;
            }
        } else {
            // When admins require VIP, the privacy and friendship checks are replaced by a single
            // meetVip test.
            if (UserManager.getInstance().isLogin()) {
                if (joinStatus == 2 || joinStatus == 0) {//我拉黑别人、别人拉黑我
                    if (joinStatusMe != 2) {//我没有拉黑别人
                        tipsStatus = 5;//仅view显示“隐私提示”，点击事件不做处理
                        return;
                    }
                }
                if (joinStatusMe == 0 || joinStatusMe == 2) {
                    maskStatus = 2;
                    tipsStatus = 3;
                    return;
                }
                // A viewer who meets the VIP rule sees everything, after the blocked and
                // joinStatusMe checks above.
                if (meetVip) {
                    maskStatus = 3;
                    tipsStatus = 0;
                    return;
                }
                if (currentUid == profileUid) {//我的资料
                    maskStatus = 3;
                    tipsStatus = 0;
                    return;
                }
                // Every other logged-in viewer of another profile is sent to the VIP prompt.
                maskStatus = 1;
                tipsStatus = 6;
            } else {//未登录（仅展示第一张图片）
                if (joinStatus == 2) {
                    tipsStatus = 5;//仅view显示“隐私提示”，点击事件不做处理
                    return;
                }
                // Unlike the branch above, this logged-out path leaves reviewStatusMe as it was.
                maskStatus = 1;
                tipsStatus = 4;
            }
        }

    }

    /**
     * Width is 78dp plus 2dp for each second after the first, capped at 60 seconds: 10 seconds
     * gives 96dp, 59 gives 194dp, and 60 or more gives 198dp. A 0-second clip gives 76dp.
     */
    private void setAudioWidth(int second) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_yuyintiao.getLayoutParams();
        if (second < 60) {
            layoutParams.width = DensityUtil.dp2px(context, 78) + (second - 1) * DensityUtil.dp2px(context, 2);
        } else {
            layoutParams.width = DensityUtil.dp2px(context, 78) + DensityUtil.dp2px(context, 2) * 60;
        }
        ll_yuyintiao.setLayoutParams(layoutParams);
    }

    private void initPhotoClick() {
        // Every photo tap, including taps on placeholder entries, goes through openPhotoDetail
        // with the adapter position.
        photoAdapter.setOnPhotoClickListener(new HorizontalPhotoAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoClick(int position) {
                openPhotoDetail(position);
            }
        });
    }

    /**
     * After a login the attachment list is emptied and the whole page reloaded, so the new login
     * state is applied to every section.
     */
    public void onEvent(LoginEvent event) {
        if (photoAttaches != null) {
            photoAttaches.clear();
        }
        loadData();
    }

    /**
     * Reloads the whole page, leaving the lists to be refilled by the response.
     */
    public void onEvent(ReloadDataEvent event) {
        loadData();
    }

    /**
     * Fills the hidden detail rows from the user info; each row shows only when its value is
     * non-empty and its userInfoStatus flag is not 0. Any exception stops the filling silently,
     * leaving the remaining rows as they were.
     */
    public final void showUserInfoDetail(MakeFriendsData.UserInfo list) {
        // The detail rows replace the tv_more entry point once they are shown.
        tv_more.setVisibility(View.GONE);
        try {
            // ViewStub.inflate works only once (the stub then leaves its parent), so the inflated
            // view is kept and its rows are refilled on later loads; a rebuilt page has a new stub.
            if (vs_info.getParent() != null) {
                infoView = vs_info.inflate();
            }
            View mView = infoView;
            RelativeLayout rlStature = mView.findViewById(R.id.rl_stature); // 身高
            TextView tvStature = mView.findViewById(R.id.tv_stature);
            // Height checks only for an empty value; it has no userInfoStatus flag.
            if (StringUtil.isEmpty(list.getHeight())) {
                rlStature.setVisibility(View.GONE);
            } else {
                rlStature.setVisibility(View.VISIBLE);
                tvStature.setText(list.getHeight());
            }
            //体重
            View rvWeight = mView.findViewById(R.id.rl_weight);
            TextView tvWeight = mView.findViewById(R.id.tv_weight);
            // Hidden when the weight text is empty or the weight flag is 0; a null userInfoStatus
            // lets any non-empty value show.
            if (StringUtil.isEmpty(list.getWeight())
                    || (userInfoStatus != null && userInfoStatus.getWeight() == 0)) {
                rvWeight.setVisibility(View.GONE);
            } else {
                rvWeight.setVisibility(View.VISIBLE);
                tvWeight.setText(list.getWeight());
            }

            //学历
            View rvEducation = mView.findViewById(R.id.rl_education);
            TextView tvEducation = mView.findViewById(R.id.tv_education);
            if (StringUtil.isEmpty(list.getEducation())
                    || (userInfoStatus != null && userInfoStatus.getEducation() == 0)) {
                rvEducation.setVisibility(View.GONE);
            } else {
                rvEducation.setVisibility(View.VISIBLE);
                tvEducation.setText(list.getEducation());
            }
            //职业
            View rvProfession = mView.findViewById(R.id.rl_profession);
            TextView tvProfession = mView.findViewById(R.id.tv_profession);
            if (StringUtil.isEmpty(list.getJob())
                    || (userInfoStatus != null && userInfoStatus.getJob() == 0)) {
                rvProfession.setVisibility(View.GONE);
            } else {
                rvProfession.setVisibility(View.VISIBLE);
                tvProfession.setText(list.getJob());
            }
            //薪资范围
            View rvIncome = mView.findViewById(R.id.rl_income);
            TextView tvIncome = mView.findViewById(R.id.tv_income);
            if (StringUtil.isEmpty(list.getIncome())
                    || (userInfoStatus != null && userInfoStatus.getIncome() == 0)) {
                rvIncome.setVisibility(View.GONE);
            } else {
                rvIncome.setVisibility(View.VISIBLE);
                tvIncome.setText(list.getIncome());
            }
            //房产
            View rvAddr = mView.findViewById(R.id.rl_addr);
            TextView tvAddr = mView.findViewById(R.id.tv_addr);
            if (StringUtil.isEmpty(list.getHouse())
                    || (userInfoStatus != null && userInfoStatus.getHouse() == 0)) {
                rvAddr.setVisibility(View.GONE);
            } else {
                rvAddr.setVisibility(View.VISIBLE);
                tvAddr.setText(list.getHouse());
            }
            //车
            View rvCar = mView.findViewById(R.id.rl_car);
            TextView tvCar = mView.findViewById(R.id.tv_car);
            if (StringUtil.isEmpty(list.getCar())
                    || (userInfoStatus != null && userInfoStatus.getCar() == 0)) {
                rvCar.setVisibility(View.GONE);
            } else {
                rvCar.setVisibility(View.VISIBLE);
                tvCar.setText(list.getCar());
            }
            //婚恋
            View rvFeeling = mView.findViewById(R.id.rl_feeling);
            TextView tvFeeling = mView.findViewById(R.id.tv_feeling);
            // The same rule applies to marital status: an empty value or a flag of 0 hides the
            // row.
            if (StringUtil.isEmpty(list.getMarital_status()) || (userInfoStatus != null && userInfoStatus.getMarital_status() == 0)) {
                rvFeeling.setVisibility(View.GONE);
            } else {
                rvFeeling.setVisibility(View.VISIBLE);
                tvFeeling.setText(list.getMarital_status());
            }


        } catch (Exception e) {
        }
    }

}
