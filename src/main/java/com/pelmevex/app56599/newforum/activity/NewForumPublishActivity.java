/*
 * Runs the forum post editor screen. init reads forumPublishEnterFrom from the intent's
 * ForumPublishPageParmer and picks one of three load paths: 3 fetches an existing page by id, 4
 * starts a new post in a board (optionally seeded with album files), and 2 restores a saved draft
 * from JSON. Each path fetches the board's publish configuration, stores it in the
 * ForumPublishDataManager singleton and calls updataUi. Toolbar pickers write their results into
 * publishForumPageData and call updataUi again. Back and cancel both go through
 * checkInputPublishContent, which can save a draft with DraftManager before the screen closes.
 */
package com.pelmevex.app56599.newforum.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app56599.MainTabActivity;
import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.activity.Forum.ForumPublishSelectActivity;
import com.pelmevex.app56599.activity.My.SelectContactsActivity;
import com.pelmevex.app56599.activity.Pai.LocationMessageSender;
import com.pelmevex.app56599.activity.Pai.Pai_Publish_ChooseTopicActivity;
import com.pelmevex.app56599.newforum.adapter.ForumPublishAdapter;
import com.pelmevex.app56599.newforum.adapter.TypesBeanAdapter;
import com.pelmevex.app56599.newforum.callback.PostItemTouchCallback;
import com.pelmevex.app56599.newforum.entity.ForumPublishPageParmer;
import com.pelmevex.app56599.newforum.utils.ForumPublishDataManager;
import com.pelmevex.app56599.newforum.widget.ExpressionView;
import com.qianfan.qfim.qiniu.uploadtoken.Position;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.forum.newforum.PublishInitConfig;
import com.qianfanyun.base.entity.forum.newforum.ShowRangeBean;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;
import com.qianfanyun.base.retrofit.rx.RxMainThread;
import com.qianfanyun.base.retrofit.rx.RxSubscriber;
import com.qianfanyun.base.retrofit.rx.RxIoThread;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.NewDraftEntity;
import com.wangjing.dbhelper.model.TypesBean;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.StringUtil;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

import callback.MapAddressCallback;

import config.ConfigManager;

import io.reactivex.Observable;

import draft.DraftManager;

import io.reactivex.functions.Function;

import user.UserManager;

import api.ThumbsUpApi;

import http.HttpManager;

import keyboard.SoftInputUtil;

import event.ForumSelectEvent;

import constants.MapConstants;

/**
 * Holds one editable post in publishForumPageData. The RecyclerView adapter edits the body items
 * and the header views edit the title and type.
 */
public class NewForumPublishActivity extends BaseActivity {

    @BindView(R.id.activity_publish)
    RelativeLayout activityPublish;
    @BindView(R.id.iv_at)
    ImageView ivAt;
    @BindView(R.id.iv_huati)
    ImageView ivHuati;
    @BindView(R.id.iv_dashang)
    ImageView ivDashang;

    @BindView(R.id.iv_fengmian)
    ImageView ivFengmian;
    @BindView(R.id.iv_yingyue)
    ImageView ivYingyue;
    @BindView(R.id.iv_zaiyao)
    ImageView ivZaiyao;

