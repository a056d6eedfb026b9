// Stand-in for the maker's module adapter library: BaseQfDelegateAdapter, a DelegateAdapter built from modules.
package com.qianfan.module_delegate_adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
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
}
