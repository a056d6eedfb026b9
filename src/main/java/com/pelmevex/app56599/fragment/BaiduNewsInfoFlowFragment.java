/*
 * Shows a pull-to-refresh news feed whose items come from an external info-flow service and are
 * converted into the app's generic module entities. Loading starts in initView. With a nonzero
 * column id, requestColumn first loads the column config, which supplies the content type, the
 * floating entrance and a header, and then pages are fetched. Without a column id, the content
 * type comes straight from the arguments. Every page fetch runs fetchPage, then
 * TokenRequestListener (plus TokenResponseCallback when the token must be renewed), and then
 * requestInfoFlow, which reports show URLs, builds module data in buildModuleData and hands it to
 * the list. sourceType and cachedResponse are written by requestColumn and read by every later
 * page request.
 */
package com.pelmevex.app56599.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.base.BaseColumnFragment;
import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.qianfanyun.base.entity.BaseEntity;
import callback.ResponseCallback;
import com.pelmevex.app56599.entity.baiduflow.BaiduInfoData;
import com.pelmevex.app56599.entity.baiduflow.BaiduInfoFlowParameter;
import com.pelmevex.app56599.entity.baiduflow.BaiduInfoItem;
import com.pelmevex.app56599.entity.baiduflow.BaiduInfoVideo;
import com.pelmevex.app56599.entity.baiduflow.BaseResult;
import com.pelmevex.app56599.entity.home.InfoFlowEntity;
import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowListEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.pelmevex.app56599.fragment.channel.ChannelFragment;
import com.pelmevex.app56599.wedgit.QfPullRefreshRecycleView;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;
import com.qianfanyun.skinlibrary.bean.config.Module;

import com.wangjing.utilslibrary.StringUtil;
import lib.module.app.api.BaiduInfoFlowService;
import lib.module.app.api.ColumnService;
import lib.module.app.event.infoflow.FloatEntranceEvent;
import lib.module.app.event.infoflow.InfoFlowRefreshEvent;
import config.ConfigManager;
import http.HttpManager;
import lib.module.app.util.floatentrance.FloatEntranceHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Create it through newInstance or newInstanceBySource, because initView reads all of its settings
 * from the argument bundle.
 */
public class BaiduNewsInfoFlowFragment extends BaseColumnFragment {
    @BindView(R.id.prv_list)
    public QfPullRefreshRecycleView pullRefreshRecycleView;
    /**
     * Zero selects the source-type path; Bundle.getInt also returns zero when the key is absent,
     * as with newInstanceBySource.
     */
    private int columnId;
    private int channelId;
    private BaseQfDelegateAdapter adapter;
    /**
     * Kept so buildModuleData can place its header above the first page; it stays null on the
     * source-type path, so those pages get no header.
     */
    BaseEntity<ModuleDataEntity.DataEntity> cachedResponse;
    private List<String> mShowDc = new ArrayList<>();
    /**
     * Content type sent with every feed request; it stays -1 until requestColumn or the arguments
     * set it.
     */
    private int sourceType = -1;
    /**
     * When true the fragment sits inside a channel page: pull-to-refresh is turned off, the
     * floating entrance is posted on the bus instead of shown here, and the empty view depends on
     * the parent's content.
     */
    private boolean inChannel;

