// Stand-in for the maker's module adapter library: BaseQfDelegateAdapter, a DelegateAdapter built from modules.
package com.qianfan.module_delegate_adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class BaseQfDelegateAdapter extends DelegateAdapter {
    protected final Context mContext;
    protected final RecyclerView.RecycledViewPool recycledViewPool;
    private final List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

    public BaseQfDelegateAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager) {
        super(layoutManager, true);
        this.mContext = context;
        this.recycledViewPool = pool;
    }

    /** The module adapters currently shown. */
    public List<DelegateAdapter.Adapter> getAdapters() {
        return adapters;
    }

    /** Told which footer state was tapped (1106: loading failed, tap to retry). */
    public interface OnFooterClickListener {
        void onFooterClick(int state);
    }

    private final FooterAdapter footer = new FooterAdapter();
    private OnFooterClickListener footerClickListener;

    public void setOnFooterClickListener(OnFooterClickListener listener) {
        footerClickListener = listener;
    }

    /** Footer row state: 1103 loading, 1104 more to load, 1105 no more, 1106 failed (tap retries). */
    public void setFooterState(int state) {
        footer.state = state;
        footer.notifyDataSetChanged();
    }

    public int getFooterState() {
        return footer.state;
    }

    /** Removes every module (the footer stays). */
    public void clearModules() {
        adapters.clear();
        appendAdapters(new ArrayList<DelegateAdapter.Adapter>());
    }

    /**
     * Appends the modules of a feed page. Module types this library draws are built here; every
     * item is also offered to addExtraSingleData, where a screen adds its own modules.
     */
    public void addData(com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity.DataEntity data) {
        List<com.qianfanyun.base.module.base.QfModuleAdapter> modules = new ArrayList<>();
        List<com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity> items = new ArrayList<>();
        if (data.getTop() != null) items.addAll(data.getTop());
        if (data.getHead() != null) items.addAll(data.getHead());
        if (data.getFeed() != null) items.addAll(data.getFeed());
        for (com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity item : items) {
            addExtraSingleData(modules, item);
        }
        appendAdapters(modules);
    }

    /** A screen's hook to build modules for item (add them to list). */
    public void addExtraSingleData(List<com.qianfanyun.base.module.base.QfModuleAdapter> list, com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity entity) {
    }

    /** Appends module adapters; the footer row stays last. */
    public void appendAdapters(List<? extends DelegateAdapter.Adapter> modules) {
        adapters.addAll(modules);
        List<DelegateAdapter.Adapter> all = new ArrayList<>(adapters);
        all.add(footer);
        setAdapters(all);
    }

    private class FooterAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
        int state = 1103;

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView tv = (TextView) holder.itemView;
            tv.setText(state == 1103 ? "正在加载中..." : state == 1105 ? "已经到底了" : state == 1106 ? "加载失败，点击重新加载" : "上拉加载更多");
            tv.setOnClickListener(v -> {
                if (footerClickListener != null) {
                    footerClickListener.onFooterClick(state);
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            return 1100;
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }

    /** Converts a feed item's data (a JSON object) to clazz; null when it is not convertible. */
    public static <T> T getInfoFlowEntity(Object data, Class<T> clazz) {
        try {
            return com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(data), clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The shown module adapters whose class is exactly clazz. */
    public <T extends DelegateAdapter.Adapter> List<T> findAdaptersByType(Class<T> clazz) {
        List<T> found = new ArrayList<>();
        for (DelegateAdapter.Adapter adapter : adapters) {
            if (adapter.getClass().equals(clazz)) {
                found.add(clazz.cast(adapter));
            }
        }
        return found;
    }

    /** Removes one module adapter and redraws the list. */
    public void removeQfAdapter(DelegateAdapter.Adapter adapter) {
        adapters.remove(adapter);
        appendAdapters(new ArrayList<DelegateAdapter.Adapter>());
        notifyDataSetChanged();
    }
}
