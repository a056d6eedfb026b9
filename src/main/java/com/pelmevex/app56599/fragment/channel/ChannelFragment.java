package com.pelmevex.app56599.fragment.channel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.R;
import com.pelmevex.app56599.base.module.BaseQfDelegateAdapter;
import com.pelmevex.app56599.base.module.QfModuleAdapter;
import com.pelmevex.app56599.entity.ChannelModuleEntity;
import com.pelmevex.app56599.fragment.BaiduNewsInfoFlowFragment;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.UpdateModuleEvent;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.List;

import api.ModuleService;
import callback.ResponseCallback;
import http.HttpManager;
import lib.module.app.event.infoflow.FloatEntranceEvent;
import lib.module.app.event.infoflow.InfoFlowRefreshEvent;
import lib.module.app.util.floatentrance.FloatEntranceHelper;
import retrofit2.Call;

/**
 * Channel page (find/dynamic/quanzi/my/community tabs, a channel by id, or ChannelActivity's cid):
 * the channel's modules from the server in a module feed. A pull reloads page 1; the footer coming
 * into view while more can load asks for the next page; a failed next page shows the footer's retry.
 * When ext lists tabs, the column at tab_position is a news feed below the modules: a pull refreshes
 * it too, and the page shows its float entrance. A module the server pushes (the IM module command)
 * reloads the modules.
 */
public class ChannelFragment extends BaseHomeFragment {
    private TextView tvTitle;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FrameLayout floatContainer;

    private BaseQfDelegateAdapter adapter;
    /** The first page of the channel, once loaded. */
    private ChannelModuleEntity channelData;
    private int page = 1;
    private boolean loading;

    public static ChannelFragment newInstance(Bundle args, boolean showTitle) {
        ChannelFragment f = new ChannelFragment();
        args.putBoolean("showTitle", showTitle);
        f.setArguments(args);
        return f;
    }

    public static ChannelFragment newInstanceByChannelId(int channelId, boolean isFromModule, String title, boolean showTitle) {
        Bundle args = new Bundle();
        args.putString("cid", String.valueOf(channelId));
        args.putBoolean("isFromModule", isFromModule);
        args.putString("title", title);
        args.putString("pagettitle", showTitle ? title : null);
        return newInstance(args, showTitle);
    }

    public static ChannelFragment newInstance(String channelId, boolean inHome, String pageTitle, boolean showBack) {
        Bundle args = new Bundle();
        args.putString("channel_id", channelId);
        args.putBoolean("in_home", inHome);
        args.putString("pagettitle", pageTitle);
        args.putBoolean("show_back", showBack);
        ChannelFragment fragment = new ChannelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_channel;
    }

    /** channel_id, else cid of the arguments, else the cid of the link that opened the screen. */
    public String getChannelId() {
        String cid = getArguments().getString("channel_id");
        if (TextUtils.isEmpty(cid)) {
            cid = getArguments().getString("cid");
        }
        if (TextUtils.isEmpty(cid) && getActivity() instanceof BaseActivity) {
            cid = ((BaseActivity) getActivity()).getValueFromScheme("cid");
        }
        return cid;
    }

    /** Whether the channel's first page holds any module. */
    public boolean hasContent() {
        return channelData != null && channelData.hasModuleData();
    }