    @Override
    public void initView() {
        // Registers for InfoFlowRefreshEvent; onDestroy removes the registration behind the same
        // isRegistered check.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        loadingView.showLoading(false);
        if (getArguments() != null) {
            columnId = getArguments().getInt("colId");
            inChannel = getArguments().getBoolean("is_in_channel");
            channelId = getArguments().getInt("channel_id", 0);
            // A nonzero column id loads the column config first, and its success handler then
            // fetches the feed.
            if (columnId != 0) {
                requestColumn();
            } else {
                sourceType = getArguments().getInt("sourceType");
                fetchPage(pullRefreshRecycleView.getmPage());
            }
        }
        pullRefreshRecycleView.setLoadingView(loadingView);
        // The adapter shares the list's recycled view pool and layout manager; the onModuleAdded
        // hook does nothing here.
        adapter = new BaseQfDelegateAdapter(MyApplication.mContext, pullRefreshRecycleView.getRecycleView().getRecycledViewPool(), pullRefreshRecycleView.getmLayoutManager()) {
            @Override
            public void onModuleAdded(List<QfModuleAdapter> addList, ModuleItemEntity entity) {
            }
        };
        pullRefreshRecycleView.setAdapter(adapter);
        pullRefreshRecycleView.setOnRefreshOrLoadMoreListener(new QfPullRefreshRecycleView.OnRefreshOrLoadMoreListener() {
            @Override
            public void refrishOrLoadMore(int type) {
                // Type 1 repeats the initial load path, column config first when there is one; any
                // other value is passed straight to fetchPage as the page number.
                if (type == 1) {
                    if (columnId != 0) {
                        requestColumn();
                    } else {
                        sourceType = getArguments().getInt("sourceType");
                        fetchPage(pullRefreshRecycleView.getmPage());
                    }
                } else {
                    fetchPage(type);
                }
            }
        });
        // The divider reads the adapter's module list, so it can only be added once the adapter
        // exists.
        pullRefreshRecycleView.addItemDecoration(new ModuleDivider(context, adapter.getModules()));
        if (inChannel) {
            pullRefreshRecycleView.setRefreshEnabled(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_baidu_news_info_flow;
    }

    @Override
    public void onPageShow() {
    }

    @Override
    public void onPageHide() {
    }

    @Override
    public void onPageRefresh() {
    }

    @Override
    public void onDestroy() {
        if (MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onModuleChanged(Module test) {
    }

    /**
     * Bus handler that reloads page 1 of the feed without reading the column config again.
     */
    public void onEvent(InfoFlowRefreshEvent event) {
        fetchPage(1);
    }

    @Override
    public void finishRefresh() {
        pullRefreshRecycleView.finishRefresh();
    }

    @Override
    public int getContentHeight() {
        return pullRefreshRecycleView.getMeasuredHeight();
    }

    @Override
    public FloatEntrance getFloatEntrance() {
        return floatEntrance;
    }

    /**
     * Fetches the column config; both a transport failure and a non-success ret put the list into
     * its failed state with the code received.
     */
    private void requestColumn() {
        HttpManager.getInstance().create(ColumnService.class).getColumnData(this.columnId, channelId, 1, 0, "").enqueue(new ResponseCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int errorCode) {
                pullRefreshRecycleView.onLoadFailed(errorCode);
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> dataEntity, int ret) {
                pullRefreshRecycleView.onLoadFailed(ret);
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> response) {
                // Assumes the response carries data with an ext block, because the content type
                // and the floating button both come from it.
                sourceType = response.getData().getExt().getContent_type();
                cachedResponse = response;
                floatEntrance = FloatEntranceHelper.parse(response.getData().getExt().getFloat_btn(), context);
                if (inChannel){
                    MyApplication.getBus().post(new FloatEntranceEvent(floatEntrance));
                }else {
                    FloatEntranceHelper.show(floatEntrance, floatContainer);
                }
                // The feed is requested only after sourceType has been set from this response.
                fetchPage(pullRefreshRecycleView.getmPage());
            }
        });
    }

    /**
     * Each fetch first asks ConfigManager for base settings; the listener then obtains a token and
     * calls requestInfoFlow with this same page.
     */
    private void fetchPage(int page) {
        ConfigManager.getInstance().requestBaseSetting(new TokenRequestListener(this, page));
    }

    /**
     * Called from the token classes once a token is known; it requests 10 items of the given page
     * for the current sourceType.
     */
    public void requestInfoFlow(int page, String token) {
        BaiduInfoFlowParameter parmer = new BaiduInfoFlowParameter();
        parmer.setParmer(MyApplication.mContext, page, sourceType, 10);
        HttpManager.getInstance().create(BaiduInfoFlowService.class).getInfoFlow(token, parmer).enqueue(new Callback<BaseResult<BaiduInfoData>>() {
            @Override
            public void onResponse(Call<BaseResult<BaiduInfoData>> call, Response<BaseResult<BaiduInfoData>> response) {
                loadingView.dismissLoading();
                int code = response.code();
                // Only HTTP 200 is parsed; any other status, like a transport failure, sets the
                // list's failed state with 200 as the code.
                if (code == 200) {
                    BaseResult<BaiduInfoData> body = response.body();
                    final BaiduInfoData data = body.data;
                    // A missing or empty item list is treated as empty only on page 1; on later
                    // pages it still reaches setData as an empty feed.
                    if ( pullRefreshRecycleView.getmPage() == 1 && (((BaiduInfoData) body.data).getItems() == null || ((BaiduInfoData) body.data).getItems().size() == 0)){
                        loadingView.dismissLoading();
                        if (inChannel){
                            // Inside a channel the empty view appears only when the parent has no
                            // other content; the parent must be a ChannelFragment or this cast
                            // fails.
                            if (!((ChannelFragment) getParentFragment()).hasContent()) {
                                loadingView.showEmpty(false);
                                // Tapping the empty view retries the list's current page.
                                loadingView.setOnEmptyClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        fetchPage(pullRefreshRecycleView.getmPage());
                                    }
                                });
                            }
                        }else {
                            loadingView.showEmpty(false);
                            loadingView.setOnEmptyClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    fetchPage(pullRefreshRecycleView.getmPage());
                                }
                            });
                        }
                        return;
                    }
                    loadingView.dismissLoading();
                    // Show URLs are reported for every received item before the items are
                    // rendered.
                    reportShowDc(data.getItems());
                    final BaseEntity<ModuleDataEntity.DataEntity> dataEntityBaseEntity = buildModuleData(data.getItems());
                    pullRefreshRecycleView.setData(dataEntityBaseEntity);
                } else {
                    pullRefreshRecycleView.onLoadFailed(200);
                }
            }

            @Override
            public void onFailure(Call<BaseResult<BaiduInfoData>> call, Throwable t) {
                pullRefreshRecycleView.onLoadFailed(200);
            }
        });
    }

    /**
     * Sends one report request for each non-empty show URL of each item and ignores the outcome;
     * null lists, whether the whole list or one item's, are skipped.
     */
    private void reportShowDc(List<BaiduInfoItem> itemData) {
        if (itemData == null) {
            return;
        }
        for (BaiduInfoItem baiduInfoItem : itemData) {
            if (baiduInfoItem.showDc != null) {
                for (String url : baiduInfoItem.showDc) {
                    if (StringUtil.isEmpty(url)) {
                        continue;
                    }
                    HttpManager.getInstance().create(BaiduInfoFlowService.class).report(url).enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {

                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            String err = t.getMessage();
                        }
                    });
                }
            }
        }
    }

    /**
     * Wraps the items in a success envelope (ret 0, text "success") shaped like a column response,
     * so the list can render them like server module data.
     */
    private BaseEntity<ModuleDataEntity.DataEntity> buildModuleData(List<BaiduInfoItem> list) {
        BaseEntity<ModuleDataEntity.DataEntity> entity = new BaseEntity<>();
        entity.setRet(0);
        entity.setText("success");
        ModuleDataEntity.DataEntity dataEntity = new ModuleDataEntity.DataEntity();
        // The column header is added on page 1 only, so later pages append feed items without
        // repeating it.
        if (pullRefreshRecycleView.getmPage() == 1 && cachedResponse != null) {
            dataEntity.setHead(cachedResponse.getData().getHead());
        }
        List<ModuleItemEntity> mouleitems = new ArrayList<>();
        if (list != null) {
            for (BaiduInfoItem baiduInfoItem : list) {
                ModuleItemEntity moduleItemEntity = new ModuleItemEntity();
                moduleItemEntity.setLine(2);
                InfoFlowListEntity infoFlowItemEntity = null;
                // Baidu item types are mapped to info-flow module types 111 to 114
                int type = -1;
                // Item types 9999, 9998, 9996 and 9995 go to 111, 112, 113 and 114 in that order.
                // Every branch fills id, category name as tag, title, source as description and
                // update time. For example, readCounts 120 gives the label "120阅读".
                if (baiduInfoItem.getItemType() == 9999) {
                    type = 111;
                    infoFlowItemEntity = new InfoFlowListEntity();
                    infoFlowItemEntity.setInfo_flow_id(baiduInfoItem.id);
                    infoFlowItemEntity.setTitle_tag_text(baiduInfoItem.catInfo.getName());
                    infoFlowItemEntity.setTitle(baiduInfoItem.title);
                    infoFlowItemEntity.setDesc(baiduInfoItem.source);
                    infoFlowItemEntity.setPublishState(baiduInfoItem.readCounts + "阅读");
                    infoFlowItemEntity.setTime_text(baiduInfoItem.getUpdateTime());
                }
                if (baiduInfoItem.getItemType() == 9998) {
                    type = 112;
                    infoFlowItemEntity = new InfoFlowListEntity();
                    infoFlowItemEntity.setInfo_flow_id(baiduInfoItem.id);
                    infoFlowItemEntity.setTitle_tag_text(baiduInfoItem.catInfo.getName());
                    infoFlowItemEntity.setTitle(baiduInfoItem.title);
                    infoFlowItemEntity.setDesc(baiduInfoItem.source);
                    infoFlowItemEntity.setPublishState(baiduInfoItem.readCounts + "阅读");
                    infoFlowItemEntity.setTime_text(baiduInfoItem.getUpdateTime());
                    // The image list sets both the count and the attachments in order; for
                    // example, three image URLs give attach_num 3 and three attachments.
                    infoFlowItemEntity.setAttach_num(baiduInfoItem.images.size());
                    List<InfoFlowEntity.AttacheEntity> attacheEntities = new ArrayList<>();
                    for (String imageUrl : baiduInfoItem.images) {
                        InfoFlowEntity.AttacheEntity attacheEntity = new InfoFlowEntity.AttacheEntity();
                        attacheEntity.setUrl(imageUrl);
                        attacheEntities.add(attacheEntity);
                    }
                    infoFlowItemEntity.setAttaches(attacheEntities);
                }
                // Builds the same fields as the 9998 branch; only the module type differs.
                if (baiduInfoItem.getItemType() == 9996) {
                    type = 113;
                    infoFlowItemEntity = new InfoFlowListEntity();
                    infoFlowItemEntity.setInfo_flow_id(baiduInfoItem.id);
                    infoFlowItemEntity.setTitle_tag_text(baiduInfoItem.catInfo.getName());
                    infoFlowItemEntity.setTitle(baiduInfoItem.title);
                    infoFlowItemEntity.setDesc(baiduInfoItem.source);
                    infoFlowItemEntity.setPublishState(baiduInfoItem.readCounts + "阅读");
                    infoFlowItemEntity.setTime_text(baiduInfoItem.getUpdateTime());
                    infoFlowItemEntity.setAttach_num(baiduInfoItem.images.size());

                    List<InfoFlowEntity.AttacheEntity> attacheEntities = new ArrayList<>();
                    for (String imageUrl : baiduInfoItem.images) {
                        InfoFlowEntity.AttacheEntity attacheEntity = new InfoFlowEntity.AttacheEntity();
                        attacheEntity.setUrl(imageUrl);
                        attacheEntities.add(attacheEntity);
                    }
                    infoFlowItemEntity.setAttaches(attacheEntities);

                }
                // Video items use the play count instead of the read count. The big picture is the
                // only attachment, with width and height 0, the play button is set to 1, and a
                // duration of 45 becomes "45s".
                if (baiduInfoItem.getItemType() == 9995) {
                    type = 114;
                    infoFlowItemEntity = new InfoFlowListEntity();
                    infoFlowItemEntity.setInfo_flow_id(baiduInfoItem.id);
                    infoFlowItemEntity.setTitle_tag_text(baiduInfoItem.catInfo.getName());
                    infoFlowItemEntity.setTitle(baiduInfoItem.title);
                    infoFlowItemEntity.setDesc(baiduInfoItem.source);
                    infoFlowItemEntity.setPublishState(baiduInfoItem.extend.video.play_counts + "播放");
                    infoFlowItemEntity.setTime_text(baiduInfoItem.getUpdateTime());

                    List<InfoFlowEntity.AttacheEntity> attacheEntities = new ArrayList<>();
                    BaiduInfoVideo video = baiduInfoItem.extend.video;
                    InfoFlowEntity.AttacheEntity attacheEntity = new InfoFlowEntity.AttacheEntity();
                    attacheEntity.setUrl(baiduInfoItem.getBigPicUrl());
                    attacheEntity.setWidth(0);
                    attacheEntity.setHeight(0);
                    attacheEntities.add(attacheEntity);
                    infoFlowItemEntity.setAttaches(attacheEntities);
                    infoFlowItemEntity.setPlay_button(1);
                    infoFlowItemEntity.setVideo_time(video.duration + "s");

                }
                // These fields are set after the type branches, so every item carries its own
                // detail URL and its click and show report URLs.
                infoFlowItemEntity.setFromBaiduFlow(true);
                infoFlowItemEntity.setBaidu_flow_url(baiduInfoItem.detailUrl);
                infoFlowItemEntity.setClickDc(baiduInfoItem.clickDc);
                infoFlowItemEntity.setShowDc(baiduInfoItem.showDc);
                moduleItemEntity.setType(type);
                // The entity is serialized with fastjson into a JSONObject because module items
                // hold their payload as JSON.
                moduleItemEntity.setData((JSONObject)
                        JSON.toJSON(infoFlowItemEntity));
                mouleitems.add(moduleItemEntity);
            }
        }
        dataEntity.setFeed(mouleitems);
        entity.setData(dataEntity);
        return entity;
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    /**
     * Column path: these keys are the ones initView reads, and sourceType is left out because it
     * comes from the column config.
     */
    public static BaiduNewsInfoFlowFragment newInstance(int mColId, int channelId, boolean inChannel) {
        Bundle args = new Bundle();
        args.putInt("colId", mColId);
        args.putInt("channel_id", channelId);
        args.putBoolean("is_in_channel", inChannel);
        BaiduNewsInfoFlowFragment fragment = new BaiduNewsInfoFlowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Source path: colId is absent, so initView reads 0 and uses this sourceType; channel_id also
     * falls back to 0.
     */
    public static BaiduNewsInfoFlowFragment newInstanceBySource(int mSourceType, boolean inChannel) {
        Bundle args = new Bundle();
        args.putInt("sourceType", mSourceType);
        args.putBoolean("is_in_channel", inChannel);
        BaiduNewsInfoFlowFragment fragment = new BaiduNewsInfoFlowFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