    @BindView(R.id.iv_emoje)
    ImageView ivEmoje;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.expression_view)
    ExpressionView expression_view;
    @BindView(R.id.tv_choose_watch_limit)
    TextView tv_choose_watch_limit;
    @BindView(R.id.tv_choose_address)
    TextView tv_choose_address;
    @BindView(R.id.publish_forum_title)
    TextView publishForumTitle;
    @BindView(R.id.tv_forum_preview)
    TextView tv_forum_preview;
    @BindView(R.id.iv_delete_address)
    ImageView iv_delete_address;

    /**
     * Kept as a field so finishForumPublishActivity can dismiss the save-draft dialog before the
     * activity finishes.
     */
    private Custom2btnDialog dialog;
    private ForumPublishAdapter adapter;
    /**
     * Flipped by each tap on the emoji button. The soft-input listener hides the panel without
     * changing this flag.
     */
    private boolean isShowExpression = false;
    /**
     * The single model of the post being edited. Every picker callback writes into it, updataUi
     * reads from it, and insertIntoMyDraft stores all of it as JSON.
     */
    private PublishForumPageData publishForumPageData;
    /**
     * After loading, this is the same list object as publishForumPageData.items_data. It is handed
     * to both the adapter and PostItemTouchCallback, so reordering or editing through either one
     * changes the page data.
     */
    private List<ForumItemEntity> forumItemEntities;
    /**
     * Deserialized from the "pageParmer" intent extra in init. Its forumPublishEnterFrom value
     * selects the load path, and in draft mode its myDraftEntity supplies the JSON and the id.
     */
    private ForumPublishPageParmer pageParmer;
    /**
     * The header views below are created once in initHeardView, which updataUi calls only while
     * adapter is still null.
     */
    private View heardView;
    private TextView zhifu_tip_message;
    private RelativeLayout topTip;
    private EditText et_title;
    private RecyclerView typeRecycleView;
    TypesBeanAdapter typesBeanAdapter;
    private View line;
    // 草稿箱相关
    Long draftId = -1L;
    private boolean isWebviewPublishForum = false;
    private boolean finishActiityByPublishBtn = false;
    private boolean isGoToMain = false;

    /**
     * Only items of type 7 with non-empty content count as entered input. If any exist, a
     * two-button dialog asks whether to keep a draft: OK saves it and closes, Cancel closes
     * without saving. With no such item the screen closes at once.
     */
    private void checkInputPublishContent() {
        try {
            boolean isInputContent = false;
            for (ForumItemEntity forumItemEntity : publishForumPageData.items_data) {
                if (forumItemEntity.getItemType() == 7) {
                    if (!StringUtil.isEmpty(forumItemEntity.content)) {
                        isInputContent = true;
                    }
                    if (forumItemEntity.getItemType() != 7) {
                        isInputContent = true;
                    }
                }
            }
            if (isInputContent) {
                dialog = new Custom2btnDialog(mContext);
                dialog.showInfo(mContext.getString(R.string.publish_finish_remind_draft), mContext.getString(R.string.ok), mContext.getString(R.string.cancel));
                dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // In draft mode the draft entry the editor was opened from is deleted
                        // first. insertIntoMyDraft then writes the current state.
                        if (pageParmer.forumPublishEnterFrom == 2) {
                            DraftManager.deleteDraft(pageParmer.myDraftEntity.getDraftId());
                        }
                        insertIntoMyDraft();
                        finishForumPublishActivity();
                        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();

                    }
                });
                dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Discarding in draft mode also deletes the draft the editor was opened
                        // from, so Cancel removes it rather than leaving it in place.
                        if (pageParmer.forumPublishEnterFrom == 2) {
                            DraftManager.deleteDraft(pageParmer.myDraftEntity.getDraftId());
                        }
                        finishForumPublishActivity();
                    }
                });
            } else {
                finishForumPublishActivity();
            }
        } catch (Exception e) {

            // If anything above throws, for example because publishForumPageData is still null
            // when back is pressed before loading finishes, the screen still closes.
            finish();
        }
    }

    /**
     * Common close path for every exit route.
     */
    private void finishForumPublishActivity() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // When isGoToMain is set and this is the only activity on the stack, the main tab screen
        // is opened first so that closing the editor does not end the task.
        if (isGoToMain && ActivityStack.getStackSize() == 1) {
            Intent intent = new Intent(mContext, MainTabActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        SoftInputUtil.hideSoftInput(NewForumPublishActivity.this);
        finish();
    }

    /**
     * Uses the RecyclerView's window token to close the keyboard. It is called before the emoji
     * panel or the contact picker opens.
     */
    private void hideKeyboard() {
        // 软键盘处理
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        imm.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
    }


    /**
     * Inflates the list header holding the payment tip, the title field and the type strip. The
     * title watcher copies every edit straight into publishForumPageData.title, so saving and
     * preview see the current title without reading the EditText.
     */
    private View initHeardView() {
        heardView = LayoutInflater.from(NewForumPublishActivity.this).inflate(R.layout.item_forum_heard, null);
        topTip = (RelativeLayout) heardView.findViewById(R.id.top_tip);
        zhifu_tip_message = (TextView) heardView.findViewById(R.id.zhifu_tip_message);
        et_title = (EditText) heardView.findViewById(R.id.et_title);
        typeRecycleView = (RecyclerView) heardView.findViewById(R.id.rv_biao_qian);
        line = (View) heardView.findViewById(R.id.line);
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                publishForumPageData.title = s.toString();
            }
        });
        et_title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {


            }
        });
        return heardView;
    }


    /**
     * Content view and ButterKnife binding come first so initView can use the bound views.
     * Registering on the bus lets onEvent receive ForumSelectEvent. The loading view stays up
     * until updataUi dismisses it or a failure replaces it. A missing pageParmer extra makes the
     * mode checks throw.
     */
    @Override
    public void init(Bundle bundle) {
        setContentView(R.layout.activity_new_forum_publish);
        ButterKnife.bind(this);
        MyApplication.getBus().register(this);
        setSlideBack();
        initView();
        // 判断是哪里进来的
        pageParmer = (ForumPublishPageParmer) getIntent().getSerializableExtra("pageParmer");
        mLoadingView.showLoading(true);
        // Mode 3 makes two chained requests. It first loads the page for forumId with target type
        // 0, and flatMap keeps that page in the field and then requests the config for the page's
        // target_fid. A failure in either request shows the failed state with its code.
        if (3 == pageParmer.forumPublishEnterFrom) {
            HttpManager.getInstance().create(ThumbsUpApi.class).getPublishForumPage(0, pageParmer.forumId).compose(RxMainThread.transformer()).flatMap(new Function<PublishForumPageData, Observable<PublishInitConfig>>() {
                @Override
                public Observable<PublishInitConfig> apply(PublishForumPageData publishForumPageData) throws Exception {
                    NewForumPublishActivity.this.publishForumPageData = publishForumPageData;
                    LogUtil.d("currentthread" + Thread.currentThread());
                    return HttpManager.getInstance().create(ThumbsUpApi.class).getPublishInitConfig(publishForumPageData.target_fid, 0, 1).compose(RxMainThread.transformer());
                }
            }).compose(RxIoThread.transformer()).subscribe(new RxSubscriber<PublishInitConfig>() {
                @Override
                public void onSuccess(PublishInitConfig publishInitConfig) {

                    // The config is stored in the singleton because updataUi reads the show_range
                    // options from it rather than from this activity.
                    ForumPublishDataManager.getInstance().publishInitConfig = publishInitConfig;
                    forumItemEntities = publishForumPageData.items_data;
                    publishForumPageData.forum_name = publishInitConfig.forum_name;
                    publishForumPageData.themeTypeEntity = publishInitConfig.forum_type;
                    updataUi();

                }

                @Override
                public void onFail(Throwable e, int code) {
                    mLoadingView.showFailed(code);
                }

                @Override
                public void onAfter() {

                }

                @Override
                public void onOtherRet(BaseEntity t, int code) {
                    mLoadingView.showFailed(code);
                }
            });
        }
        else if (4 == pageParmer.forumPublishEnterFrom) {
            // Mode 4 builds a fresh page aimed at the board fid and type sid, with a single type-7
            // item. Each picked file becomes one attachment with its type and local path. For
            // example, two album photos give one item with two attachments, and a null files list
            // leaves the attachment list empty.
            publishForumPageData = new PublishForumPageData();
            forumItemEntities = publishForumPageData.items_data;
            publishForumPageData.target_type = 0;
            publishForumPageData.target_fid = pageParmer.fid;
            publishForumPageData.target_sid = pageParmer.sid;
            // 初始化itemEntity
            ForumItemEntity itemEntity = new ForumItemEntity();
            itemEntity.setType(7);
            itemEntity.attaches = new ArrayList<>();
            for (int i = 0; pageParmer.files != null && i < pageParmer.files.size(); i++) {
                CommonAttachEntity attach = new CommonAttachEntity();
                attach.setType(pageParmer.files.get(i).getType());
                attach.setUrl(pageParmer.files.get(i).getPath());
                itemEntity.attaches.add(attach);
            }
            // Adding to forumItemEntities also adds to publishForumPageData.items_data, because
            // both names refer to the same list.
            forumItemEntities.add(itemEntity);
            // 拉取发帖配置信息
            HttpManager.getInstance().create(ThumbsUpApi.class).getPublishInitConfig(publishForumPageData.target_fid, 0, 1).compose(RxIoThread.transformer()).compose(RxMainThread.transformer()).subscribe(new RxSubscriber<PublishInitConfig>() {
                @Override
                public void onSuccess(PublishInitConfig publishInitConfig) {

                    ForumPublishDataManager.getInstance().publishInitConfig = publishInitConfig;
                    forumItemEntities = publishForumPageData.items_data;
                    publishForumPageData.forum_name = publishInitConfig.forum_name;
                    publishForumPageData.themeTypeEntity = publishInitConfig.forum_type;
                    updataUi();
                }

                @Override
                public void onFail(Throwable e, int code) {
                    mLoadingView.showFailed(code);
                }

                @Override
                public void onAfter() {

                }

                @Override
                public void onOtherRet(BaseEntity t, int code) {
                    mLoadingView.showFailed(code);
                }
            });

        }
        else if (2 == pageParmer.forumPublishEnterFrom) {
            // 从草稿箱进入
            publishForumPageData = JSON.parseObject(pageParmer.myDraftEntity.getPublishJson(), PublishForumPageData.class);
            // The page itself was rebuilt from the draft's stored JSON, which is the format
            // insertIntoMyDraft writes. Keeping the id lets a later save pass it back to
            // insertDraft.
            draftId = pageParmer.myDraftEntity.getDraftId();
            // 拉取发帖配置信息
            HttpManager.getInstance().create(ThumbsUpApi.class).getPublishInitConfig(publishForumPageData.target_fid, 0, 1).compose(RxIoThread.transformer()).compose(RxMainThread.transformer()).subscribe(new RxSubscriber<PublishInitConfig>() {
                @Override
                public void onSuccess(PublishInitConfig publishInitConfig) {

                    ForumPublishDataManager.getInstance().publishInitConfig = publishInitConfig;
                    forumItemEntities = publishForumPageData.items_data;
                    publishForumPageData.forum_name = publishInitConfig.forum_name;
                    publishForumPageData.themeTypeEntity = publishInitConfig.forum_type;
                    updataUi();

                }

                @Override
                public void onFail(Throwable e, int code) {
                    mLoadingView.showFailed(code);
                }

                @Override
                public void onAfter() {

                }

                @Override
                public void onOtherRet(BaseEntity t, int code) {
                    mLoadingView.showFailed(code);
                }
            });

        }
    }

    /**
     * Runs before any data loads. Picked emoji are forwarded to the adapter. Any positive keyboard
     * height means the keyboard is showing, so the emoji panel is hidden to keep the two from
     * overlapping.
     */
    private void initView() {
        publishForumTitle.setVisibility(View.GONE);
        expression_view.initView(getSupportFragmentManager(), new MapAddressCallback<Emojicon>() {
            @Override
            public void getData(Emojicon emojicon) {
                LogUtil.d("" + emojicon.getEmojiStr());
                adapter.addEmojicon(emojicon);
            }
        });
        SoftInputUtil.registerSoftInputChangedListener(this, new SoftInputUtil.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height > 0) {
                    expression_view.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Handles a board change. It sets the new fid, name and type list, and resets show_range to
     * "0" because visibility options belong to each board. It then reloads that board's config,
     * and on success the name and types are overwritten with the server's values. Request failures
     * are ignored, which leaves the event's values in place, and exceptions are only printed.
     */
    public void onEvent(ForumSelectEvent forumSelectEvent) {
        try {
            publishForumPageData.target_fid = forumSelectEvent.getFid();
            publishForumPageData.forum_name = forumSelectEvent.getForumName();
            publishForumPageData.themeTypeEntity = forumSelectEvent.getThemeTypeEntity();
            publishForumPageData.show_range = "0";
            HttpManager.getInstance().create(ThumbsUpApi.class).getPublishInitConfig(publishForumPageData.target_fid, 0, 1).compose(RxIoThread.transformer()).compose(RxMainThread.transformer()).subscribe(new RxSubscriber<PublishInitConfig>() {
                @Override
                public void onSuccess(PublishInitConfig publishInitConfig) {

                    ForumPublishDataManager.getInstance().publishInitConfig = publishInitConfig;
                    forumItemEntities = publishForumPageData.items_data;
                    publishForumPageData.themeTypeEntity = publishInitConfig.forum_type;
                    publishForumPageData.forum_name = publishInitConfig.forum_name;
                    updataUi();
                }

                @Override
                public void onFail(Throwable e, int code) {

                }

                @Override
                public void onAfter() {

                }

                @Override
                public void onOtherRet(BaseEntity t, int code) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call builds the adapter, the header, the drag-to-reorder helper and the layout
     * manager. Later calls only notify the adapter. Every call then syncs the title, payment tip,
     * address, visibility label, toolbar icons, type strip and title hint from
     * publishForumPageData. It is called after each load and after each picker returns.
     */
    private void updataUi() {
        publishForumTitle.setVisibility(View.VISIBLE);
        mLoadingView.dismissLoadingView();
        if (adapter == null) {
            adapter = new ForumPublishAdapter(forumItemEntities, recyclerView);
            adapter.addHeaderView(initHeardView());
            ItemTouchHelper.Callback callback = new PostItemTouchCallback(adapter, forumItemEntities);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Range "3" shows the payment tip; any other range hides it.
        if (publishForumPageData.show_range.equals("3")) {
            zhifu_tip_message.setVisibility(View.VISIBLE);

            // Scans the visibility options from the config stored in the singleton. It relies on
            // publishInitConfig having been set by the load step.
            List<ShowRangeBean> showRangeBeans = ForumPublishDataManager.getInstance().publishInitConfig.show_range;
            for (ShowRangeBean bean:
                 showRangeBeans) {
                if (bean.type.equals("3")) {
                    if (!StringUtil.isEmpty(bean.need_cash)) {
                        ConfigHelper.getAnonymous(mContext);
                    }
                }
            }
        } else {
            zhifu_tip_message.setVisibility(View.GONE);
        }
        publishForumTitle.setText(publishForumPageData.forum_name);
        // 设置显示位置
        if (StringUtil.isEmpty(publishForumPageData.address)) {
            // Without an address the button shows its placeholder label, the same text the
            // location picker's result is compared with.
            tv_choose_address.setText("显示位置");
        } else {
            tv_choose_address.setText(publishForumPageData.address);
        }
        // The label is derived from show_range by PublishForumPageData itself.
        tv_choose_watch_limit.setText(publishForumPageData.getShow_range_Name());

        // A show_type of -1 shows the unselected cover icon. Any other value, as returned by the
        // cover screen, shows the selected icon.
        if (publishForumPageData.show_type == -1) {
            ivFengmian.setImageResource(R.mipmap.cover_normal);
        }else{
            ivFengmian.setImageResource(R.mipmap.cover_select);
        }
        if (StringUtil.isEmpty(publishForumPageData.summary)) {

            ivZaiyao.setImageResource(R.mipmap.zai_yao_normal);
        }else{
            ivZaiyao.setImageResource(R.mipmap.zai_yao_select);
        }
        // The music icon shows as selected only when music.url is non-empty, the only music field
        // the picker callback writes.
        if (StringUtil.isEmpty(publishForumPageData.music.url)) {

            ivYingyue.setImageResource(R.mipmap.music_normal);
        }else{
            ivYingyue.setImageResource(R.mipmap.music_select);
        }
        // setText fires the title watcher, which writes the same text back into
        // publishForumPageData.title.
        et_title.setText(publishForumPageData.title);
        // Types whose typeid equals target_sid are marked selected. For example, a target_sid of 5
        // marks the type with typeid 5. A new adapter is built on every call, and its callback
        // stores the tapped type id in target_sid.
        if (publishForumPageData.themeTypeEntity != null&&publishForumPageData.themeTypeEntity.getTypes() != null) {
            line.setVisibility(View.VISIBLE);
            // 选中当前分类
            List<TypesBean> typesBeans = publishForumPageData.themeTypeEntity.getTypes();
            for (TypesBean bean: typesBeans) {
                if (publishForumPageData.target_sid == bean.getTypeid()) {
                    bean.setSelect(true);
                }
            }


            typeRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            typesBeanAdapter = new TypesBeanAdapter(publishForumPageData.themeTypeEntity.getTypes(), new MapAddressCallback<Integer>() {
                @Override
                public void getData(Integer integer) {
                    publishForumPageData.target_sid = integer;
                }
            });
            typeRecycleView.setAdapter(typesBeanAdapter);
        } else {
            line.setVisibility(View.GONE);
        }
        // 判断标题提示
        if (ConfigManager.getInstance().getTitleHintType() == 1) {
            et_title.setHint(getResources().getString(R.string.forum_title_hint));
        } else {
            et_title.setHint(getResources().getString(R.string.forum_title_hint_no));
        }


    }

    /**
     * Draft list fields come from the first type-7 item: its plain text, and if it has
     * attachments, the type and URL of its first attachment as media type and cover. The loop
     * stops at that item. With no type-7 item the defaults "", 0 and "" are stored. The whole page
     * goes in as JSON, and the id returned is kept in draftId.
     */
    void insertIntoMyDraft() {
        String content = "";
        int mediaType = 0;
        String cover = "";

        for (ForumItemEntity forumItemEntity : publishForumPageData.items_data) {
            if (forumItemEntity.getItemType() == 7) {
                content = forumItemEntity.contentWithOutHtml;
                if (forumItemEntity.attaches.size() > 0) {
                    mediaType = forumItemEntity.attaches.get(0).getType();
                    cover = forumItemEntity.attaches.get(0).getUrl();
                }
                break;

            }
        }
        LogUtil.d("插入返回的resultId" + (draftId = DraftManager.insertDraft(draftId,
                publishForumPageData.target_id, String.valueOf(UserManager.getInstance().getUid()),
                publishForumPageData.title, content, 0, publishForumPageData.target_fid + "",
                publishForumPageData.forum_name, mediaType, cover,
                JSON.toJSONString(publishForumPageData), 2)));
    }

    /**
     * Every nav method returns without opening anything when FaceAuthLimitUtil reports a limit for
     * 0. Otherwise it packs a ForumPublishPageParmer under "pageParmer", the key init reads. This
     * one selects mode 3 with forumId set to tid.
     */
    public static void navToActivityWithTid(Context context, int tid) {

        if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
            return;
        }
        Intent intent = new Intent(context, NewForumPublishActivity.class);
        ForumPublishPageParmer pageParmer = new ForumPublishPageParmer();
        pageParmer.forumId = tid;
        pageParmer.forumPublishEnterFrom = 3;
        intent.putExtra("pageParmer", pageParmer);
        context.startActivity(intent);

    }

    /**
     * Mode 4 with no type set, so the new page takes whatever sid the parameter object holds by
     * default.
     */
    public static void navToActivityWithFid(Context context, int fid) {
        if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
            return;
        }
        Intent intent = new Intent(context, NewForumPublishActivity.class);
        ForumPublishPageParmer pageParmer = new ForumPublishPageParmer();
        pageParmer.fid = fid;
        pageParmer.forumPublishEnterFrom = 4;
        intent.putExtra("pageParmer", pageParmer);
        context.startActivity(intent);
    }

    /** A new post in board fid of type sid (ext, the link's extra data, is not used by this editor). */
    public static void navToActivityWithFid(Context context, int fid, String ext, int sid) {
        if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
            return;
        }
        Intent intent = new Intent(context, NewForumPublishActivity.class);
        ForumPublishPageParmer pageParmer = new ForumPublishPageParmer();
        pageParmer.fid = fid;
        pageParmer.sid = sid;
        pageParmer.forumPublishEnterFrom = 4;
        intent.putExtra("pageParmer", pageParmer);
        context.startActivity(intent);
    }

    /** A new post in board fid with the pictures and videos picked from the album. */
    public static void navToActivityWithFidFromAlbum(Context context, int fid, List<FileEntity> files) {
        if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
            return;
        }
        Intent intent = new Intent(context, NewForumPublishActivity.class);
        ForumPublishPageParmer pageParmer = new ForumPublishPageParmer();
        pageParmer.fid = fid;
        // Copying gives the extra an ArrayList whatever list type the caller passes. A null files
        // list throws here.
        pageParmer.files = new ArrayList<>(files);
        pageParmer.forumPublishEnterFrom = 4;
        intent.putExtra("pageParmer", pageParmer);
        context.startActivity(intent);
    }

    /**
     * Mode 2. init parses the page from this entity's publish JSON and reuses its draft id.
     */
    public static void navToActivityFromDraft(Context context, NewDraftEntity myDraftEntity) {

        if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
            return;
        }
        Intent intent = new Intent(context, NewForumPublishActivity.class);
        ForumPublishPageParmer pageParmer = new ForumPublishPageParmer();
        pageParmer.forumPublishEnterFrom = 2;
        pageParmer.myDraftEntity = myDraftEntity;
        intent.putExtra("pageParmer", pageParmer);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        checkInputPublishContent();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in init so this activity stops receiving events once it is
        // destroyed.
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }

    /**
     * One handler for every toolbar and title-bar button. Most branches open a picker whose
     * callback writes into publishForumPageData and calls updataUi.
     */
    @OnClick({R.id.publish_forum_title, R.id.iv_at, R.id.iv_huati, R.id.iv_zaiyao, R.id.iv_dashang, R.id.iv_emoje, R.id.iv_fengmian, R.id.iv_yingyue, R.id.tv_choose_address, R.id.tv_choose_watch_limit, R.id.tv_forum_preview,R.id.tv_cancel,R.id.iv_delete_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Removing the location clears the address and both coordinates, and restores the
            // placeholder label.
            case R.id.iv_delete_address:
                publishForumPageData.address = "";
                publishForumPageData.latitude = "";
                publishForumPageData.longitude = "";
                tv_choose_address.setText("显示位置");
                iv_delete_address.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.publish_forum_title:
                // Opens the board picker with the current fid and has_classify set to 0.
                Intent intent = new Intent(mContext, ForumPublishSelectActivity.class);
                intent.putExtra("fid", publishForumPageData.target_fid);
                intent.putExtra("has_classify", 0);
                startActivity(intent);
                break;
            case R.id.iv_at://@人
                hideKeyboard();
                //清空
                ConfigManager.atUsers.clear();
                ConfigManager.atUserIds.clear();
                SelectContactsActivity.navToActivityFromForum(this, new MapAddressCallback<List<ContactsDetailEntity>>() {
                    @Override
                    public void getData(List<ContactsDetailEntity> contactsDetailEntities) {
                        if (contactsDetailEntities == null) {
                            return;
                        }
                        for (ContactsDetailEntity contactsDetailEntity : contactsDetailEntities) {
                            if (adapter != null) {
                                adapter.addAtPerson(contactsDetailEntity);
                            }
                        }

                    }
                });
                break;
            case R.id.iv_huati://话题
                Pai_Publish_ChooseTopicActivity.navToActivity(this, new MapAddressCallback<InfoFlowTopicEntity>() {
                    @Override
                    public void getData(InfoFlowTopicEntity infoFlowTopicEntity) {
                        if (adapter != null) {
                            adapter.addTopic(infoFlowTopicEntity);
                        }
                    }
                });
                break;
            case R.id.iv_dashang://打赏

                break;
            case R.id.iv_emoje://表情
                // Showing the panel also closes the keyboard. Hiding it leaves the keyboard as it
                // is.
                isShowExpression = !isShowExpression;
                if (isShowExpression) {
                    expression_view.setVisibility(View.VISIBLE);
                    hideKeyboard();

                } else {
                    expression_view.setVisibility(View.GONE);
                }
                break;
            // 封面
            case R.id.iv_fengmian://封面设置
                // Gathers the attachments of every item, in order. For example, items with two and
                // three attachments give a list of five. The cover screen returns the chosen
                // attachments and the cover mode, which are stored on the page.
                ArrayList<CommonAttachEntity> attachEntityList = new ArrayList<>();
                for(ForumItemEntity forumItemEntity:forumItemEntities){
                    if(forumItemEntity.attaches!=null&&forumItemEntity.attaches.size()!=0){
                        attachEntityList.addAll(forumItemEntity.attaches);
                    }
                }
                SetCoverActivity.navToActivity(mContext, attachEntityList, publishForumPageData.title, new SetCoverActivity.SetCoverCallback() {
                    @Override
                    public void onRet(ArrayList<CommonAttachEntity> attaches, int cover) {
                        publishForumPageData.attaches = attaches;
                        publishForumPageData.show_type = cover;
                        updataUi();
                    }
                });
                break;
            case R.id.iv_yingyue:
                // hasMusic tells the picker whether a track is already set. The callback stores
                // only the file URL.
                boolean hasMusic = false;
                if(!StringUtil.isEmpty(publishForumPageData.music.url)){
                    hasMusic=true;
                }
                ChooseMusicActivity.Instance.navToActivity(mContext, hasMusic, publishForumPageData.music, Position.FORUM, entity -> {
                    publishForumPageData.music.url=entity.getFileUrl();
                    updataUi();
                });
                break;
            case R.id.iv_zaiyao:
                // hasContent tells the summary screen whether a summary already exists. The
                // returned text replaces it.
                boolean hasContent=false;
                if(!StringUtil.isEmpty(publishForumPageData.summary)){
                    hasContent=true;
                }
                SummaryActivity.Instance.navToActivity(mContext, hasContent, publishForumPageData.summary, it -> {
                    publishForumPageData.summary  = it;
                    updataUi();
                });
                break;
            case R.id.tv_choose_address://显示位置
                // Starts from the current coordinates. The returned coordinates are always stored.
                // If the returned name equals the placeholder label, the address is cleared and
                // the delete icon hidden; otherwise the name becomes the address and the icon is
                // shown.
                LocationMessageSender.chooseLocation(NewForumPublishActivity.this, publishForumPageData.latitude, publishForumPageData.longitude, MapConstants.Select.Type.LOCATION, new MapAddressCallback<MapAddressResultData>() {
                    @Override
                    public void getData(MapAddressResultData mapAddressResultData) {
                        publishForumPageData.latitude = mapAddressResultData.latitude;
                        publishForumPageData.longitude = mapAddressResultData.lontitude;
                        tv_choose_address.setText(mapAddressResultData.poi_name);
                        if ("显示位置".equals(mapAddressResultData.poi_name)) {
                            publishForumPageData.address = "";
                            iv_delete_address.setVisibility(View.GONE);
                        }else{
                            publishForumPageData.address = mapAddressResultData.poi_name;
                            iv_delete_address.setVisibility(View.VISIBLE);
                        }

                        LogUtil.e("latitude:======" + publishForumPageData.latitude, "lontitude:======" + publishForumPageData.longitude+ "address"+publishForumPageData.address);

                    }
                });
                break;
            case R.id.tv_choose_watch_limit://可见范围
                // Saves the chosen range, then updataUi refreshes the label and shows or hides the
                // payment tip for range "3".
                ChooseWatchLimitsActivity.navToActivity(NewForumPublishActivity.this, publishForumPageData.show_range, new ChooseWatchLimitsActivity.ChooseWatchLimitsCallBack() {
                    @Override
                    public void onRet(String show_range) {
                        publishForumPageData.show_range = show_range;
                        tv_choose_watch_limit.setText(publishForumPageData.getShow_range_Name());
                        updataUi();
                    }
                });
                break;
            case R.id.tv_forum_preview://预览
                // Preview opens only when judgeIsPublishEnable(2) passes. Otherwise the toast
                // shows the reason given by unablePublishTip(2).
                if (publishForumPageData.judgeIsPublishEnable(2)) {
                    ForumPreviewActivity.navToActivity(mContext, publishForumPageData);
                } else {
                    showToast(publishForumPageData.unablePublishTip(2));
                }

                break;
        }
    }

    @Override
    public void setAppTheme() {

    }

}
