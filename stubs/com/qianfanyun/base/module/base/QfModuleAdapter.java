// Stand-in for the maker's module library: QfModuleAdapter, one vlayout module of a feed page with its data.
package com.qianfanyun.base.module.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;

public abstract class QfModuleAdapter<T, VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<VH> {

    /** The module's data. */
    public abstract T getData();

    /** Binds row position of this module; offsetTotal is the row's position in the whole list. */
    public abstract void bindData(@NonNull VH holder, int position, int offsetTotal);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        bindData(holder, position, position);
    }

    @Override
    protected void onBindViewHolderWithOffset(VH holder, int position, int offsetTotal) {
        bindData(holder, position, offsetTotal);
    }
}