    @Override
    public void initView() {
        tvTitle = getView().findViewById(R.id.tv_title);
        refreshLayout = getView().findViewById(R.id.srl_refresh);
        recyclerView = getView().findViewById(R.id.recyclerView);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BaseQfDelegateAdapter(mContext, recyclerView.getRecycledViewPool(), layoutManager) {
            @Override
            public void onModuleAdded(List<QfModuleAdapter> moduleList, ModuleItemEntity item) {
            }

            @Override
            public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
                super.onViewAttachedToWindow(holder);
                if (holder instanceof FooterViewHolder && isLoadMoreState()) {
                    recyclerView.post(() -> load(page + 1));
                }
            }
        };
        adapter.setStateListener(state -> {
            if (state == 1106) {
                load(page + 1);
            }
        });
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(() -> {
            load(1);
            if (getChildFragmentManager().findFragmentById(R.id.fl_column) != null) {
                MyApplication.getBus().post(new InfoFlowRefreshEvent());
            }
        });
        floatContainer = new FrameLayout(mContext);
        ((ViewGroup) getView()).addView(floatContainer, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.BOTTOM));
        String pageTitle = getArguments().getString("pagettitle");
        tvTitle.setVisibility(TextUtils.isEmpty(pageTitle) ? View.GONE : View.VISIBLE);
        initTitle(tvTitle, pageTitle);
    }

    @Override
    public void initData() {
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        mLoadingView.showLoading(true);
        load(1);
    }

    private void load(int page) {
        if (loading) {
            return;
        }
        loading = true;
        if (page > 1) {
            adapter.setFooterState(1103);
        }
        HttpManager.getInstance().create(ModuleService.class).getChannelModules(getChannelId(), page)
                .enqueue(new ResponseCallback<BaseEntity<ChannelModuleEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ChannelModuleEntity> response) {
                        // an answer that comes after its page is gone (closed, recreated) changes nothing
                        if (getView() == null) {
                            return;
                        }
                        ChannelModuleEntity data = response.getData();
                        ChannelFragment.this.page = page;
                        mLoadingView.dismissLoadingView();
                        if (page == 1) {
                            channelData = data;
                            adapter.clearModules();
                            adapter.appendItems(data.getHead());
                            showColumn(data.getExt());
                        }
                        adapter.appendItems(data.getFeed());
                        if (page == 1 && !data.hasModuleData()) {
                            adapter.setFooterState(1108);
                        } else {
                            adapter.setFooterState(data.getFeed() == null || data.getFeed().isEmpty() ? 1105 : 1104);
                        }
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ChannelModuleEntity>> call, Throwable t, int httpCode) {
                        failed(page, httpCode);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ChannelModuleEntity> response, int ret) {
                        failed(page, ret);
                    }

                    @Override
                    public void onAfter() {
                        loading = false;
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /** The column at tab_position of ext's tabs (if any, made once or restored), as a news feed below the modules. */
    private void showColumn(ChannelModuleEntity.ExtBean ext) {
        if (ext == null || ext.getTabs() == null || ext.getTabs().isEmpty()) {
            return;
        }
        getView().findViewById(R.id.fl_column).setVisibility(View.VISIBLE);
        if (getChildFragmentManager().findFragmentById(R.id.fl_column) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_column, BaiduNewsInfoFlowFragment.newInstance(
                    ext.getTabs().get(ext.getTab_position()).getCol_id(), Integer.parseInt(getChannelId()), true)).commitAllowingStateLoss();
        }
    }

    /** The float entrance of this page's own column (kept tab pages all hear it), shown over this page. */
    public void onEvent(FloatEntranceEvent event) {
        Fragment column = getChildFragmentManager().findFragmentById(R.id.fl_column);
        if (column instanceof BaiduNewsInfoFlowFragment && ((BaiduNewsInfoFlowFragment) column).getFloatEntrance() == event.getFloatEntrance()) {
            FloatEntranceHelper.show(event.getFloatEntrance(), floatContainer);
        }
    }

    public void onEventMainThread(UpdateModuleEvent event) {
        load(1);
    }

    @Override
    public void onDestroy() {
        if (MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().unregister(this);
        }
        super.onDestroy();
    }

    /** A failed first page shows the failed view (a tap loads it again), a failed next page the footer's retry. */
    private void failed(int page, int code) {
        if (page == 1) {
            mLoadingView.showFailed(code);
            mLoadingView.setOnFailedClickListener(v -> {
                mLoadingView.showLoading(true);
                load(1);
            });
        } else {
            adapter.setFooterState(1106);
        }
    }
}
